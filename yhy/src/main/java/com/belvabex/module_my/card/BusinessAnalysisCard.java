/*
 * Card type -105 for the business-analysis section. It inflates its own layout, gives each card
 * info an empty data map and reuses RankListHolder for its views.
 */
package com.belvabex.module_my.card;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;
import com.belvabex.module_my.R;
import com.belvabex.module_my.holder.RankListHolder;

import java.util.HashMap;

@CardAnno(name = "经营分析Card", type = -105)
public class BusinessAnalysisCard extends Card {

    @Override
    public CardInfo wrapperCardInfo(@NonNull CardInfo cardInfo) throws Exception {
        // Replaces any existing data map with an empty one before the base class processes the
        // info.
        cardInfo.setCardDataMap(new HashMap<String, Object>());

        return super.wrapperCardInfo(cardInfo);
    }

    @Override
    public View onCreateView(@NonNull Context context, @NonNull View cardView) {
        // Inflates without attaching, so the card framework adds the view itself; cardView must be
        // a ViewGroup for the cast.
        return LayoutInflater.from(context).inflate(R.layout.business_analysis_card_layout, (ViewGroup) cardView, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View view) {
        return new RankListHolder(view);
    }

    @Override
    public void onAttach(@NonNull CardInfo cardInfo, @NonNull CardAdapter.VH vh) {
        RankListHolder mHolder = (RankListHolder) vh;
    }
}
