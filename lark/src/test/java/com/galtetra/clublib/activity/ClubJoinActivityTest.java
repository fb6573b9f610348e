package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galtetra.clublib.R;
import com.galtetra.commonlib.view.CustomEditText;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubJoinActivityTest {
    private static final String PATH = "/api/club/member/apply/join";

    /** The reason goes to the server with the club; the screen closes when it is taken. */
    @Test
    public void appliesWithTheReason() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200}");
            ClubJoinActivity activity = Robolectric.buildActivity(ClubJoinActivity.class,
                    new Intent().putExtra("clubId", 21)).setup().get();
            ((CustomEditText) activity.findViewById(R.id.et_reason)).editText.setText("周末一起跑");
            activity.findViewById(R.id.tv_apply).performClick();
            Wait.until(() -> activity.isFinishing());
            String body = backend.lastRequest(PATH).body;
            assertTrue(body.contains("\"clubId\":21") && body.contains("周末一起跑"));
            assertTrue(activity.isFinishing());
        }
    }

    /** With no reason nothing is sent. */
    @Test
    public void emptyReasonIsRefused() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            ClubJoinActivity activity = Robolectric.buildActivity(ClubJoinActivity.class,
                    new Intent().putExtra("clubId", 21)).setup().get();
            activity.findViewById(R.id.tv_apply).performClick();
            assertEquals("请填写申请理由", ShadowToast.getTextOfLatestToast());
            assertNull(backend.lastRequest(PATH));
        }
    }
}
