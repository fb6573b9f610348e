package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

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

    /**
     * Of two pictures picked in the gallery, the first is dropped by tapping its mark; 发布 uploads
     * the other and sends the address the bucket saved it under.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aPictureDroppedByItsMarkStaysOutAndTheOtherGoesByItsBucketAddress() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/lark-images", "{\"code\":200,\"message\":\"ok\",\"url\":\"/20270105/b7e4d0.jpg\"}");
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200}");
            PublishDynamicActivity activity = Robolectric.buildActivity(PublishDynamicActivity.class,
                    new Intent().putExtra("clubId", 12)).setup().get();
            Finger.tap(activity.findViewById(R.id.lay_no_pic));
            Shadows.shadowOf(activity).receiveResult(Shadows.shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("imageList", new ArrayList<>(Arrays.asList(
                            picture("court.jpg", "球场"), picture("team.jpg", "合影")))));
            GridView grid = (GridView) activity.findViewById(R.id.image_grid);
            Shadows.shadowOf(Looper.getMainLooper()).idle(); // the grid lays out its cells
            Finger.tap(grid.getChildAt(0).findViewById(R.id.delete_picture));
            assertEquals(2, grid.getAdapter().getCount()); // the picture left and the add cell

            Finger.tap(activity.findViewById(R.id.tv_publish));
            Wait.until(() -> activity.isFinishing());
            JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
            assertEquals(1, sent.getJSONArray("images").length());
            assertEquals("http://media.example/20270105/b7e4d0.jpg", sent.getJSONArray("images").getString(0));
            String uploaded = backend.lastRequest("/lark-images").body;
            assertTrue(uploaded.contains("合影"));
            assertFalse(uploaded.contains("球场"));
        }
    }

    private static String picture(String name, String content) throws Exception {
        File file = new File(KeelApplication.getApplicationConext().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(content.getBytes("UTF-8"));
        out.close();
        return file.getAbsolutePath();
    }
}
