/*
 * Shows a bottom-anchored dialog where the user picks a payment method for a given price and then
 * confirms. The radio group listener keeps payId in step with the checked button. The submit
 * button passes payId to the caller's onPay callback and then closes the dialog. Because payId
 * starts as WXPAY, confirming without touching the radio group reports 2.
 */
package com.galtetra.lark.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;

/**
 * 选择支付方式
 */
public class PayWayPopupWindow extends Dialog {
	private View view;
	private RadioGroup radioGroup;
	private TextView tvPayMoney;
	private TextView tvSubmit;
	private static final int ALIPAY = 1;
	private static final int WXPAY = 2;
	/**
	 * Only the two known radio ids change this value; a checked id that matches neither leaves the
	 * previous choice in place.
	 */
	private int payId = WXPAY;
	private Context context;
	private onPay onPay;
	private double price;
	public interface onPay{
		void onPay(int id);
	}

	public PayWayPopupWindow(Context context, double price, onPay onPay) {
		super(context, R.style.MyDialogStyleBottom);
		this.context = context;
		this.price=price;
		this.onPay=onPay;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.select_pay_view, null);
		this.setContentView(view);
		getWindow().setGravity(Gravity.BOTTOM);
		setCanceledOnTouchOutside(true);
		initView();
	}

	private void initView() {
		radioGroup = (RadioGroup) view.findViewById(R.id.order_detail_radio_group);
		tvPayMoney = (TextView) view.findViewById(R.id.tvToatalMoney);
		tvSubmit = (TextView) view.findViewById(R.id.pay_btn);
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.order_detail_sign_weixin) {
					payId = WXPAY;
				} else if (checkedId == R.id.order_detail_sign_zhifubao) {
					payId = ALIPAY;
				}
			}
		});
		// The double is concatenated in its default text form, so a price of 12.5 shows as "¥12.5"
		// and a price of 10 shows as "¥10.0".
		tvPayMoney.setText("¥" + price);
		tvSubmit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// The callback runs before dismiss(), and onPay must be non-null or this click
				// throws.
				onPay.onPay(payId);
				dismiss();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		ViewGroup.LayoutParams params = getWindow().getAttributes();
		int width = DBManager.getInstance().getScreenWidth();
		params.width = width;
	}
}
