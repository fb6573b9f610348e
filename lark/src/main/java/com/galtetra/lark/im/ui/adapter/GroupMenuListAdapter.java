package com.galtetra.lark.im.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtetra.lark.R;

import java.util.List;

/**
 * The items of the group list's drop-down menu (find a group, create a group).
 */
public class GroupMenuListAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> list;

    public GroupMenuListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_im_group_menu, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_menu_name)).setText(list.get(position));
        return convertView;
    }
}
