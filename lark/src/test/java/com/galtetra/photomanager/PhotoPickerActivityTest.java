package com.galtetra.photomanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.Image;
import com.wq.photo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** 选择照片 from the phone's camera folder: the photos there, newest first; the one picked goes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class PhotoPickerActivityTest {

    private static void photo(File dir, String name, long modified) throws Exception {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        f.setLastModified(modified);
    }

    @Test
    public void picksALocalPhoto() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        photo(dcim, "old.jpg", 1000000L);
        photo(dcim, "new.png", 2000000L);
        photo(dcim, "notes.txt", 3000000L);

        ActivityController<Activity> caller = Robolectric.buildActivity(Activity.class).setup();
        Intent request = new Intent().putExtra(PhotoManagerEntry.CAME_FROM, PhotoManagerEntry.FROM_UPLOAD_PHOTO)
                .putExtra(BasePhotoActivity.LOCAL_MODE, true).putExtra(PhotoManagerEntry.MAX_SELECTED, 1);
        PhotoManagerEntry.enterPhotoPickerActivity(caller.get(), request, 7);
        Intent intent = shadowOf(caller.get()).getNextStartedActivityForResult().intent;
        ActivityController<PhotoPickerActivity> controller = Robolectric.buildActivity(PhotoPickerActivity.class, intent).setup();
        PhotoPickerActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        GridView grid = (GridView) page.getView().findViewById(R.id.photo_grid);
        assertEquals(2, grid.getAdapter().getCount());
        assertTrue(((Image) grid.getAdapter().getItem(0)).getImageUrl().endsWith("new.png"));
        grid.performItemClick(null, 0, 0);
        // One is the most this caller takes.
        grid.performItemClick(null, 1, 0);
        activity.findViewById(R.id.confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<Image> picked = PhotoManagerEntry.extractImagesOneList(shadowOf(activity).getResultIntent());
        assertEquals(1, picked.size());
        assertEquals("file://" + new File(dcim, "new.png").getAbsolutePath(), picked.get(0).getImageUrl());
        controller.pause().stop().destroy();
        caller.pause().stop().destroy();
    }
}
