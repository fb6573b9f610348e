/*
 * Adapter hook that fills each calendar cell view with custom content.
 */
package com.galtetra.venuelib.calendar;

public interface DayViewAdapter {

    /**
     * <p>根据用户选项处理每一个日历。该adpter应用setContentView这个CalendarCellView</p>
     * @param cellView 使用的日历视图
     */
    void makeCellView(CalendarCellView cellView);
}
