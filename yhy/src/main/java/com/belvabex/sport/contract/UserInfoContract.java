/*
 * Pairs a view that reacts to a use-or-skip click with a presenter that saves the sport user's
 * info.
 */
package com.belvabex.sport.contract;

import com.belvabex.sport.model.TrackUserInfo;
import com.belvabex.sport.presenter.UserInfoPresenter;

public interface UserInfoContract {

    interface View extends BaseViewContract<UserInfoPresenter>{

        /**
         * 使用或者跳过
         */
        void useOrPassClicked();

    }

    interface Presenter{

        /**
         * 保存用户信息
         */
        void saveSportUserInfo(TrackUserInfo userInfo);
    }
}
