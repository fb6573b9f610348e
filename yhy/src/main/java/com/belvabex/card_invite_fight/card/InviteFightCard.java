/*
 * Turns a feed card's JSON payload into a short, non-scrolling list of recommended invite-fight
 * entries. wrapperCardInfo runs first: it parses the payload, wraps it in an InviteFightCardInfo
 * and builds the InviteFightAdapter once, or sets the noData flag when anything is missing.
 * onAttach then reads that flag, binds the prebuilt adapter to the holder's RecyclerView, and
 * shows the divider below the card unless the card is the outer list's last item.
 */
package com.belvabex.card_invite_fight.card;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.belvabex.card_invite_fight.R;
import com.belvabex.card_invite_fight.adapter.InviteFightAdapter;
import com.belvabex.card_invite_fight.entity.InviteFightCardInfo;
import com.belvabex.card_invite_fight.entity.RecommendInviteFightInfo;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;

/**
 * 约战约球推荐卡片
 */

@CardAnno(name = "约战约球推荐", type = 15)
public class InviteFightCard extends Card {
    @Override
    public View onCreateView(@NonNull Context context, @NonNull View rootVg) {
        // attachToRoot is false so the card framework adds the view itself; rootVg only supplies
        // layout parameters.
        return LayoutInflater.from(context).inflate(R.layout.invite_fight_card, (ViewGroup) rootVg, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onLoadMore(CardInfo cardInfo) {

    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        InviteFightCardInfo inviteFightCardInfo = new InviteFightCardInfo(cardInfo);
        String cardData = cardInfo.getCardData();
        if ((null == cardData) || (0 == cardData.trim().length())) {
            inviteFightCardInfo.setNoData(true);
            return inviteFightCardInfo;
        }
        // Malformed JSON makes Gson throw here, and a top-level value that is not an object makes
        // getAsJsonObject throw; both leave through the method's throws clause.
        JsonObject jsonObject = new JsonParser().parse(cardData).getAsJsonObject();
        if (null == jsonObject) {
            inviteFightCardInfo.setNoData(true);
            return inviteFightCardInfo;
        }
        if (!jsonObject.has("recommendAboutWarInfo")) {
            inviteFightCardInfo.setNoData(true);
            return inviteFightCardInfo;
        }
        // toString re-serialises the subtree to JSON text so Gson can map it onto
        // RecommendInviteFightInfo.
        String recommendInfoJson = jsonObject.get("recommendAboutWarInfo").toString();
        inviteFightCardInfo.setRecommendAboutWarInfo(new Gson().fromJson(recommendInfoJson, RecommendInviteFightInfo.class));
        // A missing wrapper, a missing list and an empty list all count as no data; for example
        // {"recommendAboutWarInfo":{"list":[]}} ends here with noData set and no adapter.
        if ((null == inviteFightCardInfo.getRecommendAboutWarInfo()) || (null == inviteFightCardInfo.getRecommendAboutWarInfo().getList()) || (inviteFightCardInfo.getRecommendAboutWarInfo().getList().size() <= 0)) {
            inviteFightCardInfo.setNoData(true);
        } else {
            // The adapter is built once per wrapped card and reused by every later attach.
            InviteFightAdapter inviteFightAdapter = new InviteFightAdapter(cardInfo.getActivity(), cardInfo.getPageCode(), cardInfo.getIndex(), inviteFightCardInfo.getRecommendAboutWarInfo().getList());
            inviteFightCardInfo.setInviteFightAdapter(inviteFightAdapter);
        }
        return inviteFightCardInfo;
    }

    @Override
    public void onAttach(CardInfo cardInfo, CardAdapter.VH vh) {
        InviteFightCardInfo inviteFightCardInfo = (InviteFightCardInfo) cardInfo;
        ViewHolder viewHolder = (ViewHolder) vh;
        if (!inviteFightCardInfo.isNoData()) {
            inviteFightCardInfo.getInviteFightAdapter().setTypeIndex(cardInfo.getIndex());
            viewHolder.rycvInviteFight.setAdapter(inviteFightCardInfo.getInviteFightAdapter());
            // The divider is hidden only at the outer adapter's last position: with 5 cards, index
            // 4 gets GONE and indices 0 to 3 get VISIBLE.
            if (cardInfo.getCardAdapter().getItemCount() - 1 == cardInfo.getIndex()) {
                viewHolder.viewLine.setVisibility(View.GONE);
            } else {
                viewHolder.viewLine.setVisibility(View.VISIBLE);
            }
        }
    }

    static class ViewHolder extends CardAdapter.VH {
        private View viewLine;
        private RecyclerView rycvInviteFight;

        public ViewHolder(View itemView) {
            super(itemView);
            viewLine = itemView.findViewById(R.id.view_line);
            rycvInviteFight = itemView.findViewById(R.id.rycv_invite_fight_card);
            // Vertical scrolling is disabled so the inner list never scrolls by itself; with
            // nested scrolling also off, the outer feed takes the scroll gestures.
            rycvInviteFight.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rycvInviteFight.setNestedScrollingEnabled(false);
            // setHasFixedSize lets RecyclerView skip re-measuring itself when the adapter's
            // contents change.
            rycvInviteFight.setHasFixedSize(true);
        }
    }
}
