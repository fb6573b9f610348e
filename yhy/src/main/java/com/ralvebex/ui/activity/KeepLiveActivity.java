package com.ralvebex.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.ralvebex.utils.android_system.SystemUtils;
import com.ralvebex.utils.step.ScreenManager;
import com.orhanobut.logger.Logger;
import com.belvabex.main.MainActivity;

/**
 *
 * 1像素Activity保活机制
 */
public class KeepLiveActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.i("KeepLiveActivity onCreate...");
        Window window = getWindow();
        // Top-left gravity with x and y at 0 pins the window to the screen corner.
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        // A 1x1 size leaves only a single pixel visible.
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
        //标记KeepLiveActivity，方便管理
        ScreenManager.getScreenManagerInstance(this).setSingleActivity(this);
    }

    @Override
    protected void onDestroy() {
        Logger.i("KeepLiveActivity onDestroy--->1像素保活被终止...");
        /**
         * 检查APP是否被直接系统强制“干掉”？
         * 对于只有2个界面进入就退出的情况：如
         * 当执行到keepLiveActivity的onDestroy，此时就需要检测APP是否还真正存活着
         */
        boolean appaLive = SystemUtils.isAppaLive(this, getPackageName());
        // The app is restarted only when the check reports it no longer alive. Otherwise the
        // activity is destroyed as usual.
        if (!appaLive) {
            //如果App被系统给强制“干掉了”，此时restart本App
            Intent intentAlive = new Intent(this, MainActivity.class);
            // Launched with the new-task flag while this activity is finishing.
            intentAlive.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentAlive);
            Logger.i("KeepLiveActivity onDestroy--->APP被干掉了，我要重启它...");
        }
        // Called last, so any restart is issued before the base class tears down.
        super.onDestroy();
    }
}
