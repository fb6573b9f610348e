/*
 * Banner card registered under type 31 that inflates the 80 layout and supplies its own
 * click-tracking event and name to BaseBannerCard. After the base class binds data, it adjusts the
 * item's vertical padding for some page types.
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
 * 宽banner
 */
@CardAnno(type = 31, name = "宽banner")
public class Banner80Card extends BaseBannerCard {

    @Override
    public View onCreateView(Context context, View parent) {
        return LayoutInflater.from(context)
                .inflate(R.layout.card_banner_layout_80, (ViewGroup) parent, false);
    }

    @Override
    public void onAttach(final CardInfo cardInfo, final CardAdapter.VH vh) {
        super.onAttach(cardInfo, vh);

        // Only page types 2 and 3 get 10dp top and 5dp bottom padding; on other types the layout's
        // padding stays, and left and right padding are kept in every case.
        if (getCardPageType(cardInfo) == 2 || getCardPageType(cardInfo) == 3) {
            int paddingtop = DisplayUtils.dp2px(cardInfo.getActivity(), 10f);
            int paddingbottom = DisplayUtils.dp2px(cardInfo.getActivity(), 5f);
            vh.itemView.setPadding(vh.itemView.getPaddingLeft(), paddingtop, vh.itemView.getPaddingRight(), paddingbottom);
        }
    }

    @Override
    protected String getAnalysisEvent() {
        return "G2bannerClick";
    }

    @Override
    protected String getAnalysisName() {
        return "Banner(商城top2)";
    }
}
