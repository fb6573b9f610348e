/*
 * Lists club tasks and lets the user claim an egg reward for each task. Every row shows the task
 * name and rule, then either a claimed state (a received mark and a claim date that opens a detail
 * screen) or a claim button whose colors show whether the task can be claimed now. Tapping the
 * button on a claimable, unclaimed task sends a claim request for this club and the task's week.
 * On success the reward dialog appears, the task is marked claimed, the list redraws and the
 * OnEggGet callback runs. A server rejection posts a ClubMissionEvent and shows the server's
 * message.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.activity.TaskEggGetActivity;
import com.galtetra.clublib.event.ClubMissionEvent;
import com.galtetra.clublib.view.taskdialog.TaskGetEggDialog;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.moduleapi.CommonModuleApi;
import com.galtetra.commonlib.reqbean.club.ReqClubGetEgg;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.club.RespClubEggGet;
import com.galtetra.httplib.models.obj.club.RespClubTask;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class TaskCenterAdapter extends BaseAdapter {

	/**
	 * The constructor replaces this initial list with the caller's list, which is then read
	 * directly and also changed in place when a claim succeeds.
	 */
	private ArrayList<RespClubTask> mList = new ArrayList<>();
	private Context                 mContext;
	private int                     mClubId;
	private OnEggGet                mOnEggGet;

	public TaskCenterAdapter(Context mContext, ArrayList<RespClubTask> mList, int clubId, OnEggGet onEggGet) {
		this.mList = mList;
		this.mClubId = clubId;
		this.mContext = mContext;
		this.mOnEggGet = onEggGet;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(mContext, R.layout.task_center_item, null);
		}

		TextView tvName = ViewFindUtils.find(convertView, R.id.tv_task_name);
		TextView tvGetEgg = ViewFindUtils.find(convertView, R.id.tv_get_egg);
		ImageView imgReceive = ViewFindUtils.find(convertView, R.id.img_receive);
		TextView tvTime = ViewFindUtils.find(convertView, R.id.tv_time);
		TextView tvAdmin = ViewFindUtils.find(convertView, R.id.tv_admin);
		LinearLayout layoutTime = ViewFindUtils.find(convertView, R.id.layout_time);

		final RespClubTask respClubTask = mList.get(position);

		tvName.setText(respClubTask.getTaskName());

		tvAdmin.setText(respClubTask.getTaskRule());

		// Every view touched in one branch is set again in the other, because rows are recycled
		// between claimed and unclaimed tasks.
		if (respClubTask.isAlreadyget()) {
			tvGetEgg.setVisibility(View.GONE);

			imgReceive.setVisibility(View.VISIBLE);
			layoutTime.setVisibility(View.VISIBLE);
			// The award time is read as epoch milliseconds and shown as year.month.day after the
			// literal label.
			tvTime.setText(new SimpleDateFormat("领取时间: yyyy.MM.dd").format(new Date(respClubTask.getGetAwardTime())));
			layoutTime.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					mContext.startActivity(new Intent(mContext, TaskEggGetActivity.class).putExtra("task", respClubTask));
					NBSEventTraceEngine.onClickEventExit();
				}
			});

		} else {
			// INVISIBLE rather than GONE keeps the time area's space in the layout while hiding
			// it.
			layoutTime.setVisibility(View.INVISIBLE);
			imgReceive.setVisibility(View.GONE);
			tvGetEgg.setVisibility(View.VISIBLE);
			// Only the colors change here; the claim button stays clickable, and the tap handler
			// checks the flags again.
			if (respClubTask.isCanbeget()) {
				tvGetEgg.setBackgroundResource(R.drawable.background_round_ed4d4d);
				tvGetEgg.setTextColor(Color.parseColor("#FFFFFF"));
			} else {
				tvGetEgg.setBackgroundResource(R.drawable.background_round_b5b4b9);
				tvGetEgg.setTextColor(Color.parseColor("#88FFFFFF"));
			}
		}

		// Set in both states because the handler checks isCanbeget and isAlreadyget at tap time; a
		// tap on a claimed or not-yet-claimable task sends nothing.
		tvGetEgg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				if (respClubTask.isCanbeget() && !respClubTask.isAlreadyget()) {
					ReqClubGetEgg clubGetEgg = new ReqClubGetEgg();
					clubGetEgg.setClubId(mClubId);
					clubGetEgg.setWeekDate(respClubTask.getWeekDate());
					QCHttpRequestProxy.get().create(clubGetEgg, new AbsHttpRequestProxy.RequestListener<RespClubEggGet>() {
						@Override
						public void onSuccess(RespClubEggGet baseModel) {
							// onSuccess means a response arrived; isRet decides whether the server
							// accepted the claim.
							if (QCHttpRequestProxy.isRet(baseModel)) {
								TaskGetEggDialog taskGetEggDialog = new TaskGetEggDialog(mContext, baseModel.getData().getClubEgg(), baseModel.getData().getMemberEgg());
								taskGetEggDialog.show();
								// The flag is set locally so the redraw shows the claimed state at
								// once without reloading the task list.
								respClubTask.setAlreadyget(true);
								notifyDataSetChanged();
								mOnEggGet.onEggGet();
							} else {
								// On a rejected claim, a ClubMissionEvent is posted so its
								// subscribers can react, and the server's error text is shown.
								EventBus.getDefault().post(new ClubMissionEvent());
								ToastUtils.show(KeelApplication.getApplicationConext(), baseModel.getErrMsg());
							}
						}

						@Override
						public void onFailed(VolleyError volleyError) {
							// Transport failures leave the task unchanged, so the user can tap
							// again.
							ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误，请稍后再试");
						}
					}).tag(mContext.toString()).build().excute();
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		ViewFindUtils.find(convertView, R.id.layout_turn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// Casts the context to BaseActivity, so the adapter must be built with such an
				// activity; any other context throws ClassCastException on this tap.
				CommonModuleApi.startWebView((BaseActivity) mContext, "奖励规则", respClubTask.getTaskRuleDesc());
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		return convertView;
	}

	/**
	 * Called once per accepted claim, after the row has been redrawn as claimed.
	 */
	public interface OnEggGet {
		void onEggGet();
	}
}
