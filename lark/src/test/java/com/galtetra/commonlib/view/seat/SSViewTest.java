package com.galtetra.commonlib.view.seat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SSViewTest {

    /** A tap on a free slot asks to choose it, a tap on a chosen slot to give it back; taken slots do nothing. */
    @Test
    public void tapsOnSlotsGoToTheBookingScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SSView grid = new SSView(activity);
        ArrayList<ArrayList<Integer>> status = new ArrayList<>();
        status.add(new ArrayList<>(Arrays.asList(1, 5)));   // 09:00: court 1 free, court 2 chosen
        status.add(new ArrayList<>(Arrays.asList(2, 1)));   // 10:00: court 1 taken, court 2 free
        grid.init(2, 2, new ArrayList<SeatInfo>(), status, Collections.emptyList(), Arrays.asList("09:00", "10:00"), 4, 1f);
        final List<String> heard = new ArrayList<>();
        grid.setOnSeatClickListener(new OnSeatClickListener() {
            public boolean select(int c, int r, boolean s) { return false; }
            public boolean cancelSelect(int c, int r, boolean s) { return false; }
            public boolean selectEnough() { return false; }
            public boolean selectTogether(int c, int r) { heard.add("choose " + c + "," + r); return false; }
            public boolean cancelTogether(int c, int r) { heard.add("cancel " + c + "," + r); return false; }
        });
        grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 400, grid.getMeasuredHeight());
        assertEquals(40 + 2 * 44, grid.getSSViewContentHeight());
        assertEquals(4, SSView.getImaxPay(grid));
        // Cells start right of the 56 px time column and under the 40 px header; each is 72 x 44.
        tap(grid, 56 + 10, 40 + 10);        // court 1, 09:00
        tap(grid, 56 + 72 + 10, 40 + 10);   // court 2, 09:00
        tap(grid, 56 + 10, 40 + 44 + 10);   // court 1, 10:00 (taken)
        assertEquals("[choose 0,0, cancel 1,0]", heard.toString());
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, x, y, 0));
    }
}
