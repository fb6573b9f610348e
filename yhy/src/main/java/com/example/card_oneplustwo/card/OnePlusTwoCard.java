/*
 * Shows a product-image card that can hold up to nine image slots. wrapperCardInfo parses the
 * card's JSON into an OnePlusTwoGoodsCardBean and stores it in the card data map. onAttach later
 * reads that bean back, so wrapperCardInfo has to run first. Based on the checkNew and new flags
 * and on whether a list is present, onAttach either hides every slot and marks the card as having
 * no data, or it picks a slot group by total and hands it to loadData. loadData shows one slot per
 * list item, loads that item's image and wires a click that calls handleJump and pushes an
 * analytics event.
 */
package com.example.card_oneplustwo.card;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.card_oneplustwo.R;
import com.example.card_oneplustwo.bean.OnePlusTwoGoodsCardBean;
import com.google.gson.Gson;
import com.lorvevik.yhy.libanalysis.Analysis;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;

import java.util.HashMap;
import java.util.Map;

/**
 * 商城图片卡片
 */
@CardAnno(name = "商城图片",type = 30)
public class OnePlusTwoCard extends Card {

    /**
     * Finds the nine image views and the container once, then groups them into slot arrays;
     * imageView holds every slot and is used to hide them all.
     */
    static class ViewHolder extends CardAdapter.VH {

        public ViewHolder(View itemView) {
            super(itemView);
            iv_big = (ImageView) itemView.findViewById(R.id.iv_big);
            iv_small1 = (ImageView) itemView.findViewById(R.id.iv_small1);
            iv_small2 = (ImageView) itemView.findViewById(R.id.iv_small2);
            iv_small3 = (ImageView) itemView.findViewById(R.id.iv_small3);
            iv_small4 = (ImageView) itemView.findViewById(R.id.iv_small4);
            iv_small5 = (ImageView) itemView.findViewById(R.id.iv_small5);
            iv_small6 = (ImageView) itemView.findViewById(R.id.iv_small6);
            iv_small7 = (ImageView) itemView.findViewById(R.id.iv_small7);
            iv_small8 = (ImageView) itemView.findViewById(R.id.iv_small8);
            cl_containler = (ConstraintLayout) itemView.findViewById(R.id.cl_containler);
            imageView = new ImageView[]{iv_big,iv_small1,iv_small2,iv_small3,iv_small4,iv_small5,iv_small6,iv_small7,iv_small8};
            // Only the total-3 and total-5 layouts include iv_big among their first slots, which is
            // why loadData gives index 0 the taller placeholder only in those cases.
            imageView3 = new ImageView[]{iv_big,iv_small1,iv_small2};
            imageView4 = new ImageView[]{iv_small3,iv_small4,iv_small5,iv_small6};
            imageView5 = new ImageView[]{iv_big,iv_small1,iv_small2,iv_small3,iv_small4};
            imageView6 = new ImageView[]{iv_small3,iv_small4,iv_small5,iv_small6,iv_small7,iv_small8};

        }

        private ImageView iv_big;
        private ImageView iv_small1;
        private ImageView iv_small2;
        private ImageView iv_small3;
        private ImageView iv_small4;
        private ImageView iv_small5;
        private ImageView iv_small6;
        private ImageView iv_small7;
        private ImageView iv_small8;
        /**
         * Hidden when the list is missing, and made visible by loadData as soon as one item is
         * placed.
         */
        private ConstraintLayout cl_containler;

        //数据源
        private ImageView[] imageView;
        /**
         * The digit in each name matches the total that selects the array in onAttach, and each
         * array's length caps how many list items are shown: 3 and 5 start at iv_big, while 4 and
         * 6 start at iv_small3.
         */
        private ImageView[] imageView3;
        private ImageView[] imageView4;
        private ImageView[] imageView5;
        private ImageView[] imageView6;
    }

    @Override
    public View onCreateView(@NonNull Context context, @NonNull View parent) {
        // Passing false for attachToRoot inflates with the parent's layout params but leaves
        // adding the view to the caller.
        View view = LayoutInflater.from(context).inflate(R.layout.one_plus_two_card, (ViewGroup) parent, false);
        return view;
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        String cardData = cardInfo.getCardData();
        // Null or empty card data marks no data and returns without setting a data map, which
        // onAttach then treats as no data; a Gson parse error propagates through the declared
        // throws Exception.
        if (cardData == null || TextUtils.isEmpty(cardData)){
            cardInfo.setNoData(true);
            return cardInfo;
        }
        Gson gson = new Gson();
        OnePlusTwoGoodsCardBean bean = gson.fromJson(cardData,OnePlusTwoGoodsCardBean.class);
        // The key "bean" must match the key onAttach reads back.
        HashMap<String,Object> datas = new HashMap<>();
        datas.put("bean",bean);
        cardInfo.setCardDataMap(datas);
        return cardInfo;
    }

    @Override
    public void onAttach(final CardInfo cardInfo, CardAdapter.VH holder) {
        final ViewHolder vh = (ViewHolder) holder;

        final Map<String,Object> map = cardInfo.getCardDataMap();
        // With no data map, no view is changed and the card is only flagged as having no data.
        if (map == null){
            cardInfo.setNoData(true);
            return;
        }
        final OnePlusTwoGoodsCardBean bean = (OnePlusTwoGoodsCardBean) map.get("bean");
        if (bean != null){
            // When checkNew is set, the card shows only if isNew is also true; when checkNew is
            // not set, only the list's presence decides.
            if (bean.isCheckNew()){
                if (bean.isNew()){
                    if (bean.getList() != null){
                        // Only totals 3 to 6 load anything; for example a total of 7 matches no
                        // case, so no slot's visibility is changed on this pass.
                        switch (bean.getTotal()){
                            // hasBigItem is true for 3 and 5 because those groups begin with
                            // iv_big.
                            case 3:loadData(cardInfo,vh,bean,vh.imageView3,true);break;
                            case 4:loadData(cardInfo,vh,bean,vh.imageView4,false);break;
                            case 5:loadData(cardInfo,vh,bean,vh.imageView5,true);break;
                            case 6:loadData(cardInfo,vh,bean,vh.imageView6,false);break;
                        }
                    }else {
                        // Hides every slot and the container so nothing from an earlier bind stays
                        // on screen, then flags no data.
                        for (int i = 0; i < vh.imageView.length; i++) {
                            vh.imageView[i].setVisibility(View.GONE);
                            vh.cl_containler.setVisibility(View.GONE);
                        }
                        cardInfo.setNoData(true);
                    }

                }else {
                    for (int i = 0; i < vh.imageView.length; i++) {
                        vh.imageView[i].setVisibility(View.GONE);
                        vh.cl_containler.setVisibility(View.GONE);
                    }
                    cardInfo.setNoData(true);
                }
            }else {
                if (bean.getList() != null){
                    switch (bean.getTotal()){
                        case 3:loadData(cardInfo,vh,bean,vh.imageView3,true);break;
                        case 4:loadData(cardInfo,vh,bean,vh.imageView4,false);break;
                        case 5:loadData(cardInfo,vh,bean,vh.imageView5,true);break;
                        case 6:loadData(cardInfo,vh,bean,vh.imageView6,false);break;
                    }
                }else {
                    for (int i = 0; i < vh.imageView.length; i++) {
                        vh.imageView[i].setVisibility(View.GONE);
                        vh.cl_containler.setVisibility(View.GONE);
                    }
                    cardInfo.setNoData(true);
                }

            }



        }
    }

    /**
     * Fills the slots of the group in data in order; hasBigItem only changes which placeholder
     * index 0 gets.
     */
    private void loadData(final CardInfo cardInfo, final ViewHolder vh, final OnePlusTwoGoodsCardBean onePlusTwoGoodsCardBean, ImageView[] data, boolean hasBigItem){
        // Hiding all nine first keeps slots outside the chosen group hidden; for example iv_big
        // stays hidden when a total-5 view is rebound with total 4.
        for (ImageView imageView : vh.imageView) {
            imageView.setVisibility(View.GONE);
        }

        for (int i = 0; i < onePlusTwoGoodsCardBean.getList().size(); i++) {
            // Stops at the group's length, so a total of 4 with six list items shows only the
            // first four; a shorter list leaves the remaining slots hidden, and an empty list
            // never shows the container.
            if (i == data.length) break;
            vh.cl_containler.setVisibility(View.VISIBLE);
            data[i].setVisibility(View.VISIBLE);
            if (hasBigItem){
                // Index 0 of the group with the big item is the big image, so it gets the 207x220
                // placeholder and the rest get 207x110.
                ImageLoadManager.loadImage(onePlusTwoGoodsCardBean.getList().get(i).getImgURL(), i == 0 ? R.mipmap.ic_default_207_220 : R.mipmap.ic_default_207_110,  data[i],0,true);
            }else {
                ImageLoadManager.loadImage(onePlusTwoGoodsCardBean.getList().get(i).getImgURL(), R.mipmap.ic_default_207_110,  data[i],0,true);
            }

            // The loop index is copied into a final local so the anonymous listener can capture
            // it.
            final int finalI = i;
            data[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean's list is read again at click time by index, so the click acts on
                    // the item at that position.
                    handleJump(vh.itemView.getContext(), onePlusTwoGoodsCardBean.getList().get(finalI).getOperation(), onePlusTwoGoodsCardBean.getList().get(finalI).getOperationContent());
                    // The analytics target joins operation and operation content with "_"; the
                    // card's index is the position, and the slot index is the location.
                    Analysis.pushEvent(vh.itemView.getContext(),"GoodsgroupClick",new Analysis.Builder()
                                                            .setName("商城图片")
                                                            .setTarget(onePlusTwoGoodsCardBean.getList().get(finalI).getOperation()+"_"+onePlusTwoGoodsCardBean.getList().get(finalI).getOperationContent())
                                                            .setPosition(cardInfo.getIndex())
                                                            .setLocation(finalI)
                                                            .setPage(cardInfo.getPageCode()));
                }
            });
        }
    }

    /**
     * Loading more does nothing for this card.
     */
    @Override
    public void onLoadMore(CardInfo cardInfo) {
    }
}
