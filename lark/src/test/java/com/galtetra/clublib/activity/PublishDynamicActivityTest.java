package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galtetra.clublib.R;
import com.galtetra.commonlib.view.CustomEditText;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;
import com.wq.photo.GalleryActivity;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class PublishDynamicActivityTest {
    private static final String PATH = "/api/user/dynamic/releaseDynamic";

    /** Opened from the club page with its id, a text-only dynamic is posted to that club. */
    @Test
    public void postsToTheClub() throws Exception {
        // As LarkApp does at start.
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200}");
            PublishDynamicActivity activity = Robolectric.buildActivity(PublishDynamicActivity.class,
                    new Intent().putExtra("clubId", 9)).setup().get();
            ((CustomEditText) activity.findViewById(R.id.et_content)).editText.setText("今晚训练取消");
            activity.findViewById(R.id.tv_publish).performClick();
            Wait.until(() -> activity.isFinishing());
            JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
            assertEquals(9, sent.getInt("clubId"));
            assertEquals("今晚训练取消", sent.getString("content"));
            assertTrue(activity.isFinishing());
        }
    }

    /** With no picture yet, the add-picture square opens the gallery for up to nine pictures. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theAddPictureSquareOpensTheGallery() {
        PublishDynamicActivity activity = Robolectric.buildActivity(PublishDynamicActivity.class,
                new Intent().putExtra("clubId", 9)).setup().get();
        Finger.tap(activity.findViewById(R.id.lay_no_pic));
        Intent gallery = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(9, gallery.getIntExtra("maxNum", 0));
    }
}
