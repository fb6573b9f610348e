package com.belvabex.sport.service;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * 运动中的计步：以系统计步传感器的累计步数为准，从开始时的读数算起，暂停期间走的步数不计；
 * 若干秒内步数没有增加即视为运动自动暂停。
 */
public class StepHelper implements SensorEventListener {
    /** 没有新步数多久（毫秒）算自动暂停 */
    private static final long AUTO_PAUSE_INTERVAL = 10 * 1000L;

    private final Context mContext;
    private SensorManager mSensorManager;
    /** 开始时传感器的读数，-1 为还没有读数 */
    private float mBaseCount = -1;
    /** 最近一次传感器的读数 */
    private float mLastCount = -1;
    /** 暂停期间走的步数 */
    private int mPausedSteps;
    private float mPauseStartCount = -1;
    private boolean mPaused;
    private boolean mStopped;
    private long mLastStepTime;

    public StepHelper(Context context) {
        this.mContext = context;
    }

    public void onCreate() {
        mLastStepTime = SystemClock.elapsedRealtime();
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager == null) {
            return;
        }
        Sensor counter = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (counter != null) {
            mSensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void onDestroy() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    public void pause() {
        if (!mPaused) {
            mPaused = true;
            mPauseStartCount = mLastCount;
        }
    }

    public void resume() {
        if (mPaused) {
            mPaused = false;
            if (mPauseStartCount >= 0 && mLastCount >= 0) {
                mPausedSteps += (int) (mLastCount - mPauseStartCount);
            }
            mPauseStartCount = -1;
            mLastStepTime = SystemClock.elapsedRealtime();
        }
    }

    public void stop() {
        mStopped = true;
        onDestroy();
    }

    /**
     * 本次运动的步数（不含暂停期间）
     */
    public int getCurrentWalkSteps() {
        if (mBaseCount < 0 || mLastCount < 0) {
            return 0;
        }
        float current = mPaused && mPauseStartCount >= 0 ? mPauseStartCount : mLastCount;
        return Math.max(0, (int) (current - mBaseCount) - mPausedSteps);
    }

    /**
     * 一段时间没有新的步数
     */
    public boolean isSportAutoPause() {
        return SystemClock.elapsedRealtime() - mLastStepTime > AUTO_PAUSE_INTERVAL;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (mStopped || event.sensor.getType() != Sensor.TYPE_STEP_COUNTER) {
            return;
        }
        float count = event.values[0];
        if (mBaseCount < 0) {
            mBaseCount = count;
        } else if (count > mLastCount) {
            mLastStepTime = SystemClock.elapsedRealtime();
        }
        mLastCount = count;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
