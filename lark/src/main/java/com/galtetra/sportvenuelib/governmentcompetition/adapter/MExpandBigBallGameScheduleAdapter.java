/*
 * Feeds an expandable list with tournament rounds as groups and each round's game schedules as
 * children. Group rows show the round description with an arrow that matches the expanded state.
 * Each child row is filled by a fixed sequence of helpers on one ChildViewHolder: home side, place
 * and time, whether the schedule belongs to the current user, away side, status, win markers, bye
 * handling and click listeners. Later helpers read view visibility set by earlier ones, so the
 * order in getChildView matters. Score entry is handed to the host through CallBackInterface,
 * while teammate comments open a screen directly.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import static com.galtetra.larkutillib.Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON;

public class MExpandBigBallGameScheduleAdapter extends BaseExpandableListAdapter {
    /**
     * Used for inflation, resources, image loading, dialogs, analytics events and opening the
     * comment screen.
     */
    Activity context;

    /**
     * Held by reference and never resized here, so a caller that adds or removes rounds must
     * notify the adapter itself.
     */
    private List<GameRound> mGameRoundList;
    /**
     * May be null, in which case an allowed score-entry tap does nothing.
     */
    private CallBackInterface mCallBackInterface;

    /**
     * Receives the round id and the schedule id when the user taps score entry on a match that has
     * no recorded result yet.
     */
    public interface CallBackInterface {
        void onItemCallBack(int id, int scheduleId);
    }

    public MExpandBigBallGameScheduleAdapter(Activity context, List<GameRound> mGameRoundList, CallBackInterface callBackInterface) {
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
        // A negative group position yields zero children instead of indexing the list.
        return groupPosition < 0 ? 0 : mGameRoundList.get(groupPosition).getGameScheduleList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGameRoundList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mGameRoundList.get(groupPosition).getGameScheduleList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, so they stay stable only while the list order does not
        // change.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups: child 0 of every round has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            // Views are looked up once and cached in a GroupViewHolder stored as the tag, so
            // recycled group rows skip findViewById.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_game_schedule_parent, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_game_schedule_num = (TextView) convertView.findViewById(R.id.tv_game_schedule_num);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        GameRound gameRound = mGameRoundList.get(groupPosition);
        groupViewHolder.tv_game_schedule_num.setText(gameRound.getRoundDesc());

        // A down arrow marks a collapsed round and an up arrow an expanded one; the bitmap is
        // decoded from the resource on every bind.
        if (!isExpanded) {
            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.mipmap.icon_arrow_down_grey);
            Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            groupViewHolder.tv_game_schedule_num.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.mipmap.icon_arrow_up_grey);
            Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            groupViewHolder.tv_game_schedule_num.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new view has no tag, so the null check on the next step builds its holder.
        if (convertView == null)
            convertView = initConvertView();

        ChildViewHolder childViewHolder = (ChildViewHolder) convertView.getTag();
        if (childViewHolder == null)
            childViewHolder = initChildViewHolder(groupPosition, childPosition, convertView);

        // 重新定义一个Key
        String key = groupPosition + "-" + childPosition;
        // A recycled row is kept only when its holder was built for this same position; otherwise
        // a fresh view and holder replace it. For example, a view last bound at "0-2" and offered
        // for "1-0" is discarded and a new one inflated.
        if (!key.equals(childViewHolder.key)) {
            convertView = initConvertView();
            childViewHolder = initChildViewHolder(groupPosition, childPosition, convertView);
        }

        final GameRound gameRound = mGameRoundList.get(groupPosition);
        List<GameSchedule> gameScheduleList = gameRound.getGameScheduleList();
        final GameSchedule gameSchedule = gameScheduleList.get(childPosition);
        // Schedule ids compared against this schedule's id to decide whether the row is the
        // current user's own match.
        List<Integer> userScheduleList = gameRound.getUserScheduleList();
        GameTeam homeGameTeam = gameSchedule.getHomeGameTeam();// 主场
        GameTeam awayGameTeam = gameSchedule.getAwayGameTeam();// 客场

        // 展示主场球员信息
        showHomeGameTeam(childViewHolder, gameSchedule, homeGameTeam);

        // 展示比赛场地信息
        showPlaceAndTime(childViewHolder, gameSchedule);

        // 判断是否是本人的赛程
        showIsMineGame(childViewHolder, gameSchedule, userScheduleList);

        // 展示客场球员信息
        showAwayGameTeam(childViewHolder, gameSchedule, awayGameTeam);

        // 展示赛程状态
        showGameScheduleStatus(childViewHolder, gameSchedule);

        // 展示输赢标志
        showWinFlag(childViewHolder, gameSchedule);

        // 处理赛程轮空
        processGameBye(childViewHolder, gameSchedule, awayGameTeam);

        // 处理监听
        processListener(childViewHolder, gameRound, gameSchedule);

        // May differ from the convertView passed in, because a mismatched key inflates a new view.
        return convertView;
    }

    private void processListener(ChildViewHolder childViewHolder, final GameRound gameRound, final GameSchedule gameSchedule) {
        // processGameBye has just decided this visibility, so listeners are attached only to rows
        // showing the bottom bar.
        if (childViewHolder.bottomLinear.getVisibility() == View.VISIBLE) {
            // 评价队友
            childViewHolder.commentLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The enter and exit calls bracket the whole handler body, including the
                    // dialog and screen-opening branches.
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    MobclickAgent.onEvent(context, "sport_mine_evaluate_user");
                    // An access flag of 1 counts as already commented and only shows a one-button
                    // dialog whose handlers do nothing.
                    if (gameSchedule.getIsAccess() == 1) {
                        new CustomDialog(context, new CustomDialog.OnClickListener() {
                            @Override
                            public void onRightClick() {

                            }

                            @Override
                            public void onLeftClick() {

                            }
                        })
                                .setTitle("您已评价过了")
                                .setOneBtn(true)
                                .show();
                    } else {
                        GameRecord gameRecord = new GameRecord();
                        // Copies the category id from the round's event onto the shared schedule
                        // object before wrapping it, so the model in the list is modified too.
                        gameSchedule.setCategoryId(gameRound.getGameEvent().getCategoryId());
                        gameRecord.setGameSchedule(gameSchedule);
                        OfficialGameEntry.enterCommentTeamer(context, gameRecord);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            // 录入成绩
            childViewHolder.inputScoreLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // Entry is blocked when the record authority flag is 1 or the record status is
                    // 2; any other combination goes to the host callback.
                    if (gameSchedule.getRecordAuth() == 1 || gameSchedule.getRecordStatus() == 2) {// 管理员或者用户已经录入
                        new CustomDialog(context, new CustomDialog.OnClickListener() {
                            @Override
                            public void onRightClick() {

                            }

                            @Override
                            public void onLeftClick() {

                            }
                        })
                                .setTitle("您或者管理员已经录入过了")
                                .setOneBtn(true)
                                .show();
                    } else {
                        if (mCallBackInterface != null) {
                            mCallBackInterface.onItemCallBack(gameRound.getId(), gameSchedule.getId());
                        }
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    /**
     * 处理轮空
     */
    private void processGameBye(ChildViewHolder childViewHolder, GameSchedule gameSchedule, GameTeam awayGameTeam) {
        // Reset on every bind so only the condition below can show the bar.
        childViewHolder.bottomLinear.setVisibility(View.GONE);// 默认隐藏
        // A missing away team is a bye: this overrides the status text that showGameScheduleStatus
        // set earlier and blanks both scores with "--".
        if (awayGameTeam == null) {// 轮空
            childViewHolder.tv_game_status.setText("已结束");
            childViewHolder.tv_game_status.setTextColor(Color.parseColor("#828384"));
            childViewHolder.tv_game_score_1.setText("--");
            childViewHolder.tv_game_score_2.setText("--");

        } else {
            // 判断该比赛是否是我的比赛，若是，并且已经开始，则需要展示“录入成绩”和“评价队友”的布局.
            boolean isMineGame = childViewHolder.tv_is_me.getVisibility() == View.VISIBLE;
            // Strictly later is required: with a current time of 1000 and a start time of 1000 the
            // bar stays hidden, even though the status text reads in progress.
            boolean startGame = gameSchedule.getCurTime() > gameSchedule.getStartTime();
            if (isMineGame && startGame) {
                childViewHolder.bottomLinear.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * 展示输赢标志
     */
    private void showWinFlag(ChildViewHolder childViewHolder, GameSchedule gameSchedule) {
        // All three markers are hidden first so a row shows at most one.
        childViewHolder.img_no_win.setVisibility(View.GONE);
        childViewHolder.img_left_win.setVisibility(View.GONE);
        childViewHolder.img_right_win.setVisibility(View.GONE);

        // Without a score no marker appears, whatever the win value is.
        if (gameSchedule.getScore() == null || TextUtils.isEmpty(gameSchedule.getScore())) {
            return;
        }
        // Only -1, 0 and 1 show a marker; any other value leaves all three hidden.
        switch (gameSchedule.getIsWin()) {
            case -1:// 和局
                childViewHolder.img_no_win.setVisibility(View.VISIBLE);
                break;
            case 0:// 客场赢
                childViewHolder.img_right_win.setVisibility(View.VISIBLE);
                break;
            case 1:// 主场赢
                childViewHolder.img_left_win.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 展示赛程状态
     */
    private void showGameScheduleStatus(ChildViewHolder childViewHolder, GameSchedule gameSchedule) {
        // Uses the time carried on the schedule rather than the device clock, so both sides of the
        // comparison come from the same data.
        long currentTimeMillis = gameSchedule.getCurTime();
        // A record status of 2 means finished regardless of times; otherwise a start in the future
        // reads not started, and a start at or before the current time reads in progress.
        if (gameSchedule.getRecordStatus() == 2) {
            childViewHolder.tv_game_status.setText("已结束");
            childViewHolder.tv_game_status.setTextColor(Color.parseColor("#828384"));
        } else {
            if (gameSchedule.getStartTime() > currentTimeMillis) {
                childViewHolder.tv_game_status.setText("未开始");
                childViewHolder.tv_game_status.setTextColor(Color.parseColor("#ed4d4d"));
            } else {
                childViewHolder.tv_game_status.setText("进行中");
                childViewHolder.tv_game_status.setTextColor(Color.parseColor("#828384"));
            }
        }
    }

    /**
     * 客场球员信息
     */
    private void showAwayGameTeam(ChildViewHolder childViewHolder, GameSchedule gameSchedule, GameTeam awayGameTeam) {
        if (awayGameTeam != null) {
            // Type 0 shows the first user in the team's user list; any other type shows the club.
            if (awayGameTeam.getType() == 0) {
                // Needs a non-empty user list and a non-empty icon; otherwise only the default
                // avatar is set and the name text is left unchanged.
                if (awayGameTeam.getUserList() != null && awayGameTeam.getUserList().size() > 0 && !TextUtils.isEmpty(awayGameTeam.getUserList().get(0).getIcon())) {
                    // Requests a 48 by 48 image URL, with the default avatar as both placeholder
                    // and error image.
                    Glide.with(context)
                            .load(ImageUtils.getNetWorkImageUrl(context, 48, 48, awayGameTeam.getUserList().get(0).getIcon()))
                            .placeholder(IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON).error(IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                            .into(childViewHolder.img_game_athlete_2);
                    childViewHolder.tv_game_schedule_details_2.setText(awayGameTeam.getUserList().get(0).getNick());
                } else
                    childViewHolder.img_game_athlete_2.setImageResource(IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON);
            } else {
                // Without a club only the default avatar is set and the name text is left
                // unchanged.
                if (awayGameTeam.getClub() != null) {
                    Glide.with(context).load(ImageUtils.getNetWorkImageUrl(context, 48, 48, awayGameTeam.getClub().getLogo())).placeholder(IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                            .error(IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON).into(childViewHolder.img_game_athlete_2);
                    childViewHolder.tv_game_schedule_details_2.setText(awayGameTeam.getClub().getClubName());
                } else
                    childViewHolder.img_game_athlete_2.setImageResource(IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON);
            }

            String score = gameSchedule.getScore();
            if (!TextUtils.isEmpty(score)) {
                // Takes the text after the first colon, so "3:1" shows "1"; with no colon indexOf
                // returns -1 and the whole string is shown.
                childViewHolder.tv_game_score_2.setText(score.substring(score.indexOf(":") + 1));
            }
        } else {

            // 轮空
            childViewHolder.img_game_athlete_2.setImageResource(IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON);
            // Shown for a bye; the away score is set to "--" later by processGameBye.
            childViewHolder.tv_game_schedule_details_2.setText("轮空");
        }
    }

    /**
     * 判断是不是我的赛程
     */
    private void showIsMineGame(ChildViewHolder childViewHolder, GameSchedule gameSchedule, List<Integer> userScheduleList) {
        // The loop stops at the first matching id, so the marker ends up visible only on a match;
        // for ids [5, 9] and schedule id 9, it is hidden after 5 and then shown at 9. A null or
        // empty list hides it.
        if (userScheduleList != null && userScheduleList.size() > 0) {
            for (int scheduleId : userScheduleList) {
                if (gameSchedule.getId() == scheduleId) {
                    childViewHolder.tv_is_me.setVisibility(View.VISIBLE);
                    break;
                } else {
                    childViewHolder.tv_is_me.setVisibility(View.GONE);
                }

            }
        } else {
            childViewHolder.tv_is_me.setVisibility(View.GONE);
        }
    }

    /**
     * 比赛场地和时间
     */
    private void showPlaceAndTime(ChildViewHolder childViewHolder, GameSchedule gameSchedule) {
        // The format arguments go in the order round name, time description, place description.
        String place_and_time = context.getResources().getString(R.string.game_schedule_place_and_time, gameSchedule.getRoundName(), gameSchedule.getTimeDesc(), gameSchedule.getPlaceDesc());
        childViewHolder.tv_game_time.setText(place_and_time);
    }

    /**
     * 主场球员信息
     */
    private void showHomeGameTeam(ChildViewHolder childViewHolder, GameSchedule gameSchedule, GameTeam homeGameTeam) {
        // A null home team leaves the home avatar, name and score as they were inflated.
        if (homeGameTeam != null) {
            if (homeGameTeam.getType() == 0) {
                if (homeGameTeam.getUserList() != null && homeGameTeam.getUserList().size() > 0 && !TextUtils.isEmpty(homeGameTeam.getUserList().get(0).getIcon())) {
                    Glide.with(context)
                            .load(ImageUtils.getNetWorkImageUrl(context, 48, 48, homeGameTeam.getUserList().get(0).getIcon()))
                            .placeholder(IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON).error(IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                            .into(childViewHolder.img_game_athlete_1);
                    childViewHolder.tv_game_schedule_details_1.setText(homeGameTeam.getUserList().get(0).getNick());
                } else
                    childViewHolder.img_game_athlete_1.setImageResource(IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON);
            } else {
                // Without a club only the default avatar is set and the name text is left
                // unchanged.
                if (homeGameTeam.getClub() != null) {
                    Glide.with(context).load(ImageUtils.getNetWorkImageUrl(context, 48, 48, homeGameTeam.getClub().getLogo())).placeholder(IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                            .error(IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON).into(childViewHolder.img_game_athlete_1);
                    childViewHolder.tv_game_schedule_details_1.setText(homeGameTeam.getClub().getClubName());
                } else
                    childViewHolder.img_game_athlete_1.setImageResource(IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON);
            }

            String score = gameSchedule.getScore();
            if (!TextUtils.isEmpty(score)) {
                // Takes the text before the first colon, so "3:1" shows "3"; a score with no colon
                // makes substring throw StringIndexOutOfBoundsException.
                childViewHolder.tv_game_score_1.setText(score.substring(0, score.indexOf(":")));
            }
        }
    }

    @NonNull
    private ChildViewHolder initChildViewHolder(int groupPosition, int childPosition, View convertView) {
        ChildViewHolder childViewHolder = new ChildViewHolder();

        findViewToChildViewHolder(convertView, childViewHolder);

        // 重新定义一个Key
        childViewHolder.key = groupPosition + "-" + childPosition;
        convertView.setTag(childViewHolder);
        return childViewHolder;
    }

    private View initConvertView() {
        // Inflated without a parent; each call creates a new child row.
        return LayoutInflater.from(context).inflate(R.layout.item_game_schedule_child_bigball, null);
    }

    /**
     * Looks up every child view once so later binds use the cached references.
     */
    private void findViewToChildViewHolder(View convertView, ChildViewHolder childViewHolder) {
        childViewHolder.tv_game_time = (TextView) (convertView.findViewById(R.id.tv_game_time));
        childViewHolder.tv_game_status = (TextView) (convertView.findViewById(R.id.tv_game_status));
        childViewHolder.tv_game_score_1 = (TextView) (convertView.findViewById(R.id.tv_game_score_1));
        childViewHolder.tv_game_score_2 = (TextView) (convertView.findViewById(R.id.tv_game_score_2));
        childViewHolder.img_game_athlete_1 = (ImageView) (convertView.findViewById(R.id.img_game_athlete_1));
        childViewHolder.img_game_athlete_2 = (ImageView) (convertView.findViewById(R.id.img_game_athlete_2));
        childViewHolder.tv_game_schedule_details_1 = (TextView) (convertView.findViewById(R.id.tv_game_schedule_details_1));
        childViewHolder.tv_game_schedule_details_2 = (TextView) (convertView.findViewById(R.id.tv_game_schedule_details_2));
        childViewHolder.tv_is_me = (TextView) (convertView.findViewById(R.id.tv_is_me));
        childViewHolder.bottomLinear = (LinearLayout) (convertView.findViewById(R.id.bottomLinear));
        childViewHolder.commentLinear = (LinearLayout) (convertView.findViewById(R.id.commentLinear));
        childViewHolder.inputScoreLinear = (LinearLayout) (convertView.findViewById(R.id.inputScoreLinear));
        childViewHolder.img_no_win = (ImageView) (convertView.findViewById(R.id.img_no_win));
        childViewHolder.img_left_win = (ImageView) (convertView.findViewById(R.id.img_left_win));
        childViewHolder.img_right_win = (ImageView) (convertView.findViewById(R.id.img_right_win));
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
        // Logged after the superclass call; collapsing and expanding log the same event name.
        MobclickAgent.onEvent(context, "sport_rankdetail_schedule_fold");
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        // Same event name as onGroupCollapsed, so analytics cannot tell expand from collapse.
        MobclickAgent.onEvent(context, "sport_rankdetail_schedule_fold");
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows report as selectable; the actions in this adapter are handled by the two inner
        // layouts rather than by the row itself.
        return true;
    }

    /**
     * Cached child views plus the position key that decides whether a recycled row can be reused.
     */
    private class ChildViewHolder {
        /**
         * Container for the comment and score-entry actions, shown only for the user's own
         * started, non-bye matches.
         */
        LinearLayout bottomLinear;
        LinearLayout commentLinear;
        LinearLayout inputScoreLinear;
        TextView tv_game_time;
        TextView tv_game_status;
        TextView tv_game_score_1;
        TextView tv_game_score_2;
        TextView tv_game_schedule_details_1;
        TextView tv_game_schedule_details_2;
        /**
         * Marks the row as the current user's match; processGameBye reads its visibility.
         */
        TextView tv_is_me;
        ImageView img_no_win;
        ImageView img_left_win;
        ImageView img_right_win;
        ImageView img_game_athlete_1;
        ImageView img_game_athlete_2;
        /**
         * Position in "group-child" form at the time the holder was built.
         */
        String key;
    }

    /**
     * Caches the single text view of a group row.
     */
    private class GroupViewHolder {
        TextView tv_game_schedule_num;
    }
}
