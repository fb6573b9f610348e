package com.galtetra.venuelib.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One day of the calendar: a cell holding the day-of-month text, which a DayViewAdapter or a
 * CalendarCellDecorator may dress.
 */
public class CalendarCellView extends FrameLayout {

  private TextView dayOfMonthTextView;

  public CalendarCellView(Context context) {
    this(context, null);
  }

  public CalendarCellView(Context context, AttributeSet attrs) {
    super(context, attrs);
    dayOfMonthTextView = new TextView(context);
    dayOfMonthTextView.setGravity(Gravity.CENTER);
    addView(dayOfMonthTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public TextView getDayOfMonthTextView() {
    return dayOfMonthTextView;
  }
}
