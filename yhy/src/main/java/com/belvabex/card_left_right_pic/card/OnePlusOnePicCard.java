/*
 * Renders a card of at most two side-by-side images plus an optional title row, where each image
 * and the title open a target through handleJump and push a click event. wrapperCardInfo parses
 * the whole payload into OnePlusOnePicCardBean and stores it in the card data map under "bean".
 * onAttach reads it back, decides from the list and the checkNew and isNew flags whether the card
 * shows, and showData then fills the images before the title.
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
import com.belvabex.card_left_right_pic.bean.OnePlusOnePicCardBean;
import com.belvabex.common.utils.CommonUtil;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;

import java.util.HashMap;

@CardAnno(name = "一加一图片卡片", type = 3)
public class OnePlusOnePicCard extends Card {
    @Override
    public View onCreateView(@NonNull Context context, @NonNull View rootVg) {
        return LayoutInflater.from(context).inflate(R.layout.one_plus_one_pic_card, (ViewGroup) rootVg, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onLoadMore(@NonNull CardInfo cardInfo) {
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        String cardData = cardInfo.getCardData();
        // TextUtils.isEmpty already covers null; a whitespace-only string reaches Gson, which
        // yields null, and onAttach's null check then hides the card. Malformed JSON throws out of
        // this method.
        if (cardData == null || TextUtils.isEmpty(cardData)) {
            cardInfo.setNoData(true);
            return cardInfo;
        }
        OnePlusOnePicCardBean onePlusOnePicCardBean = new Gson().fromJson(cardData, OnePlusOnePicCardBean.class);
        HashMap<String, Object> map = new HashMap<>();
        // The key "bean" must match the lookup in onAttach.
        map.put("bean", onePlusOnePicCardBean);
        cardInfo.setCardDataMap(map);
        return cardInfo;
    }

    @Override
    public void onAttach(@NonNull CardInfo cardInfo, @NonNull CardAdapter.VH vh) {
        ViewHolder viewHolder = (ViewHolder) vh;
        OnePlusOnePicCardBean onePlusOnePicCardBean = (OnePlusOnePicCardBean) cardInfo.getCardDataMap().get("bean");
        if (onePlusOnePicCardBean == null ) {
            cardInfo.setNoData(true);
            return;
        }
        //没有图片列表，信息不全
        if(onePlusOnePicCardBean.getList()== null || onePlusOnePicCardBean.getList().size() == 0){
            cardInfo.setNoData(true);
            return;
        }
        //勾选了最新 但是不是最新的
        if(onePlusOnePicCardBean.isCheckNew() && !onePlusOnePicCardBean.isNew()){
            cardInfo.setNoData(true);
            return;
        }
        if(onePlusOnePicCardBean.isCheckNew() && onePlusOnePicCardBean.isNew()){
            showData(cardInfo, viewHolder, onePlusOnePicCardBean);
            return;
        }
        if(!onePlusOnePicCardBean.isCheckNew()){
            showData(cardInfo, viewHolder, onePlusOnePicCardBean);
        }else{//勾选了最新 但是不是最新的
            cardInfo.setNoData(true);
            return;
        }
    }

    private void showData(@NonNull CardInfo cardInfo, ViewHolder viewHolder, OnePlusOnePicCardBean onePlusOnePicCardBean){
        //显示图片列表，最多两张
        showPicList(cardInfo, viewHolder, onePlusOnePicCardBean);
        // Images are bound before the title, and the title row is GONE whenever cardTitle is null
        // or empty.
        if(!TextUtils.isEmpty(onePlusOnePicCardBean.getCardTitle())){
            showTittle(cardInfo, viewHolder, onePlusOnePicCardBean);
        }else{
            //主标题为空时隐藏
            viewHolder.rl_tittle.setVisibility(View.GONE);
        }
    }

    /**
     * Only two ImageViews exist, so the loop stops at index 2 to stay inside the array. Items
     * beyond the second are ignored. An image view with no item is hidden and cleared.
     */
    private void showPicList(@NonNull CardInfo cardInfo, ViewHolder vh, OnePlusOnePicCardBean onePlusOnePicCardBean){
        // Holders are recycled, so each slot is reset first; INVISIBLE keeps the slot's layout
        // space, so a one-image card leaves the right slot blank without shifting the left one.
        for(ImageView imageView : vh.imageViews){
            imageView.setVisibility(View.INVISIBLE);
            imageView.setImageDrawable(null);
            imageView.setOnClickListener(null);
        }
        for(int i = 0;i<onePlusOnePicCardBean.getList().size();i++){
            //控制显示出来图片的数量为2
            if(i == 2){
                break;
            }
            vh.imageViews[i].setVisibility(View.VISIBLE);
            vh.imageViews[i].setTag(R.id.isCompress,false);
            // The relative image path is completed by CommonUtil.getImageFullUrl, and the default
            // mipmap is shown while the image loads.
            ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(onePlusOnePicCardBean.getList().get(i).getImgURL()),R.mipmap.ic_default_207_110,
                    vh.imageViews[i],0,true);
            // The anonymous listener can capture only an effectively final local, so the loop
            // index is copied; the listener reads the bean's list at click time.
            final int finalI = i;
            vh.imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleJump(vh.itemView.getContext(),
                            onePlusOnePicCardBean.getList().get(finalI).getOperation(),
                            onePlusOnePicCardBean.getList().get(finalI).getOperationContent());
                    // location is the image slot, 0 for left and 1 for right.
                    Analysis.pushEvent(vh.itemView.getContext(),
                            "Picturegroup_aClick",
                            new Analysis.Builder()
                                    .setName("1+1图片")
                                    .setTarget(onePlusOnePicCardBean.getList().get(finalI).getOperation() + "_" + onePlusOnePicCardBean.getList().get(finalI).getOperationContent())
                                    .setPosition(cardInfo.getIndex())
                                    .setLocation(finalI)
                                    .setPage(cardInfo.getPageCode()));
                }
            });
        }
    }

    private void showTittle(@NonNull CardInfo cardInfo, ViewHolder vh, OnePlusOnePicCardBean onePlusOnePicCardBean){
        vh.rl_tittle.setVisibility(View.VISIBLE);
        vh.tv_tittle.setText(onePlusOnePicCardBean.getCardTitle());
        // The subtitle is set even when empty, so a stale subtitle from a recycled holder never
        // remains.
        vh.tv_sub_tittle.setText(onePlusOnePicCardBean.getCardSubTitle());
        vh.rl_tittle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleJump(vh.itemView.getContext(),
                        onePlusOnePicCardBean.getCardOperation(),
                        onePlusOnePicCardBean.getCardOperationContent());
                Analysis.pushEvent(vh.itemView.getContext(),
                        "Picturegroup_aClick",
                        new Analysis.Builder()
                                .setName("1+1图片")
                                .setTarget(onePlusOnePicCardBean.getCardOperation() + "_" + onePlusOnePicCardBean.getCardOperationContent())
                                .setPosition(cardInfo.getIndex())
                                .setLocation(onePlusOnePicCardBean.getList().size())
                                .setPage(cardInfo.getPageCode()));
            }
        });
    }
    /**
     * imageViews is ordered left then right, so list item 0 goes to the left view and item 1 to
     * the right view.
     */
    static class ViewHolder extends CardAdapter.VH {

        private ImageView iv_left;
        private ImageView iv_right;
        private ImageView[] imageViews;
        private RelativeLayout rl_tittle;
        private TextView tv_tittle;
        private TextView tv_sub_tittle;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_left = itemView.findViewById(R.id.iv_left);
            iv_right = itemView.findViewById(R.id.iv_right);
            rl_tittle = itemView.findViewById(R.id.rl_tittle);
            tv_tittle = itemView.findViewById(R.id.tv_big_tittle);
            tv_sub_tittle = itemView.findViewById(R.id.tv_small_tittle);
            imageViews = new ImageView[]{
                    iv_left,
                    iv_right};
        }
    }
}
