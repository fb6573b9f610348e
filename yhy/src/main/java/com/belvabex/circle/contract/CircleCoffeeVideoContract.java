/*
 * Declares the MVP pair for a paged user-video list: the presenter fetches a
 * GetUserVideoPageListResp from the network or the cache. The view shows either that response or
 * an error screen built from a drawable resource and two messages.
 */
package com.belvabex.circle.contract;

import android.support.annotation.DrawableRes;

import com.belvabex.circle.presenter.CircleCoffeeVideoPresenter;
import com.belvabex.common.base.BasePresenter;
import com.belvabex.common.base.BaseView;
import com.belvabex.network.req.snscenter.GetUserVideoPageListReq;
import com.belvabex.network.resp.snscenter.GetUserVideoPageListResp;

public interface CircleCoffeeVideoContract {
    interface View extends BaseView<CircleCoffeeVideoPresenter> {
        void showErrorView(@DrawableRes int ic_default_resid, String notice_msg, String error_msg);
        void showData(GetUserVideoPageListResp body);
    }

    interface Presenter extends BasePresenter {
        void getNetData(GetUserVideoPageListReq.Companion.P p);
        void getCacheData();
    }
}
