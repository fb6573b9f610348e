/*
 * Chooses which sport fragment to show and passes it to a callback: the info fragment for a
 * logged-in user whose info is not yet saved, otherwise the main fragment.
 */
package com.belvabex.sport.util;

import com.belvabex.common.base.BaseNewFragment;
import com.belvabex.router.YhyRouter;
import com.belvabex.service.IUserService;
import com.belvabex.sport.model.DataManager;

public class SportHelper {

    /**
     * Only static members are used, so no instances are created.
     */
    private SportHelper() {}



    public interface StateListener {
        void onFragment(BaseNewFragment fragment);

    }

    /**
     * 根据登录状态和是否已保存用户信息，回调要显示的运动页面
     */
    public static void  makeSportFragment(IUserService iUserService, StateListener stateListener) {
        // Without a listener there is nowhere to deliver a fragment, so none is built.
        if (null == stateListener) {
            return;
        }
        // 未知情况，显示主页
        if (iUserService == null) {
            stateListener.onFragment(YhyRouter.getInstance().makeSportMainFragment());
            return;
        }

        // Both conditions must hold; a logged-out user goes to the main fragment even when no user
        // info is saved.
        if (iUserService.isLogin() && DataManager.SportData.isSaveUserInfo() == false) {
            stateListener.onFragment(YhyRouter.getInstance().makeSportInfoFragment());
            return;
        }
       stateListener.onFragment(YhyRouter.getInstance().makeSportMainFragment());
    }

}
