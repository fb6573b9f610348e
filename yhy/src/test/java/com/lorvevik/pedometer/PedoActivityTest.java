package com.lorvevik.pedometer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevik.pedometer.newpedometer.StepService;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.tab.view.hometab.HomeStepsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class PedoActivityTest {

    /** The home page's pedometer card shows today's count and opens the pedometer screen. */
    @Test
    public void homeCardOpensPedometerWithTodaysSteps() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        Robolectric.buildService(StepService.class).create();
        walk(sensors, counter, 1000);
        walk(sensors, counter, 3500);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout page = new LinearLayout(home);
        HomeStepsView card = new HomeStepsView();
        card.setView(page, 0);
        assertEquals("2500", ((TextView) page.findViewById(R.id.home_view_step_num)).getText().toString());

        page.findViewById(R.id.home_view_step_get_points).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PedoActivity.class.getName(), intent.getComponent().getClassName());

        PedoActivity pedo = Robolectric.buildActivity(PedoActivity.class, intent).setup().get();
        assertEquals("2500", ((TextView) pedo.findViewById(R.id.pedo_steps)).getText().toString());
        assertEquals("1.75", ((TextView) pedo.findViewById(R.id.pedo_distance)).getText().toString());

        walk(sensors, counter, 3600);
        assertEquals("2600", ((TextView) pedo.findViewById(R.id.pedo_steps)).getText().toString());
        card.onDestroy();
    }

    private static void walk(SensorManager sensors, Sensor counter, float sinceBoot) {
        SensorEvent event = SensorEventBuilder.newBuilder().setSensor(counter)
                .setValues(new float[]{sinceBoot}).setTimestamp(System.nanoTime()).build();
        shadowOf(sensors).sendSensorEventToListeners(event);
    }
}
