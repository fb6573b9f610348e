/*
 * Declares an MVP pair shaped like the live contract: the presenter takes a
 * QueryHomeLivePageListReq query and the view receives a QueryHomeLivePageListResp or an error
 * screen. Only the presenter type bound to the view differs.
 */
package com.belvabex.circle.contract;

import android.support.annotation.DrawableRes;

import com.belvabex.circle.presenter.CircleStandardVideoPresenter;
import com.belvabex.common.base.BasePresenter;
import com.belvabex.common.base.BaseView;
import com.belvabex.network.req.snscenter.QueryHomeLivePageListReq;
import com.belvabex.network.resp.snscenter.QueryHomeLivePageListResp;

public interface CircleStandardVideoContract {
    interface View extends BaseView<CircleStandardVideoPresenter> {
        void showErrorView(@DrawableRes int ic_default_resid, String notice_msg, String error_msg);
        void showData(QueryHomeLivePageListResp body);
    }

    interface Presenter extends BasePresenter {
        void getNetData(QueryHomeLivePageListReq.Companion.Q q);
        void getCacheData();
    }
}
