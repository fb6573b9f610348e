/*
 * Registers card type 11, which shows up to five navigation entries, each with an icon, a title
 * and a text color. wrapperCardInfo turns the JSON card data into a FiveBallsCardBean and stores
 * it under the key "bean" in a new data map. onAttach reads the bean back, fills the holder's five
 * fixed slots by index, and hides the whole row when the bean or its list is null. Tapping a slot
 * calls handleJump with that entry's operation and content, then logs an analytics event carrying
 * the slot index.
 */
package com.belvabex.card_fiveball;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvevik.yhy.libanalysis.Analysis;
import com.belvabex.common.utils.TextColorUtil;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;

import java.util.HashMap;

/**
 * 五球卡片(主页的五个导航)
 */

@CardAnno(name = "首页五球导航", type = 11)
public class FiveBallsCard extends Card {

    @Override
    public View onCreateView(Context context, View parent) {
        return LayoutInflater.from(context).inflate(R.layout.five_balls, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View contentView) {
        return new ViewHolder(contentView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        String extraCardData = cardInfo.getCardData();
        // Null or empty data returns the card info unchanged, and no "bean" entry is put here.
        if (extraCardData == null || TextUtils.isEmpty(extraCardData)) {
            return cardInfo;
        }
        // Gson throws on malformed JSON, and the exception reaches the caller through the declared
        // throws Exception.
        FiveBallsCardBean bean = new Gson().fromJson(extraCardData, FiveBallsCardBean.class);
        // The new map replaces the card's data map through the setter, so any earlier entries are
        // dropped.
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("bean", bean);
        cardInfo.setCardDataMap(dataMap);
        return cardInfo;
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    @Override
    public void onAttach(CardInfo cardInfo, CardAdapter.VH vh) {
        final ViewHolder holder = (ViewHolder) vh;
        // The map holds plain Objects, so the bean must be cast back; a missing key yields null,
        // which is handled below.
        final FiveBallsCardBean fiveBallsCardBean = (FiveBallsCardBean) cardInfo.getCardDataMap().get("bean");// 必须强制转换
        if (null != fiveBallsCardBean) {
            if ((null != fiveBallsCardBean.getList())) {
                // noData is recomputed on every attach, from the bean as it is now.
                cardInfo.setNoData(false);
                holder.ll_five_ball.setVisibility(View.VISIBLE);
                // The loop stops at five because the holder has exactly five slots. A list of 7
                // fills slots 0 to 4; a list of 3 fills slots 0 to 2, and slots 3 and 4 are not
                // touched here.
                for (int i = 0; i < fiveBallsCardBean.getList().size(); i++) {
                    if (i == 5) {
                        break;
                    }
                    holder.textViews[i].setText(fiveBallsCardBean.getList().get(i).getTitle());
                    holder.imageViews[i].setTag(R.id.isCompress, false);
                    ImageLoadManager.loadCircleImage(fiveBallsCardBean.getList().get(i).getImgURL(), R.drawable.default_40_40, holder.imageViews[i]);
                    TextColorUtil.setTextColor(holder.textViews[i], fiveBallsCardBean.getList().get(i).getFontColour());
                    // The anonymous listener needs an effectively final copy of the loop index to
                    // know which entry it belongs to.
                    final int finalI = i;
                    // Listeners are set again on every attach, replacing any set for a recycled
                    // holder's earlier card.
                    holder.relativeLayouts[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //首页卡片->点击量
                            handleJump(holder.itemView.getContext(), fiveBallsCardBean.getList().get(finalI).getOperation(), fiveBallsCardBean.getList().get(finalI).getOperationContent());
                            // The target joins operation and content with "_"; for example,
                            // operation 2 with content "abc" gives "2_abc".
                            Analysis.pushEvent(holder.itemView.getContext(), "Navigation_hClick", new Analysis.Builder().setName("首页导航")
                                    .setTarget(fiveBallsCardBean.getList().get(finalI).getOperation() + "_" + fiveBallsCardBean.getList().get(finalI).getOperationContent())
                                    .setPosition(cardInfo.getIndex()).setLocation(finalI).setPage(cardInfo.getPageCode()));
                        }
                    });
                }
            } else {
                // A null list and a null bean are handled alike: the row is hidden and the card is
                // marked as having no data.
                cardInfo.setNoData(true);
                holder.ll_five_ball.setVisibility(View.GONE);
            }
        } else {
            cardInfo.setNoData(true);
            holder.ll_five_ball.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the five slot views both as separate fields and as parallel arrays, so onAttach can
     * reach slot i with a single index.
     */
    static class ViewHolder extends CardAdapter.VH {
        private RelativeLayout rl_ball1;
        private RelativeLayout rl_ball2;
        private RelativeLayout rl_ball3;
        private RelativeLayout rl_ball4;
        private RelativeLayout rl_ball5;
        private ImageView iv_icon1;
        private ImageView iv_icon2;
        private ImageView iv_icon3;
        private ImageView iv_icon4;
        private ImageView iv_icon5;
        private TextView tv_ball1;
        private TextView tv_ball2;
        private TextView tv_ball3;
        private TextView tv_ball4;
        private TextView tv_ball5;
        private LinearLayout ll_five_ball;
        private View five_ball_gap;
        private ImageView[] imageViews;
        private TextView[] textViews;
        private RelativeLayout[] relativeLayouts;


        public ViewHolder(View itemView) {
            super(itemView);
            rl_ball1 = (RelativeLayout) itemView.findViewById(R.id.rl_ball1);
            rl_ball2 = (RelativeLayout) itemView.findViewById(R.id.rl_ball2);
            rl_ball3 = (RelativeLayout) itemView.findViewById(R.id.rl_ball3);
            rl_ball4 = (RelativeLayout) itemView.findViewById(R.id.rl_ball4);
            rl_ball5 = (RelativeLayout) itemView.findViewById(R.id.rl_ball5);
            iv_icon1 = (ImageView) itemView.findViewById(R.id.iv_icon1);
            iv_icon2 = (ImageView) itemView.findViewById(R.id.iv_icon2);
            iv_icon3 = (ImageView) itemView.findViewById(R.id.iv_icon3);
            iv_icon4 = (ImageView) itemView.findViewById(R.id.iv_icon4);
            iv_icon5 = (ImageView) itemView.findViewById(R.id.iv_icon5);
            tv_ball1 = (TextView) itemView.findViewById(R.id.tv_ball1);
            tv_ball2 = (TextView) itemView.findViewById(R.id.tv_ball2);
            tv_ball3 = (TextView) itemView.findViewById(R.id.tv_ball3);
            tv_ball4 = (TextView) itemView.findViewById(R.id.tv_ball4);
            tv_ball5 = (TextView) itemView.findViewById(R.id.tv_ball5);
            ll_five_ball = (LinearLayout) itemView.findViewById(R.id.ll_five_ball);
            // Each array lists the slots in the same ball1-to-ball5 order, so index i in all three
            // arrays always refers to the same slot.
            imageViews = new ImageView[]{iv_icon1, iv_icon2, iv_icon3, iv_icon4, iv_icon5};
            textViews = new TextView[]{tv_ball1, tv_ball2, tv_ball3, tv_ball4, tv_ball5};
            relativeLayouts = new RelativeLayout[]{rl_ball1, rl_ball2, rl_ball3, rl_ball4, rl_ball5};
        }
    }
}
