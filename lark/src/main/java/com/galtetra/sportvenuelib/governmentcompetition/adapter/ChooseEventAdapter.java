package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.content.Context;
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

/**
 * The games a club may pick when it creates a match (MatchCreateGameChooseActivity): each row
 * shows the game's name, its start and end time and its venue's address.
 */
public class ChooseEventAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<RespGameEvent> list;

	public ChooseEventAdapter(Context context, ArrayList<RespGameEvent> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(context, R.layout.choose_event_adapter, null);
		}
		RespGameEvent respGameEvent = list.get(position);
		TextView tvActivityName = ViewFindUtils.find(convertView, R.id.tv_activity_name);
		TextView tvTime = ViewFindUtils.find(convertView, R.id.tv_time);
		TextView tvAddress = ViewFindUtils.find(convertView, R.id.tv_address);

		tvActivityName.setText(respGameEvent.getName());
		tvTime.setText(new SimpleDateFormat("MM月dd日 HH:mm").format(respGameEvent.getStartTime()) + "-"
				+ new SimpleDateFormat("MM月dd日 HH:mm").format(respGameEvent.getEndTime()));
		tvAddress.setText(respGameEvent.getPlaceInfo() != null ? respGameEvent.getPlaceInfo().getAddress() : "");
		return convertView;
	}
}
