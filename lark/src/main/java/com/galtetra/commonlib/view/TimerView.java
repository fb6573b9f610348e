package com.galtetra.commonlib.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

public class TimerView extends TextView {

	private static final long ONE_DAY_TIME = 24*60*60*1000;
	private static final long ONE_HOUR_TIME = 60*60*1000;//一小时
	private static final long COUNT_DOWN_INTERVAL = 1000;

	private CountDownTimer mCountDownTimer;
	private long mCountdownInterval = COUNT_DOWN_INTERVAL;
	private long mTickInterval = COUNT_DOWN_INTERVAL;
	private long mTime;
	private CharSequence mPrefix = "";   // 默认空字符串
	private CharSequence mSuffix = "";
	private StringBuffer mStringBuffer = new StringBuffer();
	private OnCountdownTimerListener mOnCountdownTimerListener;
	private Object mFlagObject;

	public interface OnCountdownTimerListener{
		void onTimerOver(Object flag);
	}

	public TimerView(Context context){
		this(context,null);
	}
	public TimerView(Context context,AttributeSet attrs){
		this(context,attrs,0);
	}
	public TimerView(Context context,AttributeSet attrs,int defUI){
		super(context,attrs,defUI);
	}

	public void setTimes(long mTime) {
		this.mTime = mTime;
		beginRun();
	}

	public void setCountdownInterval(long countdownInterval) {
		mTickInterval = countdownInterval;
	}
	/**
	 * Cancelling first keeps only one timer writing to the text.
	 */
	public synchronized void beginRun() {
		if(mCountDownTimer != null)
			mCountDownTimer.cancel();

		setText(timeToString(mTime));
		long time = 0;
		// Longer spans run in chunks and onFinish restarts the next chunk. Example: 2 days + 3 h =
		// 183,600,000 ms. The remainder 10,800,000 runs first, then one day at a time; the last day
		// runs hour by hour and the last hour second by second.
		if(mTime > ONE_DAY_TIME){//大于一天的都直接按天计算，剩余的时间再到此方法重新计算
			mCountdownInterval = mTime % ONE_DAY_TIME ;
			// An exact multiple runs one unit and owes the rest. Exactly one day falls into the hour
			// branch: 86,400,000 % 3,600,000 = 0.
			if(mCountdownInterval == 0){
				mCountdownInterval = ONE_DAY_TIME;
				time = mCountdownInterval;
				mTime -= time;
			}else{
				time = mCountdownInterval;
				mTime -= time;
			}
		}else if(mTime <= ONE_DAY_TIME && mTime > ONE_HOUR_TIME){ //小于一天，大于一小时的都直接按小时计算，剩余的时间再到此方法重新计算
			mCountdownInterval = mTime % ONE_HOUR_TIME ;
			if(mCountdownInterval == 0){
				mCountdownInterval = ONE_HOUR_TIME;
				time = mCountdownInterval;
				mTime -= time;
			}else{
				time = mCountdownInterval;
				mTime -= time;
			}
		}else if(mTime <= ONE_HOUR_TIME){//小于一小时了，直接计算时间
			mCountdownInterval = mTickInterval;
			time = mTime;
			mTime = 0;
		}

		mCountDownTimer = new CountDownTimer(time, mCountdownInterval) {
			@Override
			public void onTick(long millisUntilFinished) {
				// The time left is what later chunks still owe (mTime) plus this chunk's remainder.
				setText(timeToString(mTime + millisUntilFinished));
			}
			@Override
			public void onFinish() {
				// mTime 0 marks the last chunk. Any other value is time still owed, so beginRun
				// schedules it.
				if(mTime == 0) {
					setText(timeToString(0));
					if(mOnCountdownTimerListener!=null){
					   mOnCountdownTimerListener.onTimerOver(mFlagObject);
					}

				}else {

					beginRun();
				}
			}
		};
		mCountDownTimer.start();
	}

	/**
	 * Only the largest unit is shown: 90,061,000 gives "1天", 5,430,000 gives "1小时", 125,000 gives
	 * "2分5秒". The shared buffer makes this safe only on one thread.
	 */
	private String timeToString(long time) {
		mStringBuffer.setLength(0);
		mStringBuffer.append(mPrefix);
		long day = 0,hour = 0,min = 0,second = 0;
		day = time / (24*60*60*1000);
		time = time % (24*60*60*1000);
		if(day > 0){
			mStringBuffer.append(day);
			mStringBuffer.append("天");
			mStringBuffer.append(mSuffix);
			return mStringBuffer.toString();
		}
 		hour = time / (60*60*1000);
 		time = time % (60*60*1000);
 		if(hour > 0){
 			mStringBuffer.append(hour);
			mStringBuffer.append("小时");
			mStringBuffer.append(mSuffix);
			return mStringBuffer.toString();
 		}
		min = time / (60*1000);
		second = time % (60*1000) / 1000 ;
		mStringBuffer.append(min);
		mStringBuffer.append("分");
		mStringBuffer.append(second);
		mStringBuffer.append("秒");
		mStringBuffer.append(mSuffix);
		return mStringBuffer.toString();
	}

	public synchronized void stopRun() {
		if(mCountDownTimer != null)
			mCountDownTimer.cancel();
	}

	/**
	 * 前缀
	 * @param id 资源id
	 */
	public void setPrefix(int id){
		mPrefix = getContext().getResources().getString(id);
	}
	/**
	 * 前缀
	 * @param str
	 */
	public void setPrefix(CharSequence str){
		// Null becomes "" so append never writes "null".
		mPrefix = (str != null) ? str : "";
	}

	/**
	 * 后缀
	 * @param id 资源id
	 */
	public void setSuffix(int id){
		mSuffix = getContext().getResources().getString(id);
	}
	public void setSuffix(CharSequence str){
		mSuffix = (str != null) ? str : "";
	}

	public void setFlag(Object object){
		this.mFlagObject = object;
	}

	public void setOnCountDownTimerListener(OnCountdownTimerListener onCountdownTimerListener){
		this.mOnCountdownTimerListener = onCountdownTimerListener;
	}


}
