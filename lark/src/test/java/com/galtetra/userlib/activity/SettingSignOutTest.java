package com.galtetra.userlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.galtetra.lark.Finger;
import com.galtetra.lark.LarkApp;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;
import com.galtetra.lark.activity.MainActivity;
import com.galtetra.lark.im.helper.IMHelper;
import com.galtetra.uilib.Entry;
import com.galtetra.uilib.user.UserHomeActivity;
import com.galtetra.uilib.user.ValidateActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
            backend.answerPath("/app/api/user/userLogin.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"respUserEntity\":{\"id\":21,"
                    + "\"nick\":\"阿强\",\"loginType\":1,\"image\":{\"imageUrl\":\"\"}},\"respHXUserEntity\":{\"username\":\"" + me
                    + "\",\"password\":\"pw\"},\"respAccumulateUserInitSetting\":{\"registerAccumulate\":0}}}");
            backend.answerPath("/app/api/user/visitorUser.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"respVisitorEntity\":"
                    + "{\"nick\":\"小红\",\"relationType\":0},\"respHXUserEntity\":{\"username\":\"hong\"}}}");
            backend.answerPath("/api/user/login/logout", "{\"ret\":true,\"errcode\":200,\"data\":{\"userCookiesName\":\"guest\"}}");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            Entry.startValidateActivity(caller, 3);
            ValidateActivity validate = Robolectric.buildActivity(ValidateActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
            ((EditText) validate.findViewById(com.galtetra.uilib.R.id.etValidatePhone)).setText("13812345678");
            ((EditText) validate.findViewById(com.galtetra.uilib.R.id.etValidateCode)).setText("1234");
            Finger.tap(validate.findViewById(com.galtetra.uilib.R.id.btnValidateNext));
            Wait.until(() -> me.equals(EMChatManager.getInstance().getCurrentUser()));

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

            // A new launch: the process starts with nothing in memory and the program starts again.
            Field user = EMChatManager.class.getDeclaredField("currentUser");
            Field helper = IMHelper.class.getDeclaredField("instance");
            user.setAccessible(true);
            helper.setAccessible(true);
            user.set(EMChatManager.getInstance(), null);
            helper.set(null, null);
            RuntimeEnvironment.getApplication().onCreate();
            assertNull(EMChatManager.getInstance().getCurrentUser());
        }
    }
}
