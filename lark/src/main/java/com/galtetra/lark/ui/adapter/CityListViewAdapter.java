package com.galtetra.lark.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtetra.lark.R;

import java.util.List;

import lark.model.obj.RespCity;

/**
 * The open cities of SelectCityActivity's list, one name a row, in the order the server gives.
 */
public class CityListViewAdapter extends BaseAdapter {

    private final Context context;
    private final List<RespCity> cities;

    public CityListViewAdapter(Context context, List<RespCity> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public RespCity getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return cities.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.choice_city_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_city_name)).setText(cities.get(position).getName());
        return convertView;
    }
}
