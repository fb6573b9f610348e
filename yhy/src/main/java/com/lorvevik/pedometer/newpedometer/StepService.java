package com.lorvevik.pedometer.newpedometer;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.IBinder;

import com.lorvevik.pedometer.utils.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counts today's steps from the phone's step counter (or, without one, its step detector) and
 * passes each change to PedometerUtil's listeners.
 *
 * The step counter reports the steps since the phone was booted. The first reading of a day
 * becomes that day's base, so today's steps are the reading less the base. A reading below the
 * base means the phone was rebooted and the counter started again from 0: the base moves so
 * that the steps already counted today stay. The base, its day and today's steps are kept in the pedometer preferences, so a
 * restarted service goes on from them.
 */
public class StepService extends Service implements SensorEventListener {

    static final String KEY_DAY = "step_day";
    static final String KEY_BASE = "step_base";
    static final String KEY_STEPS = "step_today";

    /** Average stride, in metres. */
    static final double STEP_LENGTH_METRE = 0.7;
    /** Body weight the calories are reckoned for, in kilograms. */
    static final double WEIGHT_KG = 60;
    /** Kilocalories burnt walking one kilometre, per kilogram of body weight. */
    static final double KCAL_PER_KG_KM = 1.036;

    private static StepService sInstance;

    private final IBinder mBinder = new StepBinder();

    private SensorManager mSensorManager;

    private long mSteps;

    private long mLastStepTime;

    private long mSpeed;

    public static StepService getInstance() {
        return sInstance;
    }

    public class StepBinder extends Binder {
        public StepService getService() {
            return StepService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        String today = today(System.currentTimeMillis());
        if (today.equals(PreferencesUtils.getString(this, KEY_DAY, null))) {
            mSteps = PreferencesUtils.getLong(this, KEY_STEPS, 0);
        }
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            Sensor counter = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            if (counter != null) {
                mSensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
            } else {
                Sensor detector = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
                if (detector != null) {
                    mSensorManager.registerListener(this, detector, SensorManager.SENSOR_DELAY_NORMAL);
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        if (sInstance == this) {
            sInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            onStepCount((long) event.values[0], System.currentTimeMillis());
        } else if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
            onStepDetected(System.currentTimeMillis());
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * A step counter reading: the steps since boot, read at time now.
     */
    void onStepCount(long sinceBoot, long now) {
        String today = today(now);
        long base = PreferencesUtils.getLong(this, KEY_BASE, Long.MIN_VALUE);
        if (!today.equals(PreferencesUtils.getString(this, KEY_DAY, null)) || base == Long.MIN_VALUE) {
            // The first reading of the day starts it from nothing.
            PreferencesUtils.putString(this, KEY_DAY, today);
            base = sinceBoot;
            mSteps = 0;
        } else if (sinceBoot < base) {
            // Rebooted since the base was taken: the counter started again from 0, and what today
            // already counted stays.
            base = -mSteps;
        }
        PreferencesUtils.putLong(this, KEY_BASE, base);
        update(sinceBoot - base, now);
    }

    /**
     * One step from the step detector, at time now.
     */
    void onStepDetected(long now) {
        String today = today(now);
        if (!today.equals(PreferencesUtils.getString(this, KEY_DAY, null))) {
            PreferencesUtils.putString(this, KEY_DAY, today);
            mSteps = 0;
        }
        update(mSteps + 1, now);
    }

    private void update(long steps, long now) {
        if (mLastStepTime > 0 && now > mLastStepTime && steps > mSteps) {
            // Steps per minute since the last change.
            mSpeed = (steps - mSteps) * 60000 / (now - mLastStepTime);
        }
        mLastStepTime = now;
        mSteps = steps;
        PreferencesUtils.putLong(this, KEY_STEPS, steps);
        PedometerUtil.getInstance().notifyStep(steps, getDistance(), getCalories(), mSpeed, getCalories() / 9);
    }

    public long getSteps() {
        return mSteps;
    }

    /**
     * Today's distance in kilometres.
     */
    public double getDistance() {
        return mSteps * STEP_LENGTH_METRE / 1000;
    }

    /**
     * Today's kilocalories.
     */
    public double getCalories() {
        return WEIGHT_KG * getDistance() * KCAL_PER_KG_KM;
    }

    private static String today(long now) {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(now));
    }
}
