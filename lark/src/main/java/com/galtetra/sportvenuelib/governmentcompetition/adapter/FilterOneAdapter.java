package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtetra.sportvenuelib.governmentcompetition.model.FilterEntity;

import java.util.List;

/**
 * One column of filter choices under the game list's filter bar; the chosen one in red.
 */
public class FilterOneAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<FilterEntity> mList;

    public FilterOneAdapter(Context context, List<FilterEntity> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public FilterEntity getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Marks the entity at position as the chosen one. */
    public void setSelectedEntity(FilterEntity entity) {
        for (FilterEntity item : mList) {
            item.setSelected(item == entity);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) convertView;
        if (view == null) {
            view = new TextView(mContext);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mContext.getResources().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER_VERTICAL);
        }
        FilterEntity entity = getItem(position);
        view.setText(entity.getKey());
        view.setTextColor(entity.isSelected() ? Color.parseColor("#ed4d4d") : Color.parseColor("#333333"));
        return view;
    }
}
