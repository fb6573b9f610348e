/*
 * Card info for type -76 that adds a loading flag, false by default; both constructors set the
 * type to -76, overriding any type copied from the source info.
 */
package com.belvabex.libcard.card_load_more;

import android.support.annotation.NonNull;

import com.belvabex.libcard.CardInfo;

public class LoaderMoreCardInfo extends CardInfo {

    /**
     * 是否正在加载 true为正在加载
     */
    private boolean isLoading = false;

    public LoaderMoreCardInfo() {
        super();
        this.setCardType(-76);
    }

    public LoaderMoreCardInfo(@NonNull CardInfo cardInfo) {
        super(cardInfo);
        this.setCardType(-76);
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }


}
