package com.galtetra.uilib.user.adapter;

import android.content.Context;

import antistatic.spinnerwheel.adapters.NumericWheelAdapter;

/**
 * 数字轮适配器: the numbers from minValue to maxValue, each shown with the given format
 * (year, month and day wheels of the birthday picker).
 */
public class NumberWheelAdapter extends NumericWheelAdapter {

    public NumberWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context, minValue, maxValue, format);
    }
}
