/*
 * Shows withdrawal records with account type, amount to two decimals and application time. The
 * layout is chosen by the status fixed for the whole adapter at construction, not by each record's
 * own status. Status 2 shows the result block with coloured success or failure text and the finish
 * time; status 1 shows the processing text, colours the amount red and hides the result block. Any
 * other adapter status applies neither style.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.club.RespClubWithdrawRecord;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class ClubWithdrawRecordAdapter extends BaseAdapter {

    private Context                           context;
    private ArrayList<RespClubWithdrawRecord> list;
    /**
     * Applies to every row; it is set once and never changed.
     */
    private int                               status;

    public ClubWithdrawRecordAdapter(Context context, ArrayList<RespClubWithdrawRecord> list, int status) {
        this.context = context;
        this.status = status;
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
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.club_withdraw_list_item, null);
        }
        LinearLayout layResult = ViewFindUtils.hold(convertView, R.id.lay_result);

        TextView tvAccount = ViewFindUtils.hold(convertView, R.id.tv_account);
        TextView tvMoney = ViewFindUtils.hold(convertView, R.id.tv_money);
        TextView tvTime1 = ViewFindUtils.hold(convertView, R.id.tv_time1);
        TextView tvTime2 = ViewFindUtils.hold(convertView, R.id.tv_time2);
        TextView tvStatus1 = ViewFindUtils.hold(convertView, R.id.tv_status1);
        TextView tvStatus2 = ViewFindUtils.hold(convertView, R.id.tv_status2);
        TextView view = ViewFindUtils.hold(convertView, R.id.view);
        RespClubWithdrawRecord withdrawRecord = list.get(position);
        tvAccount.setText(withdrawRecord.getAccountType());
        tvMoney.setText(String.format("%.2f", withdrawRecord.getAmount()));
        tvTime1.setText(DateUtils.longToString(withdrawRecord.getApplyTime(), "yyyy.MM.dd HH:mm:ss"));
        if (status == 2) {
            layResult.setVisibility(View.VISIBLE);
            tvStatus1.setText("申请提现");
            // Record status 3 shows success in green and 4 shows failure in red; any other value
            // leaves the text and colour of the recycled view.
            if (withdrawRecord.getStatus() == 3) {
                tvStatus2.setText("提现成功");
                tvStatus2.setTextColor(Color.parseColor("#00bd93"));
            } else if (withdrawRecord.getStatus() == 4) {
                tvStatus2.setText("提现失败");
                tvStatus2.setTextColor(Color.parseColor("#ed4d4d"));
            }
            // The finish time is filled whatever the record's status is.
            tvTime2.setText(DateUtils.longToString(withdrawRecord.getFinishTime(), "yyyy.MM.dd HH:mm:ss"));
            // The amount and its companion text go back to the dark colour, overwriting any red
            // left by a recycled processing row.
            tvMoney.setTextColor(Color.parseColor("#2d2d37"));
            view.setTextColor(Color.parseColor("#2d2d37"));
        } else if (status == 1) {
            tvStatus1.setText("处理中");
            tvMoney.setTextColor(Color.parseColor("#ed4d4d"));
            view.setTextColor(Color.parseColor("#ed4d4d"));
            // Processing rows hide the result block, so tvStatus2 and tvTime2 are left unset here.
            layResult.setVisibility(View.GONE);
        }

        return convertView;
    }

}
