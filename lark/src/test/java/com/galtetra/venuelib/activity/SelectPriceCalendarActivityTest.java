package com.galtetra.venuelib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.sportvenuelib.R;
import com.galtetra.venuelib.calendar.CalendarPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Picking the day of a price plan, as VenueEntry.enterSelectPriceCalendarActivity opens the calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class SelectPriceCalendarActivityTest {

    private static View day(View view, String date) {
        if (date.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = day(((ViewGroup) view).getChildAt(i), date);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View month(CalendarPickerView calendar, int position) {
        return calendar.getAdapter().getView(position, null, calendar);
    }

    @Test
    public void onlyDaysOfThePlanCanBePickedAndThePickedDayIsReturned() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Intent intent = new Intent(KeelApplication.getApplicationConext(), SelectPriceCalendarActivity.class)
                .putExtra("startDate", format.parse("2026-12-20").getTime())
                .putExtra("endDate", format.parse("2027-01-05").getTime());
        SelectPriceCalendarActivity activity = Robolectric.buildActivity(SelectPriceCalendarActivity.class, intent).setup().get();
        CalendarPickerView calendar = (CalendarPickerView) activity.findViewById(R.id.calendar_view);

        assertEquals(2, calendar.getAdapter().getCount());
        assertEquals("2026-12-20", format.format(calendar.getSelectedDate()));
        assertFalse(day(month(calendar, 0), "2026-12-19").hasOnClickListeners());
        assertTrue(day(month(calendar, 1), "2027-01-05").hasOnClickListeners());
        assertFalse(day(month(calendar, 1), "2027-01-07").hasOnClickListeners());

        day(month(calendar, 0), "2026-12-25").performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("2026-12-25", shadowOf(activity).getResultIntent().getStringExtra("time"));
    }

    @Test
    public void withoutAPlanTheYearFromTodayIsOffered() {
        SelectPriceCalendarActivity activity = Robolectric.buildActivity(SelectPriceCalendarActivity.class).setup().get();
        CalendarPickerView calendar = (CalendarPickerView) activity.findViewById(R.id.calendar_view);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals(format.format(new Date()), format.format(calendar.getSelectedDate()));
        assertTrue(calendar.getAdapter().getCount() >= 12);
    }
}
