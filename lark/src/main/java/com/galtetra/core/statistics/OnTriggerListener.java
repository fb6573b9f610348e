/*
 * Called when a trigger fires, receiving the trigger that fired.
 */
package com.galtetra.core.statistics;

interface OnTriggerListener {
    /**
     * 触发器触发后的回调
     * @param trigger
     */
    void onTrigger(final ITrigger trigger);
}
