/*
 * Lists activities whose income is not yet settled, showing name, place, income to two decimals, a
 * rounded poster and a start-to-end time range. showTime labels the start and end against the
 * current time returned by getCurTime(mTimeDistance), not against the device clock directly. Each
 * row's scene button wraps its record in a RespClubActivityDetail that carries the club id, and
 * passes it as the "activity" extra to a screen chosen by settlement state.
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
import com.galtetra.clublib.activity.ClubActivitySettlementActivity;
import com.galtetra.clublib.activity.ClubSceneManageActivity;
import com.galtetra.clublib.activity.ClubSceneManageSetActivity;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;
import com.galtetra.httplib.models.obj.club.RespUnSettlementActivity;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 存在未结算的活动列表adapter
 */
public class ClubUnSettlementActivityAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<RespUnSettlementActivity> list;
    private int clubId;
    /**
     * Stays 0 when the three-argument constructor is used; it is passed to getCurTime for every
     * today, tomorrow and day-after check.
     */
    private long mTimeDistance;
    public ClubUnSettlementActivityAdapter(Context context, ArrayList<RespUnSettlementActivity> list,int clubId){
        this.context = context;
        this.list = list;
        this.clubId = clubId;
    }
    public ClubUnSettlementActivityAdapter(Context context, ArrayList<RespUnSettlementActivity> list, int clubId, long timeDistance) {
        this.context = context;
        mTimeDistance = timeDistance;
        this.list = list;
        this.clubId = clubId;
    }

    @Override
    public int getCount() {
        // Assumes a non-null list; getItem returns null, so the record is always read from the
        // list by position.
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView==null){
            convertView = LinearLayout.inflate(context, R.layout.club_unsettlement_activity_adapter, null);
        }
        TextView tvActivityName = ViewFindUtils.find(convertView,R.id.tv_activity_name);
        TextView tvAddress = ViewFindUtils.find(convertView,R.id.tv_activity_address);
        TextView tvTime = ViewFindUtils.find(convertView,R.id.tv_activity_time);
        TextView tvMoney = ViewFindUtils.find(convertView,R.id.tv_money);
        ImageView imgBack = ViewFindUtils.find(convertView,R.id.img_poster);

        final RespUnSettlementActivity respUnSettlementActivity = list.get(position);
        tvActivityName.setText(respUnSettlementActivity.getActivityName());
        tvAddress.setText(respUnSettlementActivity.getActivityPlace());
        // %.2f pads or rounds to two decimals, for example 12.5 becomes "12.50", using the default
        // locale's decimal separator.
        tvMoney.setText(String.format("%.2f", respUnSettlementActivity.getForincome()));
        showTime(respUnSettlementActivity, tvTime);
        ImageUtils.loadRoundImage(context, 48, 48, respUnSettlementActivity.getActivityImageUrl(), 4,
                Constants.IMG_DEFAULT_ACTIVITY, imgBack);

        // A new listener is set on each bind so it captures this row's record and not the record
        // of an earlier row that used the recycled view.
        ViewFindUtils.find(convertView, R.id.tv_scene).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                jumpToManage(respUnSettlementActivity);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }
    //跳转现场管理
    private void jumpToManage(RespUnSettlementActivity respUnSettlementActivity) {
        RespClubActivityDetail activityDetail = new RespClubActivityDetail(respUnSettlementActivity);
        activityDetail.setClubId(clubId);
        // Settle state 0 opens scene management, 1 opens settlement and 2 opens the
        // scene-management settings screen; any other value starts nothing.
        switch (activityDetail.getIsSettle()) {
            case 0: {
                context.startActivity(new Intent(context, ClubSceneManageActivity.class).putExtra("activity", activityDetail));
            }break;
            case 1: {
                context.startActivity(new Intent(context, ClubActivitySettlementActivity.class).putExtra("activity", activityDetail));
            }break;
            case 2:{
                context.startActivity(new Intent(context, ClubSceneManageSetActivity.class).putExtra("activity", activityDetail));
            }break;
        }
    }
    /**
     * The start label reads today, tomorrow or the day after tomorrow relative to the current
     * time, otherwise month.day, always followed by the time. The weekday is taken from the start
     * time and appended after the end label.
     */
    private void showTime(RespUnSettlementActivity activityDetail, TextView tvTime) {
        String startDate;
        if (DateUtils.isToday(new Date(activityDetail.getStartTime()), new Date(activityDetail.getCurTime(mTimeDistance)))) {
            startDate = new SimpleDateFormat("今天 HH:mm", Locale.CHINA).format(new Date(activityDetail.getStartTime()));

        } else if (DateUtils.isTomorrow(new Date(activityDetail.getStartTime()), new Date(activityDetail.getCurTime(mTimeDistance)))) {
            startDate = new SimpleDateFormat("明天 HH:mm", Locale.CHINA).format(new Date(activityDetail.getStartTime()));

        } else if (DateUtils.isTheDateAfterTomorrow(new Date(activityDetail.getStartTime()), new Date(activityDetail.getCurTime(mTimeDistance)))) {
            startDate = new SimpleDateFormat("后天 HH:mm", Locale.CHINA).format(new Date(activityDetail.getStartTime()));

        } else {
            startDate = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(new Date(activityDetail.getStartTime()));
        }
        // Replacing 周 with 星期 turns a short weekday such as 周三 into 星期三; a name already in the 星期
        // form is unchanged.
        String weekDate = new SimpleDateFormat(" E", Locale.CHINA).format(new Date(activityDetail.getStartTime())).replace("周", "星期");

        String endDate;
        // An end on the same day as the start shows only its time; otherwise it is labelled
        // against the current day. For example, a start on Monday 20:00 and an end on Tuesday
        // 02:00, viewed on Monday, gives "今天 20:00 - 明天 02:00 星期一".
        if (DateUtils.isSameDay(activityDetail.getStartTime(), activityDetail.getEndTime())) {
            endDate = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(activityDetail.getEndTime()));
        } else if (DateUtils.isSameDay(activityDetail.getCurTime(mTimeDistance), activityDetail.getEndTime())) {
            endDate = new SimpleDateFormat("今天 HH:mm", Locale.CHINA).format(new Date(activityDetail.getEndTime()));
        } else if (DateUtils.isTomorrow(new Date(activityDetail.getEndTime()), new Date(activityDetail.getCurTime(mTimeDistance)))) {
            endDate = new SimpleDateFormat("明天 HH:mm", Locale.CHINA).format(new Date(activityDetail.getEndTime()));
        } else if (DateUtils.isTheDateAfterTomorrow(new Date(activityDetail.getEndTime()), new Date(activityDetail.getCurTime(mTimeDistance)))) {
            endDate = new SimpleDateFormat("后天 HH:mm", Locale.CHINA).format(new Date(activityDetail.getEndTime()));
        } else {
            endDate = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(new Date(activityDetail.getEndTime()));
        }
        tvTime.setText(startDate + " - " + endDate + weekDate);
    }
}
