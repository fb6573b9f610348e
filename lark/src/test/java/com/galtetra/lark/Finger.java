package com.galtetra.lark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

/** Taps as a finger does: where a view is drawn on its window, not through the view's id. */
public final class Finger {
    private Finger() {
    }

    /** Taps the centre of the one view of root's window that shows word. */
    public static void tap(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !(view instanceof TextView) || !word.contentEquals(((TextView) view).getText()));
        assertEquals("views that show " + word, 1, found.size());
        tap(found.get(0));
    }

    /** Taps the centre of view as drawn; the touch goes to its window, which hands it to whatever is there. */
    public static void tap(View view) {
        slide(view, 0, 0);
    }

    /** Puts a finger on the centre of view as drawn, slides it dy pixels down (up if negative) in small steps, and lifts it. */
    public static void drag(View view, float dy) {
        slide(view, dy, 10);
    }

    private static void slide(View view, float dy, int steps) {
        // What is shown lays out first.
        shadowOf(Looper.getMainLooper()).idle();
        View window = view.getRootView();
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        window.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= steps; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 16, MotionEvent.ACTION_MOVE, x, y + dy * step / steps, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + steps * 16, MotionEvent.ACTION_UP, x, y + dy, 0));
        // A list row's click runs once the row has shown pressed for a moment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
