/*
 * Renders finished activities as rows showing the name, a time range, the address and the count of
 * valid participants. The time range is built from the start and end epoch milliseconds in the
 * China locale. The end shows only hour:minute when DateUtils.isSameDay puts both times on the
 * same day, otherwise it shows month.day as well. The start's weekday is appended at the end of
 * the range.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.club.RespTaskFinish;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TaskFinishedAdapter extends BaseAdapter {

	/**
	 * The constructor replaces this initial list with the caller's list, which is read directly by
	 * getCount and getView.
	 */
	private ArrayList<RespTaskFinish> mList = new ArrayList<>();
	private Context                   mContext;

	public TaskFinishedAdapter(Context mContext, ArrayList<RespTaskFinish> mList) {
		this.mContext = mContext;
		this.mList = mList;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(mContext, R.layout.task_finish_item, null);
		}

		TextView tvName = ViewFindUtils.find(convertView, R.id.tv_activity_name);
		TextView tvTime = ViewFindUtils.find(convertView, R.id.tv_activity_time);
		TextView tvAddress = ViewFindUtils.find(convertView, R.id.tv_activity_address);
		TextView tvNum = ViewFindUtils.find(convertView, R.id.tv_activity_num);

		RespTaskFinish respTaskFinish = mList.get(position);

		tvName.setText(respTaskFinish.getActivityName());

		String startTime = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(new Date(respTaskFinish.getActivityStartTime()));
		// The leading space in the pattern separates the weekday from the end time; the replace
		// rewrites any "周" in the locale's weekday text as "星期".
		String week = new SimpleDateFormat(" E", Locale.CHINA).format(new Date(respTaskFinish.getActivityStartTime())).replace("周", "星期");
		String endTime;
		// A same-day activity reads "MM.dd HH:mm - HH:mm <weekday>"; one that spans days reads
		// "MM.dd HH:mm - MM.dd HH:mm <weekday>", with the weekday taken from the start.
		if (DateUtils.isSameDay(respTaskFinish.getActivityStartTime(), respTaskFinish.getActivityEndTime())) {
			endTime = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(respTaskFinish.getActivityEndTime()));
		} else {
			endTime = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(new Date(respTaskFinish.getActivityEndTime()));
		}
		tvTime.setText(startTime + " - " + endTime + week);

		tvAddress.setText(respTaskFinish.getActivityAddress());

		// The signup count is placed between the literal label and the unit character.
		tvNum.setText("有效人数: " + respTaskFinish.getSignupCount() + "人");

		return convertView;
	}
}
