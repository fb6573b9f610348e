/*
 * Date and time picker built from three wheels: a day wheel covering 180 days from a base date, an
 * hour wheel for 0 to 23 and a minute wheel for 0 to 59. onFinishInflate must run before setDate,
 * which stores the base date, fills the wheels and seeds the picked moment. After that, each
 * wheel's endSelect callback writes one field of chooseCalendar, and getTime reads that calendar
 * back as epoch millis.
 */
package com.galtetra.sportvenuelib.governmentcompetition.custome_view.TimeView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galtetra.sportvenuelib.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class TimeView extends LinearLayout {

	private MyWheelView viewDay;

	private MyWheelView viewHour;

	private MyWheelView viewMinute;

	private Context mContext;

	private final String[] WEEKS = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

	private int mDefaultDayWheelIndex = 0;

	private int day;

	private int hour;

	private int minute;

	/**
	 * Base date stored by setDate; the day labels and the day listener both count from it. It
	 * stays null until setDate runs, so the list builders need that call first.
	 */
	private Calendar calendar;

	/**
	 * Starts at the moment this view is built. setDate moves it to the given date, and the wheels'
	 * endSelect callbacks change it after that.
	 */
	private Calendar chooseCalendar = Calendar.getInstance();

	private long now;

	public TimeView(Context context) {
		this(context, null);
	}

	public TimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	/**
	 * 获取选择的时间
	 */
	public long getTime() {
		// After setDate only day, hour and minute are ever set, so seconds and milliseconds come
		// from the value passed to setDate.
		return chooseCalendar.getTime().getTime();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		mContext = getContext();
		// The wheels exist only after this inflation, so setDate needs this method to have run
		// first.
		LayoutInflater.from(mContext).inflate(R.layout.time_picker, this);
		viewDay = (MyWheelView) findViewById(R.id.day);
		viewHour = (MyWheelView) findViewById(R.id.hour);
		viewMinute = (MyWheelView) findViewById(R.id.minute);
		viewDay.setOnSelectListener(mStartDayListener);
		viewHour.setOnSelectListener(mStartHourListener);
		viewMinute.setOnSelectListener(mMinuteListener);
	}

	private void updateDay(int maxMonth) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.MONTH, maxMonth);
		int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		viewDay.resetData(getDay(180));
		if (day > maxDay) {
			viewDay.setDefault(mDefaultDayWheelIndex);
			day = mDefaultDayWheelIndex + 1;
		} else {
			viewDay.setDefault(day - 1);
		}
	}

	public void setDate(long millis) {
		calendar = Calendar.getInstance(Locale.CHINA);
		calendar.setTimeInMillis(millis);
		chooseCalendar.setTimeInMillis(millis);
		day = calendar.get(Calendar.DAY_OF_MONTH);
		hour = calendar.get(Calendar.HOUR_OF_DAY);
		minute = calendar.get(Calendar.MINUTE);
		viewDay.setData(getDay(180));
		viewHour.setData(getHour());
		viewMinute.setData(getMinute());
		// Hour and minute labels equal their indexes, so a base time of 14:05 selects hour index
		// 14 and minute index 5.
		viewHour.setDefault(0);
		viewHour.setDefault(calendar.getTime().getHours());
		viewMinute.setDefault(calendar.getTime().getMinutes());
	}


	private void updateWheel(int minute) {
		viewDay.setData(getDay(180));
		viewHour.setData(getHour());
		viewMinute.setData(getMinute());
	}

	private ArrayList<String> getDay(int count) {
		ArrayList<String> list = new ArrayList<String>();
		// Works on a clone so the base calendar does not move; the first entry is the base day and
		// each later entry adds one day. A DAY_OF_YEAR past the end of the year rolls into the
		// next year under the default lenient Calendar, so a base of 31 December lists 12月31日 and
		// then 01月01日. The weekday index subtracts one because Calendar numbers Sunday as 1, which
		// matches WEEKS[0].
		Calendar calendarStart = (Calendar) calendar.clone();
		for (int i = 0; i < count; i++) {
			if (i == 0) {
				calendarStart.set(Calendar.DAY_OF_YEAR, +calendarStart.get(Calendar.DAY_OF_YEAR));
			} else {
				calendarStart.set(Calendar.DAY_OF_YEAR, +calendarStart.get(Calendar.DAY_OF_YEAR) + 1);
			}
			list.add(String.format(Locale.CHINA, "%02d月%02d日 %s",
					calendarStart.get(Calendar.MONTH) + 1,
					calendarStart.get(Calendar.DAY_OF_MONTH),
					WEEKS[calendarStart.get(Calendar.DAY_OF_WEEK) - 1]));
		}
		return list;
	}

	private ArrayList<String> getHour() {
		ArrayList<String> list = new ArrayList<>();
		Calendar calendarStart = (Calendar) calendar.clone();
		for (int i = 0; i < 24; i++) {
			calendarStart.add(Calendar.HOUR_OF_DAY, i);
			list.add(i + "");
		}
		return list;
	}

	private ArrayList<String> getMinute() {
		ArrayList<String> list = new ArrayList<String>();
		Calendar calendarStart = (Calendar) calendar.clone();
		for (int i = 0; i < 60; i++) {
			Calendar cal = (Calendar) calendarStart.clone();
			cal.add(Calendar.MINUTE, i);
			list.add(i + "");
		}
		return list;
	}

	private MyWheelView.OnSelectListener mStartDayListener = new MyWheelView.OnSelectListener() {
		@Override
		public void endSelect(int id, String text) {
			// The wheel index is added to the base day of year; with base day 360 in a 365-day
			// year, index 10 gives 370, which the lenient calendar turns into day 5 of the next
			// year, the same date the label showed.
			chooseCalendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + id);
		}

		@Override
		public void selecting(int id, String text) {

		}
	};

	private MyWheelView.OnSelectListener mStartHourListener = new MyWheelView.OnSelectListener() {
		@Override
		public void endSelect(int id, String text) {
			// Reads the wheel's current selection instead of id, then parses the unpadded label
			// back to an hour.
			chooseCalendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(getHour().get(viewHour.getSelected())));
		}

		@Override
		public void selecting(int id, String text) {

		}
	};

	private MyWheelView.OnSelectListener mMinuteListener = new MyWheelView.OnSelectListener() {
		@Override
		public void endSelect(int id, String text) {
			chooseCalendar.set(Calendar.MINUTE, Integer.valueOf(getMinute().get(id)));
		}

		@Override
		public void selecting(int id, String text) {

		}
	};
}
