package com.galtetra.lark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.lark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AllActivityTest {

    /** "全部活动": three activity rows (its adapter always shows three); back closes it. */
    @Test
    public void showsItsRowsAndGoesBack() {
        ActivityController<AllActivity> controller = Robolectric.buildActivity(AllActivity.class).setup();
        AllActivity activity = controller.get();
        assertEquals("全部活动", ((TextView) activity.findViewById(R.id.title_top_textId)).getText().toString());
        assertEquals(3, ((ListView) activity.findViewById(R.id.allListViewId)).getAdapter().getCount());
        activity.findViewById(R.id.title_top_backId).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
