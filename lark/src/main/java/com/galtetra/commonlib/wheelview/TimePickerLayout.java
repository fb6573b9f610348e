package com.galtetra.commonlib.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Three wheels for a date: year (1930 to this year), month and day; the day wheel follows the
 * month and year chosen (28 to 31 days). getYear, getMonth and getDay give the chosen numbers as
 * text without leading zeros ("1990", "3", "21").
 */
public class TimePickerLayout extends LinearLayout {
    private static final int FIRST_YEAR = 1930;
    private static final int DEFAULT_YEAR = 1990;

    private final WheelView mYearPicker;
    private final WheelView mMonthPicker;
    private final WheelView mDayPicker;

    public TimePickerLayout(Context context) {
        this(context, null);
    }

    public TimePickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mYearPicker = new WheelView(context);
        mMonthPicker = new WheelView(context);
        mDayPicker = new WheelView(context);
        addView(mYearPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mMonthPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mDayPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        mYearPicker.setData(numbers(FIRST_YEAR, thisYear));
        mYearPicker.setDefault(Math.min(DEFAULT_YEAR, thisYear) - FIRST_YEAR);
        mMonthPicker.setData(numbers(1, 12));
        mMonthPicker.setDefault(0);
        updateDays();
        WheelView.OnSelectListener follow = new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                updateDays();
            }

            @Override
            public void selecting(int id, String text) {
            }
        };
        mYearPicker.setOnSelectListener(follow);
        mMonthPicker.setOnSelectListener(follow);
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(getYear()), Integer.parseInt(getMonth()) - 1, 1);
        int selected = mDayPicker.getSelected();
        mDayPicker.setData(numbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mDayPicker.setDefault(Math.min(selected, mDayPicker.getListSize() - 1));
    }

    private static ArrayList<String> numbers(int from, int to) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    public String getYear() {
        return mYearPicker.getSelectedText();
    }

    public String getMonth() {
        return mMonthPicker.getSelectedText();
    }

    public String getDay() {
        return mDayPicker.getSelectedText();
    }
}
