/*
 * Renders game-event cards in a multi-item list that registers one layout and reports type 0 for
 * every row. convert fills each card from the item's GameEvent: cover image, title, grade level
 * and type tag. It also fills a status line with team counts, a price, a line of system, category
 * and time, and a tap handler that opens a detail screen by game type. convert, setGameTeamNum and
 * setGamePrice share one StringBuffer, and each resets it before use. For that reason convert
 * builds its own text only after both helpers have returned.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;
import com.galtetra.sportvenuelib.governmentcompetition.activity.ClubGameDetailActivity;
import com.galtetra.sportvenuelib.governmentcompetition.entity.MultipleItem;

import java.math.BigDecimal;
import java.util.List;

public class SportVenueAdapter extends BaseMultiItemQuickAdapter<MultipleItem> {

    private Activity mActivity;
    /**
     * Card width in dp for the cover image request: the screen width converted by
     * DisplayUtil.px2dip, less 30. If the conversion gives 360, the width is 330.
     */
    private int mDpWith;
    /**
     * Shared scratch buffer; its contents last only until the next method that clears it.
     */
    private StringBuffer mStringBuilder = new StringBuffer();

    public SportVenueAdapter(Activity context, List data) {
        super(data);
        mActivity = context;
        int maxWith = DisplayUtil.getScreenWidth(mActivity);
        mDpWith = DisplayUtil.px2dip(mActivity, maxWith) - 30;

        // Type 0 is the only registered layout, and getDefItemViewType returns it for every
        // position.
        addItemType(0, R.layout.item_sport_venue);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        GameEvent data = item.getGameEvent();

        setClubImage(helper, data);

        helper.setText(R.id.title, data.getName());
        // The level badge shows only when a grade level exists and its type is non-zero.
        if (data.getGameGradeLevel() == null || data.getGameGradeLevel().getGradeLevelType() == 0) {
            helper.setVisible(R.id.level, false);
        } else {
            helper.setText(R.id.level, data.getGameGradeLevel().getDesc());
            helper.setVisible(R.id.level, true);
        }

        // The tag is hidden when there is no game type and for big-ball categories.
        if (data.getGameType() == null || SportVenueParams.isBigBall(data.getCategoryId())) {
            helper.setVisible(R.id.tag, false);
        } else {
            helper.setText(R.id.tag, data.getGameType().getName());
            helper.setVisible(R.id.tag, true);
        }

        setGameTeamNum(helper, data);
        setGamePrice(helper, data);

        // Cleared only after setGameTeamNum and setGamePrice have finished with the buffer.
        // Building this text before those calls would leave their output mixed in.
        mStringBuilder.setLength(0);
        if (data.getGameSystem() != null) {
            mStringBuilder.append(data.getGameSystem().getName());
        }
        if (data.getGameCategory() != null) {
            mStringBuilder.append(" ");
            mStringBuilder.append(data.getGameCategory().getName());
        }
        // The space is appended even when system and category are both absent, giving the text a
        // leading space.
        mStringBuilder.append(" ");
        // Game types 2 and 3 format only the start time; all other events format the start-to-end
        // range.
        if (data.getGameType() != null && (data.getGameType().getId() == 2 || data.getGameType().getId() == 3)) {
            mStringBuilder.append(DateUtils.getClubGameTimeStyle2(data.getStartTime()));
        } else {
            mStringBuilder.append(DateUtils.getClubGameTimeStyle(data.getStartTime(), data.getEndTime()));
        }
        helper.setText(R.id.other, mStringBuilder.toString());

        setListeren(helper, data);


    }

    @Override
    protected int getDefItemViewType(int position) {
        return 0;
    }

    private void setClubImage(BaseViewHolder helper, final GameEvent data) {
        // Loads the cover only when the whole media chain exists down to a non-empty URL.
        // Otherwise it sets the default color image directly, and a failed load shows the same
        // default.
        if (data.getMultiMediaType() != null &&
                data.getMultiMediaType().getImage() != null && !TextUtils.isEmpty(data.getMultiMediaType().getImage().getImageUrl())) {

            Glide.with(mContext).load(ImageUtils.getNetWorkImageUrl(mContext, mDpWith, 140,
                    data
                            .getMultiMediaType().getImage().getImageUrl()))
                    .error(R.mipmap.bg_default_color)
                    .into((ImageView) helper.getView(R.id.image));
        } else {
            ((ImageView) helper.getView(R.id.image)).setImageResource(R.mipmap.bg_default_color);
        }
    }

    private void setGameTeamNum(BaseViewHolder helper, final GameEvent data) {
        // 显示状态
        boolean isShowRed = false;
        mStringBuilder.setLength(0);
        if (data.getIsEnd() == 1) {
            mStringBuilder.append("已结束");
        } else if (data.getCurTime() > data.getStartTime()) {
            mStringBuilder.append("比赛中");
        } else if (data.getIsJoin() == 1) {
            mStringBuilder.append("已报名");
        } else if (data.getCurrentTeamNum() >= data.getTeamLimitNum()) {
            mStringBuilder.append("已满");
        } else {
            isShowRed = true;
            mStringBuilder.append("报名中");

        }

        // Appends current/limit counts, and a limit of Integer.MAX_VALUE prints the no-limit text.
        // For example, 5 of 16 while open gives 报名中 5/16 followed by the unit.
        mStringBuilder.append(" ")
                .append(data.getCurrentTeamNum())
                .append("/")
                .append((data.getTeamLimitNum() >= Integer.MAX_VALUE) ? "不限" : data.getTeamLimitNum());

        // The unit is teams for big-ball categories and persons for game type 4. Otherwise it
        // follows the category's double-play check. With no game type and no big ball, it is
        // persons.
        boolean isDoublePlay = false;
        if (SportVenueParams.isBigBall(data.getCategoryId())) {
            isDoublePlay = true;
        } else if (data.getGameType() != null) {
            if (data.getGameType().getId() == 4) {
                isDoublePlay = false;
            } else if (data.getGameCategory() != null) {
                isDoublePlay = SportVenueParams.isDoublePlay(data.getGameCategory().getGameCategoryType());
            }
        }


        if (isDoublePlay) {
            mStringBuilder.append("队");
        } else {
            mStringBuilder.append("人");

        }

        if (isShowRed) {
            helper.setTextColor(R.id.status, Color.parseColor("#ed4d4d"));
            helper.setBackgroundRes(R.id.status, R.drawable.shape_stroke_red);
        } else {
            helper.setTextColor(R.id.status, Color.parseColor("#828384"));
            helper.setBackgroundRes(R.id.status, R.drawable.shape_stroke_gray_official_game);

        }

        helper.setText(R.id.status, mStringBuilder.toString());
    }


    private void setGamePrice(BaseViewHolder helper, final GameEvent data) {
        helper.setTextColor(R.id.price, Color.parseColor("#ed4d4d"));
        // An event with no pay type model gets only the red color.
        if (data.getPayTypeModel() == null) {
            return;
        }
        // Only types 0 and 1 set the price text. For any other type, this method sets the color
        // and leaves the text as it was.
        switch (data.getPayTypeModel().getType()) {
            case 0:
                mStringBuilder.setLength(0);

                String priceStr;
                float price = data.getPrice();
                // Zero or negative prices show 0.
                if (price <= 0) {
                    priceStr = "0";
                } else {
                    // Rounds half up to two places. Whole amounts print without decimals: 12.0
                    // becomes 12.00, and longValueExact gives 12. Fractional amounts reach the
                    // catch: 12.5 becomes 12.50, and the trailing zero is trimmed to give 12.5,
                    // while 12.34 stays 12.34.
                    BigDecimal bd1 = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP);
                    try {
                        priceStr = String.valueOf(bd1.longValueExact());
                    } catch (ArithmeticException e) {

                        priceStr = bd1.toString();

                        if (priceStr.endsWith("0")) {
                            priceStr = priceStr.substring(0, priceStr.length() - 1);
                        }
                    }
                }
                // The unit is persons when there is no category or the category is single play;
                // otherwise it is teams.
                mStringBuilder.append("¥")
                        .append(priceStr)
                        .append("/")
                        .append((data.getGameCategory() == null || SportVenueParams.isSinglePlay(data.getGameCategory().getGameCategoryType())) ? "人" : "队");
                helper.setText(R.id.price, mStringBuilder.toString());
                break;
            case 1:
                if (data.getPayTypeModel() != null) {
                    // Pay type 3 shows the free text; any other pay type shows the model's name,
                    // or nothing if the name is empty.
                    if (data.getPayTypeModel().getPayType() == 3) {
                        helper.setText(R.id.price, "免费");
                    } else {
                        helper.setText(R.id.price, TextUtils.isEmpty(data.getPayTypeModel().getName()) ? "" : data.getPayTypeModel().getName());
                    }
                }
                break;
        }

    }

    private void setListeren(BaseViewHolder helper, final GameEvent data) {
        helper.setOnClickListener(R.id.content_group, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Opens a detail screen by game type id: 2 individual, 4 inner, 5 club, 3 match.
                // Other ids, and an event with no game type, do nothing.
                if (data.getGameType() == null) {
                    // 无赛事类型
                } else if (data.getGameType().getId() == 2) {
                    OfficialGameEntry.enterIndividualGameDetail(mActivity, data.getId());
                } else if (data.getGameType().getId() == 4) {
                    OfficialGameEntry.enterInnerGameDetail(mActivity, data.getId());
                } else if (data.getGameType().getId() == 5) {
                    Intent intent = new Intent(mActivity, ClubGameDetailActivity.class);
                    // The club detail screen receives the event id under the gameEventId extra.
                    intent.putExtra("gameEventId", data.getId());
                    mActivity.startActivity(intent);
                } else if (data.getGameType().getId() == 3) {
                    OfficialGameEntry.enterMatchDetailsActivity(mActivity, data.getId());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
