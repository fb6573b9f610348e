/*
 * Shows a single tappable placeholder image. wrapperCardInfo parses the card's JSON with Gson into
 * an AdvantageCardBean and stores it under "bean" in the card data map, or marks the card noData
 * when the data or its list is empty. onAttach loads the first list item's image and sets a click
 * handler that jumps to the card-level target and logs an analytics event.
 */
package com.belvabex.card_commodity_advantage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.lorvevik.yhy.libanalysis.Analysis;
import com.belvabex.common.utils.CommonUtil;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter.VH;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;

import java.util.HashMap;

@CardAnno(name = "占位图片", type = 9)
public class AdvantageCard extends Card {
    @Override
    public View onCreateView(@NonNull Context context, @NonNull View parent) {
        return LayoutInflater.from(context).inflate(R.layout.advantage_card, (ViewGroup) parent, false);
    }

    @Override
    public VH onCreateViewHolder(@NonNull View cardView) {
        return new ViewHolder(cardView);
    }

    @Override
    public CardInfo wrapperCardInfo(@NonNull CardInfo cardInfo) throws Exception {
        String cardData = cardInfo.getCardData();
        // Empty data is reported as noData and returned, not thrown, so the card is simply not
        // shown.
        if (cardData == null || TextUtils.isEmpty(cardData)) {
            cardInfo.setNoData(true);
            return cardInfo;
        }

        AdvantageCardBean bean = new Gson().fromJson(cardData, AdvantageCardBean.class);
        // A bean with no items has nothing to display, so it is treated the same as missing data.
        if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
            cardInfo.setNoData(true);
            return cardInfo;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("bean", bean);
        cardInfo.setCardDataMap(map);

        // 返回一个CardInfo对象
        return cardInfo;
    }

    @Override
    public void onLoadMore(CardInfo info) {

    }

    @Override
    public void onAttach(@NonNull final CardInfo cardInfo, @NonNull final VH vh) {
        final ViewHolder viewHolder = (ViewHolder) vh;
        // No-data cards are left unbound; the bean lookup below would otherwise find nothing.
        if (cardInfo.isNoData()) {
            return;
        }
        AdvantageCardBean bean = (AdvantageCardBean) cardInfo.getCardDataMap().get("bean");
        final AdvantageCardBean advantageCardBean = bean;
        cardInfo.setNoData(false);
        viewHolder.iv_advantage.setVisibility(View.VISIBLE);
        // The loop breaks at i == 1, so only the first item is shown; a list of three items binds
        // only index 0.
        for (int i = 0; i < bean.getList().size(); i++) {
            if (i == 1) {
                break;
            }
            ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(bean.getList().get(i).getImgURL()), R.drawable.default_414_30, viewHolder.iv_advantage, 0, true);
            viewHolder.iv_advantage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The jump uses the bean's card-level operation and content, not anything from
                    // the list item.
                    handleJump(viewHolder.itemView.getContext(), advantageCardBean.getCardOperation(), advantageCardBean.getCardOperationContent());
                    // The analytics target is "operation_content", the position is the card's
                    // index in the page, and the location is always 0.
                    Analysis.pushEvent(viewHolder.itemView.getContext(), "Pbanner_cClick", new Analysis.Builder().setName("占位图片").setTarget(advantageCardBean.getCardOperation()+"_"+advantageCardBean.getCardOperationContent()).setPosition(cardInfo.getIndex()).setLocation(0).setPage(cardInfo.getPageCode()));
                }
            });
        }
    }

    static class ViewHolder extends VH {

        private ImageView iv_advantage;

        public ViewHolder(View itemView) {
            super(itemView);
            // The ImageView is looked up once per holder and reused on every bind.
            iv_advantage = (ImageView) itemView.findViewById(R.id.iv_advantage);
        }
    }
}
