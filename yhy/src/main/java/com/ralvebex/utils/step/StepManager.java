/*
 * Lazily builds one shared step manager that keeps the first context given and fetches the sensor
 * service from it. It can register a listener on the device's cumulative step counter sensor.
 */
package com.ralvebex.utils.step;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 计步管理
 */
public class StepManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static StepManager stepManager;
    private static  String LAST_STEP_INFO = "LAST_STEP_INFO";
    private static String CURRENT_STEP_INFO = "CURRENT_STEP_INFO";
    private Context context;

    SensorManager sensorManager;

    /**
     * The second check inside the lock stops two racing threads from each creating an instance;
     * contexts passed on later calls are ignored.
     */
    public static StepManager getInstance(Context context) {
        if (stepManager == null) {
            synchronized (StepManager.class) {
                if (stepManager == null) {
                    stepManager = new StepManager(context);
                }
            }
        }
        return stepManager;
    }

        private StepManager(Context context){
        this.context=context;

        // 获取传感器管理器的实例
        sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
    }

    public void getCurStep(){



    }

    /**
     * Zero equals SensorManager.SENSOR_DELAY_FASTEST, requesting updates as fast as the sensor
     * allows.
     */
    private static final int SAMPLING_PERIOD_US = 0; // 计步器的刷新时间

    private void addStepCounterListener() {
        // 获取传感器类型
        Sensor detectorSensor = sensorManager
                .getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // Devices without a step counter return null, so no listener is registered.
        if (detectorSensor != null) {
            // 注册事件监听器
            sensorManager.registerListener(new SensorEventListener() {

                @Override
                public void onSensorChanged(SensorEvent event) {
                    // values[0] holds steps since reboot as a float.
                    if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                        // 获取步数
                        int counterSteps = (int) event.values[0];
                    }
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {

                }
            }, detectorSensor, SAMPLING_PERIOD_US);
        }
    }

}
