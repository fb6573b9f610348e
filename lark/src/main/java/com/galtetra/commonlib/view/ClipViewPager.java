/*
 * A ViewPager in which lifting a finger over any child page makes that page current. Page
 * selections reach SelectCallBack 100 ms later. Each new selection removes the pending message
 * before posting its own, so during rapid changes only the last selection within 100 ms reaches
 * the callback.
 */
package com.galtetra.commonlib.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class ClipViewPager extends ViewPager {
    private static final int handlerWhat = 0;
    /**
     * Delay, in milliseconds, between a page selection and the callback.
     */
    private static final long delayTime = 100;
    private SelectCallBack mCallBack;

    public ClipViewPager(Context context) {
        super(context);
        init();
    }

    public ClipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                Log.e("message", "onPageSelected:" + position);
                // Drops any selection still waiting, which is what limits callbacks to the latest
                // selection.
                handler.removeMessages(handlerWhat);
                handler.sendMessageDelayed(handler.obtainMessage(handlerWhat, position, 0), delayTime);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setSelectCallBack(SelectCallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_UP is checked; the event still goes to ViewPager afterwards, so swiping
        // keeps working. The child's index among the pager's children is used as the item
        // position.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = viewOfClickOnScreen(ev);
            if (v != null) {
                setCurrentItem(indexOfChild(v));
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hit-tests in raw screen coordinates. The left and right edges come from each child, and the
     * top and bottom from the pager itself, so only the horizontal position decides. The
     * comparisons are strict, so a touch exactly on an edge misses.
     */
    private View viewOfClickOnScreen(MotionEvent ev) {
        int childCount = getChildCount();
        int[] location = new int[2];
        int[] pagerLocation = new int[2];
        getLocationOnScreen(pagerLocation);
        View child = null;
        for (int i = 0; i < childCount; i++) {
            child = getChildAt(i);
            child.getLocationOnScreen(location);
            int left = location[0];
            int top = pagerLocation[1];
            int right = location[0] + child.getWidth();
            int bottom = pagerLocation[1] + getHeight();
            float x = ev.getRawX();
            float y = ev.getRawY();

            if (x > left && x < right && y > top && y < bottom) {
                return child;
            }
        }

        return null;
    }

    public interface SelectCallBack {
        public void onPageSelected(int position);
    }

    /**
     * The selected position travels in arg1. With no Looper given, this Handler uses the Looper of
     * the thread that built the view.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (mCallBack != null) {
                mCallBack.onPageSelected(message.arg1);
            }
            return false;
        }
    });
}
