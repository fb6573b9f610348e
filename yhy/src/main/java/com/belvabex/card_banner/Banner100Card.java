/*
 * Home-page top banner card registered under card type 29: it swaps in the 100 layout for the base
 * default and supplies the event and name that BaseBannerCard reports when a slide is tapped.
 */
package com.belvabex.card_banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvabex.libcardanno.CardAnno;

/**
 * 首页顶部banner
 */
@CardAnno(type = 29, name = "首页顶部banner")
public class Banner100Card extends BaseBannerCard {

    @Override
    public View onCreateView(Context context, View parent) {
        return LayoutInflater.from(context)
                .inflate(R.layout.card_banner_layout_100, (ViewGroup) parent, false);
    }

    @Override
    protected String getAnalysisEvent() {
        return "IbannerClick";
    }

    @Override
    protected String getAnalysisName() {
        return "Banner(首页顶部)";
    }
}
