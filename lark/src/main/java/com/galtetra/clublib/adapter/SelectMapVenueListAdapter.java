/*
 * Shows location beans as rows with a name, a city-plus-district address and a mark that is
 * visible only for selected entries. Data arrives only through refreshData, which copies the
 * entries into a list the adapter owns and then redraws. Until refreshData is first called the
 * list stays null, getCount reports zero, and getItem and getView are not reached by a list view.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.commonlib.LocationBean;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectMapVenueListAdapter extends BaseAdapter {

	private Context    mContext;
	List<LocationBean> locationBeanList;

	public SelectMapVenueListAdapter(Context mContext) {
		this.mContext = mContext;
	}

	/**
	 * Clears and refills the owned list instead of keeping the caller's reference, so later
	 * changes to the passed list reach the rows only when refreshData runs again.
	 */
	public void refreshData(List<LocationBean> locationBeanList) {
		if (this.locationBeanList != null)
			this.locationBeanList.clear();
		else this.locationBeanList = new ArrayList<>();
		this.locationBeanList.addAll(locationBeanList);
		notifyDataSetChanged();
	}


	@Override
	public int getCount() {
		return locationBeanList == null ? 0 : locationBeanList.size();
	}

	@Override
	public Object getItem(int position) {
		return locationBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(mContext, R.layout.select_map_venue_item, null);
		}

		TextView tvName = ViewFindUtils.hold(convertView, R.id.select_map_venue_item_name);
		TextView tvAddress = ViewFindUtils.hold(convertView, R.id.select_map_venue_item_address);
		ImageView imgSelect = ViewFindUtils.hold(convertView, R.id.select_map_venue_item_img);

		tvName.setText(locationBeanList.get(position).getLocName());
		// City and district are joined with no separator, so a city "A" and a district "B" show as
		// "AB".
		tvAddress.setText(locationBeanList.get(position).getCity() + locationBeanList.get(position).getDistrict());

		// Visibility is set in both branches because a recycled row may still show the mark from a
		// selected entry.
		if (locationBeanList.get(position).isSelected()) {
			imgSelect.setVisibility(View.VISIBLE);
		} else {
			imgSelect.setVisibility(View.GONE);
		}

		return convertView;
	}
}
