package com.galtetra.lark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galtetra.lark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Test
    public void showsTheReportTitleAndBackCloses() {
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        assertEquals("举报理由", ((TextView) activity.findViewById(R.id.title_top_textId)).getText().toString());
        activity.findViewById(R.id.title_top_backId).performClick();
        assertTrue(activity.isFinishing());
    }
}
