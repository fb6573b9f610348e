package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubDynamicDetailActivityTest {
    /** The dynamic is shown from the club's list, and a member's comment is sent for it. */
    @Test
    public void sendsAMembersComment() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/club/movement/list", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"mvId\":4,\"nickName\":\"阿明\",\"content\":\"别的\"},"
                    + "{\"mvId\":5,\"nickName\":\"小红\",\"content\":\"今天打得真好\",\"sumPraises\":2,\"sumComments\":1,\"uId\":6}]}}");
            backend.answerPath("/api/club/movement/sendCommentToMovement", "{\"ret\":true,\"errcode\":200}");
            // As a row of ClubDynamicListAdapter opens it.
            ActivityController<ClubDynamicDetailActivity> controller = Robolectric.buildActivity(ClubDynamicDetailActivity.class,
                    new Intent().putExtra("index", 1).putExtra("roleCode", "ROLE_CLUB_MEMBER").putExtra("clubId", 7)
                            .putExtra("dynamicId", 5)).setup();
            ClubDynamicDetailActivity activity = controller.get();
            final TextView count = (TextView) activity.findViewById(R.id.tv_count);
            Wait.until(() -> count.getText().length() > 0);
            assertEquals("今天打得真好", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
            ((EditText) activity.findViewById(R.id.ed_comment)).setText("加油");
            activity.findViewById(R.id.tv_send).performClick();
            Wait.until(() -> count.getText().toString().endsWith("2"));
            assertEquals("赞2 · 评论2", count.getText().toString());
            String body = backend.lastRequest("/api/club/movement/sendCommentToMovement").body;
            assertTrue(body, body.contains("\"movementId\":5") && body.contains("加油"));
            controller.pause().stop().destroy();
        }
    }

    /** A dynamic past the club's first hundred is found on the next page and shown. */
    @Test
    public void showsADynamicPastTheFirstHundred() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.setKey(r -> r.path + "?" + r.body.replaceAll(".*\"pageNum\":(\\d+).*", "$1"));
            StringBuilder items = new StringBuilder();
            for (int i = 1; i <= 100; i++) {
                items.append(i == 1 ? "" : ",").append("{\"mvId\":").append(i).append(",\"content\":\"新的\"}");
            }
            backend.answer("/api/club/movement/list?0", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[" + items + "]}}");
            backend.answer("/api/club/movement/list?1", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"mvId\":101,\"nickName\":\"小红\",\"content\":\"去年的比赛\",\"sumPraises\":3,\"sumComments\":4}]}}");
            ActivityController<ClubDynamicDetailActivity> controller = Robolectric.buildActivity(ClubDynamicDetailActivity.class,
                    new Intent().putExtra("index", 100).putExtra("roleCode", "ROLE_CLUB_MEMBER").putExtra("clubId", 7)
                            .putExtra("dynamicId", 101)).setup();
            ClubDynamicDetailActivity activity = controller.get();
            final TextView count = (TextView) activity.findViewById(R.id.tv_count);
            Wait.until(() -> count.getText().length() > 0);
            assertEquals("去年的比赛", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
            assertEquals("赞3 · 评论4", count.getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
