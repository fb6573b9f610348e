package com.wq.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImagesClipActivityTest {

    /** Reached by its action as the web page's album does: each picture is cut to its middle square, the paths come back. */
    @Test
    public void clipsEachPictureToSquare() throws Exception {
        ShadowBitmapFactory.provideWidthAndHeightHints("/sdcard/DCIM/wide.jpg", 300, 200);
        ArrayList<String> source = new ArrayList<>();
        source.add("/sdcard/DCIM/wide.jpg");
        source.add("file:///sdcard/DCIM/tall.jpg");
        Intent intent = new Intent("com.wq.photo.ImagesClipActivity").putExtra("clipImageSource", source);
        intent.setClass(RuntimeEnvironment.getApplication(), ImagesClipActivity.class);
        ImagesClipActivity activity = Robolectric.buildActivity(ImagesClipActivity.class, intent).setup().get();

        activity.findViewById(R.id.clip_confirm).performClick();
        assertEquals("2/2", ((TextView) activity.findViewById(R.id.clip_index)).getText().toString());
        activity.findViewById(R.id.clip_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<String> clipped = shadowOf(activity).getResultIntent().getStringArrayListExtra("imageList");
        assertEquals(2, clipped.size());
        assertTrue(new File(clipped.get(1)).exists());
    }

    /** The cut keeps the middle square and shrinks it to at most 1080 on a side. */
    @Test
    public void squareIsTheMiddleAtMost1080() {
        Bitmap wide = ImagesClipActivity.clipSquare(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888));
        assertEquals(200, wide.getWidth());
        assertEquals(200, wide.getHeight());
        Bitmap big = ImagesClipActivity.clipSquare(Bitmap.createBitmap(2000, 3000, Bitmap.Config.ARGB_8888));
        assertEquals(1080, big.getHeight());
    }
}
