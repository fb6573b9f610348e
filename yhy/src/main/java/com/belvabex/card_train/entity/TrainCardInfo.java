/*
 * Card info for TrainCard that carries the parsed recommendations and the TrainAdapter that
 * wrapperCardInfo builds from them, so onAttach can reuse the adapter on each bind. The adapter
 * stays null whenever noData is set.
 */
package com.belvabex.card_train.entity;

import android.support.annotation.NonNull;

import com.belvabex.card_train.adapter.TrainAdapter;
import com.belvabex.libcard.CardInfo;

public class TrainCardInfo extends CardInfo {
    private TrainAdapter trainAdapter;
    private RecommendTrainingInfo recommendTraingInfo;

    public TrainCardInfo(@NonNull CardInfo cardInfo) {
        super(cardInfo);
    }

    public RecommendTrainingInfo getRecommendTraingInfo() {
        return recommendTraingInfo;
    }

    public void setRecommendTraingInfo(RecommendTrainingInfo recommendTraingInfo) {
        this.recommendTraingInfo = recommendTraingInfo;
    }

    public TrainAdapter getTrainAdapter() {
        return trainAdapter;
    }

    public void setTrainAdapter(TrainAdapter trainAdapter) {
        this.trainAdapter = trainAdapter;
    }
}
