package com.lorvevik.yhy.ui.consult;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.lorvevik.yhy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeHomeActivityTest {

    @Test
    public void opensFromItsStarterWithItsContent() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        KnowledgeHomeActivity.gotoKnowledgeHomeActivity(caller, 7L);
        Intent intent = shadowOf(caller).getNextStartedActivity();

        KnowledgeHomeActivity activity = Robolectric.buildActivity(KnowledgeHomeActivity.class, intent).setup().get();

        ViewGroup content = (ViewGroup) activity.findViewById(R.id.ac_base_content_view);
        assertNotNull(content.getChildAt(0));
    }
}
