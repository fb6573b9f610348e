package com.galtetra.lark.im.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.easemob.chat.EMGroup;
import com.galtetra.lark.R;

import java.util.List;

/**
 * The chat groups of the group list and the group search: each row shows the group's name and
 * how many members it has.
 */
public class IMGroupListAdapter extends BaseAdapter {

    private final Context context;
    private List<EMGroup> list;

    public IMGroupListAdapter(Context context, List<EMGroup> list) {
        this.context = context;
        this.list = list;
    }

    public void refreshList(List<EMGroup> list) {
        this.list = list;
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_im_group_list, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_group_name);
            holder.tvMembers = (TextView) convertView.findViewById(R.id.tv_group_members);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EMGroup group = list.get(position);
        holder.tvName.setText(group.getGroupName());
        holder.tvMembers.setText(group.getMembers().size() + "人");
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvMembers;
    }
}
