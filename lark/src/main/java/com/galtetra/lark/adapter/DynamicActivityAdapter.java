/*
 * Lists topics by name and, when isChecked is true, shows a check mark on the row whose topic id
 * equals topicId. refresh swaps the list and the marker state together and then redraws. A null
 * list counts as empty.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.httplib.models.obj.dynamic.RespTopicListInfo;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class DynamicActivityAdapter extends BaseAdapter {

	private ArrayList<RespTopicListInfo> list;
	private Context context;
	private boolean isChecked = false;
	private int topicId;

	public DynamicActivityAdapter(Context context,ArrayList<RespTopicListInfo> list, boolean isChecked, int topicId) {
		this.context = context;
		this.list = list;
		this.isChecked = isChecked;
		this.topicId = topicId;
	}
	
	/**
	 * Keeps the caller's list reference; notifyDataSetChanged makes the view rebind the visible
	 * rows with the new marker state.
	 */
	public void refresh(ArrayList<RespTopicListInfo> list, boolean isChecked, int topicId) {
		this.list = list;
		this.isChecked = isChecked;
		this.topicId = topicId;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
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
	public View getView(final int position, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(context, R.layout.show_activity_item, null);
		}
		TextView tvName = ViewFindUtils.hold(convertView, R.id.tv_activity_top_name);
		ImageView imgCheck = ViewFindUtils.hold(convertView, R.id.img_activity_topic_checked);
		
		// Every branch sets visibility explicitly, because a recycled row may still show the check
		// from another topic.
		if (isChecked) {
			if (list.get(position).getTopic().getId() == topicId) {
				imgCheck.setVisibility(View.VISIBLE);
			}
			else {
				imgCheck.setVisibility(View.GONE);
			}
		}
		else {
			imgCheck.setVisibility(View.GONE);
		}
		
		// Each topic object must be non-null, as getTopic() is dereferenced directly here and
		// above.
		tvName.setText(list.get(position).getTopic().getName());

		return convertView;
	}
}
