/*
 * Wide banner card registered under card type 1: it inflates the 120 layout instead of the base
 * default and gives BaseBannerCard the event and name to report on each slide tap.
 */
package com.belvabex.card_banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvabex.libcardanno.CardAnno;

/**
 * 宽幅banner
 */
@CardAnno(type = 1, name = "宽幅banner")
public class Banner120Card extends BaseBannerCard {

    @Override
    public View onCreateView(Context context, View parent) {
        return LayoutInflater.from(context)
                .inflate(R.layout.card_banner_layout_120, (ViewGroup) parent, false);
    }

    @Override
    protected String getAnalysisEvent() {
        return "WbannerClick";
    }

    @Override
    protected String getAnalysisName() {
        return "宽幅banner";
    }
}
