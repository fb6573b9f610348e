package com.belvabex.sport.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.YhyBackend;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.common.ui.WheelView;
import com.belvabex.module_sport.R;
import com.belvabex.network.manager.AccountManager;
import com.belvabex.sport.util.SportSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The run options: locally saved height and weight are shown, the voice switch is stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class)
public class SportSettingActivityTest {
    @Test
    public void showsLocalBodyValuesAndStoresTheVoiceSwitch() {
        Application app = RuntimeEnvironment.getApplication();
        SportSetting setting = SportSetting.getInstance(app);
        setting.getPreferences().edit().putInt("height", 181).putInt("weight", 73)
                .putBoolean("hasLocalUserInfo", true).putBoolean("isOpenVoice", true).commit();
        setting.syncData();
        ARouter.getInstance().build("/sport/setting").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();

        SportSettingActivity activity = Robolectric.buildActivity(SportSettingActivity.class, intent).setup().get();
        // Its own title bar (back, 设置) is the only one.
        assertNull(activity.getSupportActionBar());

        assertEquals("73KG", ((TextView) activity.findViewById(R.id.tv_user_weight)).getText().toString());
        assertEquals("181CM", ((TextView) activity.findViewById(R.id.tv_user_height)).getText().toString());
        CheckBox voice = activity.findViewById(R.id.switch_voice);
        voice.performClick();
        assertFalse(setting.getPreferences().getBoolean("isOpenVoice", true));
    }

    @Test
    public void aSignedInUsersWeightPickIsKeptAfterTheLocalValuesWentUp() throws Exception {
        YhyBackend backend = new YhyBackend();
        backend.registerDevice();
        backend.answer("track.saveSportUserInfo", "{\"value\":true}");
        Application app = RuntimeEnvironment.getApplication();
        AccountManager.getAccountManager().login(21, "tk-21", "");
        try {
            SportSetting.getInstance(app).getPreferences().edit().putInt("height", 181).putInt("weight", 73)
                    .putBoolean("hasLocalUserInfo", true).commit();
            ARouter.getInstance().build("/sport/setting").navigation(app);
            Intent intent = shadowOf(app).getNextStartedActivity();
            SportSettingActivity activity = Robolectric.buildActivity(SportSettingActivity.class, intent).setup().get();

            // Drags the weight wheel seven kilos up, from 73 to 80, and confirms.
            activity.findViewById(R.id.rl_user_weight).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog picker = ShadowDialog.getLatestDialog();
            WheelView wheel = picker.findViewById(com.belvabex.common.R.id.wheel);
            float item = wheel.getHeight() / 5f;
            long now = SystemClock.uptimeMillis();
            wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 8 * item, 0));
            wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, 0.5f * item, 0));
            wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0.5f * item, 0));
            picker.findViewById(com.belvabex.common.R.id.tv_confirm).performClick();
            backend.settle();

            SportSettingActivity again = Robolectric.buildActivity(SportSettingActivity.class, intent).setup().get();
            assertEquals("80KG", ((TextView) again.findViewById(R.id.tv_user_weight)).getText().toString());
        } finally {
            AccountManager.getAccountManager().logout();
            backend.close();
        }
    }
}
