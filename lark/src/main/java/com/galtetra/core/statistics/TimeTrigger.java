package com.galtetra.core.statistics;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Fires every period milliseconds while started (repeat), or once period after start.
 */
public class TimeTrigger implements ITrigger {

    public static final String NAME = "TimeTrigger";

    private final long period;
    private final boolean repeat;
    private OnTriggerListener onTriggerListener;
    private Timer timer;

    public TimeTrigger(long period, boolean repeat) {
        this.period = period;
        this.repeat = repeat;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void setOnTriggerListener(OnTriggerListener onTriggerListener) {
        this.onTriggerListener = onTriggerListener;
    }

    @Override
    public synchronized void start() {
        shutdown();
        timer = new Timer(NAME, true);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (onTriggerListener != null) {
                    onTriggerListener.onTrigger(TimeTrigger.this);
                }
            }
        };
        if (repeat) {
            timer.schedule(task, period, period);
        } else {
            timer.schedule(task, period);
        }
    }

    @Override
    public synchronized void shutdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void reset() {
        if (!repeat && timer != null) {
            start();
        }
    }
}
