/*
 * Narrow banner card registered under type 2 that inflates the 90 layout, reports its own event
 * and name on taps, and sets a 20dp bottom padding on every bind.
 */
package com.belvabex.card_banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvabex.common.utils.DisplayUtils;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;

/**
 * 窄幅banner
 */
@CardAnno(type = 2, name = "宽banner")
public class Banner90Card extends BaseBannerCard {

    @Override
    public View onCreateView(Context context, View parent) {
        return LayoutInflater.from(context)
               .inflate(R.layout.card_banner_layout_90, (ViewGroup) parent, false);
    }

    @Override
    public void onAttach(final CardInfo cardInfo, final CardAdapter.VH h) {
        super.onAttach(cardInfo, h);
        // Applied after the base bind runs, even when that bind returned early for missing data;
        // top, left and right padding keep the values the view already has.
        int dp20 = DisplayUtils.dp2px(cardInfo.getActivity(), 20f);
        h.itemView.setPadding(h.itemView.getPaddingLeft(), h.itemView.getPaddingTop(), h.itemView.getPaddingRight(), dp20);
    }

    @Override
    protected String getAnalysisEvent() {
        return "NbannerClick";
    }

    @Override
    protected String getAnalysisName() {
        return "窄幅banner";
    }
}
