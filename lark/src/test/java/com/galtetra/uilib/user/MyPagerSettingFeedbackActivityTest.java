package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.uilib.R;
import com.utils.common.AppData;

import lark.model.obj.RespUserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import picture.PictureGalleryActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MyPagerSettingFeedbackActivityTest {

    /** The add cell opens the picture picker for the free slots; the chosen pictures join the grid. */
    @Test
    public void addCellPicksPicturesIntoGrid() {
        RespUserEntity user = new RespUserEntity();
        user.setId(5);
        AppData.getInstance().saveUserEntity(user);
        MyPagerSettingFeedbackActivity activity = Robolectric.buildActivity(MyPagerSettingFeedbackActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gridviewMyPagerSettingFeedbackPic);
        assertEquals(1, grid.getAdapter().getCount());

        grid.performItemClick(null, 0, 0);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureGalleryActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(9, picker.getIntExtra("maxNum", 0));

        Intent result = new Intent().putStringArrayListExtra("imageList", new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg")));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        assertEquals(3, grid.getAdapter().getCount());
    }
}
