package com.galtetra.lark.found.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.lark.found.ui.R;

import java.util.List;

/**
 * The show-position screen's list of nearby places (the first row is "不显示位置"). The row at
 * currentSelected carries the chosen mark; -1 marks none. The list is held by reference.
 */
public class ShowPositionListAdapter extends BaseAdapter {

    private Context      mContext;
    private List<String> positionList;
    private int          currentSelected = -1;

    public ShowPositionListAdapter(Context context, List<String> list) {
        mContext = context;
        positionList = list;
    }

    public void refreshListData(Context context, List<String> list, int currentSelected) {
        mContext = context;
        positionList = list;
        this.currentSelected = currentSelected;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return positionList == null ? 0 : positionList.size();
    }

    @Override
    public Object getItem(int position) {
        return positionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.found_item_show_position, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.position_name)).setText(positionList.get(position));
        ((ImageView) convertView.findViewById(R.id.position_selected))
                .setVisibility(position == currentSelected ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
