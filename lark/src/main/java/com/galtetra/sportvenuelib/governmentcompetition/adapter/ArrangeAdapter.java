/*
 * Shows a competition's match schedule as list rows, each with a home side on the left and an away
 * side on the right. getView binds each RespGameScheduleV2 in mDataList to one row: one or two
 * player avatars per side depending on mGameType, nicknames, seat labels, and either the score or
 * a vs icon with a score entry button. A side with no team or no players is shown as a bye, and a
 * missing team also marks the item as status 3 with score "--:--". In seat-editing mode, tapping a
 * side flips a per-match flag in mFlagMap, which draws or clears a border on that side's avatars
 * and reports the new state through OnClickTeam. Confirming a score in ScoreInputDialog writes it
 * back into the item, notifies the listener and redraws the list.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.httplib.models.obj.sportvenue.RoundUser;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ScreenUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Utils.FastClickUtils;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.LabelTextView;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.ScoreInputDialog;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameScheduleV2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArrangeAdapter extends BaseAdapter {

    /**
     * The caller's own list, not a copy; showInputDialog and setmIsEditSeat remove and re-insert
     * items in it, so the caller sees those changes.
     */
    protected List<RespGameScheduleV2> mDataList;
    protected Context mContext;
    /**
     * Chooses which avatar set is shown and bordered: the single ivLeft/ivRight pair, or the
     * two-per-side doubles views.
     */
    protected GameType mGameType;
    /**
     * Only manager sees the re-enter button on a match that already has a score.
     */
    protected UserRole mUserRole;
    /**
     * When true, the score button is hidden and the left and right groups become tappable to
     * toggle selection borders.
     */
    protected boolean mIsEditSeat;


    /**
     * 记录标记
     */
    private Map<String, Integer> mFlagMap;
    /**
     * Optional; every call through it is null-checked, so rows work with no listener set.
     */
    private OnClickTeam mOnClickTeam;


    public ArrangeAdapter(Activity context, List<RespGameScheduleV2> dataList, GameType gameType, UserRole userRole) {
        init(context, dataList, gameType, userRole);
    }


    /**
     * Same as the four-argument constructor with the normal role, so no re-enter button is
     * offered.
     */
    public ArrangeAdapter(Activity context, List<RespGameScheduleV2> dataList, GameType gameType) {
        init(context, dataList, gameType, UserRole.normal);
    }


    /**
     * The flag map starts empty and mIsEditSeat starts false, so rows first draw with no borders
     * and no seat selection.
     */
    private void init(Activity context, List<RespGameScheduleV2> dataList, GameType gameType, UserRole userRole) {
        mContext = context;
        mDataList = dataList;
        mGameType = gameType;
        mUserRole = userRole;
        mFlagMap = new HashMap<>();
    }

    /**
     * Needs a non-null mDataList; the list is never null-checked.
     */
    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    /**
     * The id is the position, so it changes when items are moved within the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Rebinds every view state on each call because rows are recycled; a view skipped in one
     * branch may still show the previous match's text, visibility or listener.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LinearLayout.inflate(mContext, R.layout.layout_arrange, null);
            holder.btnInput = (TextView) view.findViewById(R.id.btn_input);
            holder.ivLeft = (CircleImageView) view.findViewById(R.id.vs_left);
            holder.ivRight = (CircleImageView) view.findViewById(R.id.vs_right);
            holder.tvLeftScore = (TextView) view.findViewById(R.id.vs_left_score);
            holder.tvRightScore = (TextView) view.findViewById(R.id.vs_right_score);
            holder.lyScore = (ViewGroup) view.findViewById(R.id.layout_score);
            holder.tvLeftName = (TextView) view.findViewById(R.id.vs_left_name);
            holder.tvRightName = (TextView) view.findViewById(R.id.vs_right_name);
            holder.ivVs = (ImageView) view.findViewById(R.id.iv_vs);

            // double游戏的时候
            holder.lyLeftMultiple = (ViewGroup) view.findViewById(R.id.vs_left_multiple);
            holder.ivLeftOne = (CircleImageView) view.findViewById(R.id.vs_left_one);
            holder.ivLeftTwo = (CircleImageView) view.findViewById(R.id.vs_left_two);

            holder.lyRightMultiple = (ViewGroup) view.findViewById(R.id.vs_right_multiple);
            holder.ivRightOne = (CircleImageView) view.findViewById(R.id.vs_right_one);
            holder.ivRightTwo = (CircleImageView) view.findViewById(R.id.vs_right_two);

            holder.tvDivider = (TextView) view.findViewById(R.id.divider);

            holder.groupLeft = (ViewGroup) view.findViewById(R.id.group_left);
            holder.groupRight = (ViewGroup) view.findViewById(R.id.group_right);


            holder.tvSortNumberLeft = (LabelTextView) view.findViewById(R.id.vs_left_lable);
            holder.tvSortNumberRight = (LabelTextView) view.findViewById(R.id.vs_right_lable);
            holder.tvSortNumberLeftOne = (LabelTextView) view.findViewById(R.id.vs_left_lable_one);
            holder.tvSortNumberRightOne = (LabelTextView) view.findViewById(R.id.vs_right_lable_one);
            holder.tvSortNumberLeftTwo = (LabelTextView) view.findViewById(R.id.vs_left_lable_two);
            holder.tvSortNumberRightTwo = (LabelTextView) view.findViewById(R.id.vs_right_lable_two);
            holder.vsLeftImgLayout = (ViewGroup) view.findViewById(R.id.vs_left_img_layout);
            holder.vsRightImgLayout = (ViewGroup) view.findViewById(R.id.vs_right_img_layout);
            // Caching the holder in the tag lets recycled rows skip the findViewById lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Final so the click listeners created below can capture this row's item.
        final RespGameScheduleV2 scheduleV2 = mDataList.get(position);

        // id为0的场次不绑定数据
        if (scheduleV2.getId() == 0) {
            // Matches with id 0 are placeholders: names cleared, all six avatars reset to the
            // default, score and button hidden, and listeners removed so a recycled row cannot
            // fire actions for a previous match.
            holder.tvLeftName.setText("");
            holder.tvRightName.setText("");
            loadErrorImage(holder.ivLeft, holder.ivLeftOne, holder.ivLeftTwo, holder.ivRight, holder.ivRightOne, holder.ivRightTwo);
            holder.lyScore.setVisibility(View.GONE);
            holder.ivVs.setVisibility(View.VISIBLE);
            holder.btnInput.setVisibility(View.GONE);
            holder.btnInput.setOnClickListener(null);
            holder.groupLeft.setOnClickListener(null);
            holder.groupRight.setOnClickListener(null);
            holder.groupLeft.setEnabled(false);
            holder.groupRight.setEnabled(false);
            return view;
        }


        // 单打还是双打
        if (mGameType == GameType.singleGame) {
            // Singles shows the single-avatar layout and hides the doubles container on each side;
            // doubles does the reverse.
            holder.lyLeftMultiple.setVisibility(View.GONE);
            holder.vsLeftImgLayout.setVisibility(View.VISIBLE);

            holder.lyRightMultiple.setVisibility(View.GONE);
            holder.vsRightImgLayout.setVisibility(View.VISIBLE);
        } else {
            holder.lyLeftMultiple.setVisibility(View.VISIBLE);
            holder.vsLeftImgLayout.setVisibility(View.GONE);

            holder.lyRightMultiple.setVisibility(View.VISIBLE);
            holder.vsRightImgLayout.setVisibility(View.GONE);
        }

        // 取消第一个上的横线
        if (position == 0) {
            // The first row has no top divider; the else branch is needed because a recycled
            // first-row view could still hide it.
            holder.tvDivider.setVisibility(View.GONE);
        } else {
            holder.tvDivider.setVisibility(View.VISIBLE);
        }


        // 主队
        try {
            // A null home team or user list throws here, and the catch below treats that as a bye.
            int userCount = scheduleV2.getHomeGameTeam().getUserList().size();
            // 位于第几组
            int sort = 0;
            // With two or more players only the first two are shown, named "A/B"; with three
            // players the third is ignored.
            if (userCount >= 2) {
                // Looks up the player's uid in the team's location map; a uid of 1001 mapped to 3
                // shows "3号", and a missing entry returns -1, which hides the label.
                sort = getSortNumber(scheduleV2.getHomeGameTeam().getUserList().get(0).getUid(), scheduleV2.getHomeGameTeam().getLocation());
                if (sort > -1) {
                    holder.tvSortNumberLeftOne.setVisibility(View.VISIBLE);
                    holder.tvSortNumberLeftOne.setText(sort + "号");
                } else {
                    holder.tvSortNumberLeftOne.setVisibility(View.GONE);
                }
                sort = getSortNumber(scheduleV2.getHomeGameTeam().getUserList().get(1).getUid(), scheduleV2.getHomeGameTeam().getLocation());
                if (sort > -1) {
                    holder.tvSortNumberLeftTwo.setVisibility(View.VISIBLE);
                    holder.tvSortNumberLeftTwo.setText(sort + "号");
                } else {
                    holder.tvSortNumberLeftTwo.setVisibility(View.GONE);
                }
                holder.tvLeftName.setText(scheduleV2.getHomeGameTeam().getUserList().get(0).getNick() + "/" + scheduleV2.getHomeGameTeam().getUserList().get(1).getNick());
                holder.tvLeftName.setTextColor(Color.parseColor("#2d2d37"));

                loadImage(scheduleV2.getHomeGameTeam().getUserList().get(0).getIcon(), holder.ivLeftOne);
                loadImage(scheduleV2.getHomeGameTeam().getUserList().get(1).getIcon(), holder.ivLeftTwo);
            } else if (userCount > 0) {
                int soloSortNumber = getSortNumber(scheduleV2.getHomeGameTeam().getUserList().get(0).getUid(), scheduleV2.getHomeGameTeam().getLocation());
                if (soloSortNumber > -1) {
                    holder.tvSortNumberLeft.setVisibility(View.VISIBLE);
                    holder.tvSortNumberLeft.setText(soloSortNumber + "号");
                } else {
                    holder.tvSortNumberLeft.setVisibility(View.GONE);
                }
                holder.tvLeftName.setText(scheduleV2.getHomeGameTeam().getUserList().get(0).getNick());
                holder.tvLeftName.setTextColor(Color.parseColor("#2d2d37"));
                loadImage(scheduleV2.getHomeGameTeam().getUserList().get(0).getIcon(), holder.ivLeft);
            } else {
                // An empty user list shows the bye state but, unlike the catch below, leaves the
                // record status and score unchanged.
                loadHomeErrorImage(holder);
            }

        } catch (NullPointerException e) {
            // Any NullPointerException in the block shows the side as a bye and changes the item
            // itself to status 3 with score "--:--". The score section then shows dashes, and the
            // final check hides the button.
            loadHomeErrorImage(holder);
            scheduleV2.setRecordStatus(3);
            scheduleV2.setScore("--:--");

            holder.tvSortNumberLeft.setVisibility(View.GONE);
            holder.tvSortNumberLeftOne.setVisibility(View.GONE);
            holder.tvSortNumberLeftTwo.setVisibility(View.GONE);
        }


        try {
            // Same handling as the home side, using the right-hand views and the away team.
            int awayUserCount = scheduleV2.getAwayGameTeam().getUserList().size();
            // 位于第几组
            int sort = 0;

            if (awayUserCount >= 2) {
                sort = getSortNumber(scheduleV2.getAwayGameTeam().getUserList().get(0).getUid(), scheduleV2.getAwayGameTeam().getLocation());
                if (sort > -1) {
                    holder.tvSortNumberRightOne.setVisibility(View.VISIBLE);
                    holder.tvSortNumberRightOne.setText(sort + "号");
                } else {
                    holder.tvSortNumberRightOne.setVisibility(View.GONE);
                }
                sort = getSortNumber(scheduleV2.getAwayGameTeam().getUserList().get(1).getUid(), scheduleV2.getAwayGameTeam().getLocation());
                if (sort > -1) {
                    holder.tvSortNumberRightTwo.setVisibility(View.VISIBLE);
                    holder.tvSortNumberRightTwo.setText(sort + "号");
                } else {
                    holder.tvSortNumberRightTwo.setVisibility(View.GONE);
                }
                holder.tvRightName.setText(scheduleV2.getAwayGameTeam().getUserList().get(0).getNick() + "/" + scheduleV2.getAwayGameTeam().getUserList().get(1).getNick());
                holder.tvRightName.setTextColor(Color.parseColor("#2d2d37"));

                loadImage(scheduleV2.getAwayGameTeam().getUserList().get(0).getIcon(), holder.ivRightOne);
                loadImage(scheduleV2.getAwayGameTeam().getUserList().get(1).getIcon(), holder.ivRightTwo);
            } else if (awayUserCount > 0) {
                int soloSortNumber = getSortNumber(scheduleV2.getAwayGameTeam().getUserList().get(0).getUid(), scheduleV2.getAwayGameTeam().getLocation());
                if (soloSortNumber > -1) {
                    holder.tvSortNumberRight.setVisibility(View.VISIBLE);
                    holder.tvSortNumberRight.setText(soloSortNumber + "号");
                } else {
                    holder.tvSortNumberRight.setVisibility(View.GONE);
                }
                holder.tvRightName.setText(scheduleV2.getAwayGameTeam().getUserList().get(0).getNick());
                holder.tvRightName.setTextColor(Color.parseColor("#2d2d37"));
                loadImage(scheduleV2.getAwayGameTeam().getUserList().get(0).getIcon(), holder.ivRight);
            } else {
                loadAwayErrorImage(holder);
            }
        } catch (NullPointerException e) {
            loadAwayErrorImage(holder);
            scheduleV2.setRecordStatus(3);
            scheduleV2.setScore("--:--");

            holder.tvSortNumberRightOne.setVisibility(View.GONE);
            holder.tvSortNumberRightTwo.setVisibility(View.GONE);
            holder.tvSortNumberRight.setVisibility(View.GONE);
        }


        // 比分
        // 1、未录入比分
        if (scheduleV2.getRecordStatus() == 0) {
            // Status 0 means no score yet: show the entry button and the vs icon.
            holder.btnInput.setVisibility(View.VISIBLE);
            holder.btnInput.setText("录入比分");
            holder.btnInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInputDialog(scheduleV2, position);
                }
            });
            holder.lyScore.setVisibility(View.GONE);
            holder.ivVs.setVisibility(View.VISIBLE);
        } else if (scheduleV2.getRecordStatus() == 2 || scheduleV2.getRecordStatus() == 3) {
            // 2、已录入比分
            if (!TextUtils.isEmpty(scheduleV2.getScore())) {
                // Splits on the colon, so "3:1" shows 3 and 1, and the bye score "--:--" shows
                // "--" on both sides; spaces around each part are trimmed.
                String[] score = scheduleV2.getScore().split(":");
                if (score.length >= 2) {
                    holder.tvLeftScore.setText(score[0].trim());
                    holder.tvRightScore.setText(score[1].trim());
                    holder.lyScore.setVisibility(View.VISIBLE);
                    holder.ivVs.setVisibility(View.GONE);

                    // Only managers get a re-enter button once a score is shown; other roles have
                    // it hidden.
                    if (mUserRole == UserRole.manager) {
                        holder.btnInput.setVisibility(View.VISIBLE);
                        holder.btnInput.setText("重新录入");
                        holder.btnInput.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showInputDialog(scheduleV2, position);
                            }
                        });
                    } else {
                        holder.btnInput.setVisibility(View.GONE);
                    }
                } else {
                    // A score with no colon, such as "3", splits into one part and is treated as
                    // not yet entered.
                    holder.btnInput.setVisibility(View.VISIBLE);
                    holder.btnInput.setText("录入比分");
                    holder.btnInput.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showInputDialog(scheduleV2, position);
                        }
                    });
                    holder.lyScore.setVisibility(View.GONE);
                    holder.ivVs.setVisibility(View.VISIBLE);
                }

            } else {
                // 无比分
                holder.btnInput.setVisibility(View.VISIBLE);
                holder.btnInput.setText("录入比分");
                holder.btnInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showInputDialog(scheduleV2, position);
                    }
                });
                holder.lyScore.setVisibility(View.GONE);
                holder.ivVs.setVisibility(View.VISIBLE);
            }
        }

        // 不显示录入比分按钮
        if (mIsEditSeat || scheduleV2.getRecordAuth() == 0 || scheduleV2.getRecordStatus() == 3) {
            // Runs after the status branches so it overrides them: edit mode, no record permission
            // (recordAuth 0) and bye status 3 all hide the button.
            holder.btnInput.setVisibility(View.GONE);
        }

        // In seat-editing mode both sides become selectable, and taps toggle that side's flag for
        // this match.
        if (mIsEditSeat) {

            // 设置可以点击选择座位
            holder.groupLeft.setEnabled(true);
            holder.groupRight.setEnabled(true);

            // The flag key is the match id plus "Left", for example "57Left" for id 57. Flag 0
            // becomes 1 and the listener gets true; a second tap goes back to 0 and sends false.
            // The border is then redrawn from the stored flag.
            holder.groupLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A side with no team ignores taps, so its flag never changes.
                    if (scheduleV2.getHomeGameTeam() == null) {
                        return;
                    }

                    int temp = getFlag(mFlagMap, scheduleV2.getId() + "Left");
                    // Adding 1 modulo 2 flips the flag between 0 and 1.
                    temp = (temp + 1) % 2;
                    mFlagMap.put(scheduleV2.getId() + "Left", temp);
                    if (mOnClickTeam != null) {
                        mOnClickTeam.onClickHomeTeam(holder.groupLeft, scheduleV2, temp == 1 ? true : false);
                    }

                    dealLeftFlag(holder, scheduleV2);
                }
            });

            // Same toggle for the away side, under the key id plus "Right", so the two sides are
            // selected independently.
            holder.groupRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (scheduleV2.getAwayGameTeam() == null) {
                        return;
                    }

                    int temp = getFlag(mFlagMap, scheduleV2.getId() + "Right");
                    temp = (temp + 1) % 2;
                    mFlagMap.put(scheduleV2.getId() + "Right", temp);
                    if (mOnClickTeam != null) {
                        mOnClickTeam.onClickAwayTeam(holder.groupRight, scheduleV2, temp == 1 ? true : false);
                    }

                    dealRightFlag(holder, scheduleV2);
                }
            });

            // Applies the stored flags when the row is bound, so a recycled view shows this
            // match's borders rather than the previous one's.
            dealLeftFlag(holder, scheduleV2);

            dealRightFlag(holder, scheduleV2);


        } else {
            // Outside edit mode the groups are disabled and every border on the visible avatar set
            // is set to zero.
            holder.groupLeft.setEnabled(false);
            holder.groupRight.setEnabled(false);
            if (mGameType == GameType.singleGame) {
                holder.ivLeft.setBorderWidth(0);
                holder.ivRight.setBorderWidth(0);
            } else {
                holder.ivLeftOne.setBorderWidth(0);
                holder.ivLeftTwo.setBorderWidth(0);
                holder.ivRightOne.setBorderWidth(0);
                holder.ivRightTwo.setBorderWidth(0);
            }
        }


        return view;
    }


    /**
     * 获得标记
     */
    private int getFlag(Map<String, Integer> map, String key) {
        // Reads from mFlagMap and returns 0 for a key that has never been set, so unselected is
        // the default.
        Integer temp = mFlagMap.get(key);
        return temp == null ? 0 : temp;
    }


    /**
     * 处理左边得标记
     */
    private void dealLeftFlag(ViewHolder holder, RespGameScheduleV2 scheduleV2) {
        // Flag 1 draws a 1dp border on the left avatars for the current game type; any other value
        // clears it.
        if (getFlag(mFlagMap, scheduleV2.getId() + "Left") == 1) {
            if (mGameType == GameType.singleGame) {
                holder.ivLeft.setBorderWidth(ScreenUtils.dpToPxInt(mContext, 1f));
            } else {
                holder.ivLeftOne.setBorderWidth(ScreenUtils.dpToPxInt(mContext, 1f));
                holder.ivLeftTwo.setBorderWidth(ScreenUtils.dpToPxInt(mContext, 1f));
            }
        } else {
            if (mGameType == GameType.singleGame) {
                holder.ivLeft.setBorderWidth(0);
            } else {
                holder.ivLeftOne.setBorderWidth(0);
                holder.ivLeftTwo.setBorderWidth(0);
            }
        }
    }


    /**
     * 处理右边得标记
     */
    private void dealRightFlag(ViewHolder holder, RespGameScheduleV2 scheduleV2) {
        // Mirrors dealLeftFlag for the away side, using the "Right" key.
        if (getFlag(mFlagMap, scheduleV2.getId() + "Right") == 1) {
            if (mGameType == GameType.singleGame) {
                holder.ivRight.setBorderWidth(ScreenUtils.dpToPxInt(mContext, 1f));
            } else {
                holder.ivRightOne.setBorderWidth(ScreenUtils.dpToPxInt(mContext, 1f));
                holder.ivRightTwo.setBorderWidth(ScreenUtils.dpToPxInt(mContext, 1f));
            }
        } else {
            if (mGameType == GameType.singleGame) {
                holder.ivRight.setBorderWidth(0);
            } else {
                holder.ivRightOne.setBorderWidth(0);
                holder.ivRightTwo.setBorderWidth(0);
            }
        }
    }


    /**
     * 录入比分
     */
    private void showInputDialog(final RespGameScheduleV2 scheduleV2, final int postion) {
        // Ignores taps that FastClickUtils reports as too quick, so one burst of taps does not
        // open several dialogs.
        if (FastClickUtils.isFastClick()) {
            return;
        }

        ScoreInputDialog dialog = new ScoreInputDialog(mContext, scheduleV2, new ScoreInputDialog.onConfirm() {
            @Override
            public void onConfirm(String score, int gameScheduleV2Id, int reinput) {
                // Ignores a confirmation whose id differs from this row's match.
                if (gameScheduleV2Id == scheduleV2.getId()) {
                    if (mOnClickTeam != null) {
                        // The listener is told first, whatever the reinput value is.
                        mOnClickTeam.onRecordScore(score, gameScheduleV2Id, reinput);
                    }
                    // A reinput of -1 leaves the item unchanged. Any other value stores the score
                    // and sets status 2, so the row shows the score on its next draw.
                    if (reinput != -1) {
                        scheduleV2.setScore(score);
                        scheduleV2.setRecordStatus(2);
                        // The item is removed and re-inserted at the row's position, so the list
                        // keeps its length; an item still at that position ends up where it was.
                        // notifyDataSetChanged then redraws.
                        mDataList.remove(scheduleV2);
                        mDataList.add(postion, scheduleV2);
                        notifyDataSetChanged();
                    }
                }
            }
        });
        dialog.show();
    }


    /**
     * 加载头像
     */
    private void loadImage(String icon, ImageView imgRoundView) {
        // A null or empty icon sets the default avatar directly without calling Glide; otherwise
        // the default is only a placeholder until the image loads.
        if (!TextUtils.isEmpty(icon)) {
            // URLs containing "galtetra" get the "!avatarplus" suffix; other URLs load unchanged.
            // dontAnimate avoids a crossfade into the CircleImageView.
            Glide.with(mContext).load(icon + (icon.contains("galtetra") ? "!avatarplus" : ""))
                    .dontAnimate()
                    .centerCrop()
                    .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                    .into(imgRoundView);
        } else {
            imgRoundView.setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
        }
    }


    /**
     * Holds one row's view references so getView can rebind a recycled row without searching the
     * layout again.
     */
    class ViewHolder {
        TextView btnInput;

        CircleImageView ivLeft;
        CircleImageView ivRight;

        TextView tvLeftScore;
        TextView tvRightScore;

        ViewGroup lyScore;

        TextView tvLeftName;
        TextView tvRightName;

        ImageView ivVs;

        // 以下属性为双打时才显示的
        ViewGroup lyLeftMultiple;
        CircleImageView ivLeftOne;
        CircleImageView ivLeftTwo;

        ViewGroup lyRightMultiple;
        CircleImageView ivRightOne;
        CircleImageView ivRightTwo;

        TextView tvDivider;

        ViewGroup groupLeft;
        ViewGroup groupRight;

        LabelTextView tvSortNumberLeft;
        LabelTextView tvSortNumberRight;
        LabelTextView tvSortNumberLeftOne;
        LabelTextView tvSortNumberRightOne;
        LabelTextView tvSortNumberLeftTwo;
        LabelTextView tvSortNumberRightTwo;

        ViewGroup vsLeftImgLayout;

        ViewGroup vsRightImgLayout;
    }

    /**
     * 回掉接口
     */
    public interface OnClickTeam {
        /**
         * isClick is true when the tap set the side's flag to 1 and false when it reset it to 0.
         */
        void onClickHomeTeam(ViewGroup lyHome, RespGameScheduleV2 scheduleV2, boolean isClick);

        void onClickAwayTeam(ViewGroup lyAway, RespGameScheduleV2 scheduleV2, boolean isClick);


        /**
         * Receives the dialog's values before the adapter updates its own copy; a reinput of -1
         * means the adapter leaves the item unchanged.
         */
        void onRecordScore(String score, int gameScheduleV2Id, int reinput);
    }

    /**
     * 游戏类型
     */
    public enum GameType {
        // 单打
        singleGame,
        // 双打
        doubleGame
    }

    /**
     * Controls whether the re-enter button is offered for matches that already have a score.
     */
    public enum UserRole {
        // 普通成员
        normal,
        // 管理员
        manager
    }


    /**
     * Bye display for the home side: default avatars on the views used by the current game type,
     * and the name shown as "轮空" in red. Seat labels are not changed here.
     */
    private void loadHomeErrorImage(ViewHolder holder) {

        if (mGameType == GameType.singleGame) {
            loadErrorImage(holder.ivLeft);
            holder.tvLeftName.setText("轮空");
            holder.tvLeftName.setTextColor(Color.parseColor("#ed4d4d"));
        } else {
            loadErrorImage(holder.ivLeftOne, holder.ivLeftTwo);
            holder.tvLeftName.setText("轮空");
            holder.tvLeftName.setTextColor(Color.parseColor("#ed4d4d"));
        }

    }

    /**
     * Bye display for the away side, the same as loadHomeErrorImage but on the right-hand views.
     */
    private void loadAwayErrorImage(ViewHolder holder) {

        if (mGameType == GameType.singleGame) {
            loadErrorImage(holder.ivRight);
            holder.tvRightName.setText("轮空");
            holder.tvRightName.setTextColor(Color.parseColor("#ed4d4d"));
        } else {
            loadErrorImage(holder.ivRightOne, holder.ivRightTwo);
            holder.tvRightName.setText("轮空");
            holder.tvRightName.setTextColor(Color.parseColor("#ed4d4d"));
        }

    }

    /**
     * 获取排位
     */
    private int getSortNumber(int userId, Map<Integer, Integer> sortNumberArr) {
        // A null map or a uid with no entry returns -1, which callers use to hide the label; the
        // int uid is boxed to look up the Integer key.
        if (null != sortNumberArr && sortNumberArr.containsKey(userId)) {
            return sortNumberArr.get(userId);
        }
        return -1;
    }

    private void loadErrorImage(ImageView... imgRoundViews) {
        // Resets each given view to the default avatar, so one call covers both the single and the
        // doubles avatars.
        if (null != imgRoundViews && imgRoundViews.length > 0) {
            for (int i = 0; i < imgRoundViews.length; i++) {
                imgRoundViews[i].setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
            }
        }
    }


    public boolean ismIsEditSeat() {
        return mIsEditSeat;
    }

    /**
     * 设置是否编辑座位
     */
    public void setmIsEditSeat(boolean mIsEditSeat) {
        // Clears all selection flags, so no side is selected in the new mode. Removing and
        // re-inserting the first item leaves the order as it was, and notifyDataSetChanged redraws
        // rows with the new mode; with an empty list no redraw is requested.
        this.mIsEditSeat = mIsEditSeat;
        mFlagMap.clear();
        if (mDataList.size() > 0) {
            RespGameScheduleV2 scheduleV2 = mDataList.get(0);
            mDataList.remove(0);
            mDataList.add(0, scheduleV2);
            notifyDataSetChanged();
        }
    }

    /**
     * 清除标记
     */
    public void clearEditSeatState() {
        // Clears the flags without requesting a redraw, so borders already drawn stay until the
        // rows are next bound.
        mFlagMap.clear();
    }


    public OnClickTeam getmOnClickTeam() {
        return mOnClickTeam;
    }

    /**
     * Can be set or replaced at any time; listeners created in getView read this field when the
     * tap happens, not when the row was bound.
     */
    public void setmOnClickTeam(OnClickTeam mOnClickTeam) {
        this.mOnClickTeam = mOnClickTeam;
    }


}
