package com.galtetra.sportvenuelib.governmentcompetition.custome_view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * A grid whose items can be dragged onto each other: a long press picks an item up, and letting
 * it go over another item tells the listener to swap the two positions (the manual draw-number
 * arrangement).
 */
public class MyDragGridView extends GridView {

    public interface OnChanageListener {
        void onChange(int from, int to);
    }

    private OnChanageListener onChanageListener;
    private final Handler mHandler = new Handler();
    private int mDragPosition = AdapterView.INVALID_POSITION;
    private boolean isDrag = false;
    private View mDragView;
    private float mDownX;
    private float mDownY;

    private final Runnable mLongClickRunnable = new Runnable() {
        @Override
        public void run() {
            isDrag = true;
            if (mDragView != null) {
                mDragView.setAlpha(0.5f);
            }
        }
    };

    public MyDragGridView(Context context) {
        super(context);
    }

    public MyDragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnChangeListener(OnChanageListener onChanageListener) {
        this.onChanageListener = onChanageListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (mDragPosition != AdapterView.INVALID_POSITION) {
                    mDragView = getChildAt(mDragPosition - getFirstVisiblePosition());
                    mHandler.postDelayed(mLongClickRunnable, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!isDrag && (Math.abs(ev.getX() - mDownX) > touchSlop
                        || Math.abs(ev.getY() - mDownY) > touchSlop)) {
                    mHandler.removeCallbacks(mLongClickRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHandler.removeCallbacks(mLongClickRunnable);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isDrag) {
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                int to = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (mDragView != null) {
                    mDragView.setAlpha(1f);
                }
                isDrag = false;
                if (ev.getAction() == MotionEvent.ACTION_UP && to != AdapterView.INVALID_POSITION
                        && to != mDragPosition && onChanageListener != null) {
                    onChanageListener.onChange(mDragPosition, to);
                }
                mDragPosition = AdapterView.INVALID_POSITION;
                mDragView = null;
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
