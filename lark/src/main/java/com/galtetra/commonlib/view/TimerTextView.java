/*
 * Counts down a time held as separate hour, minute and second fields and shows it as text with an
 * optional prefix and suffix. setTimes loads the fields and decides whether day display applies.
 * beginRun then either shows a fixed day count or starts a loop. In that loop, run subtracts one
 * second, formats the text and re-posts itself every second until 00:00:00, when it stops and
 * notifies the listener. setEnableDayUnit must be called before setTimes, because the day decision
 * is made there.
 */
package com.galtetra.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

/**
 * 倒计时组件
 */
public class TimerTextView extends TextView implements Runnable {
    private boolean run = false;
    private CharSequence mPrefix = "";
    private CharSequence mSuffix = "";
    private StringBuffer mStringBuffer = new StringBuffer();
    private boolean mEnableDayUnit = false; // 是否启用天数显示（同时启用小时和天数），默认不启用，启用后当剩余时长大于24小时将会采用天数显示
    private boolean mMoreDayShowHour = false; // 超过一天的情况下是否同时显示小时，该变量只有在启用天数显示时有效
    private boolean mCurrentIsDayUnit = false; // 当前是否已经超过24小时，工作时间具体请参考函数decideUnit()
    private boolean mUseFullSizeFormat = false; // 默认当时间差天数和小时都为0的情况下采用分秒方式显示，但有时我们希望即使这种情况下还是以小时、分钟、秒三个单位显示，该变量就是解决此问题的

    private String stringHour;
    private String stringMinute;
    private String stringSecond;
    private long mhour;
    private long mmin;
    private long msecond;
    private OnCountdownTimeListener listener;

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     *
     * @param enable 是否使用全尺寸显示
     */
    public void setEnableFullSizeFormat(boolean enable) {
        this.mUseFullSizeFormat = enable;
    }

    /**
     * 是否启用天数显示，默认不启用，这种方式通常适于长时间的倒计时显示
     * @param enabled
     */
    public void setEnableDayUnit(boolean enabled) {
        this.mEnableDayUnit = enabled;
    }

    /**
     * 查询当前显示是否是天数显示方式
     * @return
     */
    public boolean isDayUnit() {
        return mCurrentIsDayUnit;
    }

    /**
     * 是否超过一天的情况下同时显示小时
     * @return
     */
    public boolean ismMoreDayShowHour() {
        return mMoreDayShowHour;
    }

    /**
     * 超过一天的情况下是否同时显示小时
     * @param mMoreDayShowHour
     */
    public void setmMoreDayShowHour(boolean mMoreDayShowHour) {
        this.mMoreDayShowHour = mMoreDayShowHour;
    }

    private void decideUnit() {
        this.mCurrentIsDayUnit = mEnableDayUnit && mhour >= 24;
    }

    private void showTimeWithDay() {
        setText(mPrefix);
        // Shows whole days and optionally the remaining hours; e.g. 50 hours gives 2 days and,
        // with mMoreDayShowHour, 2 hours.
        append(mhour / 24 + "天");
        if(mMoreDayShowHour) {
            append(mhour % 24 + "时");
        }
        append(mSuffix);
    }

    public void setTimes(long[] times) {
        // Expects at least three elements: hours, minutes and seconds, in that order.
        mhour = times[0];
        mmin = times[1];
        msecond = times[2];
        decideUnit();
    }

    public void setTimes(long times) {
        // Takes milliseconds; zero or negative input leaves the previous fields unchanged, and
        // anything under one second is raised to one second, while e.g. 3,725,000 ms gives 1 h, 2
        // min, 5 s.
        if (times > 0) {
            if (times < 1000) {
                times = 1000;
            }
            this.mhour = times / (60 * 60 * 1000);
            this.mmin = (times - (mhour * 60 * 60 * 1000)) / (60 * 1000);
            this.msecond = (times - (mhour * 60 * 60 * 1000) - mmin * 60 * 1000) / 1000;
            decideUnit();
        }
    }

    /**
     * 倒计时减一秒
     */
    private void ComputeTime() {
        msecond--;
        // Borrows from minutes and hours when seconds go below zero; e.g. 1:00:00 becomes 0:59:59.
        if (msecond < 0) {
            mmin--;
            msecond = 59;
            if (mmin < 0) {
                mmin = 59;
                mhour = mhour - 1;
            }
        }
    }

    public boolean isRun() {
        return run;
    }

    public synchronized void beginRun() {
        // In day mode no countdown is posted; the text stays at the fixed day value.
        if(mEnableDayUnit && mCurrentIsDayUnit) {
            Log.i("TimerTextView", "---当时间大于24小时，将不作倒计时动作，显示固定值---");
            showTimeWithDay();
        } else {
            // The run flag stops a second call from starting a second posting loop; run is called
            // directly, so the first tick happens on the caller's thread, which must be the UI
            // thread.
            if (!run) {
                run = true;
                run();
            }
        }
    }

    public synchronized void stopRun() {
        run = false;
        removeCallbacks(this);
    }

    @Override
    public void run() {
        // The second is subtracted before formatting, so the first text shown is one second below
        // the value set; e.g. 00:10 first shows 00:09.
        ComputeTime();
        if (mhour < 10) {
            stringHour = "0" + mhour;
        } else {
            stringHour = mhour + "";
        }

        if (mmin < 10) {
            stringMinute = "0" + mmin;
        } else {
            stringMinute = mmin + "";
        }

        if (msecond < 10) {
            stringSecond = "0" + msecond;
        } else {
            stringSecond = msecond + "";
        }

        mStringBuffer.setLength(0);
        mStringBuffer.append(mPrefix);
        // Without full-size format, a zero hour drops the hour field: 0 h 5 min 3 s shows 05:03
        // instead of 00:05:03.
        if(mhour <= 0 && (mUseFullSizeFormat == false)) {
            mStringBuffer.append(stringMinute);
            mStringBuffer.append(":");
            mStringBuffer.append(stringSecond);
        } else {
            mStringBuffer.append(stringHour);
            mStringBuffer.append(":");
            mStringBuffer.append(stringMinute);
            mStringBuffer.append(":");
            mStringBuffer.append(stringSecond);
        }
        mStringBuffer.append(mSuffix);
        setText(mStringBuffer.toString());

        // Stopping needs an exact 00:00:00, which is reached by counting down from a positive
        // time.
        if (mhour == 0 && mmin == 0 && msecond == 0) {
            stopRun();
            if (listener != null) {
                listener.isTime(true);
            }
        } else {
            postDelayed(this, 1000);//延迟1秒执行一次当前线程
        }
    }

    public void setPrefix(int resId) {
        mPrefix = getContext().getResources().getString(resId);
    }

    public void setPrefix(CharSequence prefix) {
        mPrefix = prefix == null ? "" : prefix;
    }

    public void setSuffix(int resId) {
        mSuffix = getContext().getResources().getString(resId);
    }

    public void setSuffix(CharSequence suffix) {
        mSuffix = suffix == null ? "" : suffix;
    }

    /**
     * 设置监听
     * @param onCountdownTimeListener
     */
    public void setOnCountDownTimeListener(OnCountdownTimeListener onCountdownTimeListener) {
        this.listener = onCountdownTimeListener;
    }

    /**
     * 倒计时结束回调
     */
    public interface OnCountdownTimeListener {
        void isTime(boolean istimer);
    }
}
