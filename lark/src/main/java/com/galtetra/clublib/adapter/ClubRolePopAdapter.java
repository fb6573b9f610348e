/*
 * Backs a popup list of role name strings in which one selected position is highlighted by its
 * background and text colour. The selection is set at construction and changed with
 * setPressPosition, and the change appears only when rows are bound again.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class ClubRolePopAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> list;
    /**
     * The highlighted position; any value outside 0 to count-1 highlights no row.
     */
    private int selection;

    public ClubRolePopAdapter(Context context, ArrayList<String> list, int selection) {
        this.context = context;
        this.list = list;
        this.selection = selection;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list never asks for rows and getItem and getView are
        // not reached.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(int p, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.club_popup_item, null);
        }
        final TextView tv = ViewFindUtils.hold(view, R.id.tv);
        ImageView image = ViewFindUtils.hold(view, R.id.image);
        LinearLayout lay = ViewFindUtils.hold(view, R.id.lay);
        tv.setText(list.get(p));
        // The icon stays hidden in this popup.
        image.setVisibility(View.GONE);
        if (p == selection) {
            lay.setBackgroundColor(Color.parseColor("#f9fafb"));
            tv.setTextColor(Color.parseColor("#ed4d4d"));
        } else {
            lay.setBackgroundColor(Color.parseColor("#ffffff"));
            tv.setTextColor(Color.parseColor("#484854"));
        }
        return view;
    }

    public void setPressPosition(int position) {
        // Does not call notifyDataSetChanged, so the caller has to refresh the list for the new
        // highlight to show.
        selection = position;
    }
}
