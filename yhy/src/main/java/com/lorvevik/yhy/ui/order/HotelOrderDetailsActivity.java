/*
 * Shows a read-only price breakdown for an order passed in through Intent extras: one row per SKU,
 * then the discount, the amount payable and the undiscounted total. gotoHotelOrderDetailsActivity
 * packs the SKU list, pay type, item type and voucher under the shared key constants. initView
 * unpacks them, injects the views and calls setView once. setView picks a row style by item type:
 * hotel rows are sorted by time and titled with a date plus a breakfast label, while line, spot
 * and city-activity rows use each SKU's own title. Tapping the page or pressing back closes it
 * with a slide animation.
 */
package com.lorvevik.yhy.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.util.DateUtil;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.tm.TmItemSku;
import com.lorvevik.yhy.net.model.tm.TmItemSkuList;
import com.lorvevik.yhy.net.model.tm.VoucherResult;
import com.lorvevik.yhy.ui.scenichoteldetail.BreadfastTypeUtil;
import com.lorvevik.yhy.ui.scenichoteldetail.PayTypeUtil;

import java.util.Collections;
import java.util.Comparator;

/**
 * 酒店订单详情
 * 
 */
public class HotelOrderDetailsActivity extends BaseActivity {
	/**
	 * Extra keys shared by gotoHotelOrderDetailsActivity, which writes them, and initView, which
	 * reads them; changing one side without the other breaks the hand-off.
	 */
	private static final String ITEMSKUVO = "ITEMSKUVO";
	private static final String PAYTYPE = "PAYTYPE";
	private static final String ITEMTYPE = "ITEMTYPE";
	private static final String RESULT = "RESULT";
	private TmItemSkuList mTmItemSkuList;
	private String mPayType;
	private String itemType;
	private VoucherResult voucherResult;

	private LayoutInflater mInflater;
	/**
	 * Running sum of price times num over every row, added to by setView. It starts at zero and is
	 * never reset, so it holds the right sum only while setView runs once per activity instance.
	 */
	long totalPrice = 0;
	@ViewInject(R.id.ll_content)
	private LinearLayout mContent;
	@ViewInject(R.id.tv_totalpay)
	private TextView mTvToalPay;
	@ViewInject(R.id.tv_paytype)
	private TextView mTvPayType;
	@ViewInject(R.id.tv_allcount)
	private TextView mAllCount;
	@ViewInject(R.id.ll_hotelorderdetails)
	private RelativeLayout mLayoutOrderDetails;
	@ViewInject(R.id.discount_layout)
	private RelativeLayout mDisCountLayout;
	@ViewInject(R.id.tv_discount)
	private TextView mDiscount;
	@ViewInject(R.id.sv_details)
	LinearLayout mDetailsScrollView;

	/**
	 * Opens this screen with the given data. context is cast to Activity for the entry animation,
	 * so it must be an Activity and not an application context. tmItemSkuList and voucherResult
	 * travel as Serializable extras.
	 */
	public static void gotoHotelOrderDetailsActivity(Context context, TmItemSkuList tmItemSkuList, String payType,
			String itemType, VoucherResult voucherResult) {
		Intent intent = new Intent(context, HotelOrderDetailsActivity.class);
		intent.putExtra(ITEMSKUVO, tmItemSkuList);
		intent.putExtra(PAYTYPE, payType);
		intent.putExtra(ITEMTYPE, itemType);
		intent.putExtra(RESULT, voucherResult);
		context.startActivity(intent);
		((Activity) context).overridePendingTransition(R.anim.push_up_in1, R.anim.push_up_out1);
	}

	@Override
	public View onLoadContentView() {
		return View.inflate(this, R.layout.activity_hotelorderdetails, null);
	}

	@Override
	public View onLoadNavView() {
		return null;
	}

	@Override
	public boolean isTopCover() {
		return false;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		// Injection must come first, and mInflater must be set before setView, because setView
		// writes into the injected views and inflates rows with mInflater.
		ViewUtils.inject(this);
		mTmItemSkuList = (TmItemSkuList) getIntent().getSerializableExtra(ITEMSKUVO);
		mPayType = getIntent().getStringExtra(PAYTYPE);
		itemType = getIntent().getStringExtra(ITEMTYPE);
		voucherResult = (VoucherResult) getIntent().getSerializableExtra(RESULT);
		mInflater = LayoutInflater.from(this);
		setView();
		initClick();
	}

	private void initClick() {
		// The outer layout and the details container both close the screen on tap; the
		// NBSEventTraceEngine enter and exit calls bracket each click handler.
		mLayoutOrderDetails.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				finishActivity();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		mDetailsScrollView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				finishActivity();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}

	/**
	 * Back is consumed here so the screen closes through finishActivity with its exit animation;
	 * any other key falls through to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finishActivity();
			return true;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * overridePendingTransition is called right after finish so that it sets the closing animation
	 * for this screen.
	 */
	private void finishActivity() {
		finish();
		overridePendingTransition(R.anim.push_up_in2, R.anim.push_up_out2);
	}

	private void setView() {

		// itemType must not be null, since equals is called on it; a missing ITEMTYPE extra throws
		// a NullPointerException here. An item type that matches no branch leaves every price view
		// untouched.
		if (itemType.equals("HOTEL")) {
			if (mTmItemSkuList != null) {
				// 根据早餐返回不同的Type
				String type = BreadfastTypeUtil.getBreakfastType(mTmItemSkuList.hasBreakfast);
				// Sorts the list in place by time, ascending. Collections.sort is stable, so SKUs
				// with equal times keep their received order. Only the hotel branch sorts; the
				// other branches show rows as received.
				if (mTmItemSkuList.mSkuVOs != null)
				Collections.sort(mTmItemSkuList.mSkuVOs, new Comparator<TmItemSku>() {
					@Override
					public int compare(TmItemSku arg0, TmItemSku arg1) {
						// 升序
						return arg0.time < arg1.time ? -1 : (arg0.time > arg1.time ? 1 : 0);
					}
				});
				// Each SKU gets one inflated row. Its title is the date formatted as yyyy-MM-dd,
				// eight spaces, then the breakfast label. Its price column shows the formatted
				// unit price, " x ", then the quantity.
				if (mTmItemSkuList.mSkuVOs != null && mTmItemSkuList.mSkuVOs.size() != 0) {
					for (int i = 0; i < mTmItemSkuList.mSkuVOs.size(); i++) {
						View view = mInflater.inflate(R.layout.hotelorderdrtails_item, null);
						TextView title = (TextView) view.findViewById(R.id.tv_title);
						TextView price = (TextView) view.findViewById(R.id.tv_totalpay);
						title.setText(DateUtil.convert2String(mTmItemSkuList.mSkuVOs.get(i).time, "yyyy-MM-dd")
								+ "        " + type);
						price.setText(StringUtil.converRMb2YunWithFlag(this, mTmItemSkuList.mSkuVOs.get(i).price)
								+ " x " + mTmItemSkuList.mSkuVOs.get(i).num);
						// Example: rows priced 300 x 1 and 320 x 2 add 300 and then 640, which
						// leaves totalPrice at 940 for the summary below.
						totalPrice += mTmItemSkuList.mSkuVOs.get(i).price * mTmItemSkuList.mSkuVOs.get(i).num;
						mContent.addView(view);
					}
				}
			}
			// Only the hotel branch shows a payment type; the other branches hide this view.
			mTvPayType.setText(PayTypeUtil.getPayType(this, mPayType));
			// A voucher value of zero or less counts as no discount. Otherwise the payable amount
			// is totalPrice minus the voucher value, while mAllCount still shows the full sum.
			// With totalPrice 940 and a voucher of 100, the discount shows 100 after "- ", the
			// payable amount is 840 and the total is 940. A null voucher shows a zero discount.
			if (voucherResult != null) {
				if (voucherResult.value <= 0) {
					mDiscount.setText("-" + StringUtil.converRMb2YunWithFlag(this, 0L));
					mTvToalPay.setText(StringUtil.converRMb2YunWithFlag(this, totalPrice));
					mAllCount.setText(StringUtil.converRMb2YunWithFlag(this, totalPrice));
				} else {
					mDiscount.setText("- " + StringUtil.converRMb2YunWithFlag(this, voucherResult.value));
					mTvToalPay.setText(StringUtil.converRMb2YunWithFlag(this, totalPrice - voucherResult.value));
					mAllCount.setText(StringUtil.converRMb2YunWithFlag(this, totalPrice));
				}
			} else {
				mDiscount.setText("- " + StringUtil.converRMb2YunWithFlag(this, 0L));
				mTvToalPay.setText(StringUtil.converRMb2YunWithFlag(this, totalPrice));
				mAllCount.setText(StringUtil.converRMb2YunWithFlag(this, totalPrice));

			}
		} else if ("FREE_LINE".equals(itemType)
				|| "TOUR_LINE".equals(itemType)
				|| "FREE_LINE_ABOARD".equals(itemType)
				|| "TOUR_LINE_ABOARD".equals(itemType)) {
			// Line products get rows titled with each SKU's own title, with no sorting and no
			// breakfast label. The total and the discount are worked out the same way as in the
			// hotel branch.
			if (mTmItemSkuList != null && mTmItemSkuList.mSkuVOs != null && mTmItemSkuList.mSkuVOs.size() != 0) {
				for (int i = 0; i < mTmItemSkuList.mSkuVOs.size(); i++) {
					View view = mInflater.inflate(R.layout.hotelorderdrtails_item, null);
					TextView title = (TextView) view.findViewById(R.id.tv_title);
					TextView price = (TextView) view.findViewById(R.id.tv_totalpay);
					title.setText(mTmItemSkuList.mSkuVOs.get(i).title);
					price.setText(StringUtil.converRMb2YunWithFlag(this, mTmItemSkuList.mSkuVOs.get(i).price) + " x "
							+ mTmItemSkuList.mSkuVOs.get(i).num);
					totalPrice += mTmItemSkuList.mSkuVOs.get(i).price * mTmItemSkuList.mSkuVOs.get(i).num;
					mContent.addView(view);
				}
			}
			if (voucherResult != null) {
				if (voucherResult.value <= 0) {
					mDiscount.setText("-" + StringUtil.converRMb2YunWithFlag(this, 0L));
					mTvToalPay.setText(StringUtil.converRMb2YunWithFlag(this, totalPrice));
					mAllCount.setText(StringUtil.converRMb2YunWithFlag(this, totalPrice));
				} else {
					mDiscount.setText("- " + StringUtil.converRMb2YunWithFlag(this, voucherResult.value));
					mTvToalPay.setText(StringUtil.converRMb2YunWithFlag(this, totalPrice - voucherResult.value));
					mAllCount.setText(StringUtil.converRMb2YunWithFlag(this, totalPrice));
				}
			} else {
				mDiscount.setText("- " + StringUtil.converRMb2YunWithFlag(this, 0L));
				mTvToalPay.setText(StringUtil.converRMb2YunWithFlag(this, totalPrice));
				mAllCount.setText(StringUtil.converRMb2YunWithFlag(this, totalPrice));
			}
			// Line products show no payment type.
			mTvPayType.setVisibility(View.GONE);
		} else if (itemType.equals("SPOTS") || itemType.equals("CITY_ACTIVITY")) {
			// Spot and city-activity rows are built the same way as line product rows, again in
			// the order received.
			if (mTmItemSkuList != null && mTmItemSkuList.mSkuVOs != null && mTmItemSkuList.mSkuVOs.size() != 0) {
				for (int i = 0; i < mTmItemSkuList.mSkuVOs.size(); i++) {
					View view = mInflater.inflate(R.layout.hotelorderdrtails_item, null);
					TextView title = (TextView) view.findViewById(R.id.tv_title);
					TextView price = (TextView) view.findViewById(R.id.tv_totalpay);
					title.setText(mTmItemSkuList.mSkuVOs.get(i).title);
					price.setText(StringUtil.converRMb2YunWithFlag(this, mTmItemSkuList.mSkuVOs.get(i).price) + " x "
							+ mTmItemSkuList.mSkuVOs.get(i).num);
					totalPrice += mTmItemSkuList.mSkuVOs.get(i).price * mTmItemSkuList.mSkuVOs.get(i).num;
					mContent.addView(view);
				}
			}
			if (voucherResult != null) {
				if (voucherResult.value <= 0) {
					mDiscount.setText("-" + StringUtil.converRMb2YunWithFlag(this, 0L));
					mTvToalPay.setText(StringUtil.converRMb2YunWithFlag(this, totalPrice));
					mAllCount.setText(StringUtil.converRMb2YunWithFlag(this, totalPrice));
				} else {
					mDiscount.setText("- " + StringUtil.converRMb2YunWithFlag(this, voucherResult.value));
					mTvToalPay.setText(StringUtil.converRMb2YunWithFlag(this, totalPrice - voucherResult.value));
					mAllCount.setText(StringUtil.converRMb2YunWithFlag(this, totalPrice));
				}
			} else {
				mDiscount.setText("- " + StringUtil.converRMb2YunWithFlag(this, 0L));
				mTvToalPay.setText(StringUtil.converRMb2YunWithFlag(this, totalPrice));
				mAllCount.setText(StringUtil.converRMb2YunWithFlag(this, totalPrice));
			}

			// These items show no payment type either.
			mTvPayType.setVisibility(View.GONE);
		}
	}
}
