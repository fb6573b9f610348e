/*
 * Binds a list of PKTime entries to rows of the accept-competition list, each row showing the
 * entry's time formatted as year.month.day hour:minute and a checkbox that mirrors the entry's
 * checked flag. The list is held by reference and swapped by refreshData, which asks the attached
 * list view to redraw; only the first row shows the time label text.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.pk.definemodel.PKTime;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: pk时间初始化
 */
public class PKAcceptTimeListAdapter extends BaseAdapter {

    private List<PKTime> pkTimeList = new ArrayList<>();

    private Context mContext;

    public PKAcceptTimeListAdapter(Context context, List<PKTime> list) {
        this.mContext = context;
        this.pkTimeList = list;
    }

    public void refreshData(List<PKTime> list){
        this.pkTimeList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return pkTimeList == null ? 0 : pkTimeList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.pk_accept_competition_listview_item, null);
        }
        TextView tvTimeTag = ViewFindUtils.hold(convertView, R.id.pk_accept_competition_listview_item_time_txt);
        TextView tvTime = ViewFindUtils.hold(convertView, R.id.pk_accept_competition_listview_item_time);
        tvTime.setText(DateUtils.longToString(pkTimeList.get(position).getTime(), "yyyy.MM.dd HH:mm"));
        CheckBox checkBox = ViewFindUtils.hold(convertView, R.id.pk_accept_competition_listview_item_checkbox);

        // Both branches set the checkbox explicitly because a recycled row may still carry the
        // previous item's checked state.
        if (pkTimeList.get(position).isChecked()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // Row 0 shows the label and rows 1 and 2 hide it, so a view recycled from the first row
        // does not leave the label visible further down.
        if (position == 0) {
            tvTimeTag.setVisibility(View.VISIBLE);
        }
        if (position == 1) {
            tvTimeTag.setVisibility(View.GONE);
        }
        if (position == 2) {
            tvTimeTag.setVisibility(View.GONE);
        }

        return convertView;
    }
}
