/*
 * Singleton with two session checks and no state of its own. It reports whether EMClient holds a
 * login from an earlier session, and whether the device has a data connection, using the
 * application context from IMHelper.
 */
package com.galtetra.imlib.process.manager;

import com.hyphenate.chat.EMClient;
import com.hyphenate.util.NetUtils;
import com.galtetra.imlib.utils.IMHelper;

public class IMSessionManager {

    private IMSessionManager() {
    }

    private static class Instance{
        private static IMSessionManager mIMSessionManager = new IMSessionManager();
    }

    public static IMSessionManager getInstance(){
        return Instance.mIMSessionManager;
    }

    /**
     * 是否已经登陆过
     */
    public boolean isLoggedIn(){
        return EMClient.getInstance().isLoggedInBefore();
    }

    /**
     * 网络是否连接
     */
    public boolean isConnected(){
        return NetUtils.hasDataConnection(IMHelper.getInstance().getAppContext());
    }

}
