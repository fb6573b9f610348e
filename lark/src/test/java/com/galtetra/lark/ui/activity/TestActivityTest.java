package com.galtetra.lark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.galtetra.lark.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    /** The upload grid: the add cell opens the picker for the free slots; a picture opens its preview. */
    @Test
    public void addsAndPreviewsPictures() {
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"));
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class,
                new Intent().putStringArrayListExtra("imgUri", pictures)).setup();
        TestActivity activity = controller.get();
        GridView grid = (GridView) activity.findViewById(R.id.imageGv);
        assertEquals(3, grid.getAdapter().getCount());

        grid.performItemClick(null, 2, 2);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.wq.photo.GalleryActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(7, picker.getIntExtra("maxNum", 0));

        grid.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        controller.pause().stop().destroy();
    }
}
