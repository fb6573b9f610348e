package com.galtetra.venuelib.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.httplib.models.obj.venue.RespBizPlaceServiceInfo;
import com.galtetra.venuelib.R;

import java.util.List;

/**
 * @description 场馆服务adapter: the venue's services (icon and name) in a sideways row.
 */
public class VenueServiceRecyclerAdapter extends RecyclerView.Adapter<VenueServiceRecyclerAdapter.ViewHolder> {
	private Context mContext;
	private List<RespBizPlaceServiceInfo> mLists;

	public VenueServiceRecyclerAdapter(Context context, List<RespBizPlaceServiceInfo> list) {
		mContext = context;
		mLists = list;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.venue_service_recycler_item, viewGroup, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int position) {
		RespBizPlaceServiceInfo info = mLists.get(position);
		viewHolder.mTvName.setText(info.getServiceName());
		Glide.with(mContext).load(info.getServiceIcon()).into(viewHolder.mImgIcon);
	}

	@Override
	public int getItemCount() {
		return mLists != null ? mLists.size() : 0;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		private ImageView mImgIcon;
		private TextView mTvName;

		public ViewHolder(View view) {
			super(view);
			mImgIcon = (ImageView) view.findViewById(R.id.img_service_icon);
			mTvName = (TextView) view.findViewById(R.id.tv_service_name);
		}
	}
}
