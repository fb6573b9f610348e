/*
 * Draws a list of either district or business-place items, styling the row at the index given by
 * setPressPostion differently from the rest. The data lives in lists, not in ArrayAdapter's own
 * storage, so getCount, getItem and getView all read lists. District rows mark the selection with
 * a white background, and place rows mark it with orange text.
 */
package com.galtetra.lark.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galtetra.lark.R;

import java.util.ArrayList;

import lark.model.obj.RespBizPlaceBaseInfo;
import lark.model.obj.RespDistrict;

public class SelectAreaListAdapter<T> extends ArrayAdapter {

    /**
     * Holds only the text view of the row most recently built; each getView call overwrites it.
     */
    private TextView tv;
    private int selection;        // 刚进入时需要设置点击位置
    private int resource;
    private int normalBg;         // 设置选中与否可以在这里写相应的背景
    private int pressBg;
    protected ArrayList<T> lists;

    public SelectAreaListAdapter(Context context, int resource,
                                 ArrayList<T> lists, int normalBg, int pressBg) {
        // No array is passed to the superclass, which is why the count and items are overridden to
        // use lists.
        super(context, resource);
        this.lists = lists;
        initParams(resource, normalBg, pressBg);
    }

    private void initParams(int resource, int normalBg, int pressBg) {
        this.resource = resource;
        this.normalBg = normalBg;
        this.pressBg = pressBg;
        // Starts at -1 so no row is highlighted until a position is set.
        selection = -1;
    }

    /**
     * The selection index is kept, so after new data the same index stays highlighted.
     */
    public void refreshData(ArrayList<T> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // The item's runtime type picks the styling, and every call inflates a new row rather than
        // reusing convertView.
        if (lists.get(position) instanceof RespDistrict) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(resource, null);
            tv = (TextView) convertView.findViewById(R.id.tv);
            if (position == selection) {
                tv.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            } else {
                tv.setBackgroundColor(getContext().getResources().getColor(R.color.popup_buton_list_bc));
            }
            tv.setText(((RespDistrict) lists.get(position)).getName());
        } else if (lists.get(position) instanceof RespBizPlaceBaseInfo) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, null);
            tv = (TextView) convertView.findViewById(R.id.tv);
            tv.setText(((RespBizPlaceBaseInfo) lists.get(position)).getBizPlaceName());
            if (position == selection) {
                tv.setTextColor(getContext().getResources().getColor(R.color.txt_orange));
            } else {
                tv.setTextColor(getContext().getResources().getColor(R.color.button_gray));
            }
        }
        return convertView;
    }

    /**
     * Only stores the index; rows change style on their next getView, so callers need to refresh
     * the list for the change to show.
     */
    public void setPressPostion(int position) {
        selection = position;
    }
}
