/*
 * Dialog that shows a CustomTimeView set to defaultTime and passes the picked time to OnOkListener
 * on confirm. Before accepting, it checks the pick against defaultTime according to isEnd. Cancel
 * only dismisses.
 */
package com.galtetra.daren.customView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.view.CustomTimeView;
import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.larkutillib.ToastUtils;

public class DatePickDialog extends Dialog implements View.OnClickListener {

	public interface OnOkListener{
		void onOkPressed(long setTime);
	}

	private Context context;
	private CustomTimeView view;
	private CustomTimeView viewT;
	private OnOkListener onOkListener;
	private long defaultTime;
	private int isEnd;

	public DatePickDialog(Context context,  long defaultTime, int isEnd, OnOkListener onOkListener) {
		super(context, R.style.CustomDialog);
		this.context = context;
		this.onOkListener = onOkListener;

		this.defaultTime = defaultTime;
		this.isEnd = isEnd;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.date_pick_dialog_for_fixprice);
		view = (CustomTimeView)findViewById(R.id.time_view);
		view.setDate(defaultTime, false);
		findViewById(R.id.click).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// For isEnd 1 the pick may not be earlier than defaultTime; for isEnd 2 it may not
				// be later. An equal time passes both checks, and any other isEnd skips
				// validation. A rejected pick shows a toast and keeps the dialog open.
				if (isEnd==1&&view.getTime()<defaultTime) {
					ToastUtils.show(KeelApplication.getApplicationConext(),"结束时间必须在开始时间之后");
				}
				else if (isEnd==2&&view.getTime()>defaultTime) {
					ToastUtils.show(KeelApplication.getApplicationConext(),"报名截止时间必须在活动结束时间之前");
				} else {
					onOkListener.onOkPressed(view.getTime());
					dismiss();
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				dismiss();
				NBSEventTraceEngine.onClickEventExit();
			}
		});

	}

	/**
	 * The dialog-level click handler only records trace events; the real handlers are the two
	 * anonymous listeners set in onCreate.
	 */
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		NBSEventTraceEngine.onClickEventExit();
	}

}
