/*
 * Declares the MVP pair for paged search: the presenter queries by sid, type, page number and page
 * size. The view shows the results, an error screen, or a top tip string.
 */
package com.belvabex.circle.contract;

import android.support.annotation.DrawableRes;

import com.belvabex.circle.presenter.CircleSearchPresenter;
import com.belvabex.common.base.BasePresenter;
import com.belvabex.common.base.BaseView;
import com.belvabex.network.resp.snscenter.SearchPageListResp;

public interface CircleSearchContract {
    interface View extends BaseView<CircleSearchPresenter> {
        void showErrorView(@DrawableRes int ic_default_resid, String notice_msg, String error_msg);
        void showData(SearchPageListResp body);
        void showTopTip(String top_tips);
    }

    interface Presenter extends BasePresenter {
        void getNetData(String sid, String type, int pageNo, int pageSize);
        void getCacheData();
    }
}
