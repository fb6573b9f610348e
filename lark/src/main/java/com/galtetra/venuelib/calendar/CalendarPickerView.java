package com.galtetra.venuelib.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A scrolling list of months from a first date up to (not including) a last date. Days in that
 * range can be tapped; in SINGLE mode a tap selects that day and tells the CallbackDateListener.
 * Each day cell carries its date as "yyyy-MM-dd" in its content description.
 */
public class CalendarPickerView extends ListView {

  public enum SelectionMode {
    SINGLE
  }

  private final List<Calendar> months = new ArrayList<>();
  private final MonthAdapter adapter = new MonthAdapter();
  private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
  private final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
  private Calendar minCal;
  private Calendar maxCal;
  private Date selectedDate;
  private SelectionMode selectionMode = SelectionMode.SINGLE;
  private CallbackDateListener callbackDateListener;

  public CalendarPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setDivider(null);
  }

  public FluentInitializer init(Date minDate, Date maxDate, CallbackDateListener listener) {
    if (minDate == null || maxDate == null || !minDate.before(maxDate)) {
      throw new IllegalArgumentException("minDate must be before maxDate: " + minDate + ", " + maxDate);
    }
    callbackDateListener = listener;
    minCal = dayStart(minDate);
    maxCal = dayStart(maxDate);
    selectedDate = null;
    months.clear();
    Calendar month = (Calendar) minCal.clone();
    month.set(Calendar.DAY_OF_MONTH, 1);
    Calendar lastDay = (Calendar) maxCal.clone();
    lastDay.add(Calendar.DAY_OF_MONTH, -1);
    while (!month.after(lastDay)) {
      months.add((Calendar) month.clone());
      month.add(Calendar.MONTH, 1);
    }
    setAdapter(adapter);
    return new FluentInitializer();
  }

  public Date getSelectedDate() {
    return selectedDate;
  }

  private static Calendar dayStart(Date date) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal;
  }

  private boolean isSelectable(Calendar day) {
    return !day.before(minCal) && day.before(maxCal);
  }

  private void onDayClicked(Date date) {
    if (selectionMode == SelectionMode.SINGLE) {
      selectedDate = date;
      adapter.notifyDataSetChanged();
      if (callbackDateListener != null) {
        callbackDateListener.clickDate(date);
      }
    }
  }

  public class FluentInitializer {

    public FluentInitializer inMode(SelectionMode mode) {
      selectionMode = mode;
      return this;
    }

    public FluentInitializer withSelectedDate(Date date) {
      if (date != null && isSelectable(dayStart(date))) {
        selectedDate = dayStart(date).getTime();
        Calendar cal = dayStart(date);
        for (int i = 0; i < months.size(); i++) {
          if (months.get(i).get(Calendar.YEAR) == cal.get(Calendar.YEAR)
              && months.get(i).get(Calendar.MONTH) == cal.get(Calendar.MONTH)) {
            setSelection(i);
            break;
          }
        }
        adapter.notifyDataSetChanged();
      }
      return this;
    }
  }

  private class MonthAdapter extends BaseAdapter {

    @Override
    public int getCount() {
      return months.size();
    }

    @Override
    public Object getItem(int position) {
      return months.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      Context context = parent.getContext();
      LinearLayout monthView = new LinearLayout(context);
      monthView.setOrientation(LinearLayout.VERTICAL);
      Calendar month = months.get(position);
      TextView title = new TextView(context);
      title.setGravity(Gravity.CENTER);
      title.setText(monthFormat.format(month.getTime()));
      monthView.addView(title);

      Calendar day = (Calendar) month.clone();
      // Back up to the first day of the week that holds the 1st.
      day.add(Calendar.DAY_OF_MONTH, -(day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7);
      String selected = selectedDate == null ? null : dayFormat.format(selectedDate);
      while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH) || day.before(month)) {
        LinearLayout week = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
          CalendarCellView cell = new CalendarCellView(context);
          if (day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
            final Date date = day.getTime();
            String key = dayFormat.format(date);
            cell.getDayOfMonthTextView().setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            cell.setContentDescription(key);
            if (isSelectable(day)) {
              cell.getDayOfMonthTextView().setTextColor(key.equals(selected) ? Color.WHITE : Color.BLACK);
              cell.setBackgroundColor(key.equals(selected) ? Color.parseColor("#ed4d4d") : Color.TRANSPARENT);
              cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                  onDayClicked(date);
                }
              });
            } else {
              cell.getDayOfMonthTextView().setTextColor(Color.LTGRAY);
            }
          }
          week.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
          day.add(Calendar.DAY_OF_MONTH, 1);
        }
        monthView.addView(week);
      }
      return monthView;
    }
  }
}
