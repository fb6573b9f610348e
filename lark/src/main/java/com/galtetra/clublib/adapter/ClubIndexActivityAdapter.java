/*
 * Feeds a club home list that shows the club's activities followed by its games in one scrolling
 * list, with a blank separator row between the two groups and an empty-message row when there are
 * games but no activities. getCount and getItemViewType share one position scheme, and getView
 * uses the same arithmetic to turn a position into an index into either list. Viewers whose role
 * is empty or ROLE_CLUB_MEMBER see plain cards. Other roles get a management bar whose buttons
 * open edit, on-site and share screens or send cancel, pause and resume requests. Pause and resume
 * replies change the bound activity's status and call notifyDataSetChanged, so the row is bound
 * again with the new label and button.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.bean.ShareBean;
import com.galtetra.baselib.util.OnShareItemClickListener;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.clublib.ClubEntry;
import com.galtetra.clublib.R;
import com.galtetra.clublib.activity.ClubActivityEditActivity;
import com.galtetra.clublib.activity.ClubActivityManageDetailActivity;
import com.galtetra.clublib.activity.ClubActivitySettlementActivity;
import com.galtetra.clublib.activity.ClubSceneManageActivity;
import com.galtetra.clublib.activity.ClubSceneManageSetActivity;
import com.galtetra.clublib.openmethod.ClubActivityShareInfo;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.reqbean.ReqReActivityPause;
import com.galtetra.commonlib.reqbean.club.ReqActivityPause;
import com.galtetra.commonlib.util.LarkShareUtils;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.ClubReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.club.ActivityShare;
import com.galtetra.httplib.models.club.CancelActivity;
import com.galtetra.httplib.models.obj.club.RespActivityShare;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;
import com.galtetra.sportvenuelib.governmentcompetition.activity.ClubGameDetailActivity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.xclcharts.common.DensityUtil;

import simbest.com.sharelib.IShareCallback;
import simbest.com.sharelib.ShareUtils;

/**
 * Every position inflates the same club_index_activty layout, and the view type only chooses which
 * of its sections are visible. A recycled row may come from any other type, so each case in
 * getView sets the visibility of all four top-level sections and resets per-row extras such as the
 * view-all links.
 */
public class ClubIndexActivityAdapter extends BaseAdapter {

    /**
     * Activity rows, shown first in the list. The list is kept by reference, not copied, and must
     * be non-null because getCount and getItemViewType call size() on it. pauseActivity,
     * rePauseActivity and cancelActivity change items of it in place and then call
     * notifyDataSetChanged.
     */
    private ArrayList<RespClubActivityDetail> mActivityList;
    /**
     * Game rows, shown after the activities and the separator row. It is also kept by reference
     * and must be non-null. A game at list index i sits at position i + 2 when there are no
     * activities, and at activity count + 1 + i otherwise.
     */
    private ArrayList<GameEvent> mMatchList;
    private Context mContext;
    /**
     * Handed to each activity's getCurTime(long) to get the reference time for the management
     * buttons, the status label and the pause, resume, cancel, edit and settle checks. The day
     * labels built in getView use the argument-less getCurTime() instead.
     */
    private long mTimeDistance;
    /**
     * Passed unchanged, together with mSportName, mRoleCode and mClubId, to
     * ClubEntry.startClubActivityList when the view-all activities link is tapped.
     */
    private int mClubType;
    private String mSportName;
    /**
     * Role of the viewer. An empty role or ROLE_CLUB_MEMBER hides the management bar, makes game
     * prices red and drops the create prompt from the empty message. ROLE_CLUB_ADMIN,
     * ROLE_CLUB_FINANCIAL and ROLE_CLUB_PRESIDENT also open the native manage detail screen when a
     * card is tapped.
     */
    private String mRoleCode;
    /**
     * Sent as the clubId extra by sceneManageActivity and settleActivity, and passed to the
     * activity list screen.
     */
    private int mClubId;
    /**
     * Scratch buffer shared by getView's game name and by setGameTeamNum and setGamePrice. Each
     * user calls setLength(0) first and copies the result out with toString() before the next user
     * runs, so the order of helper calls in getView does not spoil text that was already set.
     */
    private StringBuilder mStringBuilder = new StringBuilder();
    /**
     * One 20dp size span, built once in the constructor and attached to each game price text by
     * setGamePrice.
     */
    private AbsoluteSizeSpan mAbsoluteSizeSpan;
    private ShareUtils shareUtils;

    /**
     * Stores the lists, role and club values exactly as given, and converts 20dp to pixels with
     * the context's density for the shared price span. The context must be a BaseActivity, because
     * loading dialogs, sharing and several navigation calls cast it.
     */
    public ClubIndexActivityAdapter(Context context, ArrayList<RespClubActivityDetail> activityList,
            ArrayList<GameEvent> matchList, String roleCode, int clubType, int clubId,
            String sportName, long timeDistance) {
        this.mContext = context;
        this.mActivityList = activityList;
        this.mMatchList = matchList;
        this.mRoleCode = roleCode;
        this.mClubId = clubId;
        this.mClubType = clubType;
        this.mSportName = sportName;
        this.mTimeDistance = timeDistance;
        if (mAbsoluteSizeSpan == null) {
            mAbsoluteSizeSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(context, 20));
        }
    }

    /**
     * Counts rows from the two list sizes. Both empty gives no rows, and no games gives just the
     * activities. No activities gives the games plus 2 (empty-message row and separator);
     * otherwise it is activities + 1 separator + games. Example: 3 activities and 2 games give 3 +
     * 1 + 2 = 6 rows, and 0 activities with 2 games give 2 + 2 = 4.
     */
    @Override
    public int getCount() {
        if (mActivityList.size() == 0 && mMatchList.size() == 0) {
            return 0;
        } else if (mActivityList.size() > 0 && mMatchList.size() == 0) {
            return mActivityList.size();
        } else if (mActivityList.size() == 0 && mMatchList.size() > 0) {
            return mMatchList.size() + 2;
        } else {
            return mActivityList.size() + 1 + mMatchList.size();
        }
    }

    /**
     * Rows are bound straight from mActivityList and mMatchList in getView, so no item object is
     * returned here.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Maps a position to a row kind that getView switches on: 0 is the empty message, 2 an
     * activity card, 4 the blank separator and 5 a game card. With 3 activities and 2 games,
     * positions 0 to 2 give 2, position 3 gives 4 and positions 4 and 5 give 5. With 0 activities
     * and 2 games, position 0 gives 0, 1 gives 4, and 2 and 3 give 5.
     */
    @Override
    public int getItemViewType(int position) {
        // Default for the activities-only case, where the block below is skipped and every
        // position is an activity card.
        int tag = 2;
        if (mActivityList.size() <= 0 || mMatchList.size() != 0) {
            if (mActivityList.size() == 0 && mMatchList.size() > 0) {
                // No activities but some games: the first row carries the empty-activities message
                // and the second is the separator before the games.
                tag = position == 0 ? 0 : (position == 1 ? 4 : 5);
            } else if (position < mActivityList.size()) {
                tag = 2;
            } else if (position == mActivityList.size()) {
                tag = 4;
            } else {
                tag = 5;
            }
        }
        return tag;
    }

    /**
     * Binds one row. It looks up every child of the shared layout, then lets the row type decide
     * which section is shown and fills it. All listeners are set again on each bind, so a recycled
     * row never acts on the item it showed before.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        // A new layout is inflated only when the list has no view to recycle; otherwise the old
        // row is rebound in place.
        if (convertView == null) {
            convertView = LinearLayout.inflate(mContext, R.layout.club_index_activty, null);
        }

        //没有内容布局
        LinearLayout mLayEmpty = ViewFindUtils.hold(convertView, R.id.lay_empty);
        TextView mTvEmpty = ViewFindUtils.hold(convertView, R.id.tv_activity_empty);

        //活动布局
        LinearLayout mLayActivity = ViewFindUtils.hold(convertView, R.id.lay_activity);
        TextView mTvMatchHead = ViewFindUtils.hold(convertView, R.id.tv_match_head);

        //俱乐部赛事
        LinearLayout mLayMatch = ViewFindUtils.hold(convertView, R.id.lay_match);
        ImageView mImgBackground = ViewFindUtils.hold(convertView, R.id.img_background);
        TextView mTvActivityStatus = ViewFindUtils.hold(convertView, R.id.tv_status);
        TextView mTvSignNum = ViewFindUtils.hold(convertView, R.id.tv_sign_num);
        TextView mTvActivityName = ViewFindUtils.hold(convertView, R.id.tv_activity_name);
        TextView mTvActivityTime = ViewFindUtils.hold(convertView, R.id.tv_time);
        TextView mTvActivityAddress = ViewFindUtils.hold(convertView, R.id.tv_address);
        TextView mTvPrice = ViewFindUtils.hold(convertView, R.id.tv_price);
        LinearLayout mLayAllActivity = ViewFindUtils.hold(convertView, R.id.lay_all_activity);

        //管理
        LinearLayout layoutManage = ViewFindUtils.find(convertView, R.id.layout_manage);
        TextView tvType = ViewFindUtils.find(convertView, R.id.tv_tag_type);
        TextView tvScene = ViewFindUtils.find(convertView, R.id.tv_scene);
        TextView tvPause = ViewFindUtils.find(convertView, R.id.tv_pause);
        TextView tvInvite = ViewFindUtils.find(convertView, R.id.tv_invite);
        View lineManage = ViewFindUtils.find(convertView, R.id.view_line_manage);
        TextView tvCancel = ViewFindUtils.find(convertView, R.id.tv_cancel);
        TextView tvEdit = ViewFindUtils.find(convertView, R.id.tv_edit);
        ImageView imgSet = ViewFindUtils.find(convertView, R.id.img_set);
        View lineTop = ViewFindUtils.find(convertView, R.id.line_top);

        //俱乐部赛事
        CircleImageView mImgClub = ViewFindUtils.hold(convertView, R.id.img_club);
        TextView mTvGameName = ViewFindUtils.hold(convertView, R.id.tv_club_game_name);
        TextView mTvGameLevel = ViewFindUtils.hold(convertView, R.id.tv_club_game_level);
        TextView mTvGameTime = ViewFindUtils.hold(convertView, R.id.tv_club_game_time);
        TextView mTvGamePrice = ViewFindUtils.hold(convertView, R.id.tv_club_game_price);
        TextView mTvGamePeople = ViewFindUtils.hold(convertView, R.id.tv_club_game_people);
        TextView mTvGameSign = ViewFindUtils.hold(convertView, R.id.tv_game_sign);
        LinearLayout mLayAllMatch = ViewFindUtils.hold(convertView, R.id.lay_all_match);
        // Each case sets the visibility of the empty, activity, match-head and match sections
        // itself, and the match head stays hidden in every case.
        switch (getItemViewType(position)) {
            case 0:
                mLayEmpty.setVisibility(View.VISIBLE);
                mLayActivity.setVisibility(View.GONE);
                mTvMatchHead.setVisibility(View.GONE);
                mLayMatch.setVisibility(View.GONE);
                // Members and viewers without a role are only told there are no activities; other
                // roles are also invited to create one.
                if (TextUtils.isEmpty(mRoleCode) || ("ROLE_CLUB_MEMBER".equals(mRoleCode))) {
                    mTvEmpty.setText("当前暂无活动！");
                } else {
                    mTvEmpty.setText("当前暂无活动，快去创建吧！");
                }
                break;
            case 2:
                mLayEmpty.setVisibility(View.GONE);
                mLayActivity.setVisibility(View.VISIBLE);
                mTvMatchHead.setVisibility(View.GONE);
                mLayMatch.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayActivity
                        .getLayoutParams();
                //设置查看更多活动
                if (position == 0) {
                    mLayAllActivity.setVisibility(View.VISIBLE);
                } else {
                    mLayAllActivity.setVisibility(View.GONE);
                }

                // Activities occupy positions 0 to size-1, so the position is used directly as the
                // list index.
                final RespClubActivityDetail clubActivity = mActivityList.get(position);
                //背景图片
                if (clubActivity.getRespActivityPoster() != null) {

                    ImageUtils.loadImage(mContext, 110, 110,
                            clubActivity.getRespActivityPoster().getUrl(),
                            Constants.IMG_DEFAULT_BACKGROUND, mImgBackground);
                } else {
                    mImgBackground.setImageResource(Constants.IMG_DEFAULT_BACKGROUND);
                }

                //活动名称
                mTvActivityName.setText(clubActivity.getName());

                //设置活动价格
                if (clubActivity.getLowestPrice() == 0) {
                    mTvPrice.setText("免费");
                    mTvPrice.setTextColor(Color.parseColor("#ed4d4d"));
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    mTvPrice.setTextColor(Color.parseColor("#ed4d4d"));
                    stringBuilder.setLength(0);
                    stringBuilder.append(formatPriceStyle(clubActivity.getLowestPrice())).append("元起");
                    SpannableStringBuilder style = new SpannableStringBuilder(stringBuilder
                            .toString());
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtil.dip2px
                            (mContext, 13));
                    // Two size spans split the label: 13dp from the start up to 元起, and 11dp over
                    // the last two characters, which are always 元起. For a lowest price of 25.5 the
                    // text is 25.5元起, so characters 0 to 4 get 13dp and characters 4 to 6 get
                    // 11dp.
                    style.setSpan(absoluteSizeSpan, 0, stringBuilder.toString().indexOf("元起"),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    AbsoluteSizeSpan absoluteSizeSpanAfter = new AbsoluteSizeSpan(DensityUtil
                            .dip2px(mContext, 11));
                    style.setSpan(absoluteSizeSpanAfter, stringBuilder.toString().length() - 2,
                            stringBuilder.toString().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvPrice.setText(style);
                }

                //是否有结算单
                if (clubActivity.getIsSettle() == 1) {
                    imgSet.setVisibility(View.VISIBLE);
                } else {
                    imgSet.setVisibility(View.GONE);
                }

                //管理
                if (TextUtils.isEmpty(mRoleCode) || ("ROLE_CLUB_MEMBER".equals(mRoleCode))) {
                    layoutManage.setVisibility(View.GONE);
                    lineManage.setVisibility(View.GONE);
                } else {
                    layoutManage.setVisibility(View.VISIBLE);
                    lineManage.setVisibility(View.VISIBLE);
                    showManage(clubActivity, tvScene, tvPause, tvInvite, tvCancel, tvEdit);
                }

                //设置类型
                if (clubActivity.getActivityType() == 1) {
                    tvType.setText("培训");
                } else {
                    tvType.setText("日常活动");
                }

                //设置状态
                setActivityStatus(mTvActivityStatus, clubActivity);

                // A linked place provider's name is shown in preference to the free-text place
                // address.
                if (clubActivity.getPlaceDubboProvider() == null) {
                    mTvActivityAddress.setText(clubActivity.getPlaceAddress());
                } else {
                    mTvActivityAddress.setText(clubActivity.getPlaceDubboProvider().getName());
                }

                //活动时间
                String starTimeStr = "";
                String endTimeStr = "";
                // The start label compares the start time with the activity's getCurTime(). Today,
                // tomorrow and the day after get a word prefix plus HH:mm; any other date falls
                // back to MM.dd HH:mm.
                if (DateUtils.isToday(new Date(clubActivity.getStartTime()),
                        new Date(clubActivity.getCurTime()))) {
                    //今天
                    starTimeStr = new SimpleDateFormat("今天 HH:mm", Locale.CHINA).format(
                            new Date(clubActivity.getStartTime()));
                } else if (DateUtils.isTomorrow(new Date(clubActivity.getStartTime()),
                        new Date(clubActivity.getCurTime()))) {
                    //明天
                    starTimeStr = new SimpleDateFormat("明天 HH:mm", Locale.CHINA).format(
                            new Date(clubActivity.getStartTime()));
                } else if (DateUtils.isTheDateAfterTomorrow(new Date(clubActivity.getStartTime()),
                        new Date(clubActivity.getCurTime()))) {
                    starTimeStr = new SimpleDateFormat("后天 HH:mm", Locale.CHINA).format(
                            new Date(clubActivity.getStartTime()));
                } else {
                    starTimeStr = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(
                            new Date(clubActivity.getStartTime()));
                }
                //星期几
                String weekEndStr = new SimpleDateFormat(" E", Locale.CHINA).format(new Date
                        (clubActivity.getStartTime()));
                String week = weekEndStr.replace("周", "星期");

                // When start and end fall on the same day this branch stays empty, and the end
                // label is set after the block to the clock time only.
                if (DateUtils.isSameDay(clubActivity.getStartTime(), clubActivity.getEndTime())) {

                } else {
                    //非同一天
                    if (DateUtils.isSameDay(clubActivity.getCurTime(), clubActivity.getEndTime())) {
                        //今天
                        endTimeStr = new SimpleDateFormat("今天 HH:mm", Locale.CHINA).format(
                                new Date(clubActivity.getEndTime()));
                    } else if (DateUtils.isTomorrow(new Date(clubActivity.getEndTime()),
                            new Date(clubActivity.getCurTime()))) {
                        //明天
                        endTimeStr = new SimpleDateFormat("明天 HH:mm", Locale.CHINA).format(
                                new Date(clubActivity.getEndTime()));
                    } else if (DateUtils.isTheDateAfterTomorrow(new Date(clubActivity.getEndTime()),
                            new Date(clubActivity.getCurTime()))) {
                        endTimeStr = new SimpleDateFormat("后天 HH:mm", Locale.CHINA).format(
                                new Date(clubActivity.getEndTime()));
                    } else {
                        endTimeStr = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(
                                new Date(clubActivity.getEndTime()));
                    }

                }

                // Same-day activities show only the end clock time, since the date is already in
                // the start label.
                if (DateUtils.isSameDay(clubActivity.getStartTime(), clubActivity.getEndTime())) {
                    endTimeStr = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date
                            (clubActivity.getEndTime()));
                }

                // Joins start, end and weekday. Example: an activity today from 14:00 to 16:00 on
                // a day named 周三 reads 今天 14:00 - 16:00 星期三.
                mTvActivityTime.setText(starTimeStr + " - " + endTimeStr + week);
                // Click handlers for both the view-all link and the card itself are bound after
                // all the text.
                setActivityListener(mLayAllActivity, mLayActivity, clubActivity);
                break;
            // Separator row: every section is hidden, leaving only the bare layout between the
            // activities and the games, or below the empty message.
            case 4:
                mLayEmpty.setVisibility(View.GONE);
                mLayActivity.setVisibility(View.GONE);
                mTvMatchHead.setVisibility(View.GONE);
                mLayMatch.setVisibility(View.GONE);
                break;

            case 5:
                mLayEmpty.setVisibility(View.GONE);
                mLayActivity.setVisibility(View.GONE);
                mTvMatchHead.setVisibility(View.GONE);
                mLayMatch.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mLayMatch
                        .getLayoutParams();
                // Only the first game row gets the 10dp bottom margin and the "all
                // games" link. Other game rows must reset both, because recycled views keep the
                // previous row's settings.
                if (position == (mActivityList.size() == 0 ? 2 : mActivityList.size() + 1)) {
                    layoutParams2.setMargins(0, 0, 0, mContext.getResources().getDimensionPixelSize
                            (R.dimen.value_10dp));
                    mLayAllMatch.setVisibility(View.VISIBLE);
                } else {
                    layoutParams2.setMargins(0, 0, 0, 0);
                    mLayAllMatch.setVisibility(View.GONE);
                }

                // Members and viewers without a role see game prices in red, other roles in gray.
                // setGamePrice only sets text, so this colour stays.
                if (TextUtils.isEmpty(mRoleCode) || ("ROLE_CLUB_MEMBER".equals(mRoleCode))) {
                    mTvGamePrice.setTextColor(Color.parseColor("#ed4d4d"));
                } else {
                    mTvGamePrice.setTextColor(Color.parseColor("#828384"));
                }
                GameEvent clubGame;
                // Removes the position offset: with no activities the first game is at position 2,
                // otherwise at activity count + 1. With 3 activities, position 5 maps to game
                // index 5 - 3 - 1 = 1.
                if (mActivityList.size() == 0) {
                    clubGame = mMatchList.get(position - 2);
                } else {
                    clubGame = mMatchList.get(position - mActivityList.size() - 1);
                }
                mStringBuilder.setLength(0);
                String clubGameName = clubGame.getName();
                if (!TextUtils.isEmpty(clubGameName)) {
                    // Names longer than 13 characters are cut to their first 13 plus ..., so a
                    // 20-character name becomes 16 characters. A null or empty name shows a single
                    // space.
                    if (clubGameName.length() > 13) {
                        mStringBuilder.append(clubGameName.substring(0, 13)).append("...");
                    } else {
                        mStringBuilder.append(clubGameName);
                    }
                } else {
                    mStringBuilder.append(" ");
                }
                mTvGameName.setText(mStringBuilder.toString());
                mTvGameTime.setText(DateUtils.getClubGameTimeStyle(clubGame.getStartTime(), clubGame.getEndTime()));
                // The name has already been copied out of mStringBuilder, so the helpers below may
                // reset and reuse it.
                setGameLevel(mTvGameLevel, clubGame);
                setGamePrice(mTvGamePrice, clubGame);
                setClubImage(mImgClub, clubGame);
                setGameStatus(mTvGameSign, clubGame);
                setGameTeamNum(mTvGamePeople, clubGame);
                // Listeners are set last with the bound game captured, replacing those from the
                // row's previous use.
                setGameListener(mLayMatch, mLayAllMatch, mTvGameSign, clubGame);

                break;
        }

        return convertView;
    }

    /**
     * 去掉价格尾数.00
     */
    public static String formatPriceStyle(float price) {
        String style;

        if (price <= 0) {
            style = "0";
        } else {

            // new BigDecimal(float) carries the float's exact binary value, such as
            // 12.3500003814... for 12.35f. Rounding to scale 2 first brings it back to 12.35
            // before the integer check.
            BigDecimal b = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP);
            try {
                // longValueExact succeeds only when the rounded value has no nonzero fraction, so
                // 30.00 becomes 30 without a decimal point.
                long longValueExact = b.longValueExact();
                style = String.valueOf(longValueExact);
            } catch (ArithmeticException a) {
                style = b.toString();
                // Drops one trailing zero, so 12.50 becomes 12.5. A value like 12.05 keeps both
                // digits because it ends in 5.
                if (style.endsWith("0")) {
                    style = style.substring(0, style.length() - 1);
                }
            }

        }
        return style;
    }

    /**
     * Runs the five button helpers in a fixed order. Each sets its own button's visibility and
     * click handler from the activity's timing, so together they rebuild the whole bar for a
     * recycled row.
     */
    private void showManage(final RespClubActivityDetail activityDetail, TextView tvScene,
            TextView tvPause, TextView tvInvite, TextView tvCancel, TextView tvEdit) {
        invite(activityDetail, tvInvite);
        pauseOrRestart(activityDetail, tvPause);
        scene(activityDetail, tvScene);
        edit(activityDetail, tvEdit);
        cancel(activityDetail, tvCancel);
    }

    /**
     * Shows the cancel button while the end time is still later than getCurTime(mTimeDistance);
     * once that time has passed the button is hidden.
     */
    private void cancel(final RespClubActivityDetail activityDetail, TextView tvCancel) {
        if (activityDetail.getEndTime() > activityDetail.getCurTime(mTimeDistance)) {
            //结束时间大于当前时间
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the right-hand dialog button sends the request; the left button's
                    // callback does nothing.
                    CustomDialog customDialog = new CustomDialog(mContext, new CustomDialog
                            .OnClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            ((BaseActivity) mContext).showLoadingDialog();
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("activityId", activityDetail.getActivityId());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Posts {activityId} with the tag cancelActivity and a fresh
                            // CancelActivity as the result model, and the reply is cast back to
                            // CancelActivity. This path only shows a toast and leaves the bound
                            // item's status as it is, unlike cancelActivity.
                            ClubReqUtil.cancelClubActivity(mContext, new IApiCallback() {
                                @Override
                                public void onData(Object obj, Object apitag) {
                                    ((BaseActivity) mContext).dismissLoadingDialog();
                                    CancelActivity cancelActivity = (CancelActivity) obj;
                                    if (cancelActivity.isRet()) {
                                        ToastUtils.show(mContext, "活动已取消");
                                    } else {
                                        ToastUtils.show(mContext, cancelActivity.getErrMsg());
                                    }
                                }
                            }, null, new CancelActivity(), "cancelActivity", jsonObject);
                        }
                    });
                    customDialog.setTitle("确定取消这个活动?");
                    customDialog.show();
                }
            });
        } else {
            //隐藏取消
            tvCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Editing is offered only before the activity starts, judged with getCurTime(mTimeDistance).
     * The edit screen receives only the activityId.
     */
    private void edit(final RespClubActivityDetail activityDetail, TextView tvEdit) {
        if (activityDetail.getStartTime() > activityDetail.getCurTime(mTimeDistance)) {
            tvEdit.setVisibility(View.VISIBLE);
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, ClubActivityEditActivity.class)
                            .putExtra("activityId", activityDetail.getActivityId()));
                }
            });
        } else {
            tvEdit.setVisibility(View.GONE);
        }
    }

    /**
     * The on-site entry appears once the start time has passed and the activity is not settled,
     * meaning isSettle is anything but 1.
     */
    private void scene(final RespClubActivityDetail activityDetail, TextView tvScene) {
        if (activityDetail.getCurTime(mTimeDistance) > activityDetail.getStartTime()
                && activityDetail.getIsSettle() != 1) {
            //过了开始时间 且有没结算
            tvScene.setVisibility(View.VISIBLE);
            tvScene.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Picks the screen by isSettle: 0 opens on-site management, 1 the settlement
                    // page and 2 the on-site settings page; any other value does nothing. The
                    // whole activity object is passed as the activity extra.
                    switch (activityDetail.getIsSettle()) {
                        case 0:
                            mContext.startActivity(new Intent(mContext, ClubSceneManageActivity
                                    .class)
                                    .putExtra("activity", activityDetail));
                            break;
                        case 1:
                            mContext.startActivity(new Intent(mContext,
                                    ClubActivitySettlementActivity.class).putExtra("activity",
                                    activityDetail));
                            break;
                        case 2:
                            mContext.startActivity(new Intent(mContext,
                                    ClubSceneManageSetActivity.class).putExtra("activity",
                                    activityDetail));
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            tvScene.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the settle button once the start time has passed. The click goes through
     * settleActivity, which still refuses until the end time has been reached.
     */
    private void settle(final RespClubActivityDetail activityDetail, TextView tvSettle) {
        if (activityDetail.getCurTime(mTimeDistance) > activityDetail.getStartTime()) {
            //过了开始时间
            tvSettle.setVisibility(View.VISIBLE);
            tvSettle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //结算入口
                    settleActivity(activityDetail);
                }
            });
        } else {
            tvSettle.setVisibility(View.GONE);
        }
    }

    /**
     * While the end time is still ahead, the same button toggles. Status 1 shows 恢复报名 and resumes
     * sign-up; any other status shows 暂停报名 and pauses it. Both branches set the text and the
     * listener, so a recycled button never keeps the opposite action.
     */
    private void pauseOrRestart(final RespClubActivityDetail activityDetail, TextView tvPause) {
        if (activityDetail.getCurTime(mTimeDistance) < activityDetail.getEndTime()) {
            //没过结束时间
            if (activityDetail.getStatus() == 1) {
                //已暂停
                tvPause.setVisibility(View.VISIBLE);
                tvPause.setText("恢复报名");
                tvPause.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //恢复报名
                        rePauseActivity(activityDetail);
                    }
                });
            } else {
                tvPause.setVisibility(View.VISIBLE);
                tvPause.setText("暂停报名");
                tvPause.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //暂停报名
                        pauseActivity(activityDetail);
                    }
                });
            }

        } else {
            tvPause.setVisibility(View.GONE);
        }
    }

    /**
     * Invitation sharing is offered until the end time. A tap fetches share data from the server
     * before the share sheet opens.
     */
    private void invite(final RespClubActivityDetail activityDetail, TextView tvInvite) {
        if (activityDetail.getCurTime(mTimeDistance) < activityDetail.getEndTime()) {
            //没过结束时间
            tvInvite.setVisibility(View.VISIBLE);
            tvInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getShareMessage(activityDetail);
                }
            });
        } else {
            tvInvite.setVisibility(View.GONE);
        }
    }

    /**
     * The view-all link opens the club's full activity list, and tapping the card opens that
     * activity's detail.
     */
    private void setActivityListener(LinearLayout mLayAllActivity, LinearLayout mLayActivity, final
    RespClubActivityDetail clubActivity) {
        mLayAllActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClubEntry.startClubActivityList((BaseActivity) mContext, mSportName,
                        mClubType, mRoleCode, mClubId);
            }
        });
        mLayActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Admins, financial staff and presidents get the native manage detail screen;
                // every other role, including no role, gets the web page.
                if ("ROLE_CLUB_ADMIN".equals(mRoleCode) || "ROLE_CLUB_FINANCIAL".equals
                        (mRoleCode) || "ROLE_CLUB_PRESIDENT".equals(mRoleCode)) {
                    mContext.startActivity(new Intent(mContext, ClubActivityManageDetailActivity
                            .class).putExtra("activityId", clubActivity.getActivityId()));
                } else {
                    // Relative page path with the activityId as a query parameter; activityId 57,
                    // for example, gives club/activity-detail.html?activityId=57.
                    WebActivity.startWeb((BaseActivity) mContext, "club/activity-detail" +
                            ".html?activityId=" + clubActivity.getActivityId());
                }
            }
        });
    }


    /**
     * Picks the status label by checking, in this order: cancelled (status 2), paused before the
     * end, sign-up closed before the end, ended, and open for sign-up; the first match wins. Every
     * state uses gray text and outline except open sign-up with places left, which is red.
     */
    private void setActivityStatus(TextView tvStatus, final RespClubActivityDetail activityDetail) {
        if (activityDetail.getStatus() == 2) {
            //活动已取消
            tvStatus.setText("已取消");
            tvStatus.setTextColor(Color.parseColor("#828384"));
            tvStatus.setBackgroundResource(R.drawable.bg_round_transparent_line_828384);
        } else {
            // A paused activity shows as paused only until its end time; after that the checks
            // below label it as ended.
            if (activityDetail.getStatus() == 1 && activityDetail.getCurTime(mTimeDistance) <
                    activityDetail.getEndTime()) {
                //中途暂停
                tvStatus.setText("暂停报名 " + activityDetail.getAlreadySignTotalNum() + "/" + activityDetail
                        .getLimitNum() + "人");
                tvStatus.setTextColor(Color.parseColor("#828384"));
                tvStatus.setBackgroundResource(R.drawable.bg_round_transparent_line_828384);
            } else {
                // Sign-up deadline passed but the activity not over; for example, 18 of 20 signed
                // gives 报名截止 18/20人.
                if (activityDetail.getCurTime(mTimeDistance) > activityDetail.getSignEndTime() &&
                        activityDetail.getCurTime(mTimeDistance) < activityDetail.getEndTime()) {
                    //报名结束未过结束
                    tvStatus.setText("报名截止 " + activityDetail.getAlreadySignTotalNum() + "/" + activityDetail
                            .getLimitNum() + "人");
                    tvStatus.setTextColor(Color.parseColor("#828384"));
                    tvStatus.setBackgroundResource(R.drawable.bg_round_transparent_line_828384);
                } else {
                    if (activityDetail.getCurTime(mTimeDistance) > activityDetail.getEndTime()) {
                        //过了结束时间
                        tvStatus.setText("已结束 " + activityDetail.getAlreadySignTotalNum() + "/" +
                                activityDetail.getLimitNum() + "人");
                        tvStatus.setTextColor(Color.parseColor("#828384"));
                        tvStatus.setBackgroundResource(R.drawable.bg_round_transparent_line_828384);
                    } else {
                        // Still inside the sign-up window. The activity counts as full when the
                        // signed count equals a nonzero limit, so 20 of 20 reads 已报满 20人 and 12 of
                        // 20 reads 报名中 12/20人. A limit of 0 never counts as full.
                        if (activityDetail.getCurTime(mTimeDistance) < activityDetail
                                .getSignEndTime()) {
                            //在报名时间内
                            if (activityDetail.getLimitNum() == activityDetail
                                    .getAlreadySignTotalNum() && activityDetail.getLimitNum() != 0) {
                                tvStatus.setText("已报满 " + activityDetail.getLimitNum() + "人");
                                tvStatus.setTextColor(Color.parseColor("#828384"));
                                tvStatus.setBackgroundResource(R.drawable
                                        .bg_round_transparent_line_828384);
                            } else {
                                tvStatus.setText("报名中 " + activityDetail.getAlreadySignTotalNum()
                                        + "/" + activityDetail.getLimitNum() + "人");
                                tvStatus.setTextColor(Color.parseColor("#ed4d4d"));
                                tvStatus.setBackgroundResource(R.drawable
                                        .bg_round_transparent_line_ed4d4d);
                            }

                        }

                    }
                }
            }
        }
    }

    /**
     * 拿到分享内容
     */
    private void getShareMessage(final RespClubActivityDetail activityDetail) {
        ((BaseActivity) mContext).showLoadingDialog();
        // Asks the server for share data for this activityId, showing the loading dialog until a
        // reply or error arrives.
        JSONObject activityJson = new JSONObject();
        try {
            activityJson.put("activityId", activityDetail.getActivityId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().activityShare(activityJson, new IApiNetCallBack<Object,
                Object>() {

            @Override
            public void onSuccess(Object obj, Object arg1) {
                ((BaseActivity) mContext).dismissLoadingDialog();
                // A null reply only closes the dialog. A reply with isRet false shows its errMsg,
                // and a good one opens the share sheet with its data.
                if (null != obj) {
                    ActivityShare shareRet = (ActivityShare) obj;
                    if (shareRet.isRet()) {
                        RespActivityShare share = shareRet.getData();
                        share(share);
                    } else {
                        ToastUtils.show(KeelApplication.getApplicationConext(),
                                shareRet.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(int code, Exception ex) {
                ((BaseActivity) mContext).dismissLoadingDialog();
                // Errors close the dialog and show the exception's message as a toast.
                ToastUtils.show(KeelApplication.getApplicationConext(), ex.getMessage());

            }
        });
    }

    /**
     * Share result handler. Success calls ClubManager's activityShareNotice and confirms with a
     * toast; failure and cancel only show a toast.
     */
    private IShareCallback iShareCallback = new IShareCallback() {

        @Override
        public void onSuccess() {
            ClubManager.getInstance().activityShareNotice();
            ToastUtils.show(KeelApplication.getApplicationConext(), "发送邀请成功");
        }

        @Override
        public void onFailed() {
            ToastUtils.show(KeelApplication.getApplicationConext(), "发送邀请失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.show(KeelApplication.getApplicationConext(), "取消邀请");
        }
    };

    /**
     * 分享
     */
    private void share(RespActivityShare share) {
        // Fills a ShareBean from the server's share data and hands it to LarkShareUtils with the
        // host activity.
        ShareBean shareBean = new ShareBean();
        shareBean.extendContent = ClubActivityShareInfo.getSignShare(share);
        shareBean.shareTitle = share.getTitle();
        // Body text: start and end as MM月dd日 HH:mm joined by 至, then the place address on a new
        // line.
        shareBean.shareContent = "活动时间:" + new SimpleDateFormat("MM月dd日 HH:mm").format(share
                .getStartTime()) + " 至 " + new SimpleDateFormat("MM月dd日 HH:mm").format
                (share.getEndTime()) + "\n" + "地址:" + share.getPlaceAddress();
        shareBean.shareWebUrl = share.getShareUrl();
        shareBean.shareImageUrl = share.getImageUrl();
        // The share URL serves as both the web link and the in-app message link, and
        // IMShareClubActivity marks the in-app message type.
        shareBean.shareIMUrl = share.getShareUrl();
        shareBean.IMShareType = "IMShareClubActivity";
        shareBean.from = 1;
        shareBean.shareType = 1;
        int shareTypeSet = 1039;
        // The numeric set is passed as it is to setShareSet.
        shareBean.setShareSet(shareTypeSet);

        // The item listener is empty, so choosing a share target needs no extra handling here.
        LarkShareUtils.share((BaseActivity) mContext, shareBean, new OnShareItemClickListener() {

            @Override
            public void onShareItemClick(int item) {

            }
        });
    }


    /**
     * Editing through this path is refused with a toast for cancelled (status 2) or finished
     * activities; otherwise the edit screen opens with isCreate false.
     */
    private void editActivity(RespClubActivityDetail clubActivity) {
        if (clubActivity.getStatus() == 2) {
            //活动已取消
            ToastUtils.show(KeelApplication.getApplicationConext(), "活动已取消");
        } else {
            if (clubActivity.getCurTime(mTimeDistance) < clubActivity.getEndTime()) {
                mContext.startActivity(new Intent(mContext, ClubActivityEditActivity.class)
                        .putExtra("activityId", clubActivity.getActivityId())
                        .putExtra("isCreate", false));
            } else {
                ToastUtils.show(KeelApplication.getApplicationConext(), "活动已经结束无法编辑");
            }
        }
    }

    /**
     * Refuses with a toast once the end time has passed; otherwise it asks for confirmation and
     * posts the cancel request.
     */
    private void cancelActivity(final RespClubActivityDetail clubActivity) {
        if (clubActivity.getCurTime(mTimeDistance) > clubActivity.getEndTime()) {
            ToastUtils.show(KeelApplication.getApplicationConext(), "活动已经结束无法取消");
        } else {
            CustomDialog customDialog = new CustomDialog(mContext, new CustomDialog
                    .OnClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    ((BaseActivity) mContext).showLoadingDialog();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("activityId", clubActivity.getActivityId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ClubReqUtil.cancelClubActivity(mContext, new IApiCallback() {
                        @Override
                        public void onData(Object obj, Object apitag) {
                            ((BaseActivity) mContext).dismissLoadingDialog();
                            CancelActivity cancelActivity = (CancelActivity) obj;
                            if (cancelActivity.isRet()) {
                                // On success the item is marked cancelled and the list is rebound,
                                // so setActivityStatus shows 已取消 at once without a reload.
                                clubActivity.setStatus(2);
                                notifyDataSetChanged();
                                ToastUtils.show(KeelApplication.getApplicationConext(), "活动已取消");
                            } else {
                                ToastUtils.show(KeelApplication.getApplicationConext(), cancelActivity
                                        .getErrMsg());
                            }
                        }
                    }, null, new CancelActivity(), "cancelActivity", jsonObject);
                }
            });
            customDialog.setTitle("确定取消这次活动?");
            customDialog.show();
        }
    }

    /**
     * isEnd is true only when the current time is strictly after the end time. The on-site screen
     * receives it along with the activityId and the club id.
     */
    private void sceneManageActivity(final RespClubActivityDetail clubActivity) {
        boolean isEnd = clubActivity.getCurTime(mTimeDistance) > clubActivity.getEndTime();
        this.mContext.startActivity(new Intent(mContext, ClubSceneManageActivity.class)
                .putExtra("activityId", clubActivity.getActivityId()).putExtra("clubId", this
                        .mClubId).putExtra("isEnd", isEnd));
    }

    /**
     * Cancelled or finished activities are refused with a toast; otherwise a confirmation dialog
     * sends the pause request.
     */
    private void pauseActivity(final RespClubActivityDetail clubActivity) {
        if (clubActivity.getStatus() == 2) {
            ToastUtils.show(KeelApplication.getApplicationConext(), "活动已取消，无法暂停报名");
        } else {
            if (clubActivity.getCurTime(mTimeDistance) > clubActivity.getEndTime()) {
                ToastUtils.show(KeelApplication.getApplicationConext(), "活动已结束，无法暂停报名");
            } else {
                CustomDialog customDialog = new CustomDialog(mContext, new CustomDialog
                        .OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // Builds the pause request for this activityId, tags it with this
                        // adapter's toString() and turns caching off before sending it.
                        QCHttpRequestProxy.get().create(new ReqActivityPause(clubActivity
                                        .getActivityId()),
                                new AbsHttpRequestProxy.RequestListener<BaseModel>() {

                                    @Override
                                    public void onSuccess(BaseModel o) {
                                        // A successful reply with errcode 200 shows a toast, sets
                                        // status 1 and rebinds, which switches the button to 恢复报名.
                                        // A successful reply with any other errcode changes
                                        // nothing and shows no toast.
                                        if (QCHttpRequestProxy.isRet(o)) {
                                            if (o.getErrcode() == 200) {
                                                ToastUtils.show(KeelApplication
                                                        .getApplicationConext(), "活动已暂停报名");
                                                clubActivity.setStatus(1);
                                                notifyDataSetChanged();
                                            }
                                        } else {
                                            // An unsuccessful reply with errcode 100 still marks
                                            // the item paused and rebinds, and every unsuccessful
                                            // reply shows its errMsg. Transport failures reach the
                                            // empty onFailed and leave the row unchanged.
                                            if (o.getErrcode() == 100) {
                                                clubActivity.setStatus(1);
                                                notifyDataSetChanged();
                                            }
                                            ToastUtils.show(KeelApplication
                                                    .getApplicationConext(), o.getErrMsg());
                                        }
                                    }

                                    @Override
                                    public void onFailed(VolleyError volleyError) {

                                    }
                                }).tag(toString()).cache(false).build().excute();
                    }
                });
                customDialog.setTitle("是否暂停该活动报名");
                customDialog.show();
            }
        }
    }

    /**
     * 恢复报名
     */
    private void rePauseActivity(final RespClubActivityDetail clubActivity) {
        // Makes the same checks as pauseActivity, but sends the resume request at once, without a
        // confirmation dialog.
        if (clubActivity.getStatus() == 2) {
            ToastUtils.show(KeelApplication.getApplicationConext(), "活动已取消，无法恢复报名");
        } else {
            if (clubActivity.getCurTime(mTimeDistance) > clubActivity.getEndTime()) {
                ToastUtils.show(KeelApplication.getApplicationConext(), "活动已结束，无法恢复报名");
            } else {
                QCHttpRequestProxy.get().create(new ReqReActivityPause(clubActivity
                                .getActivityId()),
                        new AbsHttpRequestProxy.RequestListener<BaseModel>() {

                            @Override
                            public void onSuccess(BaseModel o) {
                                // errcode 200 on a successful reply, or 100 on an unsuccessful
                                // one, sets status 0 and rebinds, so the button reads 暂停报名 again.
                                // Every unsuccessful reply also shows its errMsg.
                                if (QCHttpRequestProxy.isRet(o)) {
                                    if (o.getErrcode() == 200) {
                                        ToastUtils.show(KeelApplication.getApplicationConext(),
                                                "活动已恢复报名");
                                        clubActivity.setStatus(0);
                                        notifyDataSetChanged();
                                    }
                                } else {
                                    if (o.getErrcode() == 100) {
                                        clubActivity.setStatus(0);
                                        notifyDataSetChanged();
                                    }
                                    ToastUtils.show(KeelApplication.getApplicationConext(), o
                                            .getErrMsg());
                                }
                            }

                            @Override
                            public void onFailed(VolleyError volleyError) {

                            }
                        }).tag(toString()).cache(false).build().excute();
            }
        }
    }

    /**
     * Settlement opens only once the end time has been reached, passing the activityId and the
     * club id; before that it shows a toast.
     */
    private void settleActivity(final RespClubActivityDetail clubActivity) {
        if (clubActivity.getCurTime(mTimeDistance) < clubActivity.getEndTime()) {
            ToastUtils.show(KeelApplication.getApplicationConext(), "活动还未结束不能结算");
        } else {
            mContext.startActivity(new Intent(mContext, ClubActivitySettlementActivity.class)
                    .putExtra("activityId", clubActivity.getActivityId()).putExtra("clubId",
                            this.mClubId));
        }
    }


    /**
     * Builds a count label such as 队数 8/16 or 人数 5/不限. Category types 12 and 7 count people; any
     * other type, or a missing category, counts teams.
     */
    private void setGameTeamNum(TextView textView, GameEvent clubGame) {
        mStringBuilder.setLength(0);
        boolean isSinglePlay = false;
        if (clubGame.getGameCategory() != null) {
            if (clubGame.getGameCategory().getGameCategoryType() == 12 || clubGame
                    .getGameCategory().getGameCategoryType() == 7) {
                isSinglePlay = true;
            } else {
                isSinglePlay = false;
            }
        }
        if (isSinglePlay) {
            mStringBuilder.append("人数");
        } else {
            mStringBuilder.append("队数");
        }
        // A limit at or above Integer.MAX_VALUE prints 不限 instead of the number.
        mStringBuilder.append(" ").append(clubGame.getCurrentTeamNum()).append("/").append(
                clubGame.getTeamLimitNum() >= Integer.MAX_VALUE ? "不限" : clubGame
                        .getTeamLimitNum());
        textView.setText(mStringBuilder.toString());
    }

    /**
     * Chooses the sign-up button text and whether it is enabled. Joined games (isJoin 1) show an
     * enabled 报名 for categoryId 1 or 3 and a disabled 已报名 otherwise. All other games follow the
     * sign-up and game time windows.
     */
    private void setGameStatus(TextView textView, GameEvent clubGame) {
        if (clubGame.getIsJoin() == 1) {
            if (clubGame.getCategoryId() == 3 || clubGame.getCategoryId() == 1) {
                this.setCompetitionBtnEnable(textView, "报名");
            } else {
                this.setCompetitionBtnDisable(textView, "已报名");
            }

        } else {
            long curTime = clubGame.getCurTime();
            // This uses the game's own getCurTime() with no mTimeDistance. Past the signup end
            // the button shows a disabled "进行中", and past the game end a disabled "已结束".
            if (curTime < clubGame.getSignStartTime()) {
                // 未开始报名
                this.setCompetitionBtnEnable(textView, "报名");
            } else if (curTime > clubGame.getSignStartTime() && curTime < clubGame.getSignEndTime())
            {
                // Inside the sign-up window, a game whose current count has reached the limit
                // shows a disabled 已满, so a game with 16 of 16 teams cannot be tapped.
                if (clubGame.getCurrentTeamNum() >= clubGame.getTeamLimitNum()) {
                    this.setCompetitionBtnDisable(textView, "已满");
                } else {
                    this.setCompetitionBtnEnable(textView, "报名");
                }
            } else if (curTime > clubGame.getSignEndTime() && curTime < clubGame.getEndTime()) {
                this.setCompetitionBtnDisable(textView, "进行中");
            } else if (curTime > clubGame.getEndTime()) {
                this.setCompetitionBtnDisable(textView, "已结束");
            }
        }
    }

    /**
     * Shows the host's image only when the host, its image and the URL are all present. Otherwise
     * it shows the round default, so a recycled row drops its old logo.
     */
    private void setClubImage(ImageView imageView, GameEvent clubGame) {
        if (clubGame.getGameEventHost() != null && clubGame.getGameEventHost().getImage() !=
                null && clubGame.getGameEventHost().getImage().getImageUrl() != null) {
            ImageUtils.loadClub(mContext, clubGame.getGameEventHost().getImage().getImageUrl(),
                    imageView);
        } else {
            imageView.setImageResource(R.mipmap.round_club_default);
        }
    }

    /**
     * Type 0 shows a price per person or per team. Type 1 shows 免费 for payType 3, or the pay
     * type's name otherwise, and other types leave the text unchanged. getPayTypeModel() must be
     * non-null, since the switch calls getType() on it first.
     */
    private void setGamePrice(TextView textView, GameEvent clubGame) {
        switch (clubGame.getPayTypeModel().getType()) {
            case 0:
                // Each price branch clears the shared builder before appending.
                mStringBuilder.setLength(0);
                float price = clubGame.getPrice();

                String style;
                if (price <= 0) {
                    style = "0";
                } else {
                    // Uses the same rounding and trimming as formatPriceStyle, so 12.50 shows as
                    // 12.5 and 30.00 as 30.
                    BigDecimal b = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP);
                    try {
                        long longValueExact = b.longValueExact();
                        style = String.valueOf(longValueExact);
                    } catch (ArithmeticException a) {
                        style = b.toString();
                        if (style.endsWith("0")) {
                            style = style.substring(0, style.length() - 1);
                        }
                    }
                }
                // Example: a price of 50 for a team game gives ¥50/队, and 12.5 for a single-player
                // category gives ¥12.5/人.
                mStringBuilder.append("¥").append(style).append("/").append(
                        clubGame.getGameCategory() != null
                                && SportVenueParams.isSinglePlay(clubGame.getGameCategory().getGameCategoryType())
                                ? "人" : "队");
                SpannableStringBuilder spannableStringBuild = new SpannableStringBuilder
                        (mStringBuilder.toString());
                // The 20dp span covers only the number, from just after ¥ up to the slash; for
                // ¥50/队 that is characters 1 to 3.
                spannableStringBuild.setSpan(mAbsoluteSizeSpan, 1, mStringBuilder.toString()
                        .indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableStringBuild);
                break;
            case 1:
                if (clubGame.getPayTypeModel() != null) {
                    // payType 3 prints 免费 at 20dp. Other pay types print the model's name, or
                    // nothing when the name is empty.
                    if (clubGame.getPayTypeModel().getPayType() == 3) {
                        mStringBuilder.setLength(0);
                        mStringBuilder.append("免费");
                        SpannableStringBuilder spannableStringBuild2 = new SpannableStringBuilder
                                (mStringBuilder.toString());
                        spannableStringBuild2.setSpan(mAbsoluteSizeSpan, 0, mStringBuilder.toString
                                ().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(spannableStringBuild2);
                    } else {
                        mStringBuilder.setLength(0);
                        mStringBuilder.append(TextUtils.isEmpty(clubGame.getPayTypeModel().getName()) ? ""
                                : clubGame.getPayTypeModel().getName());
                        SpannableStringBuilder spannableStringBuild2 = new SpannableStringBuilder
                                (mStringBuilder.toString());
                        spannableStringBuild2.setSpan(mAbsoluteSizeSpan, 0, mStringBuilder.toString
                                ().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(spannableStringBuild2);
                    }
                }
                break;
        }
    }

    /**
     * Hides the level tag when the game has no grade level, or when its description is empty or
     * contains 无等级限制.
     */
    private void setGameLevel(TextView mTvGameLevel, GameEvent clubGame) {
        if (clubGame.getGameGradeLevel() != null) {
            //等级描述
            String desc = clubGame.getGameGradeLevel().getDesc();
            if (!TextUtils.isEmpty(desc) && !desc.contains("无等级限制")) {
                //非空且不含“无等级限制”时显示
                mTvGameLevel.setVisibility(View.VISIBLE);
                mTvGameLevel.setText(desc);
            } else {
                mTvGameLevel.setVisibility(View.GONE);
            }
        } else {
            mTvGameLevel.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the sign-up button its red, enabled look. Both this and setCompetitionBtnDisable set
     * text, colour, enabled state and background, so a recycled button never mixes the two looks.
     */
    private void setCompetitionBtnEnable(TextView textView, String desc) {
        textView.setText(desc);
        textView.setTextColor(Color.parseColor("#ed4d4d"));
        textView.setEnabled(true);
        textView.setBackgroundResource(R.drawable.shape_stroke_red);
    }

    /**
     * Gray, disabled look. A disabled TextView does not deliver clicks, so the sign-up listener
     * set in setGameListener does not fire in these states.
     */
    private void setCompetitionBtnDisable(TextView textView, String desc) {
        textView.setText(desc);
        //设置文本显示状态
        textView.setTextColor(Color.parseColor("#b5b4b9"));
        textView.setEnabled(false);
        textView.setBackgroundResource(R.drawable.shape_stroke_gray_official_game);
    }

    /**
     * Binds the three game actions: the card opens the game detail, the sign-up button starts
     * sign-up, and the view-all link opens the club games main screen.
     */
    private void setGameListener(LinearLayout mLayMatch, LinearLayout mLayAllMatch, TextView
            mTvGameSign, final GameEvent clubGame) {
        mLayMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ClubGameDetailActivity.class);
                intent.putExtra("gameEventId", clubGame.getId());
                // The game object is stored in SportVenueParams.currentGameEvent before the detail
                // screen starts; only the id travels in the intent.
                SportVenueParams.currentGameEvent = clubGame;
                mContext.startActivity(intent);
            }
        });

        mTvGameSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-out users are sent to login first. Logged-in users go to prepareSignUp
                // with this game, which needs the context to be a BaseActivity.
                if (!DBManager.getInstance().isLogined()) {
                    AppEntry.enterLoginActivity(mContext);
                } else {
                    SportVenueParams.prepareSignUp((BaseActivity) mContext, clubGame);
                }
            }
        });

        mLayAllMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty intent is handed to enterClubGameMainActivity.
                Intent intent = new Intent();
                OfficialGameEntry.enterClubGameMainActivity(mContext, intent);
            }
        });
    }
}
