/*
 * Registers card type 16, which shows recommended competitions as a list nested inside the outer
 * card list. wrapperCardInfo parses the card's JSON once. It takes the "recommendMatchInfo"
 * object, builds a CompetitionAdapter with click handling, and stores both in a
 * CompetitionCardInfo. onAttach then only hands that prebuilt adapter to the holder's RecyclerView
 * and sets the bottom divider. Missing or empty data marks the card as having no data, and
 * onAttach then leaves the views alone. A click logs an analytics event and opens a web page built
 * from a stored detail URL template.
 */
package com.belvabex.card_competition.card;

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
import com.belvabex.card_competition.R;
import com.belvabex.card_competition.adapter.CompetitionAdapter;
import com.belvabex.card_competition.entity.CompetitionCardInfo;
import com.belvabex.card_competition.entity.CompetitionInfo;
import com.belvabex.card_competition.entity.RecommendCompetitionInfo;
import com.belvabex.common.beans.net.model.param.WebParams;
import com.belvabex.common.listener.OnItemMultiClickListener;
import com.belvabex.common.utils.SPUtils;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;
import com.belvabex.location.LocationManager;
import com.belvabex.router.YhyRouter;

@CardAnno(name = "赛事推荐", type = 16)
public class CompetitionCard extends Card {

    @Override
    public View onCreateView(@NonNull Context context, @NonNull View parent) {
        return LayoutInflater.from(context).inflate(R.layout.competition_card, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View contentView) {
        return new ViewHolder(contentView);
    }

    @Override
    public CardInfo wrapperCardInfo(final CardInfo cardInfo) throws Exception {
        // The wrapper must be returned on every path, because onAttach casts the card info back to
        // CompetitionCardInfo.
        CompetitionCardInfo cardInfo1 = new CompetitionCardInfo(cardInfo);
        String extraCardData = cardInfo.getCardData();
        // Null or whitespace-only data means no data. The wrapper is returned without an adapter.
        if (extraCardData == null || extraCardData.trim().length() == 0) {
            cardInfo1.setNoData(true);
            return cardInfo1;
        }
        // JsonParser throws on malformed text, and getAsJsonObject throws if the top level is not
        // an object. Both exceptions reach the caller through the declared throws Exception.
        JsonObject json = new JsonParser().parse(extraCardData).getAsJsonObject();
        if (json == null) {
            cardInfo1.setNoData(true);
            return cardInfo1;
        }
        // When the key is absent, neither noData nor the adapter is set here.
        if (json.has("recommendMatchInfo")) {
            // toString serializes the subtree back to JSON text so that Gson can map it onto
            // RecommendCompetitionInfo.
            String recommendMatchInfo = json.get("recommendMatchInfo").toString();
            cardInfo1.setRecommendMatchInfo(new Gson().fromJson(recommendMatchInfo, RecommendCompetitionInfo.class));
            // A null object, a null list or an empty list all count as no data.
            if (cardInfo1.getRecommendMatchInfo() == null || cardInfo1.getRecommendMatchInfo().getList() == null || cardInfo1.getRecommendMatchInfo().getList().size() <= 0) {
                cardInfo1.setNoData(true);
            } else {
                // The adapter is built once per wrap and kept in the card info, so every later
                // attach of this card reuses it.
                final CompetitionAdapter competitionAdapter = new CompetitionAdapter(cardInfo.getActivity(), cardInfo1.getRecommendMatchInfo().getList());
                competitionAdapter.setOnItemClickListener(new OnItemMultiClickListener() {
                    @Override
                    public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                        // The event records the last located city, plus the clicked item's
                        // category, status and id. It also records the card's index as position
                        // and the row index as location.
                        Analysis.pushEvent(cardInfo.getActivity(), "MatchClick", new Analysis.Builder().
                                setCity(LocationManager.getInstance().getStorage().getLast_cityName()).
                                setCategory(competitionAdapter.getItem(position).getCatagory()).
                                setStatus(String.valueOf(competitionAdapter.getItem(position).getStatus())).
                                setId(String.valueOf(competitionAdapter.getItem(position).getId())).
                                setPosition(cardInfo.getIndex()).setLocation(position).setPage(cardInfo.getPageCode()));
                        // When no detail URL template is stored, the click does nothing more than
                        // the event already logged.
                        String url = SPUtils.getURL_MATCH_DETAIL(cardInfo.getActivity());
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        // The ":id" placeholder is replaced with the item id; for example, a
                        // template ending in "/detail/:id" with id 42 ends in "/detail/42".
                        String urlNew = url.replace(":id", String.valueOf(competitionAdapter.getItem(position).getId()));
                        WebParams webParams = new WebParams();
                        webParams.setUrl(urlNew);
                        YhyRouter.getInstance().startWebViewActivity(cardInfo.getActivity(), webParams);
                    }
                });
                cardInfo1.setCompetitionAdapter(competitionAdapter);
            }
        }
        return cardInfo1;
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    @Override
    public void onAttach(CardInfo cardInfo, final CardAdapter.VH vh) {
        CompetitionCardInfo competitionCardInfo = (CompetitionCardInfo) cardInfo;
        ViewHolder holder = (ViewHolder) vh;
        // Views are bound only when there is data, so a card without data keeps whatever its
        // recycled holder last showed.
        if (!competitionCardInfo.isNoData()) {
            holder.rycvCompetition.setAdapter(competitionCardInfo.getCompetitionAdapter());
            // The divider is hidden only for the last card in the outer adapter; with 5 cards,
            // that is the card whose index is 4.
            if (cardInfo.getCardAdapter().getItemCount() - 1 == cardInfo.getIndex()) {
                holder.viewLine.setVisibility(View.GONE);
            } else {
                holder.viewLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Configures the nested list once per holder, so each attach only needs to swap the adapter.
     */
    static class ViewHolder extends CardAdapter.VH {

        private RecyclerView rycvCompetition;
        private View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            viewLine = itemView.findViewById(R.id.view_line);
            rycvCompetition = (RecyclerView) itemView.findViewById(R.id.rycv_competition_card);
            // Vertical scrolling and nested scrolling are turned off, so the inner list never
            // scrolls by itself and drags go to the outer list.
            rycvCompetition.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rycvCompetition.setNestedScrollingEnabled(false);
            // This tells RecyclerView that adapter content changes do not change the list's own
            // size.
            rycvCompetition.setHasFixedSize(true);
        }
    }

}
