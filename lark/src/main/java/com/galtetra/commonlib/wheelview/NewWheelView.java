package com.galtetra.commonlib.wheelview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * The wheel of the time pickers: a WheelView whose rows can be swapped (a month's days, a day's
 * hours) while keeping the selection in range.
 */
public class NewWheelView extends WheelView {

    public NewWheelView(Context context) {
        super(context);
    }

    public NewWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** New rows; the selected index stays, or moves to the last row if the list got shorter. */
    public void resetData(ArrayList<String> data) {
        setData(data);
    }
}
