package com.lorvevik.pedometer.newpedometer;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class StepServiceTest {

    private final long[] heard = new long[1];

    private final PedometerUtil.OnStepListener listener = new PedometerUtil.OnStepListener() {
        @Override
        public void onStep(long steps, double distance, double calories, long speed, double fats) {
            heard[0] = steps;
        }
    };

    @After
    public void tearDown() {
        PedometerUtil.getInstance().removeListener(listener);
    }

    /** The time at the given minute of today (day 0) or a later day. */
    private static long at(int day, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, minute);
        c.add(Calendar.DAY_OF_MONTH, day);
        return c.getTimeInMillis();
    }

    @Test
    public void countsFromFirstReadingOfTheDayAndKeepsStepsOverReboot() {
        ServiceController<StepService> controller = Robolectric.buildService(StepService.class).create();
        StepService service = controller.get();
        PedometerUtil.getInstance().addListener(listener);

        service.onStepCount(5000, at(0, 1));
        assertEquals(0, service.getSteps());
        service.onStepCount(6200, at(0, 2));
        assertEquals(1200, service.getSteps());
        assertEquals(1200, heard[0]);
        assertEquals(0.84, service.getDistance(), 1e-9);
        assertEquals(60 * 0.84 * 1.036, service.getCalories(), 1e-9);

        // Rebooted: the counter starts again from 0, today's 1200 stay.
        service.onStepCount(300, at(0, 3));
        assertEquals(1500, service.getSteps());

        // A restarted service goes on from the kept count.
        controller.destroy();
        StepService again = Robolectric.buildService(StepService.class).create().get();
        assertEquals(1500, again.getSteps());
        again.onStepCount(400, at(0, 4));
        assertEquals(1600, again.getSteps());

        // The next day starts from nothing.
        again.onStepCount(900, at(1, 1));
        assertEquals(0, again.getSteps());
    }
}
