package com.wq.photo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ImagesClipDarenBizActivityTest {

    /** The biz line's clip action (as the JS photo plug-in sends it) reaches this screen, which returns the cropped picture. */
    @Test
    public void bizActionClipsPicture() {
        ShadowBitmapFactory.provideWidthAndHeightHints("/sdcard/DCIM/shop.jpg", 300, 200);
        ArrayList<String> source = new ArrayList<>();
        source.add("/sdcard/DCIM/shop.jpg");
        Intent intent = new Intent("com.wq.photo.ImagesClipActivity.DarenBiz").putExtra("clipImageSource", source);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(ImagesClipDarenBizActivity.class.getName(), target.activityInfo.name);

        intent.setClassName(RuntimeEnvironment.getApplication(), target.activityInfo.name);
        ImagesClipDarenBizActivity activity = Robolectric.buildActivity(ImagesClipDarenBizActivity.class, intent).setup().get();
        activity.findViewById(R.id.clip_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getStringArrayListExtra("imageList").size());
    }
}
