package com.wq.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class GalleryActivityTest {

    /** The device's media store: three pictures in two albums. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID});
            cursor.addRow(new Object[]{1, "/sdcard/DCIM/a.jpg", 7});
            cursor.addRow(new Object[]{2, "/sdcard/DCIM/b.jpg", 7});
            cursor.addRow(new Object[]{3, "/sdcard/Download/c.jpg", 8});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        PhotoHelper.recycle();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Opened with maxNum 2: the grid holds the camera cell and the pictures; a third pick is refused; confirm returns the two. */
    @Test
    public void picksUpToMaxNumAndReturnsThem() {
        Intent intent = new Intent().putExtra("maxNum", 2);
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class, intent).setup();
        GalleryActivity activity = controller.get();
        GridView grid = (GridView) activity.findViewById(R.id.gallery_grid);
        assertEquals(4, grid.getAdapter().getCount());
        TextView confirm = (TextView) activity.findViewById(R.id.gallery_confirm);
        assertFalse(confirm.isEnabled());

        for (int position = 1; position <= 3; position++) {
            grid.getAdapter().getView(position, null, grid).findViewById(R.id.checkBox_root).performClick();
        }
        assertEquals("最多只能选择2张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("确定(2)", confirm.getText().toString());

        confirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("imageList"));
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    /** From the preview button: unticking a picture there and confirming hands the rest back through the gallery. */
    @Test
    public void previewConfirmReturnsThroughGallery() {
        ActivityController<GalleryActivity> gallery = Robolectric.buildActivity(GalleryActivity.class, new Intent().putExtra("maxNum", 9)).setup();
        GridView grid = (GridView) gallery.get().findViewById(R.id.gallery_grid);
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.checkBox_root).performClick();
        grid.getAdapter().getView(3, null, grid).findViewById(R.id.checkBox_root).performClick();
        gallery.get().findViewById(R.id.gallery_preview).performClick();
        Intent started = shadowOf(gallery.get()).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<ImagePreviewActivity> preview = Robolectric.buildActivity(ImagePreviewActivity.class, started).setup();
        TextView confirm = (TextView) preview.get().findViewById(R.id.tv_confirm);
        assertEquals("1/2", ((TextView) preview.get().findViewById(R.id.tv_num_show_format)).getText().toString());
        assertEquals("确定(2)", confirm.getText().toString());
        preview.get().findViewById(R.id.cb_select).performClick();
        assertEquals("确定(1)", confirm.getText().toString());

        confirm.performClick();
        assertTrue(preview.get().isFinishing());
        assertEquals(Arrays.asList("/sdcard/Download/c.jpg"),
                shadowOf(gallery.get()).getResultIntent().getStringArrayListExtra("imageList"));
        preview.destroy();
        gallery.destroy();
    }
}
