package com.galtetra.uilib.user.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * 下拉框适配器: one plain text row per item of the given array (the refund reasons of the order
 * screen's refund dialog).
 */
public class SpinnerAdapter extends ArrayAdapter<String> {

    public SpinnerAdapter(Context context, String[] items) {
        super(context, android.R.layout.simple_spinner_item, items);
    }
}
