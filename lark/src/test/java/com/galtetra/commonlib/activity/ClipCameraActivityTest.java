package com.galtetra.commonlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.view.View;
import android.widget.TextView;

import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.R;
import com.galtetra.httplib.KeelApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClipCameraActivityTest {

    /** Opened through AppEntry with a frame ratio and tip, the back camera previews with the shoot button and cancel shown. */
    @Test
    public void previewsWithShootAndCancel() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppEntry.enterClipCameraActivity(caller, 7, 1.5f, "请拍身份证正面");
        ClipCameraActivity activity = Robolectric.buildActivity(ClipCameraActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();

        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.take_photo).getVisibility());
        assertEquals("取消", ((TextView) activity.findViewById(R.id.cancel_or_retry)).getText().toString());
    }
}
