/*
 * Lazily builds one shared holder for the three DAOs, creating each with the application context
 * from AppGlobal and the Handler last passed to setHandler.
 */
package com.fenmero.framework.hybrid.db;

import android.content.Context;
import android.os.Handler;

import com.fenmero.framework.hybrid.AppGlobal;

public class DBController {

    /**
     * volatile together with the double null check in getInstance lets only the first caller build
     * the instance, while later reads skip the lock.
     */
    private static volatile DBController sInstance;

    private ConfigDao mConfigDao;
    private ModuleDao mModuleDao;
    private WebCacheDao mWebCacheDao;

    private DBController() {
        AppGlobal appGlobal = AppGlobal.getInstance();
        Context context = appGlobal.getApplicationContext();
        mConfigDao = new ConfigDao(context, sHandler);
        mModuleDao = new ModuleDao(context, sHandler);
        mWebCacheDao = new WebCacheDao(context, sHandler);


    }

    /**
     * DBController: 获取单例对外提供<br/>
     *
     * @return
     */
    public static DBController getInstance() {
        if (sInstance == null) {
            synchronized (DBController.class) {
                if (sInstance == null) {
                    sInstance = new DBController();
                }
            }
        }
        return sInstance;
    }

    /**
     * Read only inside the constructor, so setHandler must run before the first getInstance; a
     * later call does not reach DAOs that were already built.
     */
    private static Handler sHandler;

    /**
     * setHandler: 设置创建各Dao时使用的Handler<br/>
     *
     * @param handler
     */
    public static void setHandler(Handler handler) {
        sHandler = handler;
    }

    public ConfigDao getFinanceConfigDao() {
        return mConfigDao;
    }

    public ModuleDao getModuleDao() {
        return mModuleDao;
    }

    public WebCacheDao getWebCacheDao() {
        return mWebCacheDao;
    }

}
