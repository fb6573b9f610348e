package com.galtetra.venuelib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.venuelib.R;

import java.util.List;

/**
 * The venues suggested while a search is typed: one row per venue, its name and address. It shows
 * the caller's list itself, so a change to that list shows after notifyDataSetChanged.
 */
public class ThinkSearchListAdapter extends BaseAdapter {

    private Context mContext;
    private List<RespBizPlaceBaseInfo> mList;

    public ThinkSearchListAdapter(Context context, List<RespBizPlaceBaseInfo> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_think_search, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_think_search_name);
            holder.tvAddress = (TextView) convertView.findViewById(R.id.tv_think_search_address);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RespBizPlaceBaseInfo venue = mList.get(position);
        holder.tvName.setText(venue.getName() == null ? "" : venue.getName());
        holder.tvAddress.setText(venue.getAddress() == null ? "" : venue.getAddress());
        return convertView;
    }

    private static class ViewHolder {
        TextView tvName;
        TextView tvAddress;
    }
}
