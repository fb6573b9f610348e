package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.uilib.R;
import com.utils.common.AppData;

import lark.model.obj.RespUserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MyPagerSettingMsgActivityTest {

    /** All reminders start on; a switched-off one is stored off when the screen closes, the rest stay on. */
    @Test
    public void switchedOffReminderIsStored() {
        RespUserEntity user = new RespUserEntity();
        user.setId(5);
        AppData.getInstance().saveUserEntity(user);
        ActivityController<MyPagerSettingMsgActivity> controller = Robolectric.buildActivity(MyPagerSettingMsgActivity.class).setup();
        assertEquals(1, AppData.getInstance().getUserMsg().getChatMessage());

        controller.get().findViewById(R.id.imgMyPagerSettingMsgChat).performClick();
        controller.pause().stop().destroy();
        assertEquals(0, AppData.getInstance().getUserMsg().getChatMessage());
        assertEquals(1, AppData.getInstance().getUserMsg().getCommentMessage());
    }
}
