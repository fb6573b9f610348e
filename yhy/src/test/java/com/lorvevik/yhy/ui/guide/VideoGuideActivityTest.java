package com.lorvevik.yhy.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvevik.yhy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoGuideActivityTest {

    @Test
    public void goButtonOpensMainScreenFromGuideAndFinishes() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        VideoGuideActivity activity = Robolectric.buildActivity(VideoGuideActivity.class, launcher).setup().get();

        activity.findViewById(R.id.btn_go).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.belvabex.main.MainActivity", next.getComponent().getClassName());
        assertEquals(4097, next.getIntExtra("from_type", 0));
        assertTrue(activity.isFinishing());
    }
}
