/*
 * Declares the MVP pair for a paged UGC feed with topics: the presenter loads pages by number and
 * size from the network or the cache. The view shows the page, a list of topics, or an error
 * screen with an icon and two messages.
 */
package com.belvabex.circle.contract;

import android.support.annotation.DrawableRes;

import com.belvabex.circle.presenter.CircleDynamicPresenter;
import com.belvabex.common.base.BasePresenter;
import com.belvabex.common.base.BaseView;
import com.belvabex.common.beans.topic.Topic;
import com.belvabex.network.resp.snscenter.UgcPageListResp;

import java.util.List;

public interface CircleDynamicContract {
    interface View extends BaseView<CircleDynamicPresenter> {
        void showErrorView(@DrawableRes int ic_default_resid, String notice_msg, String error_msg);
        void showData(UgcPageListResp body);
        void showTopic(List<Topic> topics);
    }

    interface Presenter extends BasePresenter {
        void getNetData(int pn, int ps);
        void getCacheData();
    }
}
