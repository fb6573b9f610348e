/*
 * Shows a tournament's rounds as the groups of an expandable list and each round's matches as
 * child rows, where a home pair plays an away side of up to two players. getChildView fills a row
 * by calling the show and process helpers in a fixed order, and later helpers read view state that
 * earlier ones set. showIsMineGame sets the "me" tag that processGameBye reads, and processGameBye
 * sets the bottom bar that processListener checks before it attaches click handlers. The two team
 * helpers share one StringBuilder for nickname text. Taps on the bottom bar open the comment
 * screen or report the round and match ids through CallBackInterface.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.view.RoundImageView;
import com.galtetra.httplib.models.obj.sportvenue.GameRecord;
import com.galtetra.httplib.models.obj.sportvenue.GameRound;
import com.galtetra.httplib.models.obj.sportvenue.GameSchedule;
import com.galtetra.httplib.models.obj.sportvenue.GameTeam;
import com.galtetra.httplib.models.obj.sportvenue.RoundUser;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Group positions index mGameRoundList directly, and each child position indexes that round's
 * schedule list.
 */
public class MExpandSmallBallGameScheduleAdapter extends BaseExpandableListAdapter {
    /**
     * Used for inflating layouts, reading resources, loading images with Glide, showing dialogs
     * and logging analytics events.
     */
    Activity context;
    /**
     * The constructor stores the caller's list as is, so every count and lookup reads that same
     * list.
     */
    private List<GameRound> mGameRoundList;
    /**
     * May be null, in which case a permitted score-input tap does nothing.
     */
    private CallBackInterface mCallBackInterface;

    public MExpandSmallBallGameScheduleAdapter(Activity context, List<GameRound> mGameRoundList, CallBackInterface callBackInterface) {
        this.context = context;
        this.mGameRoundList = mGameRoundList;
        this.mCallBackInterface = callBackInterface;
    }

    @Override
    public int getGroupCount() {
        return mGameRoundList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A negative group position yields no children instead of an index lookup on the list.
        if (groupPosition < 0) {
            return 0;
        }
        return mGameRoundList.get(groupPosition).getGameScheduleList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGameRoundList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mGameRoundList.get(groupPosition).getGameScheduleList().get(childPosition);
    }

    /**
     * Ids are the plain positions, so a child id equals its index and repeats from one group to
     * the next.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * The group row reuses its holder through the view tag and swaps the trailing arrow to match
     * the expanded state.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        if (convertView == null) {
            // The view is inflated with a null parent, so it is never attached here and the list
            // view places it.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_game_schedule_parent, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_game_schedule_num = (TextView) convertView.findViewById(R.id.tv_game_schedule_num);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        GameRound mGameRound = mGameRoundList.get(groupPosition);
        // The round text is set for every non-null round, so only a null round keeps the text
        // already on the view.
        if (mGameRound != null) {
            groupViewHolder.tv_game_schedule_num.setText(mGameRound.getRoundDesc());
        }
        // A collapsed group gets the down arrow and an expanded one the up arrow, drawn to the
        // right of the round text; the bitmap is decoded again on every call.
        if (!isExpanded) {
            Bitmap bt = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.mipmap.icon_arrow_down_grey);
            BitmapDrawable bmpDraw = new BitmapDrawable(context.getResources(), bt);
            groupViewHolder.tv_game_schedule_num.setCompoundDrawablesWithIntrinsicBounds(null, null, bmpDraw, null);
        } else {
            Bitmap bt = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.mipmap.icon_arrow_up_grey);
            BitmapDrawable bmpDraw = new BitmapDrawable(context.getResources(), bt);
            groupViewHolder.tv_game_schedule_num.setCompoundDrawablesWithIntrinsicBounds(null, null, bmpDraw, null);
        }
        return convertView;
    }

    /**
     * Fills one match row. A recycled view is reused only when it was built for the same group and
     * child pair; otherwise a fresh view is inflated.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = initConvertView();
        }
        ChildViewHolder childViewHolder = (ChildViewHolder) convertView.getTag();
        // A freshly inflated view has no tag yet, so it gets a holder whose key already matches
        // this position, and the key check below then passes.
        if (childViewHolder == null) {
            childViewHolder = initChildViewHolder(groupPosition, childPosition, convertView);
        }
        // The key has the form "group-child". For example, a view built for "0-2" and offered for
        // group 1, child 0 has the key "1-0", which does not match, so that view is discarded.
        String itemKey = groupPosition + "-" + childPosition;
        if (!itemKey.equals(childViewHolder.key)) {
            convertView = initConvertView();
            childViewHolder = initChildViewHolder(groupPosition, childPosition, convertView);
        }
        GameRound mGameRound = mGameRoundList.get(groupPosition);
        if(mGameRound != null){
            final List<GameSchedule> mGameScheduleList = mGameRound.getGameScheduleList();
            List<Integer> mUserScheduleList = mGameRound.getUserScheduleList();

            // A null or empty schedule list leaves the row as inflated, with no team, score or
            // status filled in.
            if (mGameScheduleList != null && mGameScheduleList.size() > 0) {
                GameSchedule mGameSchedule = mGameScheduleList.get(childPosition);
                GameTeam mAGameTeam = mGameSchedule.getAwayGameTeam();
                // Keep this order. showAwayGameTeam writes "--" scores for a bye before
                // showGameScore may overwrite them. showIsMineGame must run before processGameBye,
                // which also overrides the status from showGameStatus. processListener depends on
                // the bar visibility that processGameBye decides.
                showHomeGameTeam(childViewHolder, mGameSchedule);
                showAwayGameTeam(childViewHolder, mAGameTeam);
                showGameScore(childViewHolder, mGameSchedule, mAGameTeam);
                showPlaceAndTime(childViewHolder, mGameSchedule);
                showIsMineGame(childViewHolder, mUserScheduleList, mGameSchedule);
                showGameWinFlag(childViewHolder, mGameSchedule);
                showGameStatus(childViewHolder, mGameSchedule);
                processGameBye(childViewHolder, mAGameTeam, mGameSchedule);
                processListener(childViewHolder, mGameRound, mGameSchedule);
            }
        }

        return convertView;
    }

    /**
     * Click handlers are attached only when the bottom bar is visible, that is, for the user's own
     * match once it has started and when it is not a bye.
     */
    private void processListener(ChildViewHolder childViewHolder, final GameRound mGameRound, final GameSchedule mGameSchedule) {
        if (childViewHolder.bottomLinear.getVisibility() == View.VISIBLE) {
            childViewHolder.commentLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    MobclickAgent.onEvent(context, "sport_mine_evaluate_user");
                    // An access flag of 1 shows a one-button "already rated" dialog whose buttons
                    // do nothing; any other value opens the teammate comment screen.
                    if (mGameSchedule.getIsAccess() == 1) {
                        new CustomDialog(context, new CustomDialog.OnClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {

                            }
                        }).setTitle("您已评价过了").setOneBtn(true).show();
                    } else {
                        GameRecord grd = new GameRecord();
                        // This writes the round's category id into the shared schedule object
                        // itself before it is wrapped in a GameRecord and passed on.
                        mGameSchedule.setCategoryId(mGameRound.getGameEvent().getCategoryId());
                        grd.setGameSchedule(mGameSchedule);
                        OfficialGameEntry.enterCommentTeamer(context, grd);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            childViewHolder.inputScoreLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Input is refused with a one-button dialog when recordAuth is 1 or
                    // recordStatus is 2, meaning a score was already entered by the user or an
                    // admin.
                    if (mGameSchedule.getRecordAuth() == 1 || mGameSchedule.getRecordStatus() == 2) {
                        new CustomDialog(context, new CustomDialog.OnClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {

                            }
                        }).setTitle("您或者管理员已经录入过了").setOneBtn(true).show();
                    } else if (mCallBackInterface != null) {
                        // The host receives the round id and the match id and handles score entry
                        // itself.
                        mCallBackInterface.onItemCallBack(mGameRound.getId(), mGameSchedule.getId());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    /**
     * Hides the bottom bar first so that every path starts from hidden and only one case turns it
     * back on.
     */
    private void processGameBye(ChildViewHolder childViewHolder, GameTeam mAGameTeam, GameSchedule mGameSchedule) {
        childViewHolder.bottomLinear.setVisibility(View.GONE);//轮空不显示下面的评价
        // A missing away team or one with no players counts as a bye. The status then reads
        // "ended" in grey, replacing whatever showGameStatus set.
        if (mAGameTeam == null || mAGameTeam.getUserList() == null || mAGameTeam.getUserList().size() <= 0) {
            childViewHolder.tv_game_status.setText("已结束");
            childViewHolder.tv_game_status.setTextColor(Color.parseColor("#828384"));
        } else {
            boolean isMineGame = false;
            // This reads the "me" tag that showIsMineGame set earlier in the same binding.
            if (childViewHolder.tv_is_me.getVisibility() == View.VISIBLE) {
                isMineGame = true;
            }
            // Both times come from the schedule, not the device clock, and the comparison is
            // strict. With a start of 1000 and a current time of 1000, the match counts as not
            // started and the bar stays hidden.
            long currentTimeMillis = mGameSchedule.getCurTime();
            boolean isStarted = currentTimeMillis > mGameSchedule.getStartTime() ? true : false;//是否开始了
            if (isMineGame && isStarted) {
                childViewHolder.bottomLinear.setVisibility(View.VISIBLE);//是我的比赛并且已经开始显示下面的评价
            }
        }
    }

    /**
     * All three flags are hidden first, so a row without a score, or with an isWin value outside
     * -1, 0 and 1, shows none of them.
     */
    private void showGameWinFlag(ChildViewHolder childViewHolder, GameSchedule mGameSchedule) {
        childViewHolder.img_no_win.setVisibility(View.GONE);
        childViewHolder.img_left_win.setVisibility(View.GONE);
        childViewHolder.img_right_win.setVisibility(View.GONE);
        String score = mGameSchedule.getScore();//格式:"1:0"
        if (score == null || TextUtils.isEmpty(score)) {
            return;
        }
        int isWin = mGameSchedule.getIsWin();//-1:双输,0:输,1:赢
        // Per the code, 0 lights the right-side flag and 1 the left-side flag.
        switch (isWin) {
            case -1:
                childViewHolder.img_no_win.setVisibility(View.VISIBLE);
                break;
            case 0:
                childViewHolder.img_right_win.setVisibility(View.VISIBLE);
                break;
            case 1:
                childViewHolder.img_left_win.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void showGameStatus(ChildViewHolder childViewHolder, GameSchedule mGameSchedule) {
        // Checks run in order, so a recorded result (status 2) reads as ended even before the
        // start time. When the start time equals the current time, the row reads "in progress".
        long currentTimeMillis = mGameSchedule.getCurTime();
        if (mGameSchedule.getRecordStatus() == 2) {//已经有成绩，显示已经结束
            childViewHolder.tv_game_status.setText("已结束");
            childViewHolder.tv_game_status.setTextColor(Color.parseColor("#828384"));
        } else if (mGameSchedule.getStartTime() > currentTimeMillis) {//比赛开始时间大于当前时间，显示未开始
            childViewHolder.tv_game_status.setText("未开始");
            childViewHolder.tv_game_status.setTextColor(Color.parseColor("#ed4d4d"));
        } else { //反之就显示进行中
            childViewHolder.tv_game_status.setText("进行中");
            childViewHolder.tv_game_status.setTextColor(Color.parseColor("#828384"));
        }
    }

    /**
     * The tag ends up visible only if some id in the user's schedule list equals this match's id;
     * otherwise it ends up gone.
     */
    private void showIsMineGame(ChildViewHolder childViewHolder, List<Integer> mUserScheduleList, GameSchedule mGameSchedule) {
        if (mUserScheduleList == null || mUserScheduleList.size() <= 0) {
            childViewHolder.tv_is_me.setVisibility(View.GONE);
            return;
        }
        // A non-matching id sets the tag to gone and the loop continues. A later match sets it
        // visible and breaks, so the last write decides.
        for (Integer userScheduleId : mUserScheduleList) {
            if (mGameSchedule.getId() == userScheduleId) {
                childViewHolder.tv_is_me.setVisibility(View.VISIBLE);
                break;
            }
            childViewHolder.tv_is_me.setVisibility(View.GONE);
        }
    }

    private void showPlaceAndTime(ChildViewHolder childViewHolder, GameSchedule mGameSchedule) {
        String roundName = mGameSchedule.getRoundName();
        String timeDesc = mGameSchedule.getTimeDesc();
        String placeDesc = mGameSchedule.getPlaceDesc();
        // The string resource takes three arguments in this order: round name, time text and place
        // text.
        String placeAndTime = context.getResources().getString(R.string.game_schedule_place_and_time, roundName, timeDesc, placeDesc);
        childViewHolder.tv_game_time.setText(placeAndTime);
    }

    /**
     * The score is split at its first colon: "3:1" becomes "3" on the left and "1" on the right. A
     * score without a colon makes substring throw.
     */
    private void showGameScore(ChildViewHolder childViewHolder, GameSchedule mGameSchedule, GameTeam mAGameTeam) {
        String score = mGameSchedule.getScore();//格式："1:0"
        // With no away team or an empty score, both score views keep their current text, such as
        // the "--" set for a bye.
        if (mAGameTeam != null && !TextUtils.isEmpty(score)) {
            childViewHolder.tv_game_score_1.setText(score.substring(0, score.indexOf(":")));
            childViewHolder.tv_game_score_2.setText(score.substring(score.indexOf(":") + 1));
        }
    }

    /**
     * One buffer is shared by both team helpers, and each clears it before building its text. The
     * UI thread calls both in turn, so their texts never mix.
     */
    private final StringBuilder nickStringBuilder = new StringBuilder();

    /**
     * A bye shows default avatars, the text "bye" and "--" for both scores, then returns before
     * any nickname work.
     */
    private void showAwayGameTeam(ChildViewHolder childViewHolder, GameTeam mAGameTeam) {
        if (mAGameTeam == null || mAGameTeam.getUserList() == null || mAGameTeam.getUserList().size() <= 0) {
            //轮空
            childViewHolder.img_round_3.setImageResource(R.mipmap.round_avatar_default);
            childViewHolder.img_round_4.setImageResource(R.mipmap.round_avatar_default);
            childViewHolder.tv_game_schedule_details_2.setText("轮空");
            childViewHolder.tv_game_score_1.setText("--");
            childViewHolder.tv_game_score_2.setText("--");
            return;
        }
        RoundUser mRoundUser1 = null;
        RoundUser mRoundUser2 = null;
        // With only one away player, the second slot gets the default avatar and a blank nickname.
        if (mAGameTeam.getUserList().size() > 1) {
            mRoundUser1 = mAGameTeam.getUserList().get(0);
            mRoundUser2 = mAGameTeam.getUserList().get(1);
        } else if (mAGameTeam.getUserList().size() > 0) {
            mRoundUser1 = mAGameTeam.getUserList().get(0);
        }
        String nick1 = null;
        String nick2 = null;
        if (mRoundUser1 != null) {
            // Avatars are requested at 30x30 through ImageUtils, and Glide falls back to the
            // default avatar if loading fails.
            Glide.with(context)
                    .load(ImageUtils.getNetWorkImageUrl(context, 30, 30, mRoundUser1.getIcon()))
                    .error(R.mipmap.round_avatar_default)
                    .into(childViewHolder.img_round_3);
            nick1 = mRoundUser1.getNick();
        } else {
            childViewHolder.img_round_3.setImageResource(R.mipmap.round_avatar_default);
        }
        if (mRoundUser2 != null) {
            Glide.with(context)
                    .load(ImageUtils.getNetWorkImageUrl(context, 30, 30, mRoundUser2.getIcon()))
                    .error(R.mipmap.round_avatar_default)
                    .into(childViewHolder.img_round_4);
            nick2 = mRoundUser2.getNick();
        } else {
            childViewHolder.img_round_4.setImageResource(R.mipmap.round_avatar_default);
        }
        // Nicknames longer than 3 characters are cut to 3 plus "...", and an empty one becomes a
        // space. For example, "Alexander" with no second player gives "Ale.../ ".
        nickStringBuilder.setLength(0);
        if (!TextUtils.isEmpty(nick1)) {
            if (nick1.length() > 3) {
                String substring = nick1.substring(0, 3);
                nickStringBuilder.append(substring).append("...");
            } else {
                nickStringBuilder.append(nick1);
            }
        } else {
            nickStringBuilder.append(" ");
        }
        nickStringBuilder.append("/");
        if (!TextUtils.isEmpty(nick2)) {
            if (nick2.length() > 3) {
                String substring = nick2.substring(0, 3);
                nickStringBuilder.append(substring).append("...");
            } else {
                nickStringBuilder.append(nick2);
            }
        } else {
            nickStringBuilder.append(" ");
        }
        childViewHolder.tv_game_schedule_details_2.setText(nickStringBuilder.toString());
    }

    /**
     * The home side needs exactly two players. Any other count shows two default avatars and
     * leaves the home nickname text unchanged.
     */
    private void showHomeGameTeam(ChildViewHolder childViewHolder, GameSchedule mGameSchedule) {
        GameTeam mHGameTeam = mGameSchedule.getHomeGameTeam();
        if (mHGameTeam == null || mHGameTeam.getUserList() == null || mHGameTeam.getUserList().size() != 2) {
            childViewHolder.img_round_1.setImageResource(R.mipmap.round_avatar_default);
            childViewHolder.img_round_2.setImageResource(R.mipmap.round_avatar_default);
            return;
        }
        Glide.with(context)
                .load(ImageUtils.getNetWorkImageUrl(context, 30, 30, mHGameTeam.getUserList().get(0).getIcon()))
                .error(R.mipmap.round_avatar_default)
                .into(childViewHolder.img_round_1);
        Glide.with(context)
                .load(ImageUtils.getNetWorkImageUrl(context, 30, 30, mHGameTeam.getUserList().get(1).getIcon()))
                .error(R.mipmap.round_avatar_default)
                .into(childViewHolder.img_round_2);
        nickStringBuilder.setLength(0);
        String nick1 = mHGameTeam.getUserList().get(0).getNick();
        String nick2 = mHGameTeam.getUserList().get(1).getNick();
        if (!TextUtils.isEmpty(nick1)) {
            // The home side cuts only at more than 4 characters, still keeping 3. "Anna" stays
            // whole, while "Alice" becomes "Ali...", and the pair is joined with "/".
            if (nick1.length() > 4) {
                String substring = nick1.substring(0, 3);
                nickStringBuilder.append(substring).append("...");
            } else {
                nickStringBuilder.append(nick1);
            }
        } else {
            nickStringBuilder.append(" ");
        }
        nickStringBuilder.append("/");
        if (!TextUtils.isEmpty(nick2)) {
            if (nick2.length() > 4) {
                String substring = nick2.substring(0, 3);
                nickStringBuilder.append(substring).append("...");
            } else {
                nickStringBuilder.append(nick2);
            }
        } else {
            nickStringBuilder.append(" ");
        }
        childViewHolder.tv_game_schedule_details_1.setText(nickStringBuilder.toString());
    }

    /**
     * Every call inflates a new child row with a null parent, and getChildView relies on this when
     * a recycled view's key does not match.
     */
    private View initConvertView() {
        return LayoutInflater.from(context).inflate(R.layout.item_game_schedule_child_smallball, null);
    }

    @NonNull
    private ChildViewHolder initChildViewHolder(int groupPosition, int childPosition, View convertView) {
        ChildViewHolder childViewHolder = new ChildViewHolder();
        findViewToChildViewHolder(convertView, childViewHolder);
        // The key records the position this view was built for, and getChildView compares it
        // before reusing the view.
        childViewHolder.key = groupPosition + "-" + childPosition;
        convertView.setTag(childViewHolder);
        return childViewHolder;
    }

    /**
     * Looks up every row widget once so that binding never searches the view tree again.
     */
    private void findViewToChildViewHolder(View view, ChildViewHolder childViewHolder) {
        childViewHolder.tv_game_time = (TextView) view.findViewById(R.id.tv_game_time);
        childViewHolder.tv_game_status = (TextView) view.findViewById(R.id.tv_game_status);
        childViewHolder.tv_game_score_1 = (TextView) view.findViewById(R.id.tv_game_score_1);
        childViewHolder.tv_game_score_2 = (TextView) view.findViewById(R.id.tv_game_score_2);

        childViewHolder.img_round_1 = (RoundImageView) view.findViewById(R.id.img_round_1);
        childViewHolder.img_round_2 = (RoundImageView) view.findViewById(R.id.img_round_2);
        childViewHolder.img_round_3 = (RoundImageView) view.findViewById(R.id.img_round_3);
        childViewHolder.img_round_4 = (RoundImageView) view.findViewById(R.id.img_round_4);

        childViewHolder.tv_game_schedule_details_1 = (TextView) view.findViewById(R.id.tv_game_schedule_details_1);
        childViewHolder.tv_game_schedule_details_2 = (TextView) view.findViewById(R.id.tv_game_schedule_details_2);

        childViewHolder.tv_is_me = (TextView) view.findViewById(R.id.tv_is_me);
        childViewHolder.bottomLinear = (LinearLayout) view.findViewById(R.id.bottomLinear);
        childViewHolder.commentLinear = (LinearLayout) view.findViewById(R.id.commentLinear);
        childViewHolder.inputScoreLinear = (LinearLayout) view.findViewById(R.id.inputScoreLinear);

        childViewHolder.img_no_win = (ImageView) view.findViewById(R.id.img_no_win);
        childViewHolder.img_left_win = (ImageView) view.findViewById(R.id.img_left_win);
        childViewHolder.img_right_win = (ImageView) view.findViewById(R.id.img_right_win);
    }

    /**
     * Collapsing and expanding a group both log the same analytics event id.
     */
    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
        MobclickAgent.onEvent(context, "sport_rankdetail_schedule_fold");
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        MobclickAgent.onEvent(context, "sport_rankdetail_schedule_fold");
    }

    /**
     * Child rows are reported as selectable, so the list view delivers child clicks for them.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Implemented by the host to start score entry for the given round id and match id.
     */
    public interface CallBackInterface {
        void onItemCallBack(int roundId, int gameScheduleId);
    }

    /**
     * Caches the round title view, which also carries the expand arrow.
     */
    private class GroupViewHolder {
        TextView tv_game_schedule_num;
    }

    /**
     * Holds every widget of a match row, plus the position key the row was built for.
     */
    private class ChildViewHolder {
        TextView tv_game_time;
        TextView tv_game_status;
        TextView tv_game_score_1;
        TextView tv_game_score_2;

        RoundImageView img_round_1;
        RoundImageView img_round_2;
        RoundImageView img_round_3;
        RoundImageView img_round_4;

        TextView tv_game_schedule_details_1;
        TextView tv_game_schedule_details_2;

        TextView tv_is_me;
        /**
         * Holds the "group-child" position this holder and its view were created for.
         */
        String key;
        LinearLayout bottomLinear, commentLinear, inputScoreLinear;
        ImageView img_no_win, img_left_win, img_right_win;
    }
}
