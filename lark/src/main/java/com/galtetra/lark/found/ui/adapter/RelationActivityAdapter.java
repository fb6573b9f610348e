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

import lark.model.obj.RespProductEntity;

/**
 * 关联活动 list: one row per ordered product, its activity's title; the chosen row (position, -1
 * for none) shows a check mark.
 */
public class RelationActivityAdapter extends BaseAdapter {

    private Context context;
    private List<RespProductEntity> list;
    private int position = -1;

    public RelationActivityAdapter(Context context, List<RespProductEntity> list) {
        this.context = context;
        this.list = list;
    }

    /** Shows list with the row at position checked. */
    public void refreshList(Context context, List<RespProductEntity> list, int position) {
        this.context = context;
        this.list = list;
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.relation_activity_item, parent, false);
        }
        TextView tvTitle = (TextView) convertView.findViewById(R.id.relation_activity_item_title);
        ImageView imgCheck = (ImageView) convertView.findViewById(R.id.relation_activity_item_check);
        tvTitle.setText(list.get(position).getActiveEntity().getTitle());
        imgCheck.setVisibility(position == this.position ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
