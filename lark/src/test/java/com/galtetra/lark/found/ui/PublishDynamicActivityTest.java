package com.galtetra.lark.found.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class PublishDynamicActivityTest {
    private static final String PATH = "/app/api/dynamic/addDynamicDetail.api";

    /** A text post (the feed's long press): "发送" sends the trimmed text with no address or pictures. */
    @Test
    public void aTextPostSendsItsText() throws Exception {
        try (LarkBackend backend = new SignedIn(21)) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"id\":88}}");
            ActivityController<PublishDynamicActivity> controller = Robolectric.buildActivity(PublishDynamicActivity.class,
                    new Intent().putExtra("publishType", 0)).setup();
            PublishDynamicActivity activity = controller.get();
            ((EditText) activity.findViewById(R.id.content_txt)).setText("  今晚夜跑  ");
            activity.getActionBarRightTXT("发送").performClick();
            Wait.until(() -> activity.isFinishing());
            JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
            assertEquals("今晚夜跑", sent.getString("content"));
            assertEquals("", sent.getString("reportAddress"));
            assertEquals(21, sent.getInt("uid"));
            assertFalse(sent.has("images"));
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            controller.pause().stop().destroy();
        }
    }

    /** A photo post (the feed's tap) with no picture chosen is not sent: a toast says the pictures are missing. */
    @Test
    public void aPhotoPostWithoutPicturesIsNotSent() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            ActivityController<PublishDynamicActivity> controller = Robolectric.buildActivity(PublishDynamicActivity.class,
                    new Intent().putExtra("publishType", 2)).setup();
            PublishDynamicActivity activity = controller.get();
            activity.getActionBarRightTXT("发送").performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("发布的图片不能为空", ShadowToast.getTextOfLatestToast());
            assertEquals(0, backend.getRequests().size());
            assertFalse(activity.isFinishing());
            controller.pause().stop().destroy();
        }
    }
}
