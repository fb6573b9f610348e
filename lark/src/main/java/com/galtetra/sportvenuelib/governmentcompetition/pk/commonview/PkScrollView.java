/*
 * Extends ScrollView to report the vertical scroll offset to one OnScrollListener, both while a
 * finger drags and after release while a fling settles. onTouchEvent reports the current offset on
 * every touch event. On ACTION_UP it starts a Handler loop that keeps polling getScrollY until two
 * readings match. lastScrollY is shared between the touch path and the Handler loop.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.commonview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 支持滑动监听的ScrollView
 */
public class PkScrollView extends ScrollView {

    private OnScrollListener onScrollListener;
    /**
     * 在触摸事件中需要实时监听滑动状态
     */
    private int lastScrollY;/* 滑动停止检测Handler */
    /**
     * Each message compares the offset with lastScrollY and reschedules itself in 5 ms while they
     * differ. For example, readings of 300, 340 and 340 stop after the third. The listener is
     * called on every pass, so the final resting offset is reported too.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int scrollY = getScrollY();

            //此时的距离和记录下的距离不相等，在隔5毫秒给handler发送消息
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                handler.sendMessageDelayed(handler.obtainMessage(), 5);
            }
            if (onScrollListener != null) {
                onScrollListener.onScroll(scrollY);
            }
        }
    };

    public PkScrollView(Context context) {
        super(context, null);
    }

    public PkScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PkScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /*
     * 重写触摸事件
     *
     * @see android.view.View#onTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onScrollListener != null) {
            // Storing the offset here gives the Handler a starting value to compare against once
            // the finger lifts.
            lastScrollY = getScrollY();
            onScrollListener.onScroll(lastScrollY);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // The 20 ms delay lets the fling move the view first, so the first poll usually
                // sees a changed offset and the loop continues.
                handler.sendMessageDelayed(handler.obtainMessage(), 20);
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
