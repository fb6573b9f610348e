/*
 * Three-wheel picker for a day, an hour and a minute within a start-to-end range. setTime fills
 * the day wheel with one entry per calendar day, the hour wheel with the hours valid for the
 * selected day, and the minute wheel with 00 and 30. It must run after onFinishInflate has found
 * the wheels. The wheel listeners store the choices in dayIndex, hourIndex and minuteIndex, and
 * choosing a new day rebuilds the hour list. getTime joins the stored choices into a string and
 * parses it back to epoch milliseconds.
 */
package com.galtetra.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.galtetra.commonlib.R;
import com.galtetra.commonlib.wheelview.NewWheelView;
import com.galtetra.larkutillib.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ScopeTimeView extends LinearLayout {
	private NewWheelView viewDay,viewHour, viewMinute;
	/**
	 * Index into both days and chooseDays.
	 */
	private int dayIndex;
	/**
	 * Holds the hour value itself (0 to 23), not its index in hours. getTime and setHours both use
	 * it as a value.
	 */
	private int hourIndex;
	/**
	 * Index into minutes, so 0 means "00" and 1 means "30".
	 */
	private int minuteIndex;


	private String chooseDateStr;
	private String hourStr;

	private Calendar selectCalendar;
	private long startTime;
	private long endTime ;

	private Calendar dayCalendar;
	private Calendar hourCalendar;
	private Calendar minuteCalendar;
	private Context mContext;
	private ArrayList<String> days=new ArrayList<String>();
	/**
	 * Runs parallel to days, holding the same days with the year in the form that getTime parses.
	 */
	private ArrayList<String> chooseDays=new ArrayList<String>();
	private ArrayList<String> hours=new ArrayList<String>();
	private ArrayList<String> minutes=new ArrayList<String>();
	private Calendar endHourCalendar;
	/**
	 * Counts setHours runs so that only the first one fills the hour wheel immediately.
	 */
	private int hourTimes = 0;

	public ScopeTimeView(Context context) {
		super(context);
	}

	public ScopeTimeView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public void setTime (long startTime, long endTime) {
		this.startTime = startTime;
		this.endTime = endTime;
		setDays();
		setHours();
		// Defaults to the first offered hour. setHours has just rebuilt hours for the current
		// dayIndex.
		hourIndex = Integer.valueOf(hours.get(0));
		setMinutes();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		mContext = getContext();
		LayoutInflater.from(mContext).inflate(R.layout.scope_time_view, this);
		// The ids month, day and time belong to the day, hour and minute wheels respectively.
		viewDay = (NewWheelView) findViewById(R.id.month);
		viewHour = (NewWheelView) findViewById(R.id.day);
		viewMinute= (NewWheelView) findViewById(R.id.time);
		viewDay.setOnSelectListener(dayListener);
		viewHour.setOnSelectListener(hourListener);
		viewMinute.setOnSelectListener(minuteListener);
	}


	private void setDays() {
		ArrayList<String> strDays=new ArrayList<String>();
		dayCalendar = Calendar.getInstance();
		dayCalendar.setTimeInMillis(startTime);
		chooseDays.clear();
		Date date = new Date();
		SimpleDateFormat s = new SimpleDateFormat("MM月dd日");
		SimpleDateFormat s2 = new SimpleDateFormat("yyyy年MM月dd日");
		// A same-day range gets one entry. Otherwise count is DateUtils.getDaysDistance plus one,
		// and each entry adds a further 24 hours in milliseconds to startTime.
		if (DateUtils.isSameDay(startTime , endTime)) {
			strDays.add(s.format(new Date(startTime)));
			chooseDays.add(s2.format(new Date(startTime)));
			days = strDays;
		} else {
			int count = DateUtils.getDaysDistance(startTime , endTime) + 1;
			long daytime = 24 * 60 * 60 * 1000;
			for(int i = 0; i < count; i++){
				date.setTime(startTime + daytime * i);
			strDays.add(s.format(date));
				chooseDays.add(s2.format(date));
			}
			days= strDays;
		}
		viewDay.setData(days);
		// Reselects whatever index dayIndex already holds, which is 0 for a new view.
		viewDay.setDefault(dayIndex);

	}

	public long getTime(){
		chooseDateStr ="";

		// Example: the chosen day string, hour 9 and minute index 1 give the day string followed
		// by "9:30", which the pattern below parses.
		chooseDateStr = chooseDays.get(dayIndex)+hourIndex+":"+minutes.get(minuteIndex);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH:mm");
		Date date = new Date();
		try {
			// If parsing fails, date keeps the current time set by new Date(), and that time is
			// returned.
			date = sdf.parse(chooseDateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date.getTime();
	}

	private void setHours() {
		ArrayList<String> strHours=new ArrayList<String>();
		hourCalendar = Calendar.getInstance();
		hourCalendar.setTimeInMillis(startTime);
		endHourCalendar = Calendar.getInstance();
		endHourCalendar.setTimeInMillis(endTime);
		int curHour = hourCalendar.get(Calendar.HOUR_OF_DAY);
		// The first day runs from the start hour to 23, or to the end hour when start and end fall
		// on the same day. The last day runs from 0 to the end hour, and the days between offer 0
		// to 23. Example: a start at 14:xx and an end the next day at 09:xx give 14..23 on day 0
		// and 0..9 on day 1.
		if (dayIndex == 0) {
			int startHour = hourCalendar.get(Calendar.HOUR_OF_DAY);
			int lastHour = DateUtils.isSameDay(startTime , endTime) ? endHourCalendar.get(Calendar.HOUR_OF_DAY) : 23;
			for(int i=startHour;i <= lastHour;i++)
				strHours.add(""+i);
		} else if (dayIndex == DateUtils.getDaysDistance(startTime , endTime)) {
			for(int i=0;i <= endHourCalendar.get(Calendar.HOUR_OF_DAY);i++)
				strHours.add(""+i);
		} else {
			for(int i = 0;i < 24;i++)
				strHours.add(""+i);
		}
		hours=strHours;
		// The first call fills the wheel at once. Later calls, after a day change, replace the
		// data 100 ms later and reselect the previously chosen hour if the new list still has it,
		// else the first hour of the list.
		if (hourTimes == 0) {
			viewHour.setData(hours);
			hourTimes++;
			viewHour.setDefault(0);
		} else {
			viewHour.postDelayed(new Runnable() {


				@Override
				public void run() {

					viewHour.resetData(hours);
					hourTimes++;
					boolean found = false;
					for (int i = 0;i < hours.size(); i++) {
						if (hours.get(i).equals(""+hourIndex)) {
							viewHour.setDefault(i);
							found = true;
						}
					}
					if (!found && !hours.isEmpty()) {
						viewHour.setDefault(0);
						hourIndex = Integer.valueOf(hours.get(0));
					}
				}
			},100);
		}
	}

	private void setMinutes(){
		// The minute wheel always offers 00 and 30, whatever the range.
		ArrayList<String> strMinutes=new ArrayList<String>();
		minuteCalendar = Calendar.getInstance();
		minuteCalendar.setTimeInMillis(startTime);
		for(int i=0;i<2;i++){
			if(i==0){
				strMinutes.add("00");
			}else{
				strMinutes.add("30");
			}
		}
		minutes=strMinutes;
		viewMinute.setData(minutes);

		viewMinute.setDefault(minuteIndex);
	}

	private NewWheelView.OnSelectListener hourListener = new NewWheelView.OnSelectListener() {
		@Override
		public void selecting(int id, String text) {

		}
		@Override
		public void endSelect(int id, String text) {
			// Stores the hour value parsed from the label, which is what setHours and getTime
			// expect.
			hourIndex = Integer.valueOf(text);
		}
	};

	private NewWheelView.OnSelectListener dayListener = new NewWheelView.OnSelectListener() {
		@Override
		public void selecting(int id, String text) {

		}

		@Override
		public void endSelect(int id, String text) {
			// A day change rebuilds the hour list for the new day, and that rebuild reselects the
			// old hour if it is still offered.
			dayIndex = id;
			setHours();
		}
	};

	private NewWheelView.OnSelectListener minuteListener = new NewWheelView.OnSelectListener() {
		@Override
		public void selecting(int id, String text) {

		}

		@Override
		public void endSelect(int id, String text) {
			minuteIndex = id;
		}
	};

}
