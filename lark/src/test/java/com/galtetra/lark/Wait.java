package com.galtetra.lark;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.Callable;

/** Runs the main looper while the program works: answers from the backend stand-in come in on it. */
public final class Wait {
    private Wait() {
    }

    /** Runs the main looper until done holds, 1000 turns of 10 ms at most; tells whether it holds. */
    public static boolean until(Callable<Boolean> done) throws Exception {
        return until(done, Duration.ZERO);
    }

    /** As until(done), the clock moving on by step at each turn (for work posted with a delay). */
    public static boolean until(Callable<Boolean> done, Duration step) throws Exception {
        for (int i = 0; !done.call(); i++) {
            if (i == 1000) {
                return false;
            }
            turn(step);
        }
        return true;
    }

    /** Runs the main looper for the given number of turns of 10 ms, so that answers in flight land. */
    public static void turns(int turns) throws InterruptedException {
        for (int i = 0; i < turns; i++) {
            turn(Duration.ZERO);
        }
    }

    private static void turn(Duration step) throws InterruptedException {
        Thread.sleep(10);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        if (step.isZero()) {
            looper.idle();
            return;
        }
        // A frame: the tasks due now, at most 200 (a scroll such as ultra-ptr's posts itself again
        // until the clock has moved on), then the clock moves by step.
        for (int task = 0; task < 200 && !looper.isIdle(); task++) {
            looper.runOneTask();
        }
        ShadowSystemClock.advanceBy(step);
    }
}
