package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubManageNoticeActivityTest {
    private static final String PATH = "/api/club/announcement/list";

    /** The club's notices are listed; its president's delete button on a notice asks to confirm. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void listsTheNoticesForThePresident() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":"
                    + "[{\"id\":1,\"title\":\"周六活动改期\",\"publishName\":\"会长\",\"content\":\"改到周日\"}]}}");
            ClubManageNoticeActivity activity = Robolectric.buildActivity(ClubManageNoticeActivity.class,
                    new Intent().putExtra("clubId", 9).putExtra("roleCode", "ROLE_CLUB_PRESIDENT")).setup().get();
            ListView list = (ListView) activity.findViewById(R.id.list_view);
            Wait.until(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
            assertTrue(backend.lastRequest(PATH).body.contains("\"clubId\":9"));
            Wait.until(() -> list.getChildCount() > list.getHeaderViewsCount());
            View row = list.getChildAt(list.getHeaderViewsCount());
            assertEquals("周六活动改期", ((TextView) row.findViewById(R.id.tv_notice_title)).getText().toString());
            Finger.tap(row.findViewById(R.id.img_delete));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
