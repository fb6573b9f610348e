package com.galtetra.lark.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.galtetra.lark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Test
    public void aPickedReasonIsWhatSubmitShows() {
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        activity.findViewById(R.id.tv_report_submit).performClick();
        assertEquals("请选择举报理由", ShadowToast.getTextOfLatestToast());

        ListView list = (ListView) activity.findViewById(R.id.list_report);
        assertEquals(6, list.getAdapter().getCount());
        list.performItemClick(null, 2, 2);
        assertEquals("垃圾广告", activity.content);
        activity.findViewById(R.id.tv_report_submit).performClick();
        assertEquals("垃圾广告", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.img_report_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
