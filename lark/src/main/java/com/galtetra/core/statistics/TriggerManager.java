package com.galtetra.core.statistics;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the triggers and passes each firing on to one listener.
 */
class TriggerManager implements ITriggerManager, OnTriggerListener {

    private final List<ITrigger> triggers = new ArrayList<ITrigger>();
    private OnTriggerListener onTriggerListener;

    @Override
    public synchronized void addTrigger(ITrigger trigger) {
        for (ITrigger t : triggers) {
            if (t.getName().equals(trigger.getName())) {
                return;
            }
        }
        trigger.setOnTriggerListener(this);
        triggers.add(trigger);
    }

    @Override
    public synchronized void removeTrigger(ITrigger trigger) {
        trigger.shutdown();
        triggers.remove(trigger);
    }

    @Override
    public void setOnTriggerListener(OnTriggerListener onTriggerListener) {
        this.onTriggerListener = onTriggerListener;
    }

    @Override
    public synchronized void start() {
        for (ITrigger trigger : triggers) {
            trigger.start();
        }
    }

    @Override
    public synchronized void shutdown() {
        for (ITrigger trigger : triggers) {
            trigger.shutdown();
        }
    }

    synchronized List<ITrigger> getTriggers() {
        return new ArrayList<ITrigger>(triggers);
    }

    @Override
    public void onTrigger(ITrigger trigger) {
        OnTriggerListener l = onTriggerListener;
        if (l != null) {
            l.onTrigger(trigger);
        }
    }
}
