package com.lorvevik.yhy.ui.common.calendar;

import android.app.Activity;

/**
 * The 酒店景区价格日历 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class CalendarSelectActivity extends Activity {
}
