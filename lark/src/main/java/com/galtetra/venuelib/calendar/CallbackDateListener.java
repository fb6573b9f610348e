/*
 * Listener interface that receives the date a user clicked on.
 */
package com.galtetra.venuelib.calendar;

import java.util.Date;

public interface CallbackDateListener {
    void clickDate(Date date);
}
