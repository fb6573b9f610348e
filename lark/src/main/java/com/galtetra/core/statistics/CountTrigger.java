package com.galtetra.core.statistics;

/**
 * Fires when the number of waiting events reaches its threshold. With autoReset it is ready to
 * fire again right after; without, only after reset().
 */
public class CountTrigger implements ITrigger, IOnMessageSizeChangedListener {

    public static final String NAME = "CountTrigger";

    private final int threshold;
    private final boolean autoReset;
    private OnTriggerListener onTriggerListener;
    private boolean running;
    private boolean fired;

    public CountTrigger(int threshold, boolean autoReset) {
        this.threshold = threshold;
        this.autoReset = autoReset;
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
    public void start() {
        running = true;
    }

    @Override
    public void shutdown() {
        running = false;
    }

    @Override
    public void reset() {
        fired = false;
    }

    @Override
    public void onMessageSizeChanged(int currentSize) {
        if (running && !fired && currentSize >= threshold) {
            fired = !autoReset;
            if (onTriggerListener != null) {
                onTriggerListener.onTrigger(this);
            }
        }
    }

    @Override
    public void onMessageReachMax(int maxSize) {
        onMessageSizeChanged(maxSize);
    }
}
