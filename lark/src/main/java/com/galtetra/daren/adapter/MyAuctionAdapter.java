/*
 * Adapts auction entries for an Android list, inflating one row per item and reusing rows through
 * a ViewHolder kept in each row's tag. While binding a row, getView sets an avatar, title, label,
 * time and address, then switches on the item's status code to fill the state badge, the
 * right-hand button and, for some codes, a countdown TimerView. When a countdown ends, onTimerOver
 * moves the item to a follow-up status and re-renders, or asks the registered listener to refresh.
 * Clicks go to the same listener as bodyClick or rightClick. Whether a right-button tap counts as
 * a rightClick depends on the text colour chosen during binding. The two time bases must be set
 * before rows bind for countdowns to use them, and stopAllTimer halts every row inflated so far.
 */
package com.galtetra.daren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.view.TimerView;
import com.galtetra.daren.R;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.httplib.models.obj.auction.AuctionBaseInfo;
import com.galtetra.httplib.models.obj.auction.LabelBaseInfo;
import com.galtetra.httplib.models.obj.auction.RespAuctionListInfo;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ScreenUtils;
import com.tendcloud.tenddata.ab;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class MyAuctionAdapter extends BaseAdapter implements View.OnClickListener, TimerView.OnCountdownTimerListener {

	/**
	 * Backing items in display order. Both constructors and addItem copy element references into
	 * this list, so later changes to the caller's list do not reach it.
	 */
	private List<RespAuctionListInfo> list = new ArrayList<>();
	/**
	 * Every row view this adapter has inflated, in inflation order. Entries are added in getView
	 * and never removed, so stopAllTimer can reach rows that are currently off screen.
	 */
	private List<View> viewList = new ArrayList<>();
	private Context context;
	private CenterCrop mCenterCrop;
	private CropCircleTransformation mCropCircleTransformation;
	/**
	 * -1 marks each time base as unset; setRequstNetTime and setServiceTime accept only the first
	 * value. Both are passed unchanged to DateUtils.getCountDownTime.
	 */
	private long requstNetTime = -1;
	private int serviceTime = -1;

	public MyAuctionAdapter(Context context) {
		this.context = context;
		// These transformations are built from ab.mContext, not from the context argument as the
		// other constructor does.
		mCenterCrop =new CenterCrop(ab.mContext);
		mCropCircleTransformation =new CropCircleTransformation(ab.mContext);
	}

	public MyAuctionAdapter(Context context, List<RespAuctionListInfo> list) {
		this.context = context;
		this.list.addAll(list);
		mCenterCrop =new CenterCrop(context);
		mCropCircleTransformation =new CropCircleTransformation(context);
	}

	/**
	 * Appends only; the caller has to call notifyDataSetChanged for the list to redraw.
	 */
	public void addItem(List<RespAuctionListInfo> list) {
		this.list.addAll(list);
	}

	/**
	 * Empties the items without notifying the list; the rows already in viewList stay there.
	 */
	public void clearAllItem() {
		this.list.clear();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Out-of-range positions are clamped instead of throwing: with 3 items, position -1 gives
		// item 0 and position 5 gives item 2. An empty list gives null, which getView and
		// onTimerOver check for.
		if (getCount() == 0)
			return null;
		if (position <= 0)
			return list.get(0);
		if (position >= getCount() - 1)
			return list.get(getCount() - 1);

		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so they are not stable across addItem or clearAllItem.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated with a null parent, so the layout params on the item's root are not applied
			// against the list.
			convertView = LayoutInflater.from(context).inflate(R.layout.my_auction_item, null);
			holder = new ViewHolder();

			holder.rlBody = (RelativeLayout) convertView.findViewById(R.id.my_auction_item_rl_body);
			holder.ivAvatar = (ImageView) convertView.findViewById(R.id.my_auction_item_iv_avatar);
			holder.tvName = (TextView) convertView.findViewById(R.id.my_auction_item_tv_name);
			holder.tvTitle = (TextView) convertView.findViewById(R.id.my_auction_item_tv_title);
			holder.tvLabel = (TextView) convertView.findViewById(R.id.my_auction_item_tv_label);
			holder.tvTime = (TextView) convertView.findViewById(R.id.my_auction_item_tv_time);
			holder.tvAddress = (TextView) convertView.findViewById(R.id.my_auction_item_tv_address);
			holder.tvState = (TextView) convertView.findViewById(R.id.my_auction_item_tv_state);
			holder.tvTimer = (TimerView) convertView.findViewById(R.id.my_auction_item_tv_timer);
			holder.tvLeft = (TextView) convertView.findViewById(R.id.my_auction_item_tv_left);
			holder.tvRight = (TextView) convertView.findViewById(R.id.my_auction_item_tv_right);

			// Listeners are attached once per new row. The position they act on comes from the
			// tags that are rebound below on every call.
			holder.rlBody.setOnClickListener(this);
			holder.tvLeft.setOnClickListener(this);
			holder.tvRight.setOnClickListener(this);

			convertView.setTag(holder);

			// The adapter handles every row's countdown end itself. It tells rows apart by the
			// flag set on each timer.
			holder.tvTimer.setOnCountDownTimerListener(this);

			// The row is recorded here, so stopAllTimer can later read its holder through getTag.
			viewList.add(convertView);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// A recycled row may show a new position, so the tags are reset on every bind; onClick
		// casts them back to Integer.
		holder.rlBody.setTag(position);
		holder.tvRight.setTag(position);
		holder.tvLeft.setTag(position);

		// This flag comes back as the Object argument of onTimerOver, which casts it to Integer
		// and looks the item up by it.
		holder.tvTimer.setFlag(position);

		if (getItem(position) != null) {
			RespAuctionListInfo info = (RespAuctionListInfo) getItem(position);

			// With a head URL, a 70x70 image is loaded, cropped centre then circle. Without one,
			// Glide.clear cancels any load still pending for a recycled view before the default
			// avatar is set.
			if (!TextUtils.isEmpty(info.getAuctionBaseInfo().getAuctionUserInfo().getHead())) {
				Glide.with(context).load(ImageUtils.getNetWorkImageUrl(context, 70, 70, info.getAuctionBaseInfo().getAuctionUserInfo().getHead()))
						.bitmapTransform(mCenterCrop,mCropCircleTransformation).placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(holder.ivAvatar);
			} else {
				Glide.clear(holder.ivAvatar);
				holder.ivAvatar.setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
			}
			holder.tvName.setText(info.getAuctionBaseInfo().getAuctionUserInfo().getNickname());
			holder.tvTitle.setText(info.getAuctionBaseInfo().getTitle());
			// A missing category or an empty label list leaves its part of the label empty.
			AuctionBaseInfo base = info.getAuctionBaseInfo();
			// For example, category "A" and first label "B" give "AB".
			holder.tvLabel.setText((base.getRespCategory() == null ? "" : base.getRespCategory().getName())
					+ (base.getLabelBaseInfo() == null || base.getLabelBaseInfo().isEmpty() ? "" : base.getLabelBaseInfo().get(0).getName()));
			// Text built by DateUtils from the activity's start and end times.
			holder.tvTime.setText(DateUtils.getTimeStringMagic5(info.getAuctionBaseInfo().getActivityStartTime(), info.getAuctionBaseInfo().getActivityEndTime()));

			RespBizPlaceBaseInfo placeInfo = info.getAuctionBaseInfo().getRespBizPlaceBaseInfo();
			// Cleared first so a recycled row never keeps an old address. City+district+address is
			// written when both objects exist, and a non-null place name then overwrites it. For
			// example, name "Hall" wins over "CityDistrict12 Road".
			holder.tvAddress.setText("");
			if(placeInfo != null){
				if (placeInfo.getCityObj() != null && placeInfo.getDistrictObj() != null) {
					holder.tvAddress.setText(placeInfo.getCityObj().getName() + placeInfo.getDistrictObj().getName() + placeInfo.getAddress());
				}

				if (placeInfo.getName() != null) {
					holder.tvAddress.setText(placeInfo.getName());
				}
			}
			

			// Defaults for every status. Only codes 109, 108, 106 and 102 below start the timer
			// again, so any other status shows no countdown.
			holder.tvLeft.setText("￥" + info.getCurMoney());
			holder.tvTimer.setText("");
			holder.tvTimer.stopRun();

			// Grey #828384 right text with no icon and zero padding marks a non-actionable button.
			// Red #ed4d4d text with the auction icon and 12dp right padding marks an actionable
			// one, and onClick reads this colour back.
			switch (info.getStatus()) {
			case 110:
			case 111:
				holder.tvState.setText("竞价成功");
				holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_black);
				holder.tvRight.setText("已确认");
				holder.tvRight.setTextColor(Color.parseColor("#828384"));
				holder.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				holder.tvRight.setPadding(0, 0, 0, 0);
				break;
			case 107:
				holder.tvState.setText("竞价成功");
				holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_black);
				holder.tvRight.setText("付款超时");
				holder.tvRight.setTextColor(Color.parseColor("#828384"));
				holder.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				holder.tvRight.setPadding(0, 0, 0, 0);
				break;
			case 120:
				holder.tvState.setText("竞价成功");
				holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_black);
				holder.tvRight.setText("投诉处理中");
				holder.tvRight.setTextColor(Color.parseColor("#828384"));
				holder.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				holder.tvRight.setPadding(0, 0, 0, 0);
				break;
			case 119:
				holder.tvState.setText("竞价成功");
				holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_black);
				holder.tvRight.setText("已退款");
				holder.tvRight.setTextColor(Color.parseColor("#828384"));
				holder.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				holder.tvRight.setPadding(0, 0, 0, 0);
				break;
			case 118:
				holder.tvState.setText("竞价成功");
				holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_black);
				holder.tvRight.setText("退款中");
				holder.tvRight.setTextColor(Color.parseColor("#828384"));
				holder.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				holder.tvRight.setPadding(0, 0, 0, 0);
				break;
			case 114:
				holder.tvState.setText("竞价成功");
				holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_black);
				holder.tvRight.setText("投诉处理完成");
				holder.tvRight.setTextColor(Color.parseColor("#828384"));
				holder.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				holder.tvRight.setPadding(0, 0, 0, 0);
				break;
			case 113:
				holder.tvState.setText("竞价成功");
				holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_black);
				holder.tvRight.setText("投诉处理中");
				holder.tvRight.setTextColor(Color.parseColor("#828384"));
				holder.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				holder.tvRight.setPadding(0, 0, 0, 0);
				break;
			case 112:
				holder.tvState.setText("竞价成功");
				holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_black);
				holder.tvRight.setText("活动进行中");
				holder.tvRight.setTextColor(Color.parseColor("#828384"));
				holder.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				holder.tvRight.setPadding(0, 0, 0, 0);
				break;
			case 109:
				holder.tvState.setText("竞价成功");
				holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_black);
				holder.tvRight.setText("去评价");
				holder.tvRight.setTextColor(Color.parseColor("#ed4d4d"));
				// Red text here makes a right-button tap a rightClick. The padding is converted
				// from dp so it scales with screen density.
				holder.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.set_icon_auction), null);
				holder.tvRight.setPadding(0, 0, ScreenUtils.dpToPxInt(context, 12), 0);

				holder.tvTimer.setPrefix("距评价结束");
				// When the countdown to the comment end reaches zero, onTimerOver changes 109 into
				// 111.
				holder.tvTimer.setTimes(DateUtils.getCountDownTime(serviceTime, info.getCommentEndTime(), requstNetTime));
				break;
			case 108:
				holder.tvState.setText("竞价成功");
				holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_black);
				holder.tvRight.setText("活动未开始");
				holder.tvRight.setTextColor(Color.parseColor("#828384"));
				holder.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				holder.tvRight.setPadding(0, 0, 0, 0);

				holder.tvTimer.setPrefix("距活动开始");
				// Counts down to the activity start; on expiry, onTimerOver changes 108 into 112.
				holder.tvTimer.setTimes(DateUtils.getCountDownTime(serviceTime, info.getAuctionBaseInfo().getActivityStartTime(), requstNetTime));
				break;
			case 106:
				holder.tvState.setText("竞价成功");
				holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_black);
				holder.tvRight.setText("活动费用￥" + info.getPayMoney());
				holder.tvRight.setTextColor(Color.parseColor("#ed4d4d"));
				holder.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.set_icon_auction), null);
				holder.tvRight.setPadding(0, 0, ScreenUtils.dpToPxInt(context, 12), 0);

				holder.tvTimer.setPrefix("距付款结束");
				// Counts down to the pay end; on expiry, onTimerOver changes 106 into 107.
				holder.tvTimer.setTimes(DateUtils.getCountDownTime(serviceTime, info.getPayEndTime(), requstNetTime));
				break;
			case 105:
				holder.tvState.setText("竞价失败");
				holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_grey);
				holder.tvRight.setText("已退款");
				holder.tvRight.setTextColor(Color.parseColor("#828384"));
				holder.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				holder.tvRight.setPadding(0, 0, 0, 0);
				break;
			case 116:
				holder.tvState.setText("竞价中止");
				holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_grey);
				holder.tvRight.setText("已退款");
				holder.tvRight.setTextColor(Color.parseColor("#828384"));
				holder.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				holder.tvRight.setPadding(0, 0, 0, 0);
				break;
			case 115:
				holder.tvState.setText("竞价中止");
				holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_grey);
				holder.tvRight.setText("退款中");
				holder.tvRight.setTextColor(Color.parseColor("#828384"));
				holder.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				holder.tvRight.setPadding(0, 0, 0, 0);
				break;
			case 104:
				holder.tvState.setText("竞价失败");
				holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_grey);
				holder.tvRight.setText("退款中");
				holder.tvRight.setTextColor(Color.parseColor("#828384"));
				holder.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				holder.tvRight.setPadding(0, 0, 0, 0);
				break;
			case 102:
				holder.tvState.setText("竞价进行中");
				holder.tvState.setBackgroundResource(R.drawable.bg_jingpai_label_black);
				// The bid action is offered only when the current price is at least the user's
				// amount. Otherwise the same price text shows with a grey, non-actionable button.
				if (info.getCurMoney() >= info.getUserMoney()) {
					SpannableStringBuilder priceStyle = new SpannableStringBuilder("当前价￥" + info.getCurMoney());
					// The span starts after the three-character prefix, so only the currency sign
					// and amount turn red. For example, curMoney 50 gives a length of 6 and a span
					// of 3..6.
					priceStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#ed4d4d")), 3, priceStyle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

					holder.tvLeft.setText(priceStyle);
					holder.tvRight.setText("我要出价");
					holder.tvRight.setTextColor(Color.parseColor("#ed4d4d"));
					holder.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.set_icon_auction), null);
					holder.tvRight.setPadding(0, 0, ScreenUtils.dpToPxInt(context, 12), 0);
				} else {
					SpannableStringBuilder priceStyle = new SpannableStringBuilder("当前价￥" + info.getCurMoney());
					priceStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#ed4d4d")), 3, priceStyle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

					holder.tvLeft.setText(priceStyle);
					holder.tvRight.setText("竞价进行中");
					holder.tvRight.setTextColor(Color.parseColor("#828384"));
					holder.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
					holder.tvRight.setPadding(0, 0, 0, 0);
				}
				holder.tvTimer.setPrefix("");
				// An empty prefix shows the bare countdown to the auction end. On expiry,
				// onTimerOver asks the listener to refresh and does not change the status.
				holder.tvTimer.setTimes(DateUtils.getCountDownTime(serviceTime, info.getAuctionBaseInfo().getAuctionEndTime(), requstNetTime));
				break;

			default:
				break;
			}
		}

		return convertView;
	}

	/**
	 * Caches a row's child views so findViewById runs only when a row is inflated. It is stored as
	 * the row's tag.
	 */
	class ViewHolder {
		RelativeLayout rlBody;
		ImageView ivAvatar;
		TextView tvName;
		TextView tvTitle;
		TimerView tvTimer;
		TextView tvLabel;
		TextView tvTime;
		TextView tvAddress;
		TextView tvState;
		TextView tvLeft;
		TextView tvRight;
	}

	@Override
	public synchronized void onTimerOver(Object flag) {
		Log.d("isTime", " " + flag);
		if (getItem((Integer) flag) != null) {
			RespAuctionListInfo auctionInfo = (RespAuctionListInfo) getItem((Integer) flag);

			switch (auctionInfo.getStatus()) {
			case 109:
				auctionInfo.setStatus(111);
				notifyDataSetChanged();
				break;
			case 108:
				auctionInfo.setStatus(112);
				notifyDataSetChanged();
				break;
			case 106:
				auctionInfo.setStatus(107);
				notifyDataSetChanged();
				break;
			case 104:
				auctionInfo.setStatus(105);
				notifyDataSetChanged();
				break;
			case 115:
				auctionInfo.setStatus(116);
				notifyDataSetChanged();
				break;
			case 102:
				if (mOnClickListener != null)
					mOnClickListener.refresh();
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Covers every row ever inflated, including ones not currently on screen, so it can be used
	 * when the list goes away.
	 */
	public void stopAllTimer() {
		for (View view : viewList) {
			ViewHolder holder = (ViewHolder) view.getTag();
			holder.tvTimer.stopRun();
		}
	}

	/**
	 * Only the first call while the value is still negative is kept, and later calls are ignored.
	 * Rows bound before this call compute countdowns with -1.
	 */
	public void setRequstNetTime(long baseTime) {
		if (requstNetTime < 0) {
			requstNetTime = baseTime;
		}
	}

	/**
	 * Same one-time rule as setRequstNetTime: the value can be set once and is never reset.
	 */
	public void setServiceTime(int baseTime) {
		if (serviceTime < 0) {
			serviceTime = baseTime;
		}
	}

	@Override
	public void onClick(View v) {
		// Every enter is paired with the exit call, including on the early return when no listener
		// is registered.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		if (mOnClickListener == null) {
			NBSEventTraceEngine.onClickEventExit();
			return;
		}
		int id = v.getId();
		// Taps on the row body or the price text always count as bodyClick. The item comes from
		// the position tag through the clamped getItem.
		if (id == R.id.my_auction_item_rl_body || id == R.id.my_auction_item_tv_left) {
			mOnClickListener.bodyClick(getItem((Integer) v.getTag()));
		} else {
			// grey text on the right button means it is not actionable
			if (((TextView) v).getCurrentTextColor() == Color.parseColor("#828384"))
				mOnClickListener.bodyClick(getItem((Integer) v.getTag()));
			else
				mOnClickListener.rightClick(getItem((Integer) v.getTag()));
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	/**
	 * May be null. Then clicks do nothing, and a finished bidding countdown triggers no refresh.
	 */
	private OnClickListener mOnClickListener;

	public void setOnClickListener(OnClickListener onClickListener) {
		mOnClickListener = onClickListener;
	}

	/**
	 * Each callback receives getItem's result as an Object, which is a RespAuctionListInfo or
	 * null; refresh takes no item and fires only for status 102.
	 */
	public interface OnClickListener {
		public void rightClick(Object flag);

		public void bodyClick(Object flag);

		public void refresh();
	}

}
