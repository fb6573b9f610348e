package com.ralvebex.utils.step;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Holds the one-pixel KeepLiveActivity that keeps the process in the foreground while the screen
 * is off.
 */
public class ScreenManager {

    private static ScreenManager sInstance;

    private final Context mContext;

    private WeakReference<Activity> mActivityWref;

    private ScreenManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized ScreenManager getScreenManagerInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ScreenManager(context);
        }
        return sInstance;
    }

    /**
     * Remembers the keep-alive activity, weakly.
     */
    public void setSingleActivity(Activity activity) {
        mActivityWref = new WeakReference<>(activity);
    }
}
