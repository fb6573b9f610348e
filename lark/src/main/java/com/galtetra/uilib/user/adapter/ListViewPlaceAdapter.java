/*
 * Lists cities by name in a ListView and supports jumping to a city by its initial letter. getView
 * binds each city name and also writes that city's initial into an external TextView supplied by
 * the owner, so that view ends up holding the initial of the most recently bound row.
 * getPositionForSection finds the first city with a given initial by a linear scan.
 */
package com.galtetra.uilib.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtetra.uilib.R;

import java.util.List;

import lark.model.obj.RespCity;

public class ListViewPlaceAdapter extends BaseAdapter {
    private Context context;
    private List<RespCity> lists=null;
    /**
     * A view owned by the caller rather than part of any row; each getView call overwrites its
     * text and tag.
     */
    private TextView tvLetter=null;

    public ListViewPlaceAdapter(Context context,List<RespCity> lists,TextView tvLetter) {
        this.context=context;
        this.lists=lists;
        this.tvLetter=tvLetter;
    }

    public int getCount() {
        return this.lists.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return (long)position;
    }

    public View getView(int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;

        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.listview_place_item, null);
            viewHolder.tvName=(TextView)view.findViewById(R.id.tvListViewPlaceItem);
            view.setTag(viewHolder);
        } else {
            // A recycled row has its name cleared before the city at the new position is bound.
            viewHolder = (ViewHolder) view.getTag();
            viewHolder.tvName.setText("");

        }
        final RespCity city=this.lists.get(position);
        getSectionForPosition(position);

        viewHolder.tvName.setText(city.getName());
        tvLetter.setText(city.getInitial());//显示对应的首字母
        tvLetter.setTag(city.getInitial());//记录对应的首字母
        return view;
    }

    class ViewHolder {
        public TextView tvName;
    }

    /**
     * Expects a position within the list; a position outside it throws from List.get.
     */
    public String getSectionForPosition(int position){
        return lists.get(position).getInitial();
    }

    /**
     * Returns the first index whose initial equals section, or -1 when none matches. For example,
     * initials A, A, B with section B give 2, and with section C give -1.
     */
    public int getPositionForSection(String section){
        for (int i = 0; i < getCount(); i++) {
            String sortStr = lists.get(i).getInitial();
            if (sortStr.equals(section)) {
                return i;
            }
        }
        return -1;
    }
}
