/*
 * Lets the user pick a date, an hour and an optional minute on three wheels, and returns the
 * choice as epoch milliseconds. onFinishInflate must run first, because it inflates the layout,
 * finds the wheels and attaches their listeners. setDate then fills the wheels from a start time
 * and sets their default positions. The hour and minute wheels hold their labels three times over,
 * so each listener folds a wheel index back into one copy before writing it into chooseCalendar.
 * That shared calendar is the picked value that getTime reads, while calendar stays fixed at the
 * start time.
 */
package com.galtetra.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.commonlib.R;
import com.galtetra.commonlib.wheelview.NewWheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间选择控件
 */

public class CustomTimeView extends LinearLayout {

    private Context mContext;

    /**
     * Labels indexed by Calendar.DAY_OF_WEEK minus one, so index 0 matches Sunday, whose value is
     * 1.
     */
    private final String[] WEEKS = {"\u5468\u65e5", "\u5468\u4e00", "\u5468\u4e8c", "\u5468\u4e09", "\u5468\u56db",
            "\u5468\u4e94", "\u5468\u516d"};
    private NewWheelView
            viewDay,    // 选择日期
            viewHour,   // 选择小时
            viewMinute;  // 选择分钟
    /**
     * Start moment set by setDate. getDay lists days from it, and the day listener adds its wheel
     * index to its DAY_OF_YEAR, so it has to stay unchanged after setDate.
     */
    private Calendar calendar;        // 当前日期
    /**
     * Always 0 here, so the day wheel opens on the start date itself.
     */
    private int mDefaultDayWheelIndex = 0;
    private TextView tvMin;
    /**
     * 是否显示分钟
     */
    private boolean isShowMin = true;

    /**
     * When true, minutes snap to quarter hours and the minute wheel offers only 00, 15, 30 and 45.
     */
    private boolean mIsSquare = false;

    /**
     * Seconds and milliseconds are dropped first. With minutes hidden, the time is formatted with
     * literal zero minutes and seconds and then parsed back, so 14:37 returns 14:00:00 in the
     * default zone. If parsing fails, the unrounded value is returned.
     */
    public long getTime() {
        chooseCalendar.set(Calendar.SECOND, 0);
        chooseCalendar.set(Calendar.MILLISECOND, 0);
        if (isShowMin) {
            return chooseCalendar.getTime().getTime();
        } else {
            Date date = new Date(chooseCalendar.getTime().getTime());
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:00:00");
            String dateString = formatter.format(date);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                return sdf.parse(dateString).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return chooseCalendar.getTime().getTime();
    }

    public CustomTimeView(Context context) {
        this(context, null);
    }

    public CustomTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * setMinShow and setDate use the wheel and label fields set here, so they need this to have
     * run first.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.custom_time_picker, this);

        viewDay = (NewWheelView) findViewById(R.id.day);
        viewHour = (NewWheelView) findViewById(R.id.hour);
        viewMinute = (NewWheelView) findViewById(R.id.minute);

        viewDay.setOnSelectListener(mStartDayListener);
        viewHour.setOnSelectListener(mStartHourListener);
        viewMinute.setOnSelectListener(mMinuteListener);

        tvMin = (TextView) findViewById(R.id.tv_minute);
        // Applies a hidden-minute setting that isShowMin already holds at inflation time.
        if (!isShowMin) {
            tvMin.setVisibility(GONE);
            viewMinute.setVisibility(GONE);
        }

    }

    /**
     * Only hides the minute views; passing true later leaves them as they are.
     */
    public void setMinShow(boolean isShowMin) {
        this.isShowMin = isShowMin;
        if(!isShowMin) {
            tvMin.setVisibility(GONE);
            viewMinute.setVisibility(GONE);
        }
    }

    /**
     * The wheel lists are set before setDefault, so the default indexes point into filled lists.
     * Defaults use the middle copy: hour h maps to index h+24 and minute m to index m+60, so 09:41
     * selects indexes 33 and 101.
     */
    public void setDate(long starttime, boolean isSquare) {
        mIsSquare = isSquare;
        calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(starttime);
        chooseCalendar.setTimeInMillis(starttime);
        viewDay.setData(getDay(180));
        viewHour.setData(getHour());
        viewMinute.setData(getMinute());
        viewDay.setDefault(mDefaultDayWheelIndex);
        viewHour.setDefault(calendar.getTime().getHours()+24);
        if (!mIsSquare) {
            viewMinute.setDefault(calendar.getTime().getMinutes()+60);
        } else {
            // Rounds up to the next quarter within the middle copy, which starts at index 4. For
            // example, 7 minutes selects index 5 (15), 22 selects index 6 (30) and 38 selects
            // index 7 (45).
            int now = chooseCalendar.get(Calendar.MINUTE);
            if (now >= 0 && now < 15) {
                viewMinute.setDefault(4+1);
                chooseCalendar.set(Calendar.MINUTE, 15);
            } else if (now >= 15 && now < 30) {
                viewMinute.setDefault(4+2);
                chooseCalendar.set(Calendar.MINUTE, 30);
            } else if (now >= 30 && now < 45) {
                viewMinute.setDefault(4+3);
                chooseCalendar.set(Calendar.MINUTE, 45);
            } else {
                viewMinute.setDefault(4);
                chooseCalendar.set(Calendar.MINUTE, 00);
                viewHour.setDefault(calendar.getTime().getHours()+25);
                // HOUR is the 12-hour field, and Calendar is lenient by default, so adding one
                // carries into the next half-day or day when needed.
                chooseCalendar.set(Calendar.HOUR, chooseCalendar.get(Calendar.HOUR)+1);
            }
        }
    }

    /**
     * Returns three back-to-back copies of the minute labels: 180 entries from "0" to "59", or in
     * square mode 12 entries of 00, 15, 30 and 45. It clones calendar, so setDate must have set
     * that field first.
     */
    private ArrayList<String> getMinute() {
        ArrayList<String> list = new ArrayList<String>();

        Calendar calendarStart = (Calendar) calendar.clone();
        ArrayList<String> returnList;
        if (!mIsSquare) {
            for (int i = 0; i < 60; i++) {
                Calendar calendar = (Calendar) calendarStart.clone();

                calendar.add(Calendar.MINUTE, i);

                list.add("" + i);
            }
            returnList = new ArrayList<String>();
            returnList.addAll(list);
            returnList.addAll(list);
            returnList.addAll(list);
        } else {
            list.add("00");
            list.add("15");
            list.add("30");
            list.add("45");
            returnList = new ArrayList<String>();
            returnList.addAll(list);
            returnList.addAll(list);
            returnList.addAll(list);
        }


        return returnList;
    }


    /**
     * Builds the labels "0" to "23" three times, giving 72 entries, so wheel index i stands for
     * hour i mod 24.
     */
    private ArrayList<String> getHour() {
        ArrayList<String> list = new ArrayList<String>();

        Calendar calendarStart = (Calendar) calendar.clone();
        for (int i = 0; i < 24; i++) {
            calendarStart.add(Calendar.HOUR_OF_DAY, i);
            list.add("" + i);
        }
        ArrayList<String> returnList = new ArrayList<String>();
        returnList.addAll(list);
        returnList.addAll(list);
        returnList.addAll(list);

        return returnList;
    }



    /**
     * Makes count labels for consecutive days, starting at the start date, each showing a
     * two-digit month and day plus the weekday label. The first pass leaves the date unchanged and
     * each later pass steps DAY_OF_YEAR by one. Leniency rolls past the year's end into January of
     * the next year.
     */
    private ArrayList<String> getDay(int count) {
        ArrayList<String> list = new ArrayList<String>();

        Calendar calendarStart = (Calendar) calendar.clone();
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                calendarStart.set(Calendar.DAY_OF_YEAR,
                        calendarStart.get(Calendar.DAY_OF_YEAR));
            } else {
                calendarStart.set(Calendar.DAY_OF_YEAR,
                        calendarStart.get(Calendar.DAY_OF_YEAR) + 1);
            }
            // 显示 xx月xx日 周几
            list.add(String.format(Locale.CHINA, "%02d\u6708%02d\u65e5 %s",
                    calendarStart.get(Calendar.MONTH) + 1,
                    calendarStart.get(Calendar.DAY_OF_MONTH),
                    WEEKS[calendarStart.get(Calendar.DAY_OF_WEEK) - 1]));

        }

        return list;
    }

    // 显示更新
    private void updateWheel(int defaultDayWheelIndex) {
        viewDay.setData(getDay(180));
        viewHour.setData(getHour());
        viewMinute.setData(getMinute());

    }

    private NewWheelView.OnSelectListener mMinuteListener = new NewWheelView.OnSelectListener() {

        @Override
        public void selecting(int id, String text) {
        }

        // Subtracts whole copy lengths (60, or 4 in square mode) to reach the first copy, then
        // parses that label into the minute. For example, square-mode index 9 becomes 9 - 8 = 1,
        // which is label 15.
        @Override
        public void endSelect(int id, String text) {
            if (!mIsSquare) {
                // 设置时间
                if (id < 60) {
                    chooseCalendar.set(Calendar.MINUTE, Integer.valueOf(getMinute().get(id)));
                } else if (id < 60*2) {
                    chooseCalendar.set(Calendar.MINUTE, Integer.valueOf(getMinute().get(id-60)));
                } else {
                    chooseCalendar.set(Calendar.MINUTE, Integer.valueOf(getMinute().get(id-60*2)));
                }
            } else {
                if (id < 4) {
                    chooseCalendar.set(Calendar.MINUTE, Integer.valueOf(getMinute().get(id)));
                } else if (id < 4*2) {
                    chooseCalendar.set(Calendar.MINUTE, Integer.valueOf(getMinute().get(id-4)));
                } else {
                    chooseCalendar.set(Calendar.MINUTE, Integer.valueOf(getMinute().get(id-4*2)));
                }
            }

        }
    };

    private NewWheelView.OnSelectListener mStartHourListener = new NewWheelView.OnSelectListener() {

        @Override
        public void selecting(int id, String text) {
        }

        // Folds the index the same way, using copies of 24, so index 50 becomes 50 - 48 = 2, which
        // is hour 2 of the day.
        @Override
        public void endSelect(int id, String text) {
            // 设置时间
            if (id < 24) {
                chooseCalendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(getHour().get(id)));
            } else if (id < 24*2) {
                chooseCalendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(getHour().get(id-24)));
            } else {
                chooseCalendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(getHour().get(id-24*2)));
            }
        }
    };

    // 开始日期
    private NewWheelView.OnSelectListener mStartDayListener = new NewWheelView.OnSelectListener() {

        @Override
        public void selecting(int id, String text) {
        }

        // Resets the year to the start year, then sets DAY_OF_YEAR to the start day plus the
        // index. Leniency carries any overflow into the next year, so index 3 from the year's
        // second-to-last day lands on the second day of the next year. The chosen hour and minute
        // are kept.
        @Override
        public void endSelect(int id, String text) {
            chooseCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            chooseCalendar.set(Calendar.DAY_OF_YEAR,
                    calendar.get(Calendar.DAY_OF_YEAR) + id);
        }
    };

    /**
     * Field initializers run during construction, so this calendar exists before onFinishInflate,
     * the listeners or setDate touch it.
     */
    private Calendar chooseCalendar = Calendar.getInstance();
}
