/*
 * Lets the user pick a month, day and half-hour time on three wheels and keeps the picked moment
 * in selectCalendar, whose milliseconds getTime returns. onFinishInflate inflates the layout and
 * attaches one listener per wheel. setTime must run next: it sets calendar, the "now" that the
 * listeners and list builders read, and fills the wheels. The day and time wheels hold their
 * labels three times over, so each listener folds an index back into one copy, and the defaults
 * point into the middle copy.
 */
package com.galtetra.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galtetra.commonlib.R;
import com.galtetra.commonlib.wheelview.NewWheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BuyoutPriceTimeView extends LinearLayout {
    private NewWheelView viewMoth, viewDay, viewTime;
    private Context mContext;
    /**
     * Reference "now", set only by setTime; each wheel listener reads it, so setTime must run
     * before any selection.
     */
    private Calendar calendar;
    /**
     * Holds the picked moment; its year, and its month and day until a wheel sets them, come from
     * when the view was built.
     */
    private Calendar selectCalendar = Calendar.getInstance();


    public BuyoutPriceTimeView(Context context) {
        this(context, null);
    }

    public BuyoutPriceTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.time_dialog, this);

        viewMoth = (NewWheelView) this.findViewById(R.id.month);
        viewDay = (NewWheelView) this.findViewById(R.id.day);
        viewTime = (NewWheelView) this.findViewById(R.id.time);

        viewMoth.setOnSelectListener(monthListener);
        viewDay.setOnSelectListener(dayListener);
        viewTime.setOnSelectListener(timeListener);
    }

    public long getTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Log.i("eeeeeeeee", "getTime: " + sdf.format(new Date(selectCalendar.getTime().getTime())));
        return selectCalendar.getTime().getTime();
    }

    /**
     * Needs the wheels found in onFinishInflate, so it must be called after inflation.
     */
    public void setTime() {

        calendar = Calendar.getInstance(Locale.CHINA);


        selectCalendar.set(Calendar.MINUTE, 0);

        viewMoth.setData(getMonth());
        viewDay.setData(getDay());
        viewTime.setData(getHour());

        viewMoth.setDefault(0);
        // 30 + day lands in the middle copy of the 93 day labels: on the 5th this gives 35, which
        // is 31 + 4, the label 5日.
        viewDay.setDefault(30 + calendar.get(Calendar.DAY_OF_MONTH));

        // Defaults to the next half hour; at 14:10 the else branch picks 49 + 28 = 77, that is 77
        // - 48 = 29, the label 14:30, and sets selectCalendar to 14:30. At exactly 14:30 it also
        // gives 14:30.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE) < 30 ? 0 : 30;
        // At 14:45 the index is 50 + 28 = 78, that is 30, the label 15:00, and the minute becomes
        // 30 + 30 = 60, which the lenient Calendar carries to 15:00.
        if (calendar.get(Calendar.MINUTE) > 30) {
            viewTime.setDefault(50 + calendar.get(Calendar.HOUR_OF_DAY) * 2);
            selectCalendar.set(Calendar.HOUR_OF_DAY, hour);
            selectCalendar.set(Calendar.MINUTE, minute + 30);
        } else {
            viewTime.setDefault(49 + calendar.get(Calendar.HOUR_OF_DAY) * 2);
            selectCalendar.set(Calendar.HOUR_OF_DAY, hour);
            selectCalendar.set(Calendar.MINUTE, 30);
        }
    }


    private void setDefaultTime() {
        selectCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        selectCalendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));

        int h = calendar.get(Calendar.HOUR_OF_DAY) * 2;

        int hour = h / 2;
        int minute = (((h % 2) == 0) ? 0 : 1) == 0 ? 0 : 30;

        selectCalendar.set(Calendar.HOUR_OF_DAY, hour);
        selectCalendar.set(Calendar.MINUTE, minute + 30);

    }

    private NewWheelView.OnSelectListener monthListener = new NewWheelView.OnSelectListener() {
        @Override
        public void selecting(int id, String text) {
        }

        @Override
        public void endSelect(int id, String text) {
            // id is the month offset, 0 or 1; in December, 11 + 1 = 12 is carried by the lenient
            // Calendar into January of the next year.
            selectCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + id);
            // The day wheel's day is set again, so that it stays within the new month.
            dayListener.endSelect(viewDay.getSelected(), viewDay.getSelectedText());
        }
    };

    private NewWheelView.OnSelectListener dayListener = new NewWheelView.OnSelectListener() {
        @Override
        public void selecting(int id, String text) {
        }

        @Override
        public void endSelect(int id, String text) {
            // Each block of 31 indexes maps to days 1 to 31, so 4, 35 and 66 all give the 5th.
            if (id < 31) {
                selectCalendar.set(Calendar.DAY_OF_MONTH, id + 1);
            } else if (id < 62) {
                selectCalendar.set(Calendar.DAY_OF_MONTH, id - 30);
            } else {
                selectCalendar.set(Calendar.DAY_OF_MONTH, id - 61);
            }
            // A day the chosen month lacks would roll into the next month: the month's last day is
            // taken instead, and the wheel moves to it.
            Calendar month = (Calendar) calendar.clone();
            month.set(Calendar.DAY_OF_MONTH, 1);
            month.add(Calendar.MONTH, viewMoth.getSelected());
            // Moves a clone to day 1 of the month shown on the month wheel, then takes that
            // month's length.
            int last = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            // id % 31 + 1 is the picked day: 31日 in the middle copy (id 61) in a 30-day month sets
            // day 30 and moves the wheel to 30 + 30 = 60.
            if (id % 31 + 1 > last) {
                selectCalendar.set(Calendar.DAY_OF_MONTH, last);
                viewDay.setDefault(30 + last);
            }
        }
    };

    private NewWheelView.OnSelectListener timeListener = new NewWheelView.OnSelectListener() {
        @Override
        public void selecting(int id, String text) {
        }

        @Override
        public void endSelect(int id, String text) {
            int tim = 0;

            // Folds an index from any of the three 48-slot copies to 0 to 47. Even slots are on
            // the hour and odd slots are half past, so id 77 gives tim 29, which is 14:30.
            if (id < 48) {
                tim = id;
            } else if (id < 96) {
                tim = id - 48;
            } else {
                tim = id - 96;
            }

            int hour = tim / 2;
            int minute = (((tim % 2) == 0) ? 0 : 1) == 0 ? 0 : 30;
            selectCalendar.set(Calendar.HOUR_OF_DAY, hour);
            selectCalendar.set(Calendar.MINUTE, minute);
        }
    };


    /**
     * Index 0 is the current month and index 1 the next one, which matches the offset
     * monthListener adds. In December the labels read 12月 and 01月.
     */
    private ArrayList<String> getMonth() {

        ArrayList<String> list = new ArrayList<String>();

        Calendar calendar2 = (Calendar) calendar.clone();
        for (int i = 0; i < 2; i++) {
            if (i == 0) {
                calendar2.set(Calendar.MONTH, calendar2.get(Calendar.MONTH));
            } else {
                calendar2.add(Calendar.MONTH, 1);
            }
            list.add(String.format(Locale.CHINA, "%02d月", calendar2.get(Calendar.MONTH) + 1));
        }

        return list;

    }

    /**
     * Returns 93 labels, 1日 to 31日 three times over; dayListener limits any day past the month's
     * end to its last day.
     */
    private ArrayList<String> getDay() {
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 1; i < 32; i++) {
            list.add(i + "日");
        }

        ArrayList<String> returnList = new ArrayList<String>();

        returnList.addAll(list);
        returnList.addAll(list);
        returnList.addAll(list);


        return returnList;

    }

    /**
     * Returns 144 labels: the 48 half hours from 00:00 to 23:30, three times over. Slot i is hour
     * i / 2, and odd slots are half past.
     */
    private ArrayList<String> getHour() {
        ArrayList<String> list = new ArrayList<String>();
        Calendar calendar2 = (Calendar) calendar.clone();
        for (int i = 0; i < 48; i++) {
            calendar2.set(Calendar.HOUR_OF_DAY, 0);
            calendar2.add(Calendar.HOUR_OF_DAY, i / 2);
            if (i % 2 == 0) {
                list.add(String.format(Locale.CHINA, "%02d:00", calendar2.get(Calendar.HOUR_OF_DAY)));
            } else {
                list.add(String.format(Locale.CHINA, "%02d:30", calendar2.get(Calendar.HOUR_OF_DAY)));
            }
        }

        ArrayList<String> returnList = new ArrayList<String>();
        returnList.addAll(list);
        returnList.addAll(list);
        returnList.addAll(list);

        return returnList;
    }

}
