/*
 * Shows a grid of child type names under one parent type. Tapping an item highlights it, returns
 * the parent and the tapped child to the caller as RESULT_OK, and finishes the activity. The
 * context must be an Activity for the tap to work.
 */
package com.galtetra.lark.im.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtetra.lark.im.ui.R;

import java.util.List;

/**
 * 
 * @Description 类型适配器
 */
public class IMExerciseTypeAdapter extends BaseAdapter {
	private Context context;
	private String parentType;
	private static int REQUEST_CODE_TYPE = 3;
	private List<String> list;

	public IMExerciseTypeAdapter(Context context, String parentType, List<String> list) {
		super();
		this.context = context;
		this.parentType = parentType;
		this.list = list;
	}

	/**
	 * Replaces both the parent and the children, so later taps report the new parent.
	 */
	public void refreshData(String type, List<String> list) {
		this.parentType = type;
		this.list = list;
		notifyDataSetChanged();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		final View viewTemp;
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_exercisettype, null);
			holder.tvChildName = (TextView) convertView.findViewById(R.id.tv_child_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tvChildName.setText(list.get(position));
		// The default colour and background are reset on every bind because a recycled view may
		// still carry a tap highlight.
		holder.tvChildName.setTextColor(context.getResources().getColor(android.R.color.black));
		convertView.setBackgroundResource(R.mipmap.im_exercisetype_btn_d);

		final ViewHolder viewHolder = holder;
		viewTemp = convertView;
		// A new listener is set on each bind, capturing this row's holder and view along with its
		// position.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				viewHolder.tvChildName.setTextColor(context.getResources().getColor(android.R.color.white));
				viewTemp.setBackgroundResource(R.mipmap.im_exercisetype_btn_s);

				Intent intent = new Intent();
				intent.putExtra("parentType", parentType);
				// The child name is read from the current list when tapped, using the captured
				// position.
				intent.putExtra("childType", list.get(position));
				((Activity) context).setResult(Activity.RESULT_OK, intent);
				((Activity) context).finish();
			}
		});
		return convertView;
	}

	static class ViewHolder {
		TextView tvChildName;
	}
}
