package com.belvabex.circle.contract;

import android.support.annotation.DrawableRes;

import com.belvabex.circle.presenter.CircleRecommendPresenter;
import com.belvabex.common.base.BasePresenter;
import com.belvabex.common.base.BaseView;
import com.belvabex.network.req.snscenter.GetRecommendPageListReq;
import com.belvabex.network.resp.snscenter.GetRecommendPageListResp;

/**
 * Contract between the recommend list screen and its presenter: the presenter loads pages, and
 * the view renders them or an error.
 */
public interface CircleRecommendContract {
    interface View extends BaseView<CircleRecommendPresenter> {
        void showErrorView(@DrawableRes int ic_default_resid, String notice_msg, String error_msg);
        void showData(GetRecommendPageListResp body);
    }

    interface Presenter extends BasePresenter {
        void getNetData(GetRecommendPageListReq.Companion.P p);
        void getCacheData();
    }
}
