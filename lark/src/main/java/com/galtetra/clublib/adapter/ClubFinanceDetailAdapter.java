/*
 * Lists club finance bill entries with avatar, amount, activity name, a day label and the time.
 * Entries are grouped by day: the date block is shown on a row only when its day differs from the
 * previous row's, so the list must keep same-day entries next to each other. Tapping a row opens
 * ClubActivityInComeDetailActivity with the whole entry passed as the "detail" extra.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.clublib.activity.ClubActivityInComeDetailActivity;
import com.galtetra.httplib.models.obj.club.RespClubFinanceBillDetail;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ClubFinanceDetailAdapter extends BaseAdapter {
    private ArrayList<RespClubFinanceBillDetail> list;
    private Context context;

    public ClubFinanceDetailAdapter(Context context, ArrayList<RespClubFinanceBillDetail> list) {
        this.list = list;
        this.context = context;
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
        if (null == convertView) {
            convertView = LinearLayout.inflate(context, R.layout.finance_detail_adapter, null);
        }
        ImageView imgAvatar = (ImageView) ViewFindUtils.find(convertView, R.id.img_avatar);
        TextView tvWeek = (TextView) ViewFindUtils.find(convertView, R.id.tv_week);
        LinearLayout layoutTime = (LinearLayout) ViewFindUtils.find(convertView, R.id.layout_time);
        TextView tvTime = (TextView) ViewFindUtils.find(convertView, R.id.tv_time);
        TextView tvTotal = (TextView) ViewFindUtils.find(convertView, R.id.tv_total);
        TextView tvActivityName = (TextView) ViewFindUtils.find(convertView, R.id.tv_activity_name);
        final RespClubFinanceBillDetail respClubFinanceBillDetail = list.get(position);
        // The avatar is requested at 48 by 48, with the default background resource passed for
        // when there is no image.
        ImageUtils.loadRoundImage(context, 48, 48, respClubFinanceBillDetail.getAvatar(), 4, Constants.IMG_DEFAULT_BACKGROUND, imgAvatar);//用户图像
        // The amount is appended in its default string form after a plus and a space, with no
        // rounding or padding applied.
        tvTotal.setText("+ " + respClubFinanceBillDetail.getAmount());//金额
        tvActivityName.setText(respClubFinanceBillDetail.getActivityName());//活动名称

        //日期
        if (DateUtils.isToday(new Date(respClubFinanceBillDetail.getCreateTime()))) {
            tvWeek.setText("今天");
        } else if (DateUtils.isYesterday(new Date(respClubFinanceBillDetail.getCreateTime()))) {
            tvWeek.setText("昨天");
        } else if (DateUtils.isTheDayBeforeYesterday(new Date(respClubFinanceBillDetail.getCreateTime()))) {
            tvWeek.setText("前天");
        } else if (DateUtils.isSameWeek(Calendar.getInstance().getTime(), new Date(respClubFinanceBillDetail.getCreateTime()))) {
            tvWeek.setText(DateUtils.getWeekString(new Date(respClubFinanceBillDetail.getCreateTime())));
        } else {
            // SimpleDateFormat without a Locale uses the device's default locale and time zone, as
            // does the time format below.
            tvWeek.setText(new SimpleDateFormat("MM.dd").format(new Date(respClubFinanceBillDetail.getCreateTime())));
        }
        tvTime.setText(new SimpleDateFormat("HH:mm").format(new Date(respClubFinanceBillDetail.getCreateTime())));

        // Each row is compared only with the row just above it. For example, if rows 0 and 1 fall
        // on the same day and row 2 on another day, the date block shows on rows 0 and 2.
        // INVISIBLE keeps the block's space so times stay aligned.
        if (position != 0) {
            if (DateUtils.isSameDay(new Date(respClubFinanceBillDetail.getCreateTime()), new Date(list.get(position - 1).getCreateTime()))) {
                layoutTime.setVisibility(View.INVISIBLE);
            } else {
                layoutTime.setVisibility(View.VISIBLE);
            }
        } else {
            layoutTime.setVisibility(View.VISIBLE);
        }

        // The listener is set again on every bind, so a recycled row opens the entry it currently
        // shows.
        ViewFindUtils.find(convertView, R.id.layout_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                //跳转到活动收入明细详情
                context.startActivity(new Intent(context, ClubActivityInComeDetailActivity.class).putExtra("detail", respClubFinanceBillDetail));
                NBSEventTraceEngine.onClickEventExit();
            }

        });
        return convertView;
    }
}
