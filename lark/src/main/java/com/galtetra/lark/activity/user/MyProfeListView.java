/*
 * ListView that lets the user drag past its top or bottom edge, moving the content by half the
 * drag, and then springs it back. onTouchEvent records the press and applies the offset on each
 * move. On release it posts this Runnable, and run() steps the offset toward zero every 10 ms with
 * a growing step.
 */
package com.galtetra.lark.activity.user;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

public class MyProfeListView extends ListView implements Runnable {

    public MyProfeListView(Context context) {
            super(context);
    }

    /**
     * Y of the press that started a drag. A value of 0 means no drag is being tracked, so a press
     * at exactly y=0 is not recorded.
     */
    private float mLastDownY = 0f;
    private int mDistance = 0;
    private int mStep = 10;
    private boolean mPositive = false;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
            switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                    // A new press is recorded only while no spring-back is running, that is, while
                    // the offset is back at 0.
                    if (mLastDownY == 0f && mDistance == 0) {
                            mLastDownY = ev.getY();                 
                            return true;
                    }                       
                    break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                    if (mDistance != 0) {
                            // animate the overscroll back to the resting position
                            mStep = 1;
                            mPositive = mDistance >= 0 ? true : false;
                            post(this);
                            return true;
                    }
                    mLastDownY = 0f;
                    mDistance = 0;
                    break;
            case MotionEvent.ACTION_MOVE:
                    if (mLastDownY != 0f) {
                            // The value is positive when the finger moves up. For example, a press
                            // at 300 moved to 200 gives 100, which is halved to a scroll of 50 at
                            // the list bottom.
                            mDistance = (int)(mLastDownY - ev.getY());
                            // overscroll only when pulled past the top or the bottom of the list
                            if ((mDistance < 0 && 
                                            getFirstVisiblePosition() == 0 && 
                                            getChildAt(0) != null &&
                                            getChildAt(0).getTop() == 0)
                                            || 
                                            (mDistance > 0 && 
                                                            getLastVisiblePosition() == getCount() - 1)) {
                                    mDistance /= 2;
                                    this.scrollTo(0, mDistance);
                                    return true;
                            }
                    }
                    mDistance = 0;
                    break;
            }
            return super.onTouchEvent(ev);
    }

    @Override
    public void run() {
            // Moves the offset one step toward zero. With mStep starting at 1, an offset of 10
            // goes 10, 9, 7, 4, 0 and then stops.
            mDistance += (mDistance > 0 ? -mStep : mStep);
            this.scrollTo(0, mDistance);
            if ((mPositive && mDistance <= 0) || (!mPositive && mDistance >= 0)) {
                    this.scrollTo(0, 0);
                    mDistance = 0;
                    mLastDownY = 0;
            } else {
                    mStep++;
                    postDelayed(this, 10);
            }
    }
}
