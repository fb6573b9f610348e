/*
 * Handles entry of the user's sport profile: it stores the info locally, sets the saved flag,
 * starts an asynchronous upload and then tells the view to move on without waiting for the result.
 * The view receives this presenter in the constructor.
 */
package com.belvabex.sport.presenter;

import android.util.Log;

import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCode;
import com.belvabex.network.resp.Response;
import com.belvabex.sport.apiservice.SportApi;
import com.belvabex.sport.contract.UserInfoContract;
import com.belvabex.sport.model.DataManager;
import com.belvabex.sport.model.TrackUserInfo;
import com.belvabex.sport.model.req.SaveSportUserInfoReq;
import com.belvabex.sport.model.resp.SaveSportUserInfoResq;

/**
 * description : 用户信息录入相关逻辑
 */
public class UserInfoPresenter implements UserInfoContract.Presenter {
    // 录入用户信息页面
    private UserInfoContract.View mView;

    public UserInfoPresenter(UserInfoContract.View view) {
        this.mView = view;
        // The presenter registers itself with the view here, so the view can call
        // saveSportUserInfo right away.
        mView.fillPresenter(this);
    }

    // 保存用户运动数据（本地并上传云端）
    @Override
    public void saveSportUserInfo(TrackUserInfo userInfo) {
        // 保存用户当前信息
        DataManager.SportData.updateUserInfo(userInfo);

        // 更新是否已保存用户运动数据的flag
        DataManager.SportData.saveUserInfo(true);

        // 保存云端用户信息
        tryToSaveSportUserInfo(userInfo);
        // Runs right after the upload starts, so the view moves on whatever the request's outcome.
        mView.useOrPassClicked();
    }

    // 上传用户个人信息
    private void tryToSaveSportUserInfo(TrackUserInfo userInfo) {
        // A null userInfo has already reached the local update and the saved flag in
        // saveSportUserInfo; only the upload is skipped.
        if (userInfo == null) {
            // 未录入用户信息，不予上传
            return;
        }

        new SportApi().saveSportUserInfo(new SaveSportUserInfoReq(userInfo), new YhyCallback<Response<SaveSportUserInfoResq>>() {
            @Override
            public void onSuccess(Response<SaveSportUserInfoResq> t) {

            }

            @Override
            public void onFail(YhyCode code, Exception e) {
                // A failed upload is only logged under the tag "api"; the local copy and the flag
                // stay as saved.
                Log.i("api", "onFail: " + code.toString());
            }

        }).execAsync();
    }
}
