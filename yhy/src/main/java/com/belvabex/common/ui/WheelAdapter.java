package com.belvabex.common.ui;

/**
 * Wheel adapter interface.
 */
public interface WheelAdapter {
    /**
     * @return the items count
     */
    int getItemsCount();

    /**
     * Get a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item text
     */
    String getItem(int index);

    /**
     * Get maximum value length.
     * The max length is used to compute the wheel optimal size.
     *
     * @return the max length
     */
    int getMaximumLength();
}
