/*
 * Time picker made of three wheels: 180 consecutive days from a base date, hours 0 to 23 and
 * minutes 0 to 59. The wheels exist only after onFinishInflate inflates the layout. setDate must
 * then run before any selection, because it sets the base calendar that getDay and the day
 * listener read. Each wheel's end-selection writes its field into chooseCalendar, which getTime
 * reads.
 */
package com.galtetra.clublib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galtetra.clublib.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class ActivityCreateTimeView extends LinearLayout {

    private Context mContext;

    /**
     * Indexed by DAY_OF_WEEK minus 1, since Calendar numbers Sunday as 1.
     */
    private final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private WheelView viewDay, viewHour, viewMinute;
    /**
     * day, hour and minute are filled by setDate. updateDay reads day as a 1-based position on the
     * day wheel.
     */
    private int day, hour, minute;
    /**
     * Base date from setDate. A day wheel index counts days forward from it.
     */
    private Calendar calendar;
    private Calendar chooseCalendar = Calendar.getInstance();
    private long now;

    /**
     * Index the day wheel falls back to in updateDay when the stored day exceeds the month length.
     */
    private int mDefaultDayWheelIndex = 0;


    /**
     * Builds no wheels itself. A view created with new in code gets no onFinishInflate call from
     * the framework, so its wheels stay null.
     */
    public ActivityCreateTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityCreateTimeView(Context context) {
        this(context, null);
    }


    /**
     * Returns chooseCalendar. setDate copies its time into it, and it then changes only on wheel
     * selection.
     */
    public long getTime() {
        return chooseCalendar.getTime().getTime();
    }



    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mContext = getContext();

        LayoutInflater.from(mContext).inflate(R.layout.time_picker, this);

        viewDay = (WheelView) findViewById(R.id.day);
        viewHour = (WheelView) findViewById(R.id.hour);
        viewMinute = (WheelView) findViewById(R.id.minute);

        viewDay.setOnSelectListener(mStartDayListener);
        viewHour.setOnSelectListener(mStartHourListener);
        viewMinute.setOnSelectListener(mMinuteListener);
    }

    /**
     * Refills the day wheel and restores position day-1. For month 1 (February) with day 30,
     * maxDay is 28 or 29, so the wheel resets to index 0 and day becomes 1.
     */
    private void updateDay(int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month);

        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        viewDay.resetData(getDay(180));
        if (day > maxDay) {
            viewDay.setDefault(mDefaultDayWheelIndex);
            day = mDefaultDayWheelIndex + 1;
        } else {
            viewDay.setDefault(day - 1);
        }

    }

    public void setDate(long time) {
        calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(time);
        // chooseCalendar starts at the exact given time, including seconds and milliseconds, which
        // no wheel changes.
        chooseCalendar.setTimeInMillis(time);

        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        viewDay.setData(getDay(180));
        viewHour.setData(getHour());
        viewMinute.setData(getMinute());
        viewHour.setDefault(0);

        // The hour and minute lists are in numeric order from 0, so each value doubles as its
        // wheel index; hour 14 selects index 14.
        viewHour.setDefault(calendar.getTime().getHours());
        viewMinute.setDefault(calendar.getTime().getMinutes());
    }

    /**
     * Rebuilds all three wheels from the current base calendar without moving their selections.
     */
    private void updateWheel(int tag) {

        viewDay.setData(getDay(180));
        viewHour.setData(getHour());
        viewMinute.setData(getMinute());
    }

    private WheelView.OnSelectListener mStartDayListener = new WheelView.OnSelectListener() {
        public void selecting(int id, String text) {
        }

        @Override
        public void endSelect(int id, String text) {
                // Field 6 is DAY_OF_YEAR, set to the base's day-of-year plus the wheel index. The
                // lenient calendar rolls over the year end: base day 364 in a 365-day year plus
                // index 5 gives 369, which becomes day 4 of the next year.
                chooseCalendar.set(6, calendar.get(6) + id);
        }
    };

    private WheelView.OnSelectListener mStartHourListener = new WheelView.OnSelectListener() {
        public void selecting(int id, String text) {
        }

        @Override
        public void endSelect(int id, String text) {
                // Reads the selected index from the wheel, not id. Because each label equals its
                // index, the result is the chosen hour.
                chooseCalendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(getHour().get(viewHour.getSelected())));
        }
    };

    private WheelView.OnSelectListener mMinuteListener = new WheelView.OnSelectListener() {
        public void selecting(int id, String text) {
        }

        @Override
        public void endSelect(int id, String text) {
                // The label text equals the index, so index 7 gives "7" and sets minute 7.
                chooseCalendar.set(Calendar.MINUTE, Integer.valueOf(getMinute().get(id)));
        }
    };

    /**
     * The first label is the base date itself, and each later step adds one day. Labels are
     * zero-padded month and day plus the weekday, so month 3 day 5 prints "03月05日" followed by
     * that day's weekday.
     */
    private ArrayList<String> getDay(int num) {
        ArrayList<String> list = new ArrayList<>();
        Calendar calendarStart = (Calendar) calendar.clone();
        for (int i = 0; i < num; i++) {
            if (i == 0) {
                calendarStart.set(6, calendarStart.get(6));
            } else {
                calendarStart.set(6, calendarStart.get(6) + 1);
            }
            list.add(String.format(Locale.CHINA,"%02d月%02d日 %s",calendarStart.get(Calendar.MONTH)+1,calendarStart.get(Calendar.DATE),WEEKS[calendarStart.get(Calendar.DAY_OF_WEEK) - 1]));
        }
        return list;
    }

    /**
     * Labels are the unpadded strings "0" to "23". The cloned calendar does not affect them.
     */
    private ArrayList<String> getHour() {
        ArrayList<String> list = new ArrayList<>();
        Calendar calendarStart = (Calendar) calendar.clone();
        for (int i = 0; i < 24; i++) {
                calendarStart.add(Calendar.HOUR_OF_DAY, i);
                list.add(i +"");
            }
        return list;
    }

    /**
     * Labels are the unpadded strings "0" to "59", in index order.
     */
    private ArrayList<String> getMinute() {
        ArrayList<String> list = new ArrayList<>();
        Calendar calendarStart = (Calendar) calendar.clone();
        for (int i = 0; i < 60; i++) {
            Calendar clone = (Calendar) calendarStart.clone();
            clone.add(Calendar.MINUTE, i);
                list.add(i + "");
        }
        return list;
    }
}
