/*
 * Fills a list of weekly club egg-task cards, one per ClubEggTaskFinishCaseBean in the list passed
 * in. For each card, getView turns the bean's task levels into two lists of MissBean segments, one
 * for activities and one for sign-ups. It hands each list to a MissionAdapter inside a
 * HorizontalListView. It places each finished-count label along its track using the fraction that
 * getVoidActviity or getVoidSign returns. It then sets the reward button from the canbeget and
 * alreadyget flags and wires the click handlers. A successful claim request changes the shared
 * bean in place and calls notifyDataSetChanged, so the next bind draws the claimed state.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.activity.ClubTaskCenterActivity;
import com.galtetra.clublib.activity.TaskFinishedActivity;
import com.galtetra.clublib.event.ClubMissionEvent;
import com.galtetra.clublib.view.taskdialog.TaskGetEggDialog;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.moduleapi.CommonModuleApi;
import com.galtetra.commonlib.reqbean.club.ReqClubGetEgg;
import com.galtetra.commonlib.view.HorizontalListView;
import com.galtetra.commonlib.view.NumberUtils;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.club.MissBean;
import com.galtetra.httplib.models.club.RespClubEggGet;
import com.galtetra.httplib.models.club.RespClubEggTaskFinishCase.ClubEggTaskFinishCaseBean;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter for the club weekly egg-task rows. Each row draws two progress tracks (activities and
 * sign-ups) over the same task levels, and holds the reward button.
 */
public class ClubIndexMissionAdapter extends BaseAdapter{

    /**
     * Used to inflate rows, to read screen metrics, to start activities and to build the request
     * tag, so it must stay valid while rows are bound or clicked.
     */
    private Context mContext;
    /**
     * Only the reference is stored, so the caller's list and this adapter share the same beans.
     * Setting a bean as claimed changes the caller's data too.
     */
    private ArrayList<ClubEggTaskFinishCaseBean> mList;
    private ClubIndexMissionAdapter.OnEggGet mOnEggGet;

    /**
     * The context must be a BaseActivity, because the click handlers cast it. The list must not be
     * null, since getCount reads its size.
     */
    public ClubIndexMissionAdapter(Context context, ArrayList<ClubEggTaskFinishCaseBean> list, ClubIndexMissionAdapter.OnEggGet onEggGet) {
        mContext = context;
        mList = list;
        mOnEggGet = onEggGet;
    }

    @Override
    public int getCount() {
        // Also decides which row counts as the last one, the only row that shows the task-center
        // link.
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Rows are recycled. Every branch below therefore sets visibility, text, background and
        // color again, so no state carries over from a previous row.
        if (view == null) {
            // Inflated with no parent, so the layout's root params are not resolved against the
            // list.
            view = LinearLayout.inflate(mContext, R.layout.club_mission_item, null);
        }
        TextView mTvMissionWeek = ViewFindUtils.hold(view, R.id.tv_mission_week);
        TextView mTvGetEgg = ViewFindUtils.hold(view, R.id.tv_get_egg);
        TextView mTvClubPresidentEgg = ViewFindUtils.hold(view, R.id.tv_club_president_egg);
        TextView mTvClubMemberEgg = ViewFindUtils.hold(view, R.id.tv_club_member_egg);

        HorizontalListView lvMission1 = ViewFindUtils.find(view, R.id.lv_mission_1);
        TextView tvActivityFinished = ViewFindUtils.find(view, R.id.tv_activity_finished);

        HorizontalListView lvMission2 = ViewFindUtils.find(view, R.id.lv_mission_2);
        TextView tvSignFinished = ViewFindUtils.find(view, R.id.tv_sign_finished);
        LinearLayout layoutAll = ViewFindUtils.find(view, R.id.lay_all);
        final ImageView imgEggGet = ViewFindUtils.find(view, R.id.img_egg_get);
        final TextView tvNotice = ViewFindUtils.find(view, R.id.tv_notice);

        // All click listeners below capture this final bean. A recycled view's clicks therefore
        // act on the row it is bound to now, not the one it showed before.
        final ClubEggTaskFinishCaseBean clubEggTaskFinishCaseBean = mList.get(i);
        //活动的任务进度
        ArrayList<MissBean> list1 = new ArrayList<>();
        // lastNum1 holds the previous level's cumulative target, so each segment stores the step
        // from the previous level rather than the total. With targets 3, 8, 15 and 5 activities
        // done: doCount is 3, 5, 7, doneCount is 5, 2, -3 and showTime is 3, 8, 15.
        int lastNum1= 0;
        for (int j = 0; j < clubEggTaskFinishCaseBean.getTaskLevels().size(); j++){
            // Not clamped. It can be negative for levels not yet reached, or larger than doCount
            // for levels already passed, and goes to MissionAdapter as it is.
            int haveDoneNum = clubEggTaskFinishCaseBean.getWeekActivityFinishCount() -  lastNum1;
            MissBean missionBean = new MissBean();
            missionBean.setMissionType(1);
            missionBean.setDoCount(clubEggTaskFinishCaseBean.getTaskLevels().get(j).getActivityTargetCount() - lastNum1);
            missionBean.setShowTime(clubEggTaskFinishCaseBean.getTaskLevels().get(j).getActivityTargetCount());
            missionBean.setDoneCount(haveDoneNum);
            list1.add(missionBean);
            // Updated after the bean is added, so the next level's increment is measured from this
            // level's target.
            lastNum1 = clubEggTaskFinishCaseBean.getTaskLevels().get(j).getActivityTargetCount();
        }

        tvActivityFinished.setText("" + clubEggTaskFinishCaseBean.getWeekActivityFinishCount());
        // Track width is the screen width minus 90dp. The label's left margin moves the
        // finished-count text along the track by the progress fraction. On a 1080px screen at
        // density 3 with a fraction of 0.5: width = 810, and margin = 405 + 210 - (int)7.5 = 608.
        int  width = DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dip2px(mContext, 90);
        RelativeLayout.LayoutParams paramActivity = (RelativeLayout.LayoutParams)tvActivityFinished.getLayoutParams();
        int minusActivity2 = (int) ((DisplayUtil.dip2px(mContext, 5)*getVoidActviity(clubEggTaskFinishCaseBean)));
        // getVoidActviity is called twice with the same bean and gives the same fraction both
        // times.
        int marginActivity = (int)(width * getVoidActviity(clubEggTaskFinishCaseBean)) + DisplayUtil.dip2px(mContext, 70) - minusActivity2;
        // The activity label gets a 20dp top margin. The sign-up label below gets none.
        paramActivity.setMargins(marginActivity, DisplayUtil.dip2px(mContext, 20), 0, 0);
        tvActivityFinished.setLayoutParams(paramActivity);
        // The activity track uses the orange node icon and background. Both tracks get the same
        // computed width that positions their labels.
        MissionAdapter adapter1 = new MissionAdapter(mContext, list1,R.mipmap.icon_schedule_node_orange, R.drawable.bg_mission_item_ff9600,width);
        lvMission1.setAdapter(adapter1);

        //报名任务进度
        ArrayList<MissBean> list2 = new ArrayList<>();
        // Same build as the activity track, using sign-up targets and the weekly sign-up count.
        int lastNum2 = 0;
        for (int j = 0; j < clubEggTaskFinishCaseBean.getTaskLevels().size(); j++){
            int haveDoneNum = clubEggTaskFinishCaseBean.getWeekSignupFinishCount() -  lastNum2;
            MissBean missionBean = new MissBean();
            missionBean.setDoCount(clubEggTaskFinishCaseBean.getTaskLevels().get(j).getSignupTargetCount() - lastNum2);
            missionBean.setShowTime(clubEggTaskFinishCaseBean.getTaskLevels().get(j).getSignupTargetCount());
            missionBean.setDoneCount(haveDoneNum);
            // Type 2 marks a sign-up segment, where the activity segments use 1.
            missionBean.setMissionType(2);
            list2.add(missionBean);
            lastNum2 = clubEggTaskFinishCaseBean.getTaskLevels().get(j).getSignupTargetCount();
        }

        tvSignFinished.setText("" + clubEggTaskFinishCaseBean.getWeekSignupFinishCount());
        // Same value as width, computed again from the same screen metrics.
        int  width2 = DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dip2px(mContext, 90);
        RelativeLayout.LayoutParams paramSign = (RelativeLayout.LayoutParams)tvSignFinished.getLayoutParams();

        int minusSign2 = (int) ((DisplayUtil.dip2px(mContext, 5)*getVoidSign(clubEggTaskFinishCaseBean)));
        int marginSign = (int)(width2 * getVoidSign(clubEggTaskFinishCaseBean)) + DisplayUtil.dip2px(mContext, 70) - minusSign2;
        paramSign.setMargins(marginSign, 0, 0, 0);
        tvSignFinished.setLayoutParams(paramSign);

        // The sign-up track uses the green node icon and background.
        MissionAdapter adapter2 = new MissionAdapter(mContext, list2, R.mipmap.icon_schedule_node_green, R.drawable.bg_mission_item_00bd93,width2);
        lvMission2.setAdapter(adapter2);
        mTvMissionWeek.setText(clubEggTaskFinishCaseBean.getTaskName());
        mTvClubPresidentEgg.setText(clubEggTaskFinishCaseBean.getRule());




        // When the reward is claimable and already claimed, only the image shows. When it is
        // claimable and not yet claimed, the red button shows. When it is not claimable, the
        // button is greyed.
        if (clubEggTaskFinishCaseBean.isCanbeget()){
            // The notice only applies to rewards that cannot be claimed yet, so it is hidden here.
            tvNotice.setVisibility(View.GONE);
            if (clubEggTaskFinishCaseBean.isAlreadyget()){
                imgEggGet.setVisibility(View.VISIBLE);
                mTvGetEgg.setVisibility(View.GONE);
                // The button is hidden in this state, but its text and style are still reset so
                // the recycled view stays consistent.
                mTvGetEgg.setText("已领取");
                mTvGetEgg.setBackgroundResource(R.drawable.background_round_b5b4b9);
                mTvGetEgg.setTextColor(Color.parseColor("#88FFFFFF"));
            }else {
                mTvGetEgg.setText("领取奖励");
                imgEggGet.setVisibility(View.GONE);
                mTvGetEgg.setVisibility(View.VISIBLE);
                mTvGetEgg.setBackgroundResource(R.drawable.background_round_ed4d4d);
                mTvGetEgg.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }else{
            imgEggGet.setVisibility(View.GONE);
            mTvGetEgg.setVisibility(View.VISIBLE);
            mTvGetEgg.setText("领取奖励");
            mTvGetEgg.setBackgroundResource(R.drawable.background_round_b5b4b9);
            mTvGetEgg.setTextColor(Color.parseColor("#88FFFFFF"));
            // Only the first row shows the finished-level notice, and only when finishLevel is
            // above 0.
            if (i == 0){
                if (clubEggTaskFinishCaseBean.getFinishLevel() > 0){
                    // Replaces the greyed button's text with "completed" on the first card only.
                    mTvGetEgg.setText("已完成");
                    tvNotice.setVisibility(View.VISIBLE);
                    // Builds a notice saying that level N is done and the reward can only be
                    // claimed next week, with N formatted by NumberUtils.getStringNum.
                    tvNotice.setText(NumberUtils.getStringNum(clubEggTaskFinishCaseBean.getFinishLevel()) + "级任务已完成，奖励下周才可领取");
                    mTvGetEgg.setBackgroundResource(R.drawable.background_round_b5b4b9);
                    mTvGetEgg.setTextColor(Color.parseColor("#88FFFFFF"));
                }else {
                    tvNotice.setVisibility(View.GONE);
                }
            }else {
                tvNotice.setVisibility(View.GONE);
            }
        }


        mTvMissionWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the context to be a BaseActivity.
                CommonModuleApi.startWebView((BaseActivity) mContext, "奖励规则", clubEggTaskFinishCaseBean.getRuleDesc());
            }
        });

        mTvGetEgg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flags are checked again at click time, because the greyed and claimed states
                // still have this listener. In those states the tap does nothing.
                if (clubEggTaskFinishCaseBean.isCanbeget() && !clubEggTaskFinishCaseBean.isAlreadyget()){
                    ReqClubGetEgg reqClubGetEgg = new ReqClubGetEgg();
                    reqClubGetEgg.setClubId(clubEggTaskFinishCaseBean.getClubId());
                    reqClubGetEgg.setWeekDate(clubEggTaskFinishCaseBean.getWeekDate());
                    // The request sends the bean's club id and week date. It is tagged with the
                    // context's toString and then built and run.
                    QCHttpRequestProxy.get().create(reqClubGetEgg, new AbsHttpRequestProxy.RequestListener<RespClubEggGet>() {
                        @Override
                        public void onSuccess(RespClubEggGet baseModel) {
                            // On success the bean is marked claimed and the list rebinds, so this
                            // row switches to the claimed image.
                            if (QCHttpRequestProxy.isRet(baseModel)) {
                                // The dialog shows the club and member egg counts from the
                                // response data.
                                TaskGetEggDialog taskGetEggDialog = new TaskGetEggDialog(mContext, baseModel.getData().getClubEgg(),baseModel.getData().getMemberEgg());
                                taskGetEggDialog.show();
                                clubEggTaskFinishCaseBean.setAlreadyget(true);
                                notifyDataSetChanged();

                            }else {
                                // When the server rejects the claim, a ClubMissionEvent is posted
                                // along with the error toast.
                                EventBus.getDefault().post(new ClubMissionEvent());
                                // The toast uses the application context, so it does not depend on
                                // this row's context.
                                ToastUtils.show(KeelApplication.getApplicationConext(), baseModel.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailed(VolleyError error) {
                            // A network failure leaves the bean unchanged, so the button stays
                            // claimable and can be tapped again.
                            ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误，请稍后再试");
                        }
                    }).tag(mContext.toString()).build().excute();
                }

            }
        });



        // The link to the task center appears only on the last row.
        if ( i == getCount() - 1){
            // The listener is attached only on the last row. It opens the task center with this
            // bean's club id.
            layoutAll.setVisibility(View.VISIBLE);
            layoutAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, ClubTaskCenterActivity.class).putExtra("clubId", clubEggTaskFinishCaseBean.getClubId()));
                }
            });
        }else {
            layoutAll.setVisibility(View.GONE);
        }

        // The help area opens ruleDesc in WebActivity directly. The week label instead goes
        // through CommonModuleApi with a rules title.
        ViewFindUtils.find(view, R.id.layout_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startWeb((BaseActivity) mContext, clubEggTaskFinishCaseBean.getRuleDesc());
            }
        });
        ViewFindUtils.find(view, R.id.click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the finished-task screen for this bean's club and week, passed as the
                // clubId and date extras.
                mContext.startActivity(new Intent(mContext, TaskFinishedActivity.class).putExtra("clubId", clubEggTaskFinishCaseBean.getClubId()).putExtra("date", clubEggTaskFinishCaseBean.getWeekDate()));
            }
        });
        return view;
    }

    /**
     * Returns the fraction (0 to 1) of the sign-up track that is reached. Each level is an equal
     * share, and the position inside the current level is interpolated.
     */
    private double getVoidSign(ClubEggTaskFinishCaseBean clubEggTaskFinishCaseBean){
        // Starts at 1, so a sign-up count at or above the last level's target returns a full track
        // without the calculation below.
        double proportion = 1;
        int nowFinish = clubEggTaskFinishCaseBean.getWeekSignupFinishCount();
        // At least one level is needed, because get(totalRound - 1) fails on an empty level list.
        int totalRound = clubEggTaskFinishCaseBean.getTaskLevels().size();
        if (clubEggTaskFinishCaseBean.getTaskLevels().get(totalRound - 1).getSignupTargetCount() > nowFinish){
            int doneSound = 0;
            for (int i = 0; i < totalRound; i++){
                // Counts the levels whose target is already met. This assumes the targets ascend.
                if (nowFinish >= clubEggTaskFinishCaseBean.getTaskLevels().get(i).getSignupTargetCount()){
                    doneSound ++;
                }
            }
            // Index of the first level whose target is not yet reached. The last level is always
            // above nowFinish inside this branch, so the loop always finds one.
            int firstNotDone = 0;
            for (int i = 0; i < totalRound; i++){
                if (nowFinish < clubEggTaskFinishCaseBean.getTaskLevels().get(i).getSignupTargetCount()){
                    firstNotDone = i;
                    break;
                }
            }
            // juli is the span of the current level, and setep is how far into that span the count
            // has gone.
            int juli=0;
            int setep =0;
            // With a single level, the whole target is the span.
            if (clubEggTaskFinishCaseBean.getTaskLevels().size() == 1){
                juli = clubEggTaskFinishCaseBean.getTaskLevels().get(0).getSignupTargetCount();
                setep = nowFinish;
            }else {
                // When no level is met yet, the span runs from 0 to the first target.
                if (firstNotDone == 0) {
                    juli = clubEggTaskFinishCaseBean.getTaskLevels().get(firstNotDone).getSignupTargetCount() ;
                    setep = nowFinish;
                } else {
                    juli = clubEggTaskFinishCaseBean.getTaskLevels().get(firstNotDone).getSignupTargetCount() - clubEggTaskFinishCaseBean.getTaskLevels().get(firstNotDone - 1).getSignupTargetCount() ;
                    setep = nowFinish - clubEggTaskFinishCaseBean.getTaskLevels().get(firstNotDone - 1).getSignupTargetCount();
                }

            }
            // Each full level adds one equal share, and the current level adds its partial
            // fraction. With targets 3, 8, 15 and 5 sign-ups: doneSound = 1, firstNotDone = 1,
            // juli = 5, setep = 2, so proportion = (1 + 0.4) / 3 ≈ 0.467.
            proportion =  (doneSound + ((double)setep / juli)) / (double)totalRound;
            // A negative count would give a negative fraction, so it is clamped to 0.
            if (proportion < 0)proportion = 0;
        }

        return proportion;
    }



    /**
     * Same calculation as getVoidSign, using the activity targets and the activity count.
     */
    private double getVoidActviity(ClubEggTaskFinishCaseBean clubEggTaskFinishCaseBean){
        // Starts at 1, so an activity count at or above the last target draws a full track.
        double proportion = 1;
        int nowFinish = clubEggTaskFinishCaseBean.getWeekActivityFinishCount();
        // An empty level list fails at get(totalRound - 1), the same as in getVoidSign.
        int totalRound = clubEggTaskFinishCaseBean.getTaskLevels().size();
        if (clubEggTaskFinishCaseBean.getTaskLevels().get(totalRound - 1).getActivityTargetCount() > nowFinish){
            int doneSound = 0;
            for (int i = 0; i < totalRound; i++){
                // Counts levels whose activity target is met, which equals the index of the first
                // unmet level only if targets ascend.
                if (nowFinish >= clubEggTaskFinishCaseBean.getTaskLevels().get(i).getActivityTargetCount()){
                    doneSound ++;
                }
            }
            int firstNotDone = 0;
            for (int i = 0; i < totalRound; i++){
                // The loop always breaks, because the branch condition guarantees the last target
                // is above nowFinish.
                if (nowFinish < clubEggTaskFinishCaseBean.getTaskLevels().get(i).getActivityTargetCount()){
                    firstNotDone = i;
                    break;
                }
            }
            int juli = 0;
            int setep = 0;
            // With one level, the fraction is simply nowFinish divided by that level's target.
            if (clubEggTaskFinishCaseBean.getTaskLevels().size() == 1){
                juli = clubEggTaskFinishCaseBean.getTaskLevels().get(0).getActivityTargetCount();
                setep = nowFinish;
            }else {
                if (firstNotDone == 0) {
                    juli = clubEggTaskFinishCaseBean.getTaskLevels().get(firstNotDone).getActivityTargetCount() ;
                    setep = nowFinish;
                } else {
                    juli = clubEggTaskFinishCaseBean.getTaskLevels().get(firstNotDone).getActivityTargetCount() - clubEggTaskFinishCaseBean.getTaskLevels().get(firstNotDone - 1).getActivityTargetCount() ;
                    // Progress is measured from the previous level's target. With activity targets
                    // 2, 6 and 4 activities done, setep = 2 over juli = 4, giving (1 + 0.5) / 2 =
                    // 0.75.
                    setep = nowFinish - clubEggTaskFinishCaseBean.getTaskLevels().get(firstNotDone - 1).getActivityTargetCount();
                }
            }
            proportion =  (doneSound + ((double)setep / juli)) / (double)totalRound;
            // Clamped at 0 so a negative count cannot push the label left of its start position.
            if (proportion < 0)proportion = 0;
        }

        return proportion;
    }






    /**
     * Callback with no arguments, supplied through the constructor and kept in mOnEggGet.
     */
    public interface OnEggGet{
        void onEggGet();
    }

}
