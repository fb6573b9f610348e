/*
 * Shows a fixed list of report reasons, lets the user pick one row, and asks for confirmation in a
 * bottom sheet before submitting. The ReportBean arrives as an intent extra, and init throws if it
 * is missing. The index of the chosen row is held in mCurrentSelected. The adapter reads that
 * index to mark the row, confirm reads it to validate the choice, and doReport reads it to look up
 * the reason text. Submission goes through ReportUtils.report, and its callbacks show a failure
 * prompt or a success prompt; the success prompt finishes the activity when it is dismissed.
 */
package com.galtetra.baselib.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.R;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.bean.ReportBean;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.baselib.view.CustomBottomSheetDialog;
import com.galtetra.baselib.view.PromptDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewReportActivity extends BaseActivity {

	/**
	 * Intent extra key. The caller must store a ReportBean under it, or init throws.
	 */
	public static final String REPORT_BEAN = "reportBean";
	private CustomBottomSheetDialog mDialog;
	private ReportBean mReportBean;
	/**
	 * Index into REPORT_REASONS of the chosen row. -1 means nothing is chosen, and confirm rejects
	 * any value outside 0..length-1.
	 */
	private int mCurrentSelected = -1;

	/**
	 * Row labels in display order. A list position equals its index here, and the string at that
	 * index becomes the bean's reason.
	 */
	private static final String[] REPORT_REASONS = { "骚扰辱骂", "淫秽色情", "垃圾广告",
			"血腥暴力", "欺诈(骗子、诈骗)", "违法行为(违禁品、反动等)" };
	private MyAdapter mAdapter;
	/**
	 * Row padding in pixels. init replaces the 24 with 12 scaled pixels, and rows are only built
	 * during layout, after onCreate.
	 */
	private int mItemPadding = 24;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_report_activity);
		init();
	}

	/**
	 * Wires the click listeners, fills the list, builds the dialog, then reads the extra. A
	 * missing extra, or one that is not a ReportBean, throws IllegalArgumentException and crashes
	 * the activity.
	 */
	private void init() {
		MyLis listener = new MyLis();
		View backView = findViewById(R.id.new_report_back);
		backView.setOnClickListener(listener);

		View confirmView = findViewById(R.id.new_report_confirm);
		confirmView.setOnClickListener(listener);

		ListView listView = (ListView) findViewById(R.id.new_report_reason_list_view);
		mAdapter = new MyAdapter();
		mAdapter.setData(REPORT_REASONS);
		listView.setAdapter(mAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				NBSEventTraceEngine.onItemClickEnter(view, position, this);
				// Notifying the adapter rebinds every visible row, so only the row matching the
				// new index shows as activated.
				mCurrentSelected = position;
				mAdapter.notifyDataSetChanged();
				NBSEventTraceEngine.onItemClickExit();
			}

		});

		// Converts 12sp to pixels, rounded to nearest. For example, scaledDensity 1.3 gives 15.6 +
		// 0.5 = 16.1, which becomes 16.
		mItemPadding = (int) (12 * getResources().getDisplayMetrics().scaledDensity + 0.5);

		initDialog();

		Serializable serial = getIntent().getSerializableExtra(REPORT_BEAN);

		if (serial instanceof ReportBean) {
			mReportBean = (ReportBean) serial;
		} else {
			throw new IllegalArgumentException(
					"---参数缺失 at NewReportActivity.init()---");
		}

	}

	private void initDialog() {
		mDialog = new CustomBottomSheetDialog(this, "确定举报对方吗?");
		// The sheet's single action sits at position 0, which is the only position the listener
		// below acts on.
		mDialog.addAction(new ActionItem(null, "确定", "#ED4D4D"));
		
		mDialog.setOnItemClickListener(new CustomBottomSheetDialog.OnItemOnClickListener() {

			public void onItemClick(ActionItem Item, int position) {

				switch (position) {
				
				case 0:
					doReport();
					break;
					
				default:
					break;
				
				}
				
			}
			
		});
	}

	private void back() {
		finish();
	}

	private void confirm() {
		// Without a valid selection a prompt is shown instead of the sheet, so doReport only runs
		// with an index in range.
		if (mCurrentSelected < 0
				|| mCurrentSelected >= REPORT_REASONS.length) {
			new PromptDialog(this, R.mipmap.popover_remind_icon, "     请选择举报理由     ", "").show();
		} else {
			mDialog.showDialog();
		}
	}
	
	/**
	 * Writes the chosen reason into the bean, submits it with callbacks, then shows a loading
	 * dialog. A failure leaves the activity open for another try, and any exception thrown here is
	 * printed and swallowed.
	 */
	private void doReport(){
		try {
			mReportBean.setReason(REPORT_REASONS[mCurrentSelected]);
			Log.i("NewReportActivity", "---report bean: "+ mReportBean);
			ReportUtils.report(this, mReportBean,
					new ReportUtils.OnReportCallback() {
						public void onFailed(String errMsg) {
							new PromptDialog(NewReportActivity.this, R.mipmap.report_failed,
									"     举报失败，请重试     ", "").show();
						}

						public void onSuccess() {
							PromptDialog dialog = new PromptDialog(NewReportActivity.this, R.mipmap.popover_setsuccess_icon,
									"已举报成功", " 我们会尽快处理，感谢您的支持! ");

							// The activity finishes only once the success prompt is dismissed, so
							// the user sees the prompt first.
							dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
								public void onDismiss(DialogInterface dialog) {
									finish();
								}
							});

							dialog.show();
						}

					});
			showLoadingDialog("提交中...");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private class MyLis implements View.OnClickListener {

		/**
		 * Dispatches by view id, with the NBS enter/exit calls bracketing the handling.
		 */
		public void onClick(View v) {
			NBSEventTraceEngine.onClickEventEnter(v, this);
			int id = v.getId();
			if (id == R.id.new_report_back) {
				back();
			} else if (id == R.id.new_report_confirm) {
				confirm();
			}
			NBSEventTraceEngine.onClickEventExit();
		}
	}

	/**
	 * Each row is a plain TextView built in code, with the check drawable on its right.
	 */
	private class MyAdapter extends BaseAdapter {
		private final List<String> mData = new ArrayList<String>();

		public int getCount() {
			return mData.size();
		}

		public Object getItem(int position) {
			return mData.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			// A row is styled only when it is first created. Recycled rows keep that styling and
			// only get new text and a new activated state.
			if (convertView == null) {
				TextView textView = new TextView(parent.getContext());
				textView.setPadding(mItemPadding, mItemPadding, mItemPadding,
						mItemPadding);
				textView.setTextSize(17);
				textView.setTextColor(Color.BLACK);
				textView.setGravity(Gravity.CENTER_VERTICAL
						| Gravity.LEFT);
				textView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						R.drawable.list_check_box, 0);

				convertView = textView;
			}

			if (convertView instanceof TextView) {
				TextView textView = (TextView) convertView;
				textView.setText(mData.get(position));
				// This is set on every bind because a recycled row may still carry the previous
				// row's activated state.
				convertView.setActivated(position == mCurrentSelected);
			}

			return convertView;
		}

		/**
		 * Appends rather than replaces, so a second call would duplicate the rows. A null array is
		 * ignored.
		 */
		public void setData(String... data) {

			if (data != null) {
				Collections.addAll(mData, data);
			}
		}

	}

}
