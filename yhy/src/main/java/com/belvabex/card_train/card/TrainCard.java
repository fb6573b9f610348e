/*
 * Defines the training recommendation card. wrapperCardInfo parses the card's JSON into a
 * TrainCardInfo and builds its TrainAdapter ahead of time, and onAttach later puts that adapter
 * onto the card's list. When the data is blank, lacks the recommendTraingInfo key, or has no
 * entries, the card info is marked noData and onAttach leaves the view alone. Tapping an
 * organization logs an analytics event and opens its detail page in the web view from a URL
 * template kept in SPUtils.
 */
package com.belvabex.card_train.card;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvevik.yhy.libanalysis.Analysis;
import com.belvabex.card_train.R;
import com.belvabex.card_train.adapter.TrainAdapter;
import com.belvabex.card_train.entity.RecommendTrainingInfo;
import com.belvabex.card_train.entity.TrainCardInfo;
import com.belvabex.common.beans.net.model.param.WebParams;
import com.belvabex.common.listener.OnItemMultiClickListener;
import com.belvabex.common.utils.SPUtils;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;
import com.belvabex.location.LocationManager;
import com.belvabex.router.YhyRouter;

@CardAnno(name = "培训推荐", type = 14)
public class TrainCard extends Card {
    @Override
    public View onCreateView(@NonNull Context context, @NonNull View parent) {
        // The view is inflated with attachToRoot set to false, so the card holder adds it to the
        // parent rather than this call.
        return LayoutInflater.from(context).inflate(R.layout.train_card, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new TrainCard.ViewHolder(itemView);
    }

    @Override
    public CardInfo wrapperCardInfo(@NonNull final CardInfo cardInfo) throws Exception {
        final TrainCardInfo trainCardInfo = new TrainCardInfo(cardInfo);
        String cardData = cardInfo.getCardData();
        if (cardData == null || cardData.trim().length() == 0) {
            trainCardInfo.setNoData(true);
            return trainCardInfo;
        }

        // Malformed JSON, or JSON whose top level is not an object, makes Gson throw here, and the
        // exception leaves this method through its throws Exception clause.
        JsonObject jsonObject = new JsonParser().parse(cardData).getAsJsonObject();
        if (jsonObject == null) {
            trainCardInfo.setNoData(true);
            return trainCardInfo;
        }

        String recommendedInfo = "";
        if (!jsonObject.has("recommendTraingInfo")) {
            // 当后台接口没有 "recommendTraingInfo" 时，该卡片在前台不展示
            trainCardInfo.setNoData(true);
            return trainCardInfo;
        } else {
            // toString turns the nested element back into JSON text so that Gson can map it onto
            // RecommendTrainingInfo.
            recommendedInfo = jsonObject.get("recommendTraingInfo").toString();
        }

        trainCardInfo.setRecommendTraingInfo(new Gson().fromJson(recommendedInfo, RecommendTrainingInfo.class));
        if (trainCardInfo.getRecommendTraingInfo() == null
                || trainCardInfo.getRecommendTraingInfo().getList() == null
                || trainCardInfo.getRecommendTraingInfo().getList().size() <= 0) {
            trainCardInfo.setNoData(true);
            return trainCardInfo;
        }

        // The adapter is built once per parsed card and stored on the card info, so each onAttach
        // only reattaches it instead of rebuilding the rows.
        final TrainAdapter trainAdapter = new TrainAdapter(cardInfo.getActivity(), trainCardInfo.getRecommendTraingInfo().getList());
        trainAdapter.setOnItemClickListener(new OnItemMultiClickListener() {
            @Override
            public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap logs Trainorga_Click with the current city, the item's categories and
                // id, this card's index on the page, the row position and the page code.
                Analysis.pushEvent(trainCardInfo.getActivity(), "Trainorga_Click", new Analysis.Builder()
                        .setCity(LocationManager.getInstance().getStorage().getLast_cityName())
                        .setCategory(trainAdapter.getItem(position).getCatagoryNames())
                        .setId(String.valueOf(trainAdapter.getItem(position).getId()))
                        .setPosition(trainCardInfo.getIndex())
                        .setLocation(position)
                        .setPage(trainCardInfo.getPageCode()));

                String orgURL = SPUtils.getURL_ORG_DETAIL(trainCardInfo.getActivity());
                if (TextUtils.isEmpty(orgURL)) {
                    return;
                }
                // The template's ":orgId" token becomes the tapped organization's id. If SPUtils
                // returns an empty template, the tap is still logged but no page opens.
                orgURL = orgURL.replace(":orgId", String.valueOf(trainAdapter.getItem(position).getId()));
                WebParams webParams = new WebParams();
                webParams.setUrl(orgURL);
                YhyRouter.getInstance().startWebViewActivity(trainCardInfo.getActivity(), webParams);

            }
        });
        trainCardInfo.setTrainAdapter(trainAdapter);
        return trainCardInfo;
    }

    @Override
    public void onAttach(@NonNull CardInfo cardInfo, @NonNull CardAdapter.VH holder) {
        TrainCardInfo trainCardInfo = (TrainCardInfo) cardInfo;
        TrainCard.ViewHolder viewHolder = (TrainCard.ViewHolder) holder;
        if (!trainCardInfo.isNoData()) {

            // Only the last card hides its separator: with 5 cards, index 4 equals 5 - 1, so its
            // line is gone.
            if (cardInfo.getCardAdapter().getItemCount() - 1 == cardInfo.getIndex()) {
                viewHolder.viewLine.setVisibility(View.GONE);
            } else {
                viewHolder.viewLine.setVisibility(View.VISIBLE);
            }
            viewHolder.rycvTrain.setVisibility(View.VISIBLE);
            viewHolder.rycvTrain.setAdapter(trainCardInfo.getTrainAdapter());
        }
    }

    @Override
    public void onLoadMore(@NonNull CardInfo cardInfo) {
    }

    static class ViewHolder extends CardAdapter.VH {
        private View viewLine;
        private RecyclerView rycvTrain;

        public ViewHolder(View view) {
            super(view);
            viewLine = (View) view.findViewById(R.id.view_line);
            rycvTrain = (RecyclerView) view.findViewById(R.id.rycv_train_card);
            // The layout manager is set once per holder. Nested scrolling is turned off so the
            // inner list does not scroll on its own inside the outer card list.
            rycvTrain.setLayoutManager(new LinearLayoutManager(view.getContext()));
            rycvTrain.setNestedScrollingEnabled(false);
        }
    }
}
