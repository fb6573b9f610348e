package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The user's activities (我的活动), club or outdoor: name, time and place of each. The list is
 * kept by reference; the fragments fill it and call notifyDataSetChanged.
 */
public class MyActivityAdapter extends BaseAdapter {

	private ArrayList<RespClubActivityDetail> mList;
	private Context                           mContext;

	public MyActivityAdapter(Context mContext, ArrayList<RespClubActivityDetail> mList) {
		this.mContext = mContext;
		this.mList = mList;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(mContext, R.layout.my_activity_item, null);
		}

		TextView tvName = ViewFindUtils.find(convertView, R.id.tv_activity_name);
		TextView tvTime = ViewFindUtils.find(convertView, R.id.tv_activity_time);
		TextView tvAddress = ViewFindUtils.find(convertView, R.id.tv_activity_address);

		RespClubActivityDetail activity = mList.get(position);

		tvName.setText(activity.getName());

		// As in the other activity lists: the end time drops the date on the same day.
		String startTime = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(new Date(activity.getStartTime()));
		String endTime;
		if (DateUtils.isSameDay(activity.getStartTime(), activity.getEndTime())) {
			endTime = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(activity.getEndTime()));
		} else {
			endTime = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(new Date(activity.getEndTime()));
		}
		tvTime.setText(startTime + " - " + endTime);

		tvAddress.setText(activity.getPlaceAddress());

		return convertView;
	}
}
