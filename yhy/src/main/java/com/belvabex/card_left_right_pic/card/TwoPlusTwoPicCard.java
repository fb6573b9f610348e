/*
 * Renders a card of four images in a 2x2 grid with an optional title bar. wrapperCardInfo parses
 * the card's JSON into a TwoPlusTwoPicCardBean and stores it in the CardInfo's data map under
 * "bean". onAttach reads it back, marks the card as having no data when nothing should be shown,
 * and otherwise binds images, title and click handlers into the ViewHolder. Each click passes an
 * operation and its content to handleJump and sends a "Picturegroup_cClick" Analysis event with
 * the card's index and page code.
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
import com.belvabex.card_left_right_pic.bean.TwoPlusTwoPicCardBean;
import com.belvabex.common.utils.CommonUtil;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;

import java.util.HashMap;

/**
 * 图片组卡片 2+2
 *
 */
@CardAnno(name = "二加二图片卡片"
        , type = 5
)
public class TwoPlusTwoPicCard  extends Card {


    @Override
    public View onCreateView(@NonNull Context context, @NonNull View parent) {
        // Inflates without attaching, so this method does not add the view to the parent.
        return LayoutInflater.from(context).inflate(R.layout.two_plus_two_pic_card, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View cardView) {
        return new ViewHolder(cardView);
    }


    @Override
    public void onAttach(@NonNull final CardInfo cardInfo, @NonNull CardAdapter.VH holder) {
        final ViewHolder vh = (ViewHolder) holder;
        // The value under "bean" is whatever wrapperCardInfo stored. If nothing was stored because
        // the data was empty, the lookup yields null and the card is marked as having no data.
        final TwoPlusTwoPicCardBean twoPlusTwoPicCardBean = (TwoPlusTwoPicCardBean) cardInfo.getCardDataMap().get("bean");
        if (twoPlusTwoPicCardBean == null) {
            cardInfo.setNoData(true);
            return;
        }
        if (twoPlusTwoPicCardBean.getList() == null || twoPlusTwoPicCardBean.getList().size() == 0) {
            cardInfo.setNoData(true);
            return;
        } else {
            // Visibility depends on the flags. checkNew unset shows the card regardless of isNew.
            // checkNew set shows it only when isNew is true, so checkNew=true with isNew=false
            // marks it empty.
            if (twoPlusTwoPicCardBean.isCheckNew() && !twoPlusTwoPicCardBean.isNew()) {
                cardInfo.setNoData(true);
                return;
            } else if (twoPlusTwoPicCardBean.isCheckNew() && twoPlusTwoPicCardBean.isNew()) {
                showData(cardInfo, vh, twoPlusTwoPicCardBean);
            } else if (!twoPlusTwoPicCardBean.isCheckNew()) {
                showData(cardInfo, vh, twoPlusTwoPicCardBean);
            } else if (twoPlusTwoPicCardBean.isCheckNew()) {
                cardInfo.setNoData(true);
                return;
            }
        }
    }

    private void showData(CardInfo cardInfo, ViewHolder vh, TwoPlusTwoPicCardBean twoPlusTwoPicCardBean) {

        // Images are bound first. A card without a title hides the bar with GONE so the grid is
        // not pushed down by empty space.
        showPicList(cardInfo, vh, twoPlusTwoPicCardBean);
        if (!TextUtils.isEmpty(twoPlusTwoPicCardBean.getCardTitle())) {
            showTittle(cardInfo, vh, twoPlusTwoPicCardBean);
        } else {
            vh.rl_tittle.setVisibility(View.GONE);
        }
    }

    private void showTittle(final CardInfo cardInfo,final  ViewHolder vh, final TwoPlusTwoPicCardBean twoPlusTwoPicCardBean) {

        vh.rl_tittle.setVisibility(View.VISIBLE);
        vh.tv_tittle.setText(twoPlusTwoPicCardBean.getCardTitle());
        vh.tv_sub_tittle.setText(twoPlusTwoPicCardBean.getCardSubTitle());
        // On a title click, the event's location is the length of the whole list, which may be
        // over four, while an image click uses the slot index.
        vh.rl_tittle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TwoPlusTwoPicCard.this.handleJump(vh.itemView.getContext(), twoPlusTwoPicCardBean.getCardOperation(), twoPlusTwoPicCardBean.getCardOperationContent());

                Analysis.pushEvent(vh.itemView.getContext(), "Picturegroup_cClick", new Analysis.Builder().setName("2+2图片").setTarget(twoPlusTwoPicCardBean.getCardOperation()+"_"+twoPlusTwoPicCardBean.getCardOperationContent())
                        .setPosition(cardInfo.getIndex()).setLocation(twoPlusTwoPicCardBean.getList().size()).setPage(cardInfo.getPageCode()));
            }
        });
    }


    private void showPicList(final CardInfo cardInfo, final ViewHolder vh, final TwoPlusTwoPicCardBean twoPlusTwoPicCardBean) {

        // A reused holder may still show an earlier card, so every slot is blanked first.
        // INVISIBLE keeps the grid's shape, and dropping the drawable and listener leaves no
        // earlier image or click in a slot this card does not fill.
        for (ImageView imageView : vh.imageViews) {
            imageView.setVisibility(View.INVISIBLE);
            imageView.setImageDrawable(null);
            imageView.setOnClickListener(null);
        }

        for (int i = 0; i < twoPlusTwoPicCardBean.getList().size(); i++) {

            // There are four slots, so items from index 4 on are skipped. A list of three fills
            // left top, right top and left bottom, and leaves right bottom invisible.
            if (i == 4) {
                return;
            }

            vh.imageViews[i].setVisibility(View.VISIBLE);
            vh.imageViews[i].setTag(R.id.isCompress, false);
            // The URL goes through CommonUtil.getImageFullUrl before loading. All four slots share
            // the 207x110 placeholder.
            ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(twoPlusTwoPicCardBean.getList().get(i).getImgURL()),R.mipmap.ic_default_207_110, vh.imageViews[i], 0,true);

            // The index is copied into an effectively final variable for the listener. The
            // listener reads the item from the list only when the image is clicked.
            final int finalI = i;
            vh.imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TwoPlusTwoPicCard.this.handleJump(vh.itemView.getContext(), twoPlusTwoPicCardBean.getList().get(finalI).getOperation(), twoPlusTwoPicCardBean.getList().get(finalI).getOperationContent());

                    Analysis.pushEvent(vh.itemView.getContext(), "Picturegroup_cClick", new Analysis.Builder().setName("2+2图片").setTarget(twoPlusTwoPicCardBean.getList().get(finalI).getOperation()+"_"+twoPlusTwoPicCardBean.getList().get(finalI).getOperationContent())
                            .setPosition(cardInfo.getIndex()).setLocation(finalI).setPage(cardInfo.getPageCode()));
                }
            });
        }
    }


    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {

        String cardData = cardInfo.getCardData();
        // Empty or missing data marks the card empty and returns before parsing, so no "bean"
        // entry is created.
        if (cardData == null || TextUtils.isEmpty(cardData)) {
            cardInfo.setNoData(true);
            return cardInfo;
        }
        // Invalid JSON makes Gson throw, and the exception leaves through this method's throws
        // clause.
        TwoPlusTwoPicCardBean twoPlusTwoPicCardBean = new Gson().fromJson(cardData, TwoPlusTwoPicCardBean.class);

        // onAttach reads this bean back from the "bean" key and casts it to TwoPlusTwoPicCardBean,
        // so the key and type must match there.
        HashMap<String, Object> cardDataMap = new HashMap<>();
        cardDataMap.put("bean", twoPlusTwoPicCardBean);
        cardInfo.setCardDataMap(cardDataMap);
        return cardInfo;
    }


    /**
     * Does nothing for this card.
     */
    @Override
    public void onLoadMore(@NonNull CardInfo cardInfo) {

    }

    static class ViewHolder extends CardAdapter.VH {
        //        2+2
        private ImageView iv_left_top;
        private ImageView iv_left_bottom;
        private ImageView iv_right_top;
        private ImageView iv_right_bottom;

        private RelativeLayout rl_tittle;
        private TextView tv_tittle;
        private TextView tv_sub_tittle;

        private ImageView[] imageViews;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_left_top = (ImageView) itemView.findViewById(R.id.iv_left_top);
            iv_left_bottom = (ImageView) itemView.findViewById(R.id.iv_left_bottom);
            iv_right_top = (ImageView) itemView.findViewById(R.id.iv_right_top);
            iv_right_bottom = (ImageView) itemView.findViewById(R.id.iv_right_bottom);

            rl_tittle = (RelativeLayout) itemView.findViewById(R.id.rl_tittle);
            tv_tittle = (TextView) itemView.findViewById(R.id.tv_big_tittle);
            tv_sub_tittle = (TextView) itemView.findViewById(R.id.tv_small_tittle);

            // The order is row by row, which sets the list-to-slot mapping: index 0 is left top, 1
            // right top, 2 left bottom and 3 right bottom.
            imageViews = new ImageView[]{iv_left_top, iv_right_top, iv_left_bottom, iv_right_bottom};

        }

    }
}
