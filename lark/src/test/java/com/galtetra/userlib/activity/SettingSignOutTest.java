package com.galtetra.userlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.galtetra.lark.Finger;
import com.galtetra.lark.LarkApp;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;
import com.galtetra.lark.activity.MainActivity;
import com.galtetra.lark.im.ui.IMMessagesAndPushTest;
import com.galtetra.uilib.user.UserHomeActivity;
import com.galtetra.uilib.user.ValidateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = LarkApp.class, qualifiers = "w411dp-h891dp")
public class SettingSignOutTest {

    /**
     * Signed in (which signs in to chat), the user signs out on the mine tab (设置 → 退出登录): a
     * user's 聊天 then asks for a sign-in, and a new launch brings no chat user back.
     */
    @Test
    public void signingOutLeavesTheChatToo() throws Exception {
        String me = "me_" + System.nanoTime();
        try (SignedIn backend = new SignedIn(21)) {
            backend.answerPath("/api/user/login/logout", "{\"ret\":true,\"errcode\":200,\"data\":{\"userCookiesName\":\"guest\"}}");
            Activity caller = IMMessagesAndPushTest.signInToChat(backend, me);

            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Finger.tap(main.getWindow().getDecorView(), "我的");
            Finger.drag(main.findViewById(com.galtetra.lark.R.id.scroll_view), -300);
            Finger.tap(main.getWindow().getDecorView(), "设置");
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(SettingActivity.class.getName(), opened.getComponent().getClassName());
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
            Finger.tap(settings.getWindow().getDecorView(), "退出登录");
            Wait.until(settings::isFinishing);

            UserHomeActivity.invokeStartActivity(caller, 31);
            UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
            TextView name = (TextView) home.findViewById(com.galtetra.uilib.R.id.name);
            Wait.until(() -> name.getText().length() != 0);
            Finger.tap(home.getWindow().getDecorView(), "聊天");
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(ValidateActivity.class.getName(), next.getComponent().getClassName());

            IMMessagesAndPushTest.relaunch();
            assertNull(EMChatManager.getInstance().getCurrentUser());
        }
    }
}
