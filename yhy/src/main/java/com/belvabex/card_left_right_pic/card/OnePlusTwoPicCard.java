/*
 * Renders a card with one large image on the left, two stacked images on the right and an optional
 * title bar. wrapperCardInfo parses the card's JSON into an OnePlusTwoPicCardBean and stores it in
 * the CardInfo's data map under "bean". onAttach reads that bean back, decides whether the card
 * has anything to show, and binds images, title and click handlers into the ViewHolder. Each image
 * and the title pass their operation and content to handleJump and send an Analysis click event
 * carrying the card's index and page code.
 */
package com.belvabex.card_left_right_pic.card;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvevik.yhy.libanalysis.Analysis;
import com.belvabex.card_left_right_pic.R;
import com.belvabex.card_left_right_pic.bean.OnePlusTwoPicCardBean;
import com.belvabex.common.utils.CommonUtil;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;

import java.util.HashMap;

/**
 * 图片组卡片 1+2
 *
 */
@CardAnno(name = "一加二图片卡片"
        , type = 4
)
public class OnePlusTwoPicCard extends Card {



    @Override
    public View onCreateView(@NonNull Context context, @NonNull View parent) {
        // Inflates with attachToRoot false, so this method does not add the view to the parent.
        return LayoutInflater.from(context).inflate(R.layout.one_plus_two_pic_card, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View cardView) {
        return new ViewHolder(cardView);
    }


    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        String cardData = cardInfo.getCardData();
        // Missing or empty data marks the card as having no data and skips parsing, so no bean is
        // stored.
        if (cardData == null || TextUtils.isEmpty(cardData)) {
            cardInfo.setNoData(true);
            return cardInfo;
        }
        // Malformed JSON makes Gson throw, and the exception leaves through this method's throws
        // clause.
        OnePlusTwoPicCardBean onePlusTwoPicCardBean = new Gson().fromJson(cardData, OnePlusTwoPicCardBean.class);

        // The "bean" key links this method to onAttach, which casts the value under that key back
        // to OnePlusTwoPicCardBean.
        HashMap<String, Object> cardDataMap = new HashMap<>();
        cardDataMap.put("bean", onePlusTwoPicCardBean);
        cardInfo.setCardDataMap(cardDataMap);
        return cardInfo;
    }

    @Override
    public void onAttach(@NonNull final CardInfo cardInfo, @NonNull CardAdapter.VH holder) {
        final ViewHolder vh = (ViewHolder) holder;
        final OnePlusTwoPicCardBean onePlusTwoPicCardBean = (OnePlusTwoPicCardBean) cardInfo.getCardDataMap().get("bean");
        // A null bean covers both a card that was never parsed and JSON that Gson turned into
        // null.
        if (onePlusTwoPicCardBean == null) {
            cardInfo.setNoData(true);
            return;
        }
        if (onePlusTwoPicCardBean.getList() == null || onePlusTwoPicCardBean.getList().size() == 0) {
            cardInfo.setNoData(true);
            return;
        } else {
            // A card with checkNew set is shown only while isNew is true, and a card with checkNew
            // unset ignores isNew. For example, checkNew=true with isNew=false marks the card
            // empty.
            if (onePlusTwoPicCardBean.isCheckNew() && !onePlusTwoPicCardBean.isNew()) {
                cardInfo.setNoData(true);
                return;
            } else if (onePlusTwoPicCardBean.isCheckNew() && onePlusTwoPicCardBean.isNew()) {
                showData(cardInfo, vh, onePlusTwoPicCardBean);
            } else if (!onePlusTwoPicCardBean.isCheckNew()) {
                showData(cardInfo, vh, onePlusTwoPicCardBean);
            } else if (onePlusTwoPicCardBean.isCheckNew()) {
                cardInfo.setNoData(true);
                return;
            }
        }
    }

    private void showData(CardInfo cardInfo, ViewHolder vh, OnePlusTwoPicCardBean onePlusTwoPicCardBean) {

        // Images are bound before the title, and an untitled card hides the bar with GONE, so the
        // bar takes no space.
        showPicList(cardInfo, vh, onePlusTwoPicCardBean);
        if (!TextUtils.isEmpty(onePlusTwoPicCardBean.getCardTitle())) {
            showTittle(cardInfo, vh, onePlusTwoPicCardBean);
        } else {
            vh.rl_tittle.setVisibility(View.GONE);
        }
    }

    /**
     * A title click sends "Picturegroup_aClick" with location set to the size of the whole list,
     * which can exceed three, rather than to a slot index.
     */
    private void showTittle(final CardInfo cardInfo, final ViewHolder vh, final OnePlusTwoPicCardBean onePlusTwoPicCardBean) {

        vh.rl_tittle.setVisibility(View.VISIBLE);
        vh.tv_tittle.setText(onePlusTwoPicCardBean.getCardTitle());
        vh.tv_sub_tittle.setText(onePlusTwoPicCardBean.getCardSubTitle());
        vh.rl_tittle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnePlusTwoPicCard.this.handleJump(vh.itemView.getContext(), onePlusTwoPicCardBean.getCardOperation(), onePlusTwoPicCardBean.getCardOperationContent());

                Analysis.pushEvent(vh.itemView.getContext(), "Picturegroup_aClick", new Analysis.Builder().setName("1+2图片").setTarget(onePlusTwoPicCardBean.getCardOperation() + "_" + onePlusTwoPicCardBean.getCardOperationContent())
                        .setPosition(cardInfo.getIndex()).setLocation(onePlusTwoPicCardBean.getList().size()).setPage(cardInfo.getPageCode()));
            }
        });
    }


    private void showPicList(final CardInfo cardInfo, final ViewHolder vh, final OnePlusTwoPicCardBean onePlusTwoPicCardBean) {

        // The holder can carry an earlier card's content, so every slot is reset first. INVISIBLE
        // keeps the layout's space, and clearing the drawable and listener keeps an earlier image
        // or click out of slots this card leaves empty.
        for (ImageView imageView : vh.imageViews) {
            imageView.setVisibility(View.INVISIBLE);
            imageView.setImageDrawable(null);
            imageView.setOnClickListener(null);
        }

        for (int i = 0; i < onePlusTwoPicCardBean.getList().size(); i++) {

            // There are only three slots, so items after index 2 are ignored. A list of two fills
            // the left and top-right slots and leaves the bottom-right slot invisible.
            if (i == 3) {
                return;
            }

            vh.imageViews[i].setVisibility(View.VISIBLE);
            vh.imageViews[i].setTag(R.id.isCompress, false);
            // Slot 0, the large left image, gets the 207x220 placeholder, and the two right slots
            // get 207x110.
            ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(onePlusTwoPicCardBean.getList().get(i).getImgURL()),
                    i == 0 ? R.mipmap.ic_default_207_220 : R.mipmap.ic_default_207_110,
                    vh.imageViews[i], 0, true);

            // The listener needs an effectively final copy of the loop index. It reads the item
            // from the list when clicked and sends "Picturegroup_bClick" with that index as
            // location.
            final int finalI = i;
            vh.imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnePlusTwoPicCard.this.handleJump(vh.itemView.getContext(), onePlusTwoPicCardBean.getList().get(finalI).getOperation(), onePlusTwoPicCardBean.getList().get(finalI).getOperationContent());

                    Analysis.pushEvent(vh.itemView.getContext(), "Picturegroup_bClick", new Analysis.Builder().setName("1+2图片").setTarget(onePlusTwoPicCardBean.getList().get(finalI).getOperation() + "_" + onePlusTwoPicCardBean.getList().get(finalI).getOperationContent())
                            .setPosition(cardInfo.getIndex()).setLocation(finalI).setPage(cardInfo.getPageCode()));
                }
            });
        }
    }


    /**
     * Does nothing for this card.
     */
    @Override
    public void onLoadMore(@NonNull CardInfo cardInfo) {

    }

    static class ViewHolder extends CardAdapter.VH {
        //        1+2
        private ImageView iv_left;
        private ImageView iv_right_top;
        private ImageView iv_right_bottom;
        private RelativeLayout rl_tittle;
        private TextView tv_tittle;
        private TextView tv_sub_tittle;
        private ImageView[] imageViews;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_left = (ImageView) itemView.findViewById(R.id.iv_left);
            iv_right_top = (ImageView) itemView.findViewById(R.id.iv_right_top);
            iv_right_bottom = (ImageView) itemView.findViewById(R.id.iv_right_bottom);
            rl_tittle = (RelativeLayout) itemView.findViewById(R.id.rl_tittle);
            tv_tittle = (TextView) itemView.findViewById(R.id.tv_big_tittle);
            tv_sub_tittle = (TextView) itemView.findViewById(R.id.tv_small_tittle);
            // The array order maps list index to slot: 0 is left, 1 is right top and 2 is right
            // bottom.
            imageViews = new ImageView[]{iv_left, iv_right_top, iv_right_bottom};

        }

    }
}
