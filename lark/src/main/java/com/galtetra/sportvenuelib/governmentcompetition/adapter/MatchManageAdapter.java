/*
 * Shows one card per game event from a list the caller owns: name, start and end, address, price,
 * game system name, creation time and a status tag. getView reads every field from the event at
 * that position and derives the tag from the event's own times and end flag. getItem and getItemId
 * return no real data, so callers work with their own list.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.httplib.models.obj.sportvenue.RespGameEvent;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.sportvenuelib.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class MatchManageAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<RespGameEvent> list;

	public MatchManageAdapter(Context context, ArrayList<RespGameEvent> list) {
		this.context = context;
		this.list = list;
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
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(context, R.layout.match_manage_adapter, null);
		}
		RespGameEvent respGameEvent = list.get(position);
		TextView tvActivityName = ViewFindUtils.find(convertView, R.id.tv_activity_name);
		TextView tvTime = ViewFindUtils.find(convertView, R.id.tv_time);
		TextView tvAddress = ViewFindUtils.find(convertView, R.id.tv_address);
		TextView tvSignTime = ViewFindUtils.find(convertView, R.id.tv_sign_time);
		TextView tvRole = ViewFindUtils.find(convertView, R.id.tv_role);
		TextView tvFee = ViewFindUtils.find(convertView, R.id.tv_fee);
		TextView tvCreateTime = ViewFindUtils.find(convertView, R.id.tv_create_time);
		TextView tvStatus = ViewFindUtils.find(convertView, R.id.tv_status);

		tvActivityName.setText(respGameEvent.getName());
		// Start and end use the same month-day hour:minute pattern and are joined by a dash;
		// creation time uses that pattern with a suffix.
		tvTime.setText(
				new SimpleDateFormat("MM月dd日 HH:mm").format(respGameEvent.getStartTime()) + "-" + new SimpleDateFormat("MM月dd日 HH:mm").format(respGameEvent.getEndTime()));
		tvFee.setText("¥ " + respGameEvent.getPrice());
		tvCreateTime.setText(new SimpleDateFormat("MM月dd日 HH:mm").format(respGameEvent.getCreateTime()) + "创建");
		// The text is set to empty when there is no game system, so a recycled card does not keep
		// the previous event's system name.
		if (respGameEvent.getGameSystem() != null)
			tvRole.setText(respGameEvent.getGameSystem().getName());
		else
			tvRole.setText("");
		tvAddress.setText(respGameEvent.getPlaceInfo().getAddress());
		// Status is chosen in order. While curTime is before signEndTime the event shows as in
		// sign-up. After that, isEnd of 1 gives the ended tag with the disabled background, and
		// any other value shows in progress. A curTime equal to signEndTime already falls through
		// to the isEnd check.
		if (respGameEvent.getCurTime() < respGameEvent.getSignEndTime()) {
			tvStatus.setText(Html.fromHtml("<i>报名中</i>"));
			tvStatus.setBackgroundResource(R.mipmap.state_tagging);
		} else {
			if (respGameEvent.getIsEnd() == 1) {
				tvStatus.setText(Html.fromHtml("<i>已结束</i>"));
				tvStatus.setBackgroundResource(R.mipmap.state_tagging_disabled);
			} else {
				tvStatus.setText(Html.fromHtml("<i>进行中</i>"));
				tvStatus.setBackgroundResource(R.mipmap.state_tagging);
			}
		}
		return convertView;
	}
}
