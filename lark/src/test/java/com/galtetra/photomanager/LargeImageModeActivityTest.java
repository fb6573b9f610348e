package com.galtetra.photomanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.galtetra.httplib.models.obj.Image;
import com.wq.photo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LargeImageModeActivityTest {

    /** Opened at the second of three pictures, it shows 2/3; a tap on the picture closes the screen. */
    @Test
    public void showsTappedPictureAndTapCloses() {
        ArrayList<Image> images = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            Image image = new Image();
            image.setImageUrl("http://img.example/" + name + ".jpg");
            images.add(image);
        }
        Intent intent = new Intent()
                .putExtra(LargeImageModeActivity.IMAGE_DATA_LIST, images)
                .putExtra(LargeImageModeActivity.IMAGE_POSITION, 1);
        LargeImageModeActivity activity = Robolectric.buildActivity(LargeImageModeActivity.class, intent).setup().get();

        assertEquals("2/3", ((TextView) activity.findViewById(R.id.preview_index)).getText().toString());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.preview_pager);
        assertEquals(1, pager.getCurrentItem());
        pager.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
