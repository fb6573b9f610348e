package com.belvabex.sport.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.module_sport.R;
import com.belvabex.sport.util.SportSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
}
