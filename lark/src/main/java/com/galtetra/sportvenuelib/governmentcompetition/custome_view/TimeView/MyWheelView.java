package com.galtetra.sportvenuelib.governmentcompetition.custome_view.TimeView;

import android.content.Context;
import android.util.AttributeSet;

import com.galtetra.commonlib.wheelview.WheelView;

import java.util.ArrayList;

/**
 * The wheel of TimeView's day, hour and minute columns: commonlib's wheel picker, with resetData
 * to put in a new list of rows and start again from the first one.
 */
public class MyWheelView extends WheelView {

    public MyWheelView(Context context) {
        super(context);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the rows and selects the first; the listener is not told. */
    public void resetData(ArrayList<String> data) {
        setData(data);
        setDefault(0);
    }
}
