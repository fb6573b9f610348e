package com.galtetra.userlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.galtetra.userlib.activity.DateFilterActivity;
import com.galtetra.userlib.view.MyCheckedTextView;
import com.galtetra.userlib.view.TagCloudLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateFilterActivityTest {

    private static MyCheckedTextView tag(TagCloudLayout layout, int i) {
        return (MyCheckedTextView) ((ViewGroup) layout.getChildAt(i)).getChildAt(0);
    }

    /** The four tag groups show their tags; a one-pick group keeps only the last tag; reset clears. */
    @Test
    public void tagsPickAndReset() {
        DateFilterActivity activity = Robolectric.buildActivity(DateFilterActivity.class).setup().get();
        TagCloudLayout sports = (TagCloudLayout) activity.findViewById(R.id.lay_tag1);
        TagCloudLayout gender = (TagCloudLayout) activity.findViewById(R.id.lay_tag2);
        assertEquals(7, sports.getChildCount());
        assertEquals("足球", tag(sports, 0).getText().toString());

        tag(sports, 0).performClick();
        tag(sports, 1).performClick();
        assertTrue(tag(sports, 0).isChecked());
        assertTrue(tag(sports, 1).isChecked());

        tag(gender, 0).performClick();
        tag(gender, 1).performClick();
        assertFalse(tag(gender, 0).isChecked());
        assertTrue(tag(gender, 1).isChecked());

        activity.findViewById(R.id.tv_reset).performClick();
        assertFalse(tag(sports, 0).isChecked());
        assertFalse(tag(gender, 1).isChecked());
    }
}
