/*
 * Lists search entries as name-and-address rows; the same adapter serves stored search history
 * (PKSearchHistory) and venue results (RespBizPlaceBaseInfo), choosing per item by runtime type.
 * freshData swaps the list by reference and triggers a redraw of the attached view.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtetra.dao.pksearchhistory.PKSearchHistory;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.sportvenuelib.R;

import java.util.List;

/**
 * Description: pk搜索历史列表
 */
public class PKSearchAdapter<T> extends BaseAdapter {
    private List<T> dataList;

    private Context mContext;

    public PKSearchAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.dataList = list;
    }

    public void freshData(List<T> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null here, as its size is read with no check.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pk_search_item_listview_search_history, null);
        }
        TextView tvName = ViewFindUtils.hold(convertView, R.id.pk_search_tv_Name);
        TextView tvAddress = ViewFindUtils.hold(convertView, R.id.pk_search_tv_Address);

        // The type is tested per row, so one list may mix both kinds; an item of any other type
        // leaves the row's texts unchanged, which for a recycled view means the previous row's
        // name and address.
        if (dataList.get(position) instanceof PKSearchHistory) {
            PKSearchHistory searchHistory = (PKSearchHistory) dataList.get(position);
            tvName.setText(searchHistory.getName());
            tvAddress.setText(searchHistory.getAddress());
        } else if (dataList.get(position) instanceof RespBizPlaceBaseInfo) {
            RespBizPlaceBaseInfo respBizPlaceBaseInfo = (RespBizPlaceBaseInfo) dataList.get(position);
            tvName.setText(respBizPlaceBaseInfo.getName());
            tvAddress.setText(respBizPlaceBaseInfo.getAddress());
        }

        return convertView;
    }

}
