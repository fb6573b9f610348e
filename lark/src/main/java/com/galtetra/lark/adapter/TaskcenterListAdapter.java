/*
 * Shows a read-only history of received rewards, one row per RespReceiveDetail: the formatted
 * receive date, the name, a coloured type badge and the received count. refreshList swaps in a new
 * list and context and redraws the list.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtetra.httplib.models.obj.RespReceiveDetail;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.List;

public class TaskcenterListAdapter extends BaseAdapter {
	private Context context;
	private List<RespReceiveDetail> list;
	private List<String> strlist;
	public TaskcenterListAdapter(Context context,
			List<RespReceiveDetail> list,List<String> strlist) {
		super();
		this.context = context;
		this.list = list;
		this.strlist = strlist;
	}

	/**
	 * Keeps the given list reference, so later edits to it show after the next notify.
	 */
	public void refreshList(Context context, List<RespReceiveDetail> dataList) {
		this.context = context;
		this.list = dataList;
		this.notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = View.inflate(context, R.layout.adapter_taskcenter_list, null);
		}
		TextView tvtime = ViewFindUtils.find(convertView, R.id.tv_taskadapter_time);
		TextView tvtype = ViewFindUtils.find(convertView, R.id.tv_taskadapter_type);
		TextView tvname = ViewFindUtils.find(convertView, R.id.tv_taskadapter_name);
		TextView tvmoney = ViewFindUtils.find(convertView, R.id.tv_taskadapter_money);
		
		RespReceiveDetail detail = list.get(position);
		String time = DateUtils.getTaskCenterList(detail.getReceiveDate());
		tvtime.setText(time);
		tvname.setText(detail.getName());
		
		// Types 1 and 2 get their own badges, and every other value, including 0, falls through to
		// the 奖励 badge.
		if (detail.getType() == 1) {//新手
			tvtype.setText("新手");
			tvtype.setBackgroundResource(R.drawable.shape_green);
		} else if (detail.getType() == 2) {//日常
			tvtype.setText("日常");
			tvtype.setBackgroundResource(R.drawable.shape_blue);
		} else {//奖励
			tvtype.setText("奖励");
			tvtype.setBackgroundResource(R.drawable.shape_red);
		}
		
		// The count has only a "+" prefix and no unit, for example 5 gives "+5".
		tvmoney.setText("+"+detail.getReceiveEggShellNum());
		return convertView;
	}

}
