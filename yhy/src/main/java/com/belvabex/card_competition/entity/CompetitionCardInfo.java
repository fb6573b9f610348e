/*
 * Extends the base card info with the parsed recommended competitions and the list adapter built
 * from them. CompetitionCard fills both in wrapperCardInfo and reads the adapter back in onAttach.
 */
package com.belvabex.card_competition.entity;

import android.support.annotation.NonNull;

import com.belvabex.card_competition.adapter.CompetitionAdapter;
import com.belvabex.libcard.CardInfo;

public class CompetitionCardInfo extends CardInfo {
    /**
     * Stays null whenever the card has no data, because wrapperCardInfo creates it only for a
     * non-empty list.
     */
    private CompetitionAdapter competitionAdapter;
    private RecommendCompetitionInfo recommendMatchInfo;

    /**
     * Creates an instance of CardInfo.
     *
     * @param cardInfo Card info
     */
    public CompetitionCardInfo(@NonNull CardInfo cardInfo) {
        super(cardInfo);
    }

    public CompetitionAdapter getCompetitionAdapter() {
        return competitionAdapter;
    }

    public void setCompetitionAdapter(CompetitionAdapter competitionAdapter) {
        this.competitionAdapter = competitionAdapter;
    }

    public RecommendCompetitionInfo getRecommendMatchInfo() {
        return recommendMatchInfo;
    }

    public void setRecommendMatchInfo(RecommendCompetitionInfo recommendMatchInfo) {
        this.recommendMatchInfo = recommendMatchInfo;
    }
}
