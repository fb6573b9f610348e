/*
 * Hook that styles one calendar cell view according to its date.
 */
package com.galtetra.venuelib.calendar;

import java.util.Date;

public interface CalendarCellDecorator {
  /**
   * 在这里，使用操作可以根据特定的配置CalendarCellView:
   * 字体,背景,
   */
  void decorate(CalendarCellView cellView, Date date);
}
