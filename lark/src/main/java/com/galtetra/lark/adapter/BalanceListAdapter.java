/*
 * Binds a list of balance history records to reusable list rows, showing each record's type,
 * source, signed amount, balance after the operation and time. getView fills a recycled or newly
 * inflated row from the record at that position. Tapping a row logs an analytics event and opens
 * the detail screen with that record's id.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.models.obj.RespUserAccumulateHistory;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.user.BalanceDetailActivity;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class BalanceListAdapter extends BaseAdapter {

    private Context context;
    /**
     * This list must be non-null, because getCount and getView read it without a check.
     */
    private List<RespUserAccumulateHistory> list;

    public BalanceListAdapter(Context context, List<RespUserAccumulateHistory> list) {
        this.context = context;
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
        // The position doubles as the id, so an id matches a record only while the list order
        // stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps the values from its last bind, so every view below is set again on
        // both branches.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.club_balance_list_item, null);
        }
        LinearLayout linearLayout = (LinearLayout) ViewFindUtils.find(convertView, R.id.layout_type);
        TextView tvname = (TextView) ViewFindUtils.find(convertView, R.id.tv_type_name);
        TextView tvinfo = (TextView) ViewFindUtils.find(convertView, R.id.tv_type_info);
        TextView tvmoney = (TextView) ViewFindUtils.find(convertView, R.id.tv_money);
        TextView tvtime = (TextView) ViewFindUtils.find(convertView, R.id.tv_time);
        TextView tvremain = (TextView) ViewFindUtils.find(convertView, R.id.tv_remain);
        TextView tvPre = (TextView) ViewFindUtils.find(convertView, R.id.tv_pre);
        final RespUserAccumulateHistory respUserAccumulateHistory = list.get(position);
        tvname.setText(respUserAccumulateHistory.getOpName());
        tvinfo.setText(respUserAccumulateHistory.getSource());
        // The sign and colour follow the text just set on tvname. For example, a name equal to 收入
        // with accumulate 5 gives "+5鸟蛋". Any other name, or a null name (which shows as empty
        // text), gives the minus form.
        if (tvname.getText().toString().equals("收入")) {
            tvmoney.setText("+" + respUserAccumulateHistory.getAccumulate() + "鸟蛋");
            tvmoney.setTextColor(Color.parseColor("#ed4d4d"));
        } else {
            tvmoney.setText("-" + respUserAccumulateHistory.getAccumulate() + "鸟蛋");
            tvmoney.setTextColor(Color.parseColor("#00bd93"));
        }

        // Status -1 shows tvPre. The GONE branch hides it again on a recycled row.
        if (respUserAccumulateHistory.getStatus() == -1) {
            tvPre.setVisibility(View.VISIBLE);
        } else {
            tvPre.setVisibility(View.GONE);
        }

        tvremain.setVisibility(View.VISIBLE);
        tvremain.setText(respUserAccumulateHistory.getOpAfter() + "鸟蛋");
        tvtime.setText(DateUtils.longToString(respUserAccumulateHistory.getCreateTime(), "yyyy.MM.dd HH:mm"));
        // Each bind replaces the previous listener. The final record capture makes a click open
        // this row's own id.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Enter and Exit tracing calls bracket the whole click handler.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                MobclickAgent.onEvent(context, "payment_eggAccountMy_eggDetailListClick");
                context.startActivity(new Intent(context, BalanceDetailActivity.class).putExtra("id", respUserAccumulateHistory.getId()));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }


}
