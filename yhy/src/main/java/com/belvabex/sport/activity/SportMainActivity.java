/*
 * Hosts the main sport screen. For a logged-in user whose profile is not yet stored locally, it
 * first fetches the sport user profile from the server. The main fragment is queued in one
 * transaction, which is committed either at once or inside the request callback. When the profile
 * is missing or lacks a weight or height, an info fragment tagged "user_info" is added on top of
 * the main one. A later EventChangeSportFragment posted on the EventBus removes that info
 * fragment.
 */
package com.belvabex.sport.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvabex.common.base.BaseNewActivity;
import com.belvabex.module_sport.R;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCode;
import com.belvabex.network.resp.Response;
import com.belvabex.router.YhyRouter;
import com.belvabex.service.IUserService;
import com.belvabex.sport.apiservice.SportApi;
import com.belvabex.sport.event.EventChangeSportFragment;
import com.belvabex.sport.model.DataManager;
import com.belvabex.sport.model.TrackUserInfo;
import com.belvabex.sport.model.req.GetSportUserInfoRep;
import com.belvabex.sport.model.resp.GetSportUserInfoResp;

import de.greenrobot.event.EventBus;

@Route(path = "/sport/main_activity")
public class SportMainActivity extends BaseNewActivity {
    @Autowired
    IUserService userService;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_main;
    }

    @Override
    protected void initVars() {
        super.initVars();
        mImmersionBar.fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so onEvent only receives events while the
        // activity exists.
        EventBus.getDefault().register(this);
        // Final so that the request callbacks can add to and commit this same transaction.
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.rl_container, YhyRouter.getInstance().makeSportMainFragment());
        // The saved flag is set only after a complete profile arrives, so once a fetch succeeds
        // the request is skipped on later launches.
        if (userService.isLogin() && !DataManager.SportData.isSaveUserInfo()) {
            showLoadingView(getString(R.string.loading_text));
            new SportApi().getSportUserInfo(new GetSportUserInfoRep(), new YhyCallback<Response<GetSportUserInfoResp>>() {
                @Override
                public void onSuccess(Response<GetSportUserInfoResp> response) {
                    hideLoadingView();
                    if (response == null) {
                        // commitAllowingStateLoss is used in the callbacks because the response
                        // may arrive after the activity has saved its state, when a plain commit
                        // would throw.
                        transaction.commitAllowingStateLoss();
                        return;
                    }
                    GetSportUserInfoResp content = response.getContent();
                    if (content == null) {
                        transaction.commitAllowingStateLoss();
                        return;
                    }
                    TrackUserInfo userInfo = content.getUserInfo();
                    // A zero weight or height counts as an incomplete profile, just like a missing
                    // one: the info fragment is added over the main one and nothing is saved.
                    if (userInfo == null || userInfo.getWeight() == 0 || userInfo.getHeight() == 0) {
                        if (transaction != null) {
                            transaction.add(R.id.rl_container, YhyRouter.getInstance().makeSportInfoFragment(),
                                    "user_info");
                            transaction.commitAllowingStateLoss();
                        }
                    } else {
                        DataManager.SportData.saveUserInfo(true);
                        DataManager.SportData.updateUserInfo(userInfo);
                        if (transaction != null) {
                            transaction.commitAllowingStateLoss();
                        }
                    }
                }

                @Override
                public void onFail(YhyCode code, Exception e) {
                    hideLoadingView();
                    if (transaction != null) {
                        transaction.add(R.id.rl_container, YhyRouter.getInstance().makeSportInfoFragment(),
                                "user_info");
                        transaction.commitAllowingStateLoss();
                    }
                }
            }).execAsync();
        } else {
            // Logged out, or profile already saved: only the main fragment is added.
            transaction.commit();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Called by EventBus on the posting thread; does nothing if no "user_info" fragment was ever
     * added.
     */
    public void onEvent(EventChangeSportFragment eventChangeSportFragment) {
        FragmentManager fm = getSupportFragmentManager();
        final Fragment fragment = fm.findFragmentByTag("user_info");
        if (fragment == null) {
            return;
        }
        fm.beginTransaction().remove(fragment).commit();
    }
}
