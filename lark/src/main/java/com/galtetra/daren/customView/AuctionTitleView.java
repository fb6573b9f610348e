/*
 * A RelativeLayout combining a title, a price and an AuctionTimerView countdown for one auction.
 * Callers pass a status and a remaining time in seconds to setRemainTime. updateStatus then picks
 * a string resource for that status. For counting states it uses the string as the timer prefix
 * and starts the countdown through updateRemainTime; for other states it stops the timer and shows
 * the string as fixed text. The finish callback is chained: the timer calls a wrapper that
 * forwards to onTimeout, which calls the listener given to setOnTimeoutListener.
 */
package com.galtetra.daren.customView;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.daren.model.AuctionStatus;

public class AuctionTitleView extends RelativeLayout {
	
	private AuctionTimerView mTimerTextView;
	
	private TextView mTitle;
	
	private TextView mPrice;
	
	/**
	 * Remaining time in seconds as last passed to setRemainTime, with 0 replaced by 1.
	 */
	private long mRemainTime = 0;
	
	private float mCurrentPrice = 0;
	
	/**
	 * 是否自己
	 */
	private boolean mIsSelf = true;
	
	public AuctionTitleView(Context context) {
		super(context);
		init(context);
	}
	
	public AuctionTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public AuctionTitleView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		init(context);
	}
	
	private void init(Context context){
		View v = LayoutInflater.from(context).inflate(R.layout.auction_title_layout, this, true);
		// Full size makes the timer always include hours, e.g. "00:05:23" instead of "05:23".
		mTimerTextView = (AuctionTimerView)v.findViewById(R.id.auction_title_time_count_down);
		//使用全格式时间，如“00：05：23”
		mTimerTextView.setEnableFullSizeFormat(true);
		mTitle = (TextView)v.findViewById(R.id.auction_title_title);
		mPrice = (TextView)v.findViewById(R.id.auction_title_price);
	}
	
	
	/**
	 * 根据不同的状态来处理时间文本，以及涉及时间文本的倒计时逻辑,如果不需要倒计时逻辑,显示指定文本资源
	 * @param auctionStatus
	 */
	private void updateStatus(AuctionStatus auctionStatus){
		Log.i("AuctionTitleView", "---auctionStatus: " + auctionStatus);
		// -1 means no text was chosen; statuses not listed in the switch keep it, and then the
		// timer text is left unchanged.
		int textRid = -1;
		boolean isRunning = false;
		switch (auctionStatus) {
		case STATUS_AUCTION_NULL:
			//拍卖不存在
			if (mIsSelf) {
				textRid = R.string.auction_end;
			}else {
				textRid = R.string.auction_null;
			}
			break;
		case STATUS_AUCTION_READY:
			//等待拍卖开始
			textRid = R.string.auction_remain_time_for_auction_start;
			isRunning = true;
			break;
		case STATUS_FORCE_CLOSE:
			//流拍
		case STATUS_FORCE_CLOSE_REIMBURSING:
			//流拍 - 报销中
		case STATUS_FORCE_CLOSE_REIMBURSED:
			//流拍 - 已报销
			textRid = R.string.auction_force_close;
			break;
		case STATUS_GUARANTEE:
			//拍卖中 - 保证金
		case STATUS_ADD_PRICE:
			//拍卖中 - 无人出价
		case STATUS_ADD_PRICE_ALREADY_HIGHEST:
			//拍卖中 - 出价为最高
		case STATUS_ADD_PRICE_ALREADY_NOT_HIGHEST:
			//拍卖中 - 出价不是最高
			textRid = R.string.auction_remain_time_for_auction_end;
			isRunning = true;
			break;
		case STATUS_GUARANTEE_TIMEOUT:
			//已结束 - 保证金
		case STATUS_ADD_PRICE_TIMEOUT_REIMBURSING:
			//已结束 - 无人出价 - 报销中
		case STATUS_ADD_PRICE_TIMEOUT_REIMBURSED:
			//已结束 - 无人出价 - 已报销
		case STATUS_ADD_PRICE_ALREADY_NOT_HIGHEST_TIMEOUT_REIMBURSING:
			//已结束 - 出价不是最高 - 报销中
		case STATUS_ADD_PRICE_ALREADY_NOT_HIGHEST_TIMEOUT_REIMBURSED:
			//已结束 - 出价不是最高 - 已报销
			textRid = R.string.auction_finish;
			break;
		case STATUS_AUCTION_SUCCESS_NO_PAY:
			//等待支付
			textRid = R.string.auction_remain_time_for_pay;
			isRunning = true;
			break;
		case STATUS_AUCTION_SUCCESS_PAY_TIMEOUT:
			//支付超时
			textRid = R.string.auction_pay_timeout;
			break;
		case STATUS_PAY_SUCCESS:
			//等待任务开始
			textRid = R.string.auction_remain_time_for_task_start;
			isRunning = true;
			break;
		case STATUS_PAY_SUCCESS_REMIND:
			textRid = R.string.auction_remain_time_for_remind_start;
			isRunning = true;
			break;
		case STATUS_TASK_RUNNING:
			textRid = R.string.auction_remain_time_for_task_end;
			isRunning = true;
			break;
		case STATUS_TASK_COMPLETED:
			//任务完成，等待自动好评
			textRid = R.string.auction_remain_time_for_auto_comment;
			isRunning = true;
			break;
		case STATUS_TASK_COMPLAIN_HANDLING:
			//用户投诉，等待达人处理
		case STATUS_TASK_COMPLAIN_HANDLING_NEED_REFUND:
			//用户投诉，等待达人处理 - 待赔付
		case STATUS_TASK_COMPLAIN_COMPLETED_NO_REFUND:
			//投诉处理完成：没有赔款
		case STATUS_TASK_COMPLAIN_COMPLETED_REFUNDING:
			//投诉处理完成：已有赔款 - 赔付中
		case STATUS_TASK_COMPLAIN_COMPLETED_REFUNDED:
			//投诉处理完成：已有赔款 - 已赔偿
		case STATUS_TASK_ALREADY_COMMENT:
			//任务完成，已经手动好评
		case STATUS_TASK_ALREADY_COMMENT_AUTO:
			//任务完成，已经自动好评
			textRid = R.string.auction_task_completed;
			break;
		default:
			break;
		}
		if (-1 != textRid) {
			//如果是倒计时显示
			if (isRunning) {
				//设置前缀并使用时间刷新文本
				mTimerTextView.setPrefix(textRid);
				// Runs after the prefix is set, so the first rendered text already carries the
				// status string.
				updateRemainTime(mRemainTime);
			}else {
				//停止倒计时，直接设置文本
				stopCountDown();
				// The timer is stopped first so no later tick overwrites this fixed text; setText
				// with an id replaces prefix and time together.
				mTimerTextView.setText(textRid);
			}
			Log.i("AuctionTitleView", "--- text: " + getResources().getString(textRid));
		}
		Log.i("AuctionTitleView", "--- needTime: " + isRunning + "    time: " + mRemainTime);
	}
	
	/**
	 * 更新剩余时间，在刷新界面时被调用
	 * @param remainTime
	 */
	private void updateRemainTime(long remainTime){
		// Negative times only stop the timer; 0 cannot arrive from setRemainTime because it is
		// mapped to 1.
		if (remainTime <= 0) {
			stopCountDown();
		}else {
			// The time is stored before startCountDown, but a timer that is already running is not
			// relaunched, so it keeps counting from its earlier value.
			mTimerTextView.setTimeSecond(remainTime);
			startCountDown();
		}
	}
	
	//计时结束处理
	private void onTimeout(){
		if (null != mCountdownTimeListener) {
			mCountdownTimeListener.isTime(true);
		}
	}
	
	private AuctionTimerView.OnCountdownTimeListener mCountdownTimeListener;
	/**
	 * 设置计时超时回调
	 * @param listener
	 */
	public void setOnTimeoutListener(AuctionTimerView.OnCountdownTimeListener listener){
		mCountdownTimeListener = listener;
		// The timer gets a wrapper that forwards only a true value to onTimeout; until this method
		// is called, the timer has no listener and a finish notifies nobody.
		mTimerTextView.setOnCountDownTimeListener(new AuctionTimerView.OnCountdownTimeListener() {
			
			@Override
			public void isTime(boolean isTime) {
				if (isTime) {
					// 时间结束的处理
					onTimeout();
				}
			}
		});
	}
	
	/**
	 * 启动倒计时
	 */
	private void startCountDown(){
		// beginRun is skipped while a timer runs; in day mode run stays false, so each call shows
		// the day count again.
		if (!mTimerTextView.isRun()) {
			mTimerTextView.beginRun();
		}
	}
	
	/**
	 * 停止倒计时
	 */
	public void stopCountDown(){
		mTimerTextView.stopRun();
	}
	
	/**
	 * 设置是否启用UI更新
	 * @param enabled
	 */
	public void setEnableTimerUpdateUI(boolean enabled){
		mTimerTextView.setEnableUpdateUI(enabled);
	}
	
	public void setTitle(CharSequence title){
		mTitle.setText(title);
	}
	
	public String getTitle(){
		CharSequence seq  = mTitle.getText();
		return null == seq ? "" : seq.toString();
	}
	
	/**
	 * 设置拍卖人民币价格
	 * @param price
	 */
	public void setPrice(int price){
		// Stored as a float and returned by getPrice, although the input is a whole number.
		mCurrentPrice = price;
		// 12 sp converted to pixels, e.g. scaledDensity 3.0 gives 36 px; the span covers only
		// index 0, the "￥" sign.
		int rmbSize = (int) (getResources().getDisplayMetrics().scaledDensity * 12);
		SpannableString ss = new SpannableString("￥"+price);
		ss.setSpan(new AbsoluteSizeSpan(rmbSize), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		mPrice.setText(ss);
	}
	
	public float getPrice(){
		return mCurrentPrice;
	}
	
	/**
	 * 设置剩余时间,以及状态,根据具体的状态来显示剩余时间
	 * @param auctionStatus
	 * @param time 剩余时间,单位秒
	 */
	public void setRemainTime(AuctionStatus auctionStatus, long time){
		//为0时按1s处理,防止后续逻辑判定时间是否结束错误
		mRemainTime = time==0 ? 1 : time;
		updateStatus(auctionStatus);
	}
	
	public void setIsSelf(boolean isSelf){
		mIsSelf = isSelf;
	}
	
}
