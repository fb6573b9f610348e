/*
 * Declares the MVP pair for a paged home live list: the presenter takes a QueryHomeLivePageListReq
 * query object and sends it, and the view shows the QueryHomeLivePageListResp or an error screen.
 */
package com.belvabex.circle.contract;

import android.support.annotation.DrawableRes;

import com.belvabex.circle.presenter.CircleLivePresenter;
import com.belvabex.common.base.BasePresenter;
import com.belvabex.common.base.BaseView;
import com.belvabex.network.req.snscenter.QueryHomeLivePageListReq;
import com.belvabex.network.resp.snscenter.QueryHomeLivePageListResp;

public interface CircleLiveContract {
    interface View extends BaseView<CircleLivePresenter> {
        void showErrorView(@DrawableRes int ic_default_resid, String notice_msg, String error_msg);
        void showData(QueryHomeLivePageListResp body);
    }

    interface Presenter extends BasePresenter {
        /**
         * CircleLivePresenter changes the passed query in place before sending it, so a caller
         * reusing q will find its fields overwritten.
         */
        void getNetData(QueryHomeLivePageListReq.Companion.Q q);
        void getCacheData();
    }
}
