/*
 * Renders one list row for a game event. setData hides the row for anything but a GameEvent;
 * otherwise it fills the image, title, level, type tag, status line, price and a summary line.
 * setGameTeamNum, setGamePrice and the summary all reuse the single mStringBuffer, and each resets
 * it with setLength(0) before building. The summary is therefore built last, after the other two
 * have set their text. setText decides whether optional fields collapse when they have no text,
 * and mDpWith, computed once in init, sizes the requested image.
 */
package com.galtetra.sportvenuelib.governmentcompetition.custome_view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;

import java.math.BigDecimal;

/**
 * 比赛相关的列表item
 *
 */
public class MatchSportItemView extends FrameLayout {

    private ImageView mIcon;
    private TextView mTitle;
    private TextView mLevel;
    private TextView mTag;
    private TextView mState;
    private TextView mPrice;
    private TextView mOther;
    private int mDpWith;

    /**
     * Shared scratch buffer for every composed string in this view; each user clears it before
     * appending.
     */
    private StringBuffer mStringBuilder = new StringBuffer();

    public MatchSportItemView(Context context) {
        super(context);
        init(context);
    }

    public MatchSportItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sport_venue, this, true);
        mIcon = (ImageView) view.findViewById(R.id.image);
        mTitle = (TextView) view.findViewById(R.id.title);
        mLevel = (TextView) view.findViewById(R.id.level);
        mTag = (TextView) view.findViewById(R.id.tag);
        mState = (TextView) view.findViewById(R.id.status);
        mPrice = (TextView) view.findViewById(R.id.price);
        mOther = (TextView) view.findViewById(R.id.other);
        // Image width in dp: the screen width converted by DisplayUtil.px2dip, minus 30. For
        // example, a converted width of 360 gives 330, which setClubImage requests at a height of
        // 140.
        mDpWith = DisplayUtil.px2dip(context, DisplayUtil.getScreenWidth(context)) - 30;
    }

    /**
     * Accepts any type so callers can bind mixed lists; only a GameEvent is drawn.
     */
    public <T> void setData(T data) {
        if (!(data instanceof GameEvent)) {// 如果不是比赛类直接隐藏
            setVisibility(GONE);
            return;
        }
        // Restores visibility, since an earlier call with non-game data may have set the row to
        // GONE.
        setVisibility(VISIBLE);
        GameEvent dataTemp = (GameEvent) data;
        setClubImage(dataTemp);
        // The title passes isNeedGone false, so it stays visible even when the name is null.
        setText(mTitle, dataTemp.getName(), false);
        if (null != dataTemp.getGameGradeLevel()) {
            setText(mLevel, dataTemp.getGameGradeLevel().getDesc(), true);
        } else {
            // A missing grade level passes null, which makes setText hide the level view.
            setText(mLevel, null, true);
        }
        if (null != dataTemp.getGameType()) {
            setText(mTag, dataTemp.getGameType().getName(), true);
        } else {
            setText(mTag, null, true);
        }
        // Both helpers clear the shared buffer, so the summary below must be built after they
        // finish.
        setGameTeamNum(dataTemp);
        setGamePrice(dataTemp);
        // Summary format is "system category time", for example "5v5 League <time>". If the system
        // is null, the text starts with the space added before the category.
        mStringBuilder.setLength(0);
        if (null != dataTemp.getGameSystem()) {
            mStringBuilder.append(dataTemp.getGameSystem().getName());
        }
        if (null != dataTemp.getGameCategory()) {// 比赛类型
            mStringBuilder.append(" ");
            mStringBuilder.append(dataTemp.getGameCategory().getName());
        }
        mStringBuilder.append(" ");
        // 比赛时间
        mStringBuilder
                .append(DateUtils.getClubGameTimeStyle(dataTemp.getStartTime(), dataTemp.getEndTime()));
        // A space is always appended before the time, so this text is never empty and mOther
        // always shows.
        setText(mOther, mStringBuilder.toString(), true);

    }

    /**
     * With isNeedGone true, null or "" gives GONE and any other text gives VISIBLE; with false,
     * the view is always VISIBLE.
     */
    private void setText(TextView textView, String text, boolean isNeedGone) {
        textView.setText(text);
        if (isNeedGone) {
            int visible = text == null ? GONE :
                    text.length() > 0 ? VISIBLE : GONE;
            textView.setVisibility(visible);
        } else {
            textView.setVisibility(VISIBLE);
        }
    }

    /**
     * A network image is requested only when the media type, its image and a non-empty URL are all
     * present. Otherwise, and on load error, the default background is shown.
     */
    private void setClubImage(GameEvent dataTemp) {
        // 显示比赛图片
        if (dataTemp.getMultiMediaType() != null
                && dataTemp.getMultiMediaType().getImage() != null
                && !TextUtils.isEmpty(dataTemp.getMultiMediaType().getImage()
                .getImageUrl())) {
            Glide.with(getContext())
                    .load(ImageUtils.getNetWorkImageUrl(getContext(), mDpWith, 140,
                            dataTemp.getMultiMediaType().getImage().getImageUrl()))
                    .error(R.mipmap.bg_default_color).into(mIcon);
        } else {
            mIcon.setImageResource(R.mipmap.bg_default_color);
        }
    }

    private void setGameTeamNum(GameEvent dataTemp) {

        mStringBuilder.setLength(0);
        boolean isShowRed = false;
        // Strictly greater than: a current time equal to the start time still counts as not
        // started. Once started, the row reads "比赛中" whatever the join or capacity state.
        if (dataTemp.getCurTime() > dataTemp.getStartTime()) {
            mStringBuilder.append("比赛中");
        } else {
            if (dataTemp.getIsJoin() == 1) {
                mStringBuilder.append("已报名");
            }
            else if (dataTemp.getCurrentTeamNum() >= dataTemp.getTeamLimitNum()) {

                mStringBuilder.append("已满");
            } else {
                // Only open registration gets the red style, for example "报名中 2/4队". A limit of
                // Integer.MAX_VALUE prints "不限" instead of a number.
                isShowRed = true;
                mStringBuilder.append("报名中");
            }
        }
        // 显示格式 报名中 2/4队
        mStringBuilder
                .append(" ")
                .append(dataTemp.getCurrentTeamNum())
                .append("/")
                .append(dataTemp.getTeamLimitNum() >= Integer.MAX_VALUE ? "不限"
                        : dataTemp.getTeamLimitNum());

        // With no category, the unit stays "队". Like the price unit, it follows isSinglePlay.
        boolean isSinglePlay = false;
        if (null != dataTemp.getGameCategory()) {
            isSinglePlay = SportVenueParams.isSinglePlay(
                    dataTemp.getGameCategory().getGameCategoryType());
        }
        if (isSinglePlay) {
            mStringBuilder.append("人");
        } else {
            mStringBuilder.append("队");
        }
        // Red text with a red stroke for open registration; gray text and a gray stroke for every
        // other state.
        if (isShowRed) {
            mState.setTextColor(Color.parseColor("#ed4d4d"));
            mState.setBackgroundResource(R.drawable.shape_stroke_red);
        } else {
            mState.setTextColor(Color.parseColor("#828384"));
            mState.setBackgroundResource(R.drawable.shape_stroke_gray_official_game);
        }
        mState.setText(mStringBuilder.toString());
    }


    private void setGamePrice(GameEvent dataTemp) {
        // The color is set before the null check, so even without a pay type model the price is
        // red; its text is left as it was.
        mPrice.setTextColor(Color.parseColor("#ed4d4d"));
        if (null == dataTemp.getPayTypeModel()) {
            return;
        }
        // Type 0 formats a numeric price and type 1 shows text; any other type leaves the text
        // unchanged.
        switch (dataTemp.getPayTypeModel().getType()) {
            case 0:
                String price;
                mStringBuilder.setLength(0);
                float priceTemp = dataTemp.getPrice();
                // Zero or negative prices show "0".
                if (priceTemp <= 0)
                    price = "0";
                else {
                    // Rounds half up to two decimals. longValueExact succeeds only when the
                    // fraction is zero: 30.0 gives "30". Otherwise toString keeps two decimals and
                    // one trailing zero is cut: 12.5 becomes "12.50" then "12.5", and 12.34 stays
                    // "12.34".
                    BigDecimal bigPrice = new BigDecimal(priceTemp).setScale(
                            2, BigDecimal.ROUND_HALF_UP);
                    try {
                        long longValue = bigPrice.longValueExact();
                        price = String.valueOf(longValue);
                    } catch (ArithmeticException e) {
                        price = bigPrice.toString();
                        if (price.endsWith("0")) {
                            price = price.substring(0, price.length() - 1);
                        }
                    }

                }
                // Produces text such as "¥30元/队"; the unit is "人" only when a category exists and
                // is single play.
                mStringBuilder
                        .append("¥")
                        .append(price)
                        .append("元/")
                        .append(null != dataTemp.getGameCategory()
                                && SportVenueParams.isSinglePlay(dataTemp.getGameCategory().getGameCategoryType()) ? "人" : "队");
                mPrice.setText(mStringBuilder);
                break;
            case 1:// 文字形式
                if (null != dataTemp.getPayTypeModel()) {
                    // Pay type 3 shows "免费"; other pay types show the model's name, or "" when it
                    // is empty.
                    if (dataTemp.getPayTypeModel().getPayType() == 3) {
                        mPrice.setText("免费");
                    } else {
                        mPrice.setText(TextUtils.isEmpty(dataTemp.getPayTypeModel()
                                .getName()) ? "" : dataTemp.getPayTypeModel().getName());
                    }
                }

                break;
        }
    }
}
