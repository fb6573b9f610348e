/*
 * Declares the MVP pair for a paged UGC list. Unlike the other contracts here, its error screen
 * also takes an optional click listener, which may be null, beside the drawable icon and two
 * messages; CircleFollowPresenter passes pn and ps as page number and size.
 */
package com.belvabex.circle.contract;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.View.OnClickListener;

import com.belvabex.circle.presenter.CircleFollowPresenter;
import com.belvabex.common.base.BasePresenter;
import com.belvabex.common.base.BaseView;
import com.belvabex.network.resp.snscenter.UgcPageListResp;

public interface CircleFollowContract {
    interface View extends BaseView<CircleFollowPresenter> {
        void showErrorView(@DrawableRes int ic_default_resid, String notice_msg, String error_msg, @Nullable OnClickListener listener);
        void showData(UgcPageListResp body);
    }

    interface Presenter extends BasePresenter {
        void getNetData(int pn, int ps);
        void getCacheData();
    }
}
