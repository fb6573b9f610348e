/*
 * Adapter over SearchActivity items that always reports three rows of the daren_activity_item
 * layout. Each row caches its view lookups in a ViewHolder stored as the view's tag, and getView
 * returns the row with its views as laid out, writing no item data into them.
 */
package com.galtetra.lark.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.lark.ui.activity.SearchActivity;

import java.util.ArrayList;

/**
 * 达人活动
 */
public class DarenActivityAdapter extends ParentAdapter<SearchActivity>{
	
	public DarenActivityAdapter(ArrayList<SearchActivity> lists, Context context) {
		super(lists, context);
	}
	
	@Override
	public int getCount() {
		// The count is fixed at 3, whatever the size of the list passed to the constructor.
		return 3;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row inflates the layout and looks up its views once; a recycled row takes the
		// holder back from its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.daren_activity_item, null);
			holder.activityStatus = (TextView) convertView.findViewById(R.id.activity_statusId);
			holder.tvName = (TextView) convertView.findViewById(R.id.nameId);
			holder.tvAddress = (TextView) convertView.findViewById(R.id.addressId);
			holder.tvTime = (TextView) convertView.findViewById(R.id.timeId);
			holder.tvPrice = (TextView) convertView.findViewById(R.id.moneyId);
			holder.imageView = (ImageView) convertView.findViewById(R.id.imageViewId);
			holder.status = (TextView) convertView.findViewById(R.id.statusId);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		
		return convertView;
	}
	
	class ViewHolder{
		public TextView activityStatus;
		public TextView tvName;
		public TextView tvAddress;
		public TextView tvTime;
		public TextView tvPrice;
		public ImageView imageView;
		public TextView status;
	}

}
