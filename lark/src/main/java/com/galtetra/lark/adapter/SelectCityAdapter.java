package com.galtetra.lark.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.lark.R;

import java.util.List;

/**
 * The cities of the home tab's city popup, one name a cell; the chosen city (setPressPostion) is
 * drawn in red. The list is the caller's own, read live.
 */
public class SelectCityAdapter extends BaseAdapter {

    private Context context;
    private List<RespCity> cities;
    /** The chosen cell; -1 until one is chosen. */
    private int pressPosition = -1;

    public SelectCityAdapter(Context context, List<RespCity> cities) {
        this.context = context;
        this.cities = cities;
    }

    public void setPressPostion(int position) {
        pressPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.select_city_grid_item, null);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_city_name);
        tvName.setText(cities.get(position).getName());
        tvName.setTextColor(position == pressPosition ? Color.parseColor("#ed4d4d") : Color.parseColor("#333333"));
        return convertView;
    }
}
