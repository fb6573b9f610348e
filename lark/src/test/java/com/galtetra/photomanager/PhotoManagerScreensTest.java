package com.galtetra.photomanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.photomanager.AlbumCategory;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;
import com.google.gson.Gson;
import com.wq.photo.R;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** The album manager (its albums from the server) and the two upload screens it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class PhotoManagerScreensTest {
    private LarkBackend backend;
    private ActivityController<?> controller;
    private ActivityController<Activity> caller;

    @Before
    public void setUp() throws Exception {
        backend = new SignedIn(21);
        HttpRequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        caller = Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        caller.pause().stop().destroy();
        backend.close();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controller = c;
        return c.get();
    }

    /** The extras PhotoManagerActivity puts for an upload screen: the albums, the one on screen, who comes. */
    private static Intent uploadIntent(Class<?> type) {
        AlbumCategory album = new Gson().fromJson("{\"respCategory\":{\"id\":9,\"name\":\"球类\"},\"styleInfo\":[{\"id\":3,\"name\":\"风格A\"}]}",
                AlbumCategory.class);
        return new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("categories", new ArrayList<>(Collections.singletonList(album)))
                .putExtra("categoryPosition", 0).putExtra("stylePosition", 0)
                .putExtra("categoryStyleId", new int[]{9, 3}).putExtra("cameFrom", PhotoManagerEntry.FROM_PHOTO_MANAGER);
    }

    /** The user's albums come from GetUserAlbumInfo; the first album and style are kept and its page asks for its photos. */
    @Test
    public void managerLoadsTheAlbums() throws Exception {
        backend.answerPath("/auction/GetUserAlbumInfo.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"albumCategory\":["
                + "{\"respCategory\":{\"id\":9,\"name\":\"球类\"},\"styleInfo\":[{\"id\":3,\"name\":\"风格A\"}]}]}}");
        backend.answerPath("/auction/GetAlbumImage.api", "{\"ret\":true,\"errcode\":200,\"data\":{}}");
        PhotoManagerEntry.enterPhotoManagerActivity(caller.get(),
                new Intent().putExtra(PhotoManagerEntry.CAME_FROM, PhotoManagerEntry.FROM_PHOTO_MANAGER), 3);
        Intent intent = shadowOf(caller.get()).getNextStartedActivityForResult().intent;
        final PhotoManagerActivity activity = open(PhotoManagerActivity.class, intent);
        Wait.until(() -> backend.lastRequest("/auction/GetAlbumImage.api") != null);
        assertEquals(21, new JSONObject(backend.lastRequest("/auction/GetUserAlbumInfo.api").body).getInt("uid"));
        assertArrayEquals(new int[]{9, 3}, BasePhotoActivity.getFirstCategoryStyle());
        assertEquals(1, activity.getCategories().size());
        assertEquals("编辑", ((android.widget.TextView) activity.findViewById(R.id.right_button)).getText().toString());
    }

    /** Uploading from the phone opens the gallery for up to nine photos. */
    @Test
    public void localUploadOpensTheGallery() {
        LocalPhotoUploadActivity activity = open(LocalPhotoUploadActivity.class, uploadIntent(LocalPhotoUploadActivity.class));
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.wq.photo.GalleryActivity", gallery.getComponent().getClassName());
        assertEquals(9, gallery.getIntExtra("maxNum", 0));
    }

    /** The device's media store, which Android asks for a content URI when a file URI leaves the app. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
        }

        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Uploading from the camera asks the camera for a picture saved on the card. */
    @Test
    public void cameraUploadAsksTheCamera() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        CameraPhotoUploadActivity activity = open(CameraPhotoUploadActivity.class, uploadIntent(CameraPhotoUploadActivity.class));
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertTrue(camera.hasExtra(MediaStore.EXTRA_OUTPUT));
    }
}
