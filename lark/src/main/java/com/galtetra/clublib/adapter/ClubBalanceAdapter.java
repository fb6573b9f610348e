/*
 * Shows each account stream entry of a club member as one list row with its type name, type
 * description, signed amount and creation time. getView inflates the row layout only when no
 * recycled view is supplied, then fills every field from the entry at that position. The row count
 * is read straight from the list, so the list must be non-null before the adapter is attached.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.club.RespClubMemberAccountStream;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class  ClubBalanceAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<RespClubMemberAccountStream> list;

    public ClubBalanceAdapter(Context mContext, ArrayList<RespClubMemberAccountStream> list) {
        this.context = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still holds the previous entry's texts and color, so every field below is
        // written again on each call, not only right after inflating.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.club_balance_list_item, null);
        }
        TextView tvTypeName = ViewFindUtils.hold(convertView, R.id.tv_type_name);
        TextView tvTypeInfo = ViewFindUtils.hold(convertView, R.id.tv_type_info);
        TextView tvMoney = ViewFindUtils.hold(convertView, R.id.tv_money);
        TextView tvTime = ViewFindUtils.hold(convertView, R.id.tv_time);
        TextView tvRemain = ViewFindUtils.hold(convertView, R.id.tv_remain);
        RespClubMemberAccountStream accountStream = list.get(position);
        tvTypeName.setText(accountStream.getTypeName());//收支类型名
        tvTypeInfo.setText(accountStream.getTypeIntro());//类型介绍
        tvRemain.setVisibility(View.GONE);

        // Type 1 is shown as money going out, with a leading minus and its own color; any other
        // type gets a plus and a different color. For example, money 12.5 of type 1 renders as
        // "-12.50", and 12.5 of type 2 as "+12.50".
        if (accountStream.getType() == 1) {
            tvMoney.setText(String.format("-%.2f", accountStream.getMoney()).toString());
            tvMoney.setTextColor(Color.parseColor("#00bd93"));
        } else {
            tvMoney.setText(String.format("+%.2f", accountStream.getMoney()).toString());
            tvMoney.setTextColor(Color.parseColor("#ed4d4d"));
        }
        // The creation time is formatted to minute precision with dot-separated date parts.
        tvTime.setText(DateUtils.longToString(accountStream.getCreateTime(), "yyyy.MM.dd HH:mm"));
        tvRemain.setText(String.format("%.2f", accountStream.getRemainder()).toString());
        return convertView;
    }
}
