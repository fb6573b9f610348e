/*
 * Binds a two-level list of competition matches: each group is a ComplistParent, and each child is
 * one of its GameSchedule entries. getChildType and getChildView apply the same test on the home
 * team (type 1, or exactly one user) to choose between two row layouts. Those rows are filled by
 * singleOrClub or doublePlay, which share setWinner and setMine for the result and label images.
 * Each binding also installs click listeners that open a time picker and send a schedule update,
 * or hand the row to the host through onGroundClick. The fields clubId, isEnd and placeId are
 * fixed at construction and read by every row.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.commonlib.view.CustomTimePickDialog;
import com.galtetra.commonlib.view.NumberUtils;
import com.galtetra.commonlib.view.RoundImageView;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.sportvenue.ComplistParent;
import com.galtetra.httplib.models.obj.sportvenue.GameSchedule;
import com.galtetra.httplib.models.sportvenue.UpdateGameSchedule;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.sportvenuelib.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CompListAdapter extends BaseExpandableListAdapter {

    /**
     * Activity used to inflate rows, decode resources, drive Glide loads, build the time picker
     * dialog and issue the update request.
     */
    Activity context;
    /**
     * Backing data, held by reference. Group positions index this list, and child positions index
     * each parent's game schedule list.
     */
    private ArrayList<ComplistParent> complistParents;
    /**
     * Host callback that receives ground taps and score taps from the child rows.
     */
    private onGroundClick onGroundClick;
    /**
     * Sent as "clubId" in the start time update request built when a time is picked.
     */
    private int clubId;
    /**
     * Read as a flag: 1 forces every row with an opponent to the ended status, and 0 is the only
     * value that lets a row tap reach onScore.
     */
    private int isEnd;
    /**
     * Passed unchanged as the first argument of onGround, together with the row's own place unit
     * id.
     */
    private int placeId;

    /**
     * Callbacks to the host. onGround fires only for rows whose record status is 0. onScore fires
     * only when isEnd is 0 and the row has an away team.
     */
    public interface onGroundClick {
        void onGround(int placeId, int placeUnitId, int gameScheduleId);

        void onScore(GameSchedule gameSchedule);
    }

    /**
     * Stores the arguments only. No view work happens until the list asks for views.
     */
    public CompListAdapter(Activity context, ArrayList<ComplistParent> complistParents, int clubId, int isEnd, int placeId, onGroundClick onGroundClick) {
        this.context = context;
        this.complistParents = complistParents;
        this.clubId = clubId;
        this.onGroundClick = onGroundClick;
        this.isEnd = isEnd;
        this.placeId = placeId;
    }


    @Override
    public int getGroupCount() {
        return complistParents.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // A negative group position yields no children instead of indexing the list.
        return groupPosition < 0 ? 0 : complistParents.get(groupPosition).getGameSchedules().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return complistParents.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return complistParents.get(groupPosition).getGameSchedules().get(childPosition);
    }

    /**
     * Ids are plain positions. Together with hasStableIds returning true, this means an id stays
     * tied to a position, not to a schedule, when the list changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, because only childPosition is returned.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getChildTypeCount() {
        // Two child layouts exist, so getChildType may return only 0 or 1.
        return 2;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        GameSchedule gameSchedule = complistParents.get(groupPosition).getGameSchedules().get(childPosition);
        // Must match the test in getChildView exactly. The list recycles a convertView only within
        // the type returned here, and singleOrClub and doublePlay look up different view ids. Type
        // 0 maps to complist_double_adapter, and type 1 maps to complist_child. For example, a
        // home team of type 0 with two users gives 1.
        return gameSchedule.getHomeGameTeam().getType() == 1 || gameSchedule.getHomeGameTeam().getUserList().size() == 1 ? 0 : 1;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // The holder caches the header TextView in the view tag, so recycled headers skip
        // findViewById.
        GroupViewHolder groupViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.complist_parent, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_game_schedule_num = ((TextView) convertView.findViewById(R.id.tv_game_schedule_num));
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // With a single group, the header shows the fixed text "本轮对战信息" ("this round's match
        // information"). Otherwise each group is labelled with NumberUtils.getBigLetter for its
        // position followed by "组" (group).
        if (getGroupCount() == 1) {
            groupViewHolder.tv_game_schedule_num.setText("本轮对战信息");
        } else {
            groupViewHolder.tv_game_schedule_num.setText(NumberUtils.getBigLetter(groupPosition) + "组");
        }

        // The arrow image follows the isExpanded argument, so each rebind after expanding or
        // collapsing flips it. A bitmap is decoded on every call.
        if (!isExpanded) {
            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.mipmap.icon_arrow_down_grey);
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            groupViewHolder.tv_game_schedule_num.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.mipmap.icon_arrow_up_grey);
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            groupViewHolder.tv_game_schedule_num.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        return convertView;
    }

    class GroupViewHolder {

        /**
         * The only view in the group header that is bound.
         */
        TextView tv_game_schedule_num;

    }


    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Repeats the getChildType test so that a recycled convertView, which is always of the
        // matching type, is filled by the matching method.
        final GameSchedule gameSchedule = complistParents.get(groupPosition).getGameSchedules().get(childPosition);
        if (gameSchedule.getHomeGameTeam().getType() == 1 || gameSchedule.getHomeGameTeam().getUserList().size() == 1) {

            if (convertView == null) {
                // Inflated only when nothing is recycled. An existing convertView of this type
                // already has this layout, and singleOrClub rebinds all of its content.
                convertView = LayoutInflater.from(context).inflate(R.layout.complist_double_adapter, null);
            }
            singleOrClub(groupPosition, childPosition, convertView, gameSchedule);
        } else {

            if (convertView == null) {
                // Layout for the other type, filled by doublePlay.
                convertView = LayoutInflater.from(context).inflate(R.layout.complist_child, null);
            }
            doublePlay(groupPosition, childPosition, convertView, gameSchedule);

        }

        return convertView;
    }

    /**
     * Chooses which of three result images is visible. With no score, all three are hidden.
     * Otherwise getIsWin picks one: -1 shows the draw image, 0 shows the right one and 1 shows the
     * left one. Any other value leaves the three views as they were.
     */
    private void setWinner(GameSchedule gameSchedule, ImageView img_left_win, ImageView img_right_win, ImageView img_no_win) {
        // Covers both null and "" before the switch is reached.
        if (gameSchedule.getScore() == null || TextUtils.isEmpty(gameSchedule.getScore())) {
            img_left_win.setVisibility(View.GONE);
            img_right_win.setVisibility(View.GONE);
            img_no_win.setVisibility(View.GONE);
        } else {
            switch (gameSchedule.getIsWin()) {
                case -1://平
                    img_left_win.setVisibility(View.GONE);
                    img_right_win.setVisibility(View.GONE);
                    img_no_win.setVisibility(View.VISIBLE);
                    break;
                case 0://右边胜利
                    img_left_win.setVisibility(View.GONE);
                    img_right_win.setVisibility(View.VISIBLE);
                    img_no_win.setVisibility(View.GONE);
                    break;
                // 1 means the left (home) side won.
                case 1:
                    img_left_win.setVisibility(View.VISIBLE);
                    img_right_win.setVisibility(View.GONE);
                    img_no_win.setVisibility(View.GONE);
                    break;
            }
        }
    }


    /**
     * Sets the status label on a row, but only once the match is over, that is, when curTime is
     * strictly greater than endTime. At equal times the label is hidden.
     */
    private void setMine(GameSchedule gameSchedule, TextView tv_is_me) {

        if (gameSchedule.getCurTime() > gameSchedule.getEndTime()) {
            // Record status -1 shows the dispute background, and 0 shows the write background.
            // Statuses 1 and 2 show the "me" background only when isMine is true and hide the
            // label otherwise. Other statuses keep the label's current state.
            switch (gameSchedule.getRecordStatus()) {
                case -1://争议
                    tv_is_me.setVisibility(View.VISIBLE);
                    tv_is_me.setBackgroundResource(R.mipmap.play_label_dispute);
                    break;
                // Here the background is set before visibility. The order has no effect on the
                // result.
                case 0:
                    tv_is_me.setBackgroundResource(R.mipmap.play_label_write);
                    tv_is_me.setVisibility(View.VISIBLE);
                    break;
                case 1:
                case 2:
                    if (gameSchedule.isMine()) {
                        tv_is_me.setBackgroundResource(R.mipmap.play_label_me);
                        tv_is_me.setVisibility(View.VISIBLE);
                    } else {
                        tv_is_me.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            // Matches not yet past their end time never show a label.
            tv_is_me.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a row where each side is one player (home type 0) or one club (any other type reaching
     * here). The home side fills the left views and the away side fills the right views. A missing
     * or empty away side is shown as a bye. After the two sides, it sets the shared parts: result
     * images, status label, match number, start time, ground name and three click listeners.
     */
    private void singleOrClub(final int groupPosition, final int childPosition, final View convertView, final GameSchedule gameSchedule) {
        CircleImageView img_game_athlete_1 = (CircleImageView) ViewFindUtils.find(convertView, R.id.img_game_athlete_1);
        CircleImageView img_game_athlete_2 = (CircleImageView) ViewFindUtils.find(convertView, R.id.img_game_athlete_2);
        TextView tv_game_score_1 = (TextView) ViewFindUtils.find(convertView, R.id.tv_game_score_1);
        TextView tv_game_score_2 = (TextView) ViewFindUtils.find(convertView, R.id.tv_game_score_2);
        TextView tv_game_schedule_details_1 = (TextView) ViewFindUtils.find(convertView, R.id.tv_game_schedule_details_1);
        TextView tv_game_schedule_details_2 = (TextView) ViewFindUtils.find(convertView, R.id.tv_game_schedule_details_2);
        TextView tv_is_mine = (TextView) ViewFindUtils.find(convertView, R.id.tv_is_me);
        TextView tv_game_status = (TextView) ViewFindUtils.find(convertView, R.id.tv_game_status);
        TextView tv_round = (TextView) ViewFindUtils.find(convertView, R.id.tv_round);
        TextView tv_ground = (TextView) ViewFindUtils.find(convertView, R.id.tv_ground);
        final TextView tv_game_time = (TextView) ViewFindUtils.find(convertView, R.id.tv_game_time);
        ImageView img_left_win = (ImageView) ViewFindUtils.find(convertView, R.id.img_left_win);
        ImageView img_right_win = (ImageView) ViewFindUtils.find(convertView, R.id.img_right_win);
        ImageView img_no_win = (ImageView) ViewFindUtils.find(convertView, R.id.img_no_win);
        LinearLayout layout_click = (LinearLayout) ViewFindUtils.find(convertView, R.id.layout_click);

        // Type 0 is the individual branch, and only the first user of each list is shown. The else
        // branch reads club data instead.
        if (gameSchedule.getHomeGameTeam().getType() == 0) {
            if (gameSchedule.getHomeGameTeam() != null && gameSchedule.getHomeGameTeam().getUserList() != null && gameSchedule.getHomeGameTeam().getUserList().size() > 0) {
                // The icon URL gets "!avatarplus" appended only when it contains "galtetra".
                // Otherwise it is loaded unchanged, with the round avatar placeholder shown while
                // loading.
                Glide.with(context)
                        .load(gameSchedule.getHomeGameTeam().getUserList().get(0).getIcon()
                                + (gameSchedule.getHomeGameTeam().getUserList().get(0).getIcon().contains("galtetra") ?
                                "!avatarplus" : ""))
                        .dontAnimate()
                        .centerCrop()
                        .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                        .into(img_game_athlete_1);
                // The nickname of the first home user labels the left side.
                tv_game_schedule_details_1.setText(gameSchedule.getHomeGameTeam().getUserList().get(0).getNick());

            }
            // Score and status are set only when an away player exists. The else branch below sets
            // them for a bye.
            if (gameSchedule.getAwayGameTeam() != null && gameSchedule.getAwayGameTeam().getUserList() != null && gameSchedule.getAwayGameTeam().getUserList().size() > 0) {

                // A score such as "21:15" is split on ':' into "21" on the left and "15" on the
                // right. The text needs at least one ':' so that index 1 exists. An empty score
                // shows "--" on both sides.
                if (!TextUtils.isEmpty(gameSchedule.getScore())) {
                    String[] scoreSplit = gameSchedule.getScore().split(":");
                    tv_game_score_1.setText(scoreSplit[0]);
                    tv_game_score_2.setText(scoreSplit[1]);
                } else {
                    tv_game_score_1.setText("--");
                    tv_game_score_2.setText("--");
                }

                // Status order: record status 2 or isEnd 1 means ended. Otherwise a start time
                // later than curTime means not started, shown in #ed4d4d, and anything else means
                // in progress. For example, startTime 1000 with curTime 900 gives not started,
                // while curTime 1000 gives in progress because the test is strict.
                if (gameSchedule.getRecordStatus() == 2 || isEnd == 1) {
                    tv_game_status.setText("已结束");
                    tv_game_status.setTextColor(Color.parseColor("#828384"));
                } else {
                    if (gameSchedule.getStartTime() > gameSchedule.getCurTime()) {
                        tv_game_status.setText("未开始");
                        tv_game_status.setTextColor(Color.parseColor("#ed4d4d"));
                    } else {
                        tv_game_status.setText("进行中");
                        tv_game_status.setTextColor(Color.parseColor("#828384"));
                    }
                }

                // The away avatar uses the same suffix rule as the home avatar.
                Glide.with(context)
                        .load(gameSchedule.getAwayGameTeam().getUserList().get(0).getIcon()
                                + (gameSchedule.getAwayGameTeam().getUserList().get(0).getIcon().contains("galtetra") ?
                                "!avatarplus" : ""))
                        .dontAnimate()
                        .centerCrop()
                        .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                        .into(img_game_athlete_2);
                tv_game_schedule_details_2.setText(gameSchedule.getAwayGameTeam().getUserList().get(0).getNick());
                tv_game_schedule_details_2.setTextColor(Color.parseColor("#2d2d37"));
            } else {

                // Bye case: no opponent, so no score and a fixed ended status. The right name
                // becomes "轮空" (bye) in #ed4d4d.
                tv_game_score_1.setText("--");
                tv_game_score_2.setText("--");
                tv_game_status.setText("已结束");
                tv_game_status.setTextColor(Color.parseColor("#828384"));

                tv_game_schedule_details_2.setText("轮空");
                tv_game_schedule_details_2.setTextColor(Color.parseColor("#ed4d4d"));
                // Loading "" leaves the placeholder in place. On a recycled row, this also
                // replaces the previous row's right avatar.
                Glide.with(context)
                        .load("")
                        .dontAnimate()
                        .centerCrop()
                        .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                        .into(img_game_athlete_2);
            }
        } else {
            // Club branch: the home club logo and name fill the left side, with the club
            // placeholder. The logo gets the same conditional suffix as player icons.
            if (gameSchedule.getHomeGameTeam() != null && gameSchedule.getHomeGameTeam().getClub() != null) {
                Glide.with(context)
                        .load(gameSchedule.getHomeGameTeam().getClub().getLogo()
                                + (gameSchedule.getHomeGameTeam().getClub().getLogo().contains("galtetra") ? "!avatarplus" : ""))
                        .dontAnimate().centerCrop()
                        .placeholder(Constants.IMG_DEFAULT_ROUND_CLUB)
                        .into(img_game_athlete_1);
                tv_game_schedule_details_1.setText(gameSchedule.getHomeGameTeam().getClub().getClubName());
            }

            // Same score and status rules as the individual branch, applied when an away club
            // exists.
            if (gameSchedule.getAwayGameTeam() != null && gameSchedule.getAwayGameTeam().getClub() != null) {

                if (!TextUtils.isEmpty(gameSchedule.getScore())) {
                    String[] score = gameSchedule.getScore().split(":");
                    tv_game_score_1.setText(score[0]);
                    tv_game_score_2.setText(score[1]);
                } else {
                    tv_game_score_1.setText("--");
                    tv_game_score_2.setText("--");
                }
                if (gameSchedule.getRecordStatus() == 2 || isEnd == 1) {
                    tv_game_status.setText("已结束");
                    tv_game_status.setTextColor(Color.parseColor("#828384"));
                } else {
                    if (gameSchedule.getStartTime() > gameSchedule.getCurTime()) {
                        tv_game_status.setText("未开始");
                        tv_game_status.setTextColor(Color.parseColor("#ed4d4d"));
                    } else {
                        tv_game_status.setText("进行中");
                        tv_game_status.setTextColor(Color.parseColor("#828384"));
                    }
                }
                // The away club logo uses the club placeholder, like the home logo.
                Glide.with(context).
                        load(gameSchedule.getAwayGameTeam().getClub().getLogo())
                        .dontAnimate().centerCrop()
                        .placeholder(Constants.IMG_DEFAULT_ROUND_CLUB)
                        .into(img_game_athlete_2);

                tv_game_schedule_details_2.setText(gameSchedule.getAwayGameTeam().getClub().getClubName());
                tv_game_schedule_details_2.setTextColor(Color.parseColor("#2d2d37"));

            } else {

                tv_game_score_1.setText("--");
                tv_game_score_2.setText("--");
                tv_game_status.setText("已结束");
                tv_game_status.setTextColor(Color.parseColor("#828384"));

                tv_game_schedule_details_2.setText("轮空");
                tv_game_schedule_details_2.setTextColor(Color.parseColor("#ed4d4d"));
                Glide.with(context)
                        .load("")
                        .dontAnimate()
                        .centerCrop()
                        .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                        .into(img_game_athlete_2);
            }
        }

        // Called after both sides are bound. The result and label images are independent of the
        // side views, so the order does not matter.
        setWinner(gameSchedule, img_left_win, img_right_win, img_no_win);
        setMine(gameSchedule, tv_is_mine);
        // With several groups, the match label is the group letter plus "组第N场" (group, match N).
        // With one group it is only "第N场". N is childPosition + 1, so the first child is match 1.
        if (getGroupCount() > 1) {
            tv_round.setText(NumberUtils.getBigLetter(groupPosition) + "组" + "第" + NumberUtils.getStringNum(childPosition + 1) + "场");
        } else {
            tv_round.setText("第" + NumberUtils.getStringNum(childPosition + 1) + "场");
        }
        // startTime is taken as epoch milliseconds and formatted as month, day, hour and minute in
        // the device's default time zone, for example "03月05日 14:30".
        tv_game_time.setText(new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(gameSchedule.getStartTime())));
        // Without place unit info, the text "场地未设置" (ground not set) is shown instead of a unit
        // name.
        if (gameSchedule.getPlaceUnitInfo() == null) {
            tv_ground.setText("场地未设置");
        } else {
            tv_ground.setText(gameSchedule.getPlaceUnitInfo().getUnitName());
        }


        // Listeners are reassigned on every bind. The closures capture this row's gameSchedule and
        // tv_game_time, so a recycled view never acts on the schedule it showed before.
        tv_game_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Only record status 0 opens the picker. This matches the arrow image drawn
                // further down. Other statuses make the tap do nothing.
                if (gameSchedule.getRecordStatus() == 0) {
                    // The dialog opens preset to the current start time. The value passed to
                    // onOkPressed is the newly chosen time.
                    CustomTimePickDialog customTimePickDialog = new CustomTimePickDialog(context, gameSchedule.getStartTime(), new CustomTimePickDialog.OnOkListener() {
                        @Override
                        public void onOkPressed(final long time) {
                            // The request JSON is built from LarkUtils.jsonObjectReq and then
                            // extended with the schedule id, the chosen time and the adapter's
                            // clubId.
                            JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
                            try {
                                jsonObject.put("gameScheduleId", gameSchedule.getId());
                                jsonObject.put("startTime", time);
                                jsonObject.put("clubId", clubId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The response is parsed into the UpdateGameSchedule passed here, and
                            // onData receives the parsed object.
                            SportVenueReqUtil.updateGameScheduleTimeAndPlaceUnit(context, new IApiCallback() {
                                @Override
                                public void onData(Object object, Object invokeType) {
                                    // A null response changes nothing. Only a response whose isRet
                                    // is true rewrites the displayed time.
                                    if (object != null) {
                                        // The result is stored in the shared updateGameSchedule
                                        // field, which all rows overwrite.
                                        updateGameSchedule = (UpdateGameSchedule) object;
                                        if (updateGameSchedule.isRet()) {
                                            // Formats the chosen time with the same pattern used
                                            // at bind time, so the text looks the same as after a
                                            // full rebind.
                                            tv_game_time.setText(new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(time)));
                                        }
                                    }
                                }
                            }, null, new UpdateGameSchedule(), "updateGameScheduleTimeAndPlaceUnit", jsonObject);
                        }
                    });
                    customTimePickDialog.show();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // A row tap reaches onScore only while isEnd is 0 and an away team exists, so bye rows and
        // ended competitions ignore taps.
        layout_click.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (isEnd == 0) {
                    if (gameSchedule.getAwayGameTeam() != null) {
                        onGroundClick.onScore(gameSchedule);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // The arrow on the time and ground texts marks them as editable, which is true only for
        // record status 0. The two checks mirror the click conditions in the time and ground
        // listeners.
        if (gameSchedule.getRecordStatus() == 0) {
            tv_game_time.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.play_list_time_arrow, 0);
        } else {
            tv_game_time.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        if (gameSchedule.getRecordStatus() == 0) {
            tv_ground.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.play_list_time_arrow, 0);
        } else {
            tv_ground.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Forwards the adapter's placeId, the row's place unit id and the schedule id to the host,
        // again only for record status 0.
        tv_ground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (gameSchedule.getRecordStatus() == 0) {
                    // 0 is sent when no place unit is set yet.
                    int placeUnitId = 0;
                    if (gameSchedule.getPlaceUnitInfo() != null) {
                        placeUnitId = gameSchedule.getPlaceUnitInfo().getPlaceUnitId();
                    }
                    onGroundClick.onGround(placeId, placeUnitId, gameSchedule.getId());
                }
                NBSEventTraceEngine.onClickEventExit();
            }

        });
    }

    /**
     * Last update response from any row. Each success callback writes it and then reads it at
     * once.
     */
    private UpdateGameSchedule updateGameSchedule;


    /**
     * Binds a two-player-per-side row. It is reached only when the home team's type is not 1 and
     * its user list size is not 1. Inside, only type 0 fills names and avatars, and other types
     * keep whatever the recycled view showed. The match number, time, ground and listeners follow
     * the same rules as singleOrClub.
     */
    private void doublePlay(final int groupPosition, final int childPosition, final View convertView, final GameSchedule gameSchedule) {
        RoundImageView img_round_one = (RoundImageView) ViewFindUtils.find(convertView, R.id.img_round_one);
        RoundImageView img_round_two = (RoundImageView) ViewFindUtils.find(convertView, R.id.img_round_two);
        RoundImageView img_round_three = (RoundImageView) ViewFindUtils.find(convertView, R.id.img_round_three);
        RoundImageView img_round_four = (RoundImageView) ViewFindUtils.find(convertView, R.id.img_round_four);
        TextView tv_is_me = (TextView) ViewFindUtils.find(convertView, R.id.tv_is_me);
        TextView tv_team_name_left = (TextView) ViewFindUtils.find(convertView, R.id.tv_team_name_left);
        TextView tv_team_name_right = (TextView) ViewFindUtils.find(convertView, R.id.tv_team_name_right);
        TextView tv_game_score_left = (TextView) ViewFindUtils.find(convertView, R.id.tv_game_score_left);
        TextView tv_game_score_right = (TextView) ViewFindUtils.find(convertView, R.id.tv_game_score_right);
        TextView tv_status = (TextView) ViewFindUtils.find(convertView, R.id.tv_status);
        TextView tv_round = (TextView) ViewFindUtils.find(convertView, R.id.tv_round);
        TextView tv_ground = (TextView) ViewFindUtils.find(convertView, R.id.tv_ground);
        final TextView tv_game_time = (TextView) ViewFindUtils.find(convertView, R.id.tv_game_time);
        ImageView img_left_win = (ImageView) ViewFindUtils.find(convertView, R.id.img_left_win);
        ImageView img_right_win = (ImageView) ViewFindUtils.find(convertView, R.id.img_right_win);
        ImageView img_no_win = (ImageView) ViewFindUtils.find(convertView, R.id.img_no_win);
        LinearLayout layout_click = (LinearLayout) ViewFindUtils.find(convertView, R.id.layout_click);

        // Called before the sides are bound, unlike in singleOrClub. Both only touch their own
        // views, so either order gives the same row.
        setMine(gameSchedule, tv_is_me);
        setWinner(gameSchedule, img_left_win, img_right_win, img_no_win);

        if (gameSchedule.getHomeGameTeam().getType() == 0) {
            img_round_one.setVisibility(View.VISIBLE);
            img_round_two.setVisibility(View.VISIBLE);
            img_round_three.setVisibility(View.VISIBLE);
            img_round_four.setVisibility(View.VISIBLE);
            // Reads home users at indexes 0 and 1, so this branch expects at least two home users.
            // Names are joined as "first/second".
            tv_team_name_left.setText(gameSchedule.getHomeGameTeam().getUserList().get(0).getNick() + "/" + gameSchedule.getHomeGameTeam().getUserList().get(1).getNick());
            // Unlike singleOrClub, the away list is not checked for null here. A present,
            // non-empty away team is expected to hold two users, since indexes 0 and 1 are read
            // below.
            if (gameSchedule.getAwayGameTeam() != null && gameSchedule.getAwayGameTeam().getUserList().size() != 0) {
                if (!TextUtils.isEmpty(gameSchedule.getScore())) {
                    String[] score = gameSchedule.getScore().split(":");
                    tv_game_score_left.setText(score[0]);
                    tv_game_score_right.setText(score[1]);
                } else {
                    tv_game_score_left.setText("--");
                    tv_game_score_right.setText("--");
                }

                if (gameSchedule.getRecordStatus() == 2 || isEnd == 1) {
                    tv_status.setText("已结束");
                    tv_status.setTextColor(Color.parseColor("#828384"));
                } else {
                    if (gameSchedule.getStartTime() > gameSchedule.getCurTime()) {
                        tv_status.setText("未开始");
                        tv_status.setTextColor(Color.parseColor("#ed4d4d"));
                    } else {

                        tv_status.setText("进行中");
                        tv_status.setTextColor(Color.parseColor("#828384"));
                    }
                }


                // The away names are joined the same way as the home names and shown in #2d2d37,
                // which replaces the red used for a bye on a recycled row.
                tv_team_name_right.setText(gameSchedule.getAwayGameTeam().getUserList().get(0).getNick() + "/" + gameSchedule.getAwayGameTeam().getUserList().get(1).getNick());
                tv_team_name_right.setTextColor(Color.parseColor("#2d2d37"));

                // The away avatars go to the third and fourth images, with the same "galtetra"
                // suffix rule as in singleOrClub.
                Glide.with(context)
                        .load(gameSchedule.getAwayGameTeam().getUserList().get(0).getIcon()
                                + (gameSchedule.getAwayGameTeam().getUserList().get(0).getIcon().contains("galtetra") ?
                                "!avatarplus" : ""))
                        .dontAnimate()
                        .centerCrop()
                        .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                        .into(img_round_three);
                Glide.with(context)
                        .load(gameSchedule.getAwayGameTeam().getUserList().get(1).getIcon()
                                + (gameSchedule.getAwayGameTeam().getUserList().get(1).getIcon().contains("galtetra") ?
                                "!avatarplus" : ""))
                        .dontAnimate()
                        .centerCrop()
                        .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                        .into(img_round_four);
            } else {

                // Bye: the right name becomes "轮空" in red, and both right avatars fall back to the
                // placeholder.
                tv_team_name_right.setText("轮空");
                tv_team_name_right.setTextColor(Color.parseColor("#ed4d4d"));
                Glide.with(context)
                        .load("")
                        .dontAnimate()
                        .centerCrop()
                        .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                        .into(img_round_three);
                Glide.with(context)
                        .load("")
                        .dontAnimate()
                        .centerCrop()
                        .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                        .into(img_round_four);


                // A bye has no score and is always shown as ended, whatever isEnd holds.
                tv_game_score_left.setText("--");
                tv_game_score_right.setText("--");
                tv_status.setText("已结束");
                tv_status.setTextColor(Color.parseColor("#828384"));
            }
            // The home avatars are loaded after the away branch, for both the opponent and bye
            // cases.
            Glide.with(context)
                    .load(gameSchedule.getHomeGameTeam().getUserList().get(0).getIcon()
                            + (gameSchedule.getHomeGameTeam().getUserList().get(0).getIcon().contains("galtetra") ?
                            "!avatarplus" : ""))
                    .dontAnimate()
                    .centerCrop()
                    .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                    .into(img_round_one);
            Glide.with(context)
                    .load(gameSchedule.getHomeGameTeam().getUserList().get(1).getIcon()
                            + (gameSchedule.getHomeGameTeam().getUserList().get(1).getIcon().contains("galtetra") ?
                            "!avatarplus" : ""))
                    .dontAnimate()
                    .centerCrop()
                    .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                    .into(img_round_two);
        }

        // Same match label rule as in singleOrClub, built as one concatenated string.
        if (getGroupCount() > 1) {
            tv_round.setText(NumberUtils.getBigLetter(groupPosition) + "组第" + NumberUtils.getStringNum(childPosition + 1) + "场");
        } else {
            tv_round.setText("第" + NumberUtils.getStringNum(childPosition + 1) + "场");
        }
        // Same epoch millisecond time format as the single rows.
        tv_game_time.setText(new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(gameSchedule.getStartTime())));
        if (gameSchedule.getPlaceUnitInfo() == null) {
            tv_ground.setText("场地未设置");
        } else {
            tv_ground.setText(gameSchedule.getPlaceUnitInfo().getUnitName());
        }

        // Same editable time flow as in singleOrClub: only status 0, with the request fields
        // gameScheduleId, startTime and clubId. The text updates only when isRet is true.
        tv_game_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (gameSchedule.getRecordStatus() == 0) {
                    CustomTimePickDialog customTimePickDialog = new CustomTimePickDialog(context, gameSchedule.getStartTime(), new CustomTimePickDialog.OnOkListener() {
                        @Override
                        public void onOkPressed(final long time) {
                            JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
                            try {
                                jsonObject.put("gameScheduleId", gameSchedule.getId());
                                jsonObject.put("startTime", time);
                                jsonObject.put("clubId", clubId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            SportVenueReqUtil.updateGameScheduleTimeAndPlaceUnit(context, new IApiCallback() {
                                @Override
                                public void onData(Object object, Object invokeType) {
                                    if (object != null) {
                                        updateGameSchedule = (UpdateGameSchedule) object;
                                        if (updateGameSchedule.isRet()) {
                                            tv_game_time.setText(new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(time)));
                                        }
                                    }
                                }
                            }, null, new UpdateGameSchedule(), "updateGameScheduleTimeAndPlaceUnit", jsonObject);
                        }
                    });
                    customTimePickDialog.show();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // The arrows appear only for status 0, which matches the time and ground click conditions.
        if (gameSchedule.getRecordStatus() == 0) {
            tv_game_time.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.play_list_time_arrow, 0);
        } else {
            tv_game_time.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        if (gameSchedule.getRecordStatus() == 0) {
            tv_ground.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.play_list_time_arrow, 0);
        } else {
            tv_ground.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Sends the adapter's placeId and the row's place unit id, or 0 when the unit is unset, to
        // the host.
        tv_ground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (gameSchedule.getRecordStatus() == 0) {
                    int placeUnitId = 0;
                    if (gameSchedule.getPlaceUnitInfo() != null) {
                        placeUnitId = gameSchedule.getPlaceUnitInfo().getPlaceUnitId();
                    }
                    onGroundClick.onGround(placeId, placeUnitId, gameSchedule.getId());
                }
                NBSEventTraceEngine.onClickEventExit();
            }

        });

        // The score callback needs isEnd 0 and a non-null away team, as in single rows.
        layout_click.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (isEnd == 0) {
                    if (gameSchedule.getAwayGameTeam() != null) {
                        onGroundClick.onScore(gameSchedule);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });


    }

    /**
     * Only delegates to the base class. The arrow change comes from getGroupView receiving the new
     * isExpanded value.
     */
    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);

    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);

    }

    /**
     * Returning true lets ExpandableListView dispatch child click events. The row listeners handle
     * taps on their own views.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


}
