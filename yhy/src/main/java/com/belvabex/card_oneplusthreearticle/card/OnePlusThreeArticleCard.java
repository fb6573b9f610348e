/*
 * Card type 27 renders a single article inside a nested, non-scrolling list. wrapperCardInfo
 * parses the card JSON with Gson into one bean and stores it under the key "bean" in the card data
 * map. onAttach reads the bean back, wraps it in a one-element list and hands it to
 * OnePlusThreeArticleCardAdapter. wrapperCardInfo must therefore run before onAttach, or the map
 * will hold no bean. The bottom divider is hidden only for the last card in the outer adapter.
 */
package com.belvabex.card_oneplusthreearticle.card;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.belvabex.card_oneplusthreearticle.R;
import com.belvabex.card_oneplusthreearticle.adapter.OnePlusThreeArticleCardAdapter;
import com.belvabex.card_oneplusthreearticle.bean.OnePlusThreeArticleBean;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 1+3文章卡片
 */
@CardAnno(
        name = "1+3文章",
        type = 27
)
public class OnePlusThreeArticleCard extends Card {

    @Override
    public View onCreateView(@NonNull Context context, @NonNull View parentView) {
        return LayoutInflater.from(context).inflate(R.layout.card_one_plus_three_article, (ViewGroup) parentView, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View cardView) {
        return new ViewHolder(cardView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {

        String cardData = cardInfo.getCardData();
        // Null or empty data marks the card as having no data and skips parsing entirely.
        if (null == cardData || TextUtils.isEmpty(cardData)) {
            cardInfo.setNoData(true);
            return cardInfo;
        }
        OnePlusThreeArticleBean onePlusThreeArticleBean = new Gson().fromJson(cardData, OnePlusThreeArticleBean.class);

        HashMap<String, Object> map = new HashMap<>();
        map.put("bean", onePlusThreeArticleBean);
        cardInfo.setCardDataMap(map);
        return cardInfo;
    }

    @Override
    public void onAttach(CardInfo cardInfo, final CardAdapter.VH holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        /*获取数据*/
        HashMap<String, Object> cardDataMap = cardInfo.getCardDataMap();
        // The key must match the one written in wrapperCardInfo.
        OnePlusThreeArticleBean onePlusThreeArticleBean = (OnePlusThreeArticleBean) cardDataMap.get("bean");

        // A missing bean marks no data, and the nested list's adapter is left unset for this
        // attach.
        if (null == onePlusThreeArticleBean) {
            cardInfo.setNoData(true);
            return;
        }


        List<OnePlusThreeArticleBean> onePlusThreeArticleBeans = new ArrayList<>();
        onePlusThreeArticleBeans.add(onePlusThreeArticleBean);
        OnePlusThreeArticleCardAdapter onePlusThreeArticleCardAdapter = new OnePlusThreeArticleCardAdapter(holder.itemView.getContext(), onePlusThreeArticleBeans, cardInfo);

        viewHolder.rv_one_plus_three_article.setAdapter(onePlusThreeArticleCardAdapter);

        //设置最后一个不显示分割线
        if (cardInfo.getCardAdapter().getItemCount() - 1 == cardInfo.getIndex()) {
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This card never loads more data.
     */
    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    static class ViewHolder extends CardAdapter.VH {
        private RecyclerView rv_one_plus_three_article;

        private View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            rv_one_plus_three_article = itemView.findViewById(R.id.rv_one_plus_three_article);

            viewLine = itemView.findViewById(R.id.view_line);

            // Nested scrolling is off and the layout manager refuses vertical scrolling, so the
            // outer list does all the scrolling.
            rv_one_plus_three_article.setNestedScrollingEnabled(false);
            rv_one_plus_three_article.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rv_one_plus_three_article.setHasFixedSize(true);
        }
    }
}
