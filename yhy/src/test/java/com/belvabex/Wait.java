package com.belvabex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;

/** Runs the main looper while the program works: answers from the backend stand-in come in on it. */
public final class Wait {
    private Wait() {
    }

    /** Runs the main looper until done holds, 1000 turns of 10 ms at most; tells whether it holds. */
    public static boolean until(Callable<Boolean> done) throws Exception {
        for (int i = 0; !done.call(); i++) {
            if (i == 1000) {
                return false;
            }
            turn(Duration.ZERO);
        }
        return true;
    }

    /** Runs the main looper for the given number of turns of 10 ms, so that answers in flight land. */
    public static void turns(int turns) throws InterruptedException {
        turns(turns, Duration.ZERO);
    }

    /** As turns(turns), the clock moving on by step at each turn. */
    public static void turns(int turns, Duration step) throws InterruptedException {
        for (int i = 0; i < turns; i++) {
            turn(step);
        }
    }

    private static void turn(Duration step) throws InterruptedException {
        Thread.sleep(10);
        if (step.isZero()) {
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            shadowOf(Looper.getMainLooper()).idleFor(step);
        }
    }
}
