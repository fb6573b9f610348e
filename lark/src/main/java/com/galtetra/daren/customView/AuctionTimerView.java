/*
 * A TextView that counts down a remaining time and renders it as prefix, time text and suffix.
 * setTimeMs or setTimeSecond stores the total and splits it into hours, minutes and seconds, and
 * decideUnit uses the hours to choose day mode. beginRun then either shows a fixed day count or
 * starts an Android CountDownTimer that ticks once a second, and each tick formats its text
 * through getTimeText. stopRun and release cancel and drop the timer. The time must be set before
 * beginRun, because the timer is built from mTotalMS only when it is launched.
 */
package com.galtetra.daren.customView;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

public class AuctionTimerView extends TextView {
	
	//是否使用UI,默认可用,用户可在外部动态指定,彼时不会更新UI
	private boolean mEnableUpdateUi = true;
	//是否正在倒计时中.
	private boolean run = false;
	/**
	 * Total duration in milliseconds, including the 200 ms padding; a running timer keeps the
	 * value it was built with, so later changes only take effect after a relaunch.
	 */
	private long mTotalMS;
	/**
	 * Split of mTotalMS; mhour drives day mode and the day count shown by showTimeWithDay.
	 */
	private long mhour, mmin, msecond;
	private String stringHour, stringMinute, stringSecond;
	private CountDownTimer mCountDownTimer;
	private OnCountdownTimeListener listener;
	
	private CharSequence mPrefix = "";
	
	private CharSequence mSuffix = "";
	
	/**
	 * Reused by every getTimeText call; the returned CharSequence is this buffer, so its content
	 * changes on the next call.
	 */
	private StringBuffer mStringBuffer = new StringBuffer();
	/**
	 * 标识,是否使用全尺寸格式字符串,比如00:00:00,00:05:03
	 * 用户可以通过指定是否使用该属性,
	 * 彼时,将不会根据具体时间格式字符串而采用动态方式更改格式,而是固定.
	 * 该属性为true时,将会保持固话形式
	 */
	private boolean mUseFullSizeFormat = false;
	/*
	 * 是否启用天数开关
	 */
	private boolean mEnableDayUnit = false;
	
	/**
	 * 当前是否使用天为单位
	 */
	private boolean mCurrentIsDayUnit = false;
	
	public AuctionTimerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * 说明: 是否使用全尺寸(第一位带有0,比如00:01:09)的时间显示如格式
	 * 该属性设置为true时,将会固定该种形式,不会动态根据实现情况更改格式,而是使用00:00:00(小时:分:秒)形式
	 * 
	 * @param enable  
	 */
	public void setEnableFullSizeFormat(boolean enable){
		mUseFullSizeFormat = enable;
	}
	
	/*
	 * 设置是否启用天数开关.默认false
	 * @param b
	 */
	public void setEnableDayUnit(boolean b){
		mEnableDayUnit = b;
	}
	
	public boolean isDayUnit()
	{
		return mCurrentIsDayUnit;
	}
	
	/**
	 * 根据是否启用天数开关，和时间长度判断使用天作为单位
	 */
	private void decideUnit(){
		// Day mode needs both the switch and at least 24 whole hours; e.g. 90000 s gives mhour 25,
		// which selects day mode and shows "1天".
		if(mEnableDayUnit && mhour >= 24){
			//使用天作为单位
			mCurrentIsDayUnit = true;
		}else{
			mCurrentIsDayUnit = false;
		}
	}
	
	/**
	 * 显示天数
	 */
	private void showTimeWithDay()
	{
		setText(mPrefix);
		// Integer division drops leftover hours: 47 hours shows 1 day.
		append(mhour/24+"天");
		append(mSuffix);
	}

	/**
	 * 设置倒计时的时间,单位毫秒
	 * 
	 * @param ms
	 */
	public void setTimeMs(long ms) {
		//加200毫秒纠正误差,最后的倒计时文本不应该是0,应该是1
		ms = ms+200;
		
		// With the 200 ms added above, 3600000 becomes 3600200, giving mhour 1, mmin 0 and msecond
		// 0. For ms of -200 or less, the split fields are set to 0 and the day unit is
		// turned off.
		this.mTotalMS = ms;
		if (mTotalMS > 0) {
			mhour = ms / (60 * 60 * 1000);
			mmin = (ms - mhour * 60 * 60 * 1000) / (60 * 1000);
			msecond = (ms - mhour * 60 * 60 * 1000 - mmin * 60 * 1000) / 1000;
			
			decideUnit();
		} else {
			mhour = mmin = msecond = 0;
			decideUnit();
		}
	}

	/**
	 * 设置倒计时时间,单位秒
	 * 
	 * @param second
	 */
	public void setTimeSecond(long second) {
		setTimeMs(second * 1000);
	}

	public boolean isRun() {
		return run;
	}

	/**
	 * 开始运行
	 */
	public synchronized void beginRun() {
		// In the day branch run is false and no timer runs, so isRun() stays false and a
		// later beginRun() takes this branch again.
		if(mEnableDayUnit && mCurrentIsDayUnit){
			//如果天数启用开关关闭时，剩余时间就算超过24小时仍然正常倒计时
			//如果启用天数开关后，仅打印日志，不作任何倒计时操作，显示固定值
			Log.i("AuctionTimerView", "---当时间大于24小时，将不作倒计时动作，显示固定值---");
			stopRun();
			showTimeWithDay();
		}else{
			run = true;
			// The starting value is shown right away, before the timer's own ticks update it.
			setText(getTimeText(mTotalMS));
			launchTimer();
		}
	}

	/**
	 * 
	 * 结束运行
	 */
	public synchronized void stopRun() {
		run = false;
		release();
	}

	private void launchTimer() {
		// Cancelling first means a relaunch never leaves an older timer running; the field is then
		// null, so the check below always creates a new timer.
		release();
		if (mCountDownTimer == null) {
			mCountDownTimer = new CountDownTimer(mTotalMS, 1000) {

				@Override
				public void onTick(long millisUntilFinished) {
					if(mEnableUpdateUi){
						setText(getTimeText(millisUntilFinished));
					}
				}

				@Override
				public void onFinish() {
					// stopRun clears run and drops this timer before the final zero text, so a
					// later beginRun starts fresh; with full size off the text is prefix + "00:00"
					// + suffix, and an exception from the listener is caught and printed.
					try {
						stopRun();
						setText(getTimeText(0));
						if (null != listener) {
							listener.isTime(true);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			mCountDownTimer.start();
		}
	}

	private void release() {
		// Does nothing when no timer exists, so stopRun may be called repeatedly.
		if (null != mCountDownTimer) {
			mCountDownTimer.cancel();
			mCountDownTimer = null;
		}
	}

	/*
	 * UI更新始终保持启用,传入false时仅记录日志
	 * @param enabled
	 */
	public void setEnableUpdateUI(boolean enabled) {
		//不管如何设置,都保持启用
		mEnableUpdateUi = true;
		//如果要求停用,仅做日志
		if (!enabled) {
			Log.i("AuctionTimerView", "---强制更新UI---");
		}
	}

	private CharSequence getTimeText(long time) {
		// Example: 90061000 ms gives hour 25, min 1, second 1; then day 1 and hour 1, so the text
		// is "1天01:01:01" when day > 0.
		long hour = time / (60 * 60 * 1000);
		long min = (time - hour * 60 * 60 * 1000) / (60 * 1000);
		long second = (time - hour * 60 * 60 * 1000 - min * 60 * 1000) / 1000;
		long day = hour / 24;
		hour = hour % 24;
		
		String stringHour;
		if (hour < 10) {
			stringHour = "0" + hour;
		} else {
			stringHour = "" + hour;
		}
		String stringMinute;
		if (min < 10) {
			stringMinute = "0" + min;
		} else {
			stringMinute = min + "";
		}
		String stringSecond;
		if (second < 10) {
			stringSecond = "0" + second;
		} else {
			stringSecond = second + "";
		}
		
		//StringBuffer输出产生字符串
		mStringBuffer.setLength(0);
		mStringBuffer.append(mPrefix);
		// Hours appear only when days or hours are nonzero or full size is forced; e.g. 65000 ms
		// gives "01:05" normally and "00:01:05" with full size.
		if (day > 0 || hour > 0 || mUseFullSizeFormat) {
			if (day > 0) {
				mStringBuffer.append(day);
				mStringBuffer.append("天");
			}
			mStringBuffer.append(stringHour);
			mStringBuffer.append(":");
			mStringBuffer.append(stringMinute);
			mStringBuffer.append(":");
			mStringBuffer.append(stringSecond);
		} else {
			mStringBuffer.append(stringMinute);
			mStringBuffer.append(":");
			mStringBuffer.append(stringSecond);
		}
		mStringBuffer.append(mSuffix);
		
		return mStringBuffer;
	}

	/**
	 * 说明:设置前缀,设置的资源id对应字符串前缀会被添加在计时字符串前,如果获取失败,则之前的前缀会被清空
	 * 
	 * @param rid
	 */
	public void setPrefix(int rid) {
		try {
			// Any failure to resolve the id resets the prefix to empty instead of keeping the old
			// one.
			mPrefix = getContext().getResources().getString(rid);
		} catch (Exception e) {
			mPrefix = "";
		}
	}

	/**
	 * 说明:设置前缀,设置的字符串前缀会被添加在计时字符串前,如果设置null,则之前的前缀会被清空
	 * 
	 * @param prefix
	 */
	public void setPrefix(CharSequence prefix) {
		mPrefix = prefix == null ? "" : prefix;
	}
	
	/**
	 * 说明: 设置后缀,设置的资源id对应字符串后缀会被添加在计时字符串后,如果获取失败,则之前的后缀会被清空
	 * @param rid
	 */
	public void setSuffix(int rid){
		try {
			mSuffix = getContext().getResources().getString(rid);
		} catch (Exception e) {
			mSuffix = "";
		}
	}

	/**
	 * 说明: 设置后缀,设置的字符串后缀会被添加在计时字符串后,如果设置null,则之前的后缀会被清空
	 * @param suffix
	 */
	public void setSuffix(CharSequence suffix){
		mSuffix = suffix == null ? "" : suffix;
	}
	
	public interface OnCountdownTimeListener {
		/**
		 * Called with true from the timer's onFinish.
		 */
		void isTime(boolean isTime);
	}

	public void setOnCountDownTimeListener(
			OnCountdownTimeListener onCountdownTimeListener) {
		this.listener = onCountdownTimeListener;
	}
}
