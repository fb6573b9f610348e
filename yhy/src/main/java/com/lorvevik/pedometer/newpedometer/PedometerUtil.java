package com.lorvevik.pedometer.newpedometer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts and binds the StepService for a screen and hands each step change to the listeners the
 * screens add.
 */
public class PedometerUtil {

    public interface OnStepListener {
        void onStep(long steps, double distance, double calories, long speed, double fats);
    }

    private static final PedometerUtil sInstance = new PedometerUtil();

    private final List<OnStepListener> mListeners = new ArrayList<>();

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private boolean mBound;

    public static PedometerUtil getInstance() {
        return sInstance;
    }

    /**
     * Starts the step service (it keeps counting after the screen is gone) and binds to it.
     */
    public void bindService(Context context) {
        if (context == null || mBound) {
            return;
        }
        Context app = context.getApplicationContext();
        Intent intent = new Intent(app, StepService.class);
        app.startService(intent);
        mBound = app.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    public void unBindService(Context context) {
        if (context == null || !mBound) {
            return;
        }
        context.getApplicationContext().unbindService(mConnection);
        mBound = false;
    }

    public void addListener(OnStepListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(OnStepListener listener) {
        mListeners.remove(listener);
    }

    void notifyStep(long steps, double distance, double calories, long speed, double fats) {
        for (OnStepListener listener : new ArrayList<>(mListeners)) {
            listener.onStep(steps, distance, calories, speed, fats);
        }
    }
}
