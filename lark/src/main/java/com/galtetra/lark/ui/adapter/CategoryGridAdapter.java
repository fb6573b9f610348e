package com.galtetra.lark.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtetra.lark.R;

import java.util.List;

import lark.model.obj.RespMenuEntity;

/**
 * The menu blocks of LookLookFragment's grid (the home page's categories), one name a cell; a
 * tap opens the category's list with the block's name and id.
 */
public class CategoryGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<RespMenuEntity> menus;

    public CategoryGridAdapter(Context context, List<RespMenuEntity> menus) {
        this.context = context;
        this.menus = menus;
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public RespMenuEntity getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return menus.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.choice_city_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_city_name)).setText(menus.get(position).getName());
        return convertView;
    }
}
