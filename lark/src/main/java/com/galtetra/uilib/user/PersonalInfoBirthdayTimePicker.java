/*
 * A dialog with year, month and day wheels for choosing a birthday and writing it to a TextView.
 * The year wheel covers 1901 to the current year, so a wheel index is the year minus 1901. The
 * month index is 0–11, as Calendar.MONTH uses, and the day index is the day minus 1. Changing the
 * year or month rebuilds the day wheel with that month's length. OK writes the date as the text
 * and a Date as the tag, but only if the date is not after today; Cancel simply closes.
 */
package com.galtetra.uilib.user;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.WheelVerticalView;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.NumberWheelAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class PersonalInfoBirthdayTimePicker extends Dialog implements
		android.view.View.OnClickListener {
	private Context context;
	private WheelVerticalView year;
	private WheelVerticalView month;
	private WheelVerticalView day;

	/**
	 * Starting selection; iniView swaps it for a clone or for now, and each year or month change
	 * then moves it to the first day of the chosen month.
	 */
	private Calendar calendar;
	private int yearN;
	private int monthN;
	/**
	 * dayN is 1-based, while yearN and monthN are wheel indexes.
	 */
	private int dayN;
	private int hourOfDay;
	private int minute;

	private Calendar birthCalendar;
	private TextView textView;
	private boolean isEndTime = false;

	public PersonalInfoBirthdayTimePicker(Context context) {
		super(context);
		this.context = context;
	}

	public PersonalInfoBirthdayTimePicker(TextView textView) {
		this(textView.getContext());
		this.textView = textView;
	}

	/**
	 * Opens the wheels on the given date instead of today.
	 */
	public PersonalInfoBirthdayTimePicker(TextView textView, Calendar calendar) {
		this(textView.getContext());
		this.textView = textView;
		this.calendar = calendar;
		this.isEndTime = true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_birthday_time_picker_dialog);
		year = (WheelVerticalView) findViewById(R.id.year);
		month = (WheelVerticalView) findViewById(R.id.month);
		day = (WheelVerticalView) findViewById(R.id.day);
		findViewById(R.id.ok).setOnClickListener(this);
		findViewById(R.id.cancel).setOnClickListener(this);
		// The wheels must be found before iniView sets their adapters and listeners.
		iniView();

		Calendar c = Calendar.getInstance();
		years = c.get(Calendar.YEAR);
		monthOfYear = c.get(Calendar.MONTH);
		dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

		hourOfDay = c.get(Calendar.HOUR_OF_DAY);
		minute = c.get(Calendar.MINUTE);
	}

	private int years;
	private int monthOfYear;
	private int dayOfMonth;

	@SuppressLint("SimpleDateFormat")
	private void iniView() {
		Calendar now = Calendar.getInstance();
		// Cloning means the wheel listeners change a copy and never the Calendar passed in.
		calendar = calendar == null ? now : (Calendar) calendar.clone();
		NumberWheelAdapter numerWheelAdapter = new NumberWheelAdapter(context,
				1901, now.get(Calendar.YEAR), "%d");
		year.setViewAdapter(numerWheelAdapter);
		// For example, a calendar in 1990 selects index 89.
		year.setCurrentItem(calendar.get(Calendar.YEAR) - 1901);

		numerWheelAdapter = new NumberWheelAdapter(context, 1, 12, "%d");
		month.setViewAdapter(numerWheelAdapter);
		month.setCurrentItem(calendar.get(Calendar.MONTH));

		numerWheelAdapter = new NumberWheelAdapter(context, 1, 31, "%d");
		day.setViewAdapter(numerWheelAdapter);
		day.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);

		// 年份变化时按所选年月重建日期轮
		year.addChangingListener(new antistatic.spinnerwheel.OnWheelChangedListener() {

			@Override
			public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
				// Parsing "yyyy/MM" sets calendar to day 1 of that month, so getActualMaximum
				// gives its length: 2000/2 gives 29 and 2001/2 gives 28.
				SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM");
				try {
					calendar.setTime(simpleDate.parse(String.valueOf(newValue + 1901) + "/"
							+ String.valueOf(month.getCurrentItem() + 1)));
				} catch (ParseException e) {
					e.printStackTrace();
				}

				NumberWheelAdapter numerWheelAdapter = new NumberWheelAdapter(
						context, 1,
						calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "%d");
				// The day selection resets to the middle: 31 days gives index 15 (day 16), and 28
				// gives index 14 (day 15).
				day.setCurrentItem(numerWheelAdapter.getItemsCount() / 2);
				day.setViewAdapter(numerWheelAdapter);
			}
		});
		// 月份变化时按所选年月重建日期轮
		month.addChangingListener(new antistatic.spinnerwheel.OnWheelChangedListener() {

			@Override
			public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
				SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM");
				try {
					// Same rebuild as the year wheel, using the current year index and the new
					// month.
					calendar.setTime(simpleDate.parse(String.valueOf(year.getCurrentItem() + 1901) + "/"
							+ String.valueOf(newValue + 1)));
				} catch (ParseException e) {
					e.printStackTrace();
				}

				NumberWheelAdapter numerWheelAdapter = new NumberWheelAdapter(
						context, 1,
						calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "%d");
				day.setCurrentItem(numerWheelAdapter.getItemsCount() / 2);
				day.setViewAdapter(numerWheelAdapter);
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ok) {
			// Maps a wheel index i to the year 1901 + i, so index 89 reads as 1990.
			int[] yearWheel = new int[1014];
			int yearValue = 1901;
			for (int i = 0; i < yearWheel.length; i++) {
				yearWheel[i] = yearValue++;
			}
			yearN = year.getCurrentItem();
			monthN = month.getCurrentItem();
			dayN = day.getCurrentItem() + 1;
			// Cloning keeps calendar's time of day; set changes only the year, the 0-based month
			// and the day.
			birthCalendar = (Calendar) calendar.clone();
			birthCalendar.set(yearWheel[yearN], monthN, dayN);
			
			SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd");
			java.util.Date bir = new java.util.Date(birthCalendar.getTime().getTime());
			Map<String, String> maps = new HashMap<String,String>();
			maps.put("birthday", formatter.format(bir));
			
			long sys = 0;
			long birday = 0;
			try {
				// Formatting and then parsing cuts the time off, so sys is the chosen date and
				// birday is today, both at midnight; choosing today gives a difference of 0. If
				// parsing fails, both stay 0 and the check passes.
				sys = formatter.parse(formatter.format(bir)).getTime();
				birday = formatter.parse(formatter.format(new java.util.Date())).getTime();
			} catch (ParseException e1) {
				e1.printStackTrace();
			}

			// 生日不晚于今天时才写回
			if ( (sys-birday) <= 0 )
			{
				// The text is not zero-padded, for example "1990-3-7", while the tag holds the
				// full Date.
				textView.setText(yearWheel[yearN] + "-" + (monthN + 1)+ "-"+ dayN);
				textView.setTag(birthCalendar.getTime());
				// A date after today leaves the dialog open with no message.
				dismiss();	
				}

		} else if (v.getId() == R.id.cancel) {
			dismiss();
		}
	}

	private class MyDateSetListener implements DatePickerDialog.OnDateSetListener {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

		}
	}
}
