/*
 * Extends the framework CardInfo to carry the parsed recommendation data and the adapter built
 * from it, so the parsing done once in InviteFightCard.wrapperCardInfo is reused by each later
 * attach.
 */
package com.belvabex.card_invite_fight.entity;

import android.support.annotation.NonNull;

import com.belvabex.card_invite_fight.adapter.InviteFightAdapter;
import com.belvabex.libcard.CardInfo;

/**
 * 约战约球推荐CardInfo
 */

public class InviteFightCardInfo extends CardInfo {
    /**
     * Null when the payload lacked the recommendAboutWarInfo key.
     */
    private RecommendInviteFightInfo recommendAboutWarInfo;

    /**
     * Set only when the list is non-empty; stays null on every noData path in InviteFightCard.
     */
    private InviteFightAdapter inviteFightAdapter;

    public InviteFightCardInfo(@NonNull CardInfo origin) {
        super(origin);
    }

    public InviteFightAdapter getInviteFightAdapter() {
        return inviteFightAdapter;
    }

    public void setInviteFightAdapter(InviteFightAdapter inviteFightAdapter) {
        this.inviteFightAdapter = inviteFightAdapter;
    }

    public RecommendInviteFightInfo getRecommendAboutWarInfo() {
        return recommendAboutWarInfo;
    }

    public void setRecommendAboutWarInfo(RecommendInviteFightInfo recommendAboutWarInfo) {
        this.recommendAboutWarInfo = recommendAboutWarInfo;
    }
}
