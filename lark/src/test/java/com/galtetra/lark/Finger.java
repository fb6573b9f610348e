package com.galtetra.lark;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Taps a view as a finger does: at the centre of where it is drawn, through its window's root view. */
public final class Finger {
    private Finger() {
    }

    /** A down and an up at the view's centre in its window, given to the window's root; then the main looper runs. */
    public static void tap(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        dispatch(root, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        dispatch(root, MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void dispatch(View root, MotionEvent event) {
        root.dispatchTouchEvent(event);
        event.recycle();
    }
}
