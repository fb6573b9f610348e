package com.belvabex.common.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.common.config.Config;
import com.belvabex.common.config.ConfigService;
import com.belvabex.libcard.CardRegister;
import com.belvabex.router.YhyRouteTable;

/**
 * <p>Note:应用的 Application 基类：读出当前环境（assets 下的 env_ 配置），初始化路由，
 * 再依次通过各模块的 {@link ModuleApplication} 初始化模块</p>
 */
public class YHYBaseApplication extends Application {
    private static final String TAG = "YHYBaseApplication";

    /**
     * 各模块的初始化类，按顺序执行；网络模块在前，其他模块的请求要用它的参数
     */
    private static final String[] MODULES = {
            "com.belvabex.network.NetworkModuleApplication",
            "com.belvabex.librealm.RealmModuleApplication",
            "com.belvabex.sport.SportModuleApplication",
            "com.belvabex.libcard.CardModuleApplication",
            "com.belvabex.module_share.ShareModuleApplication",
            "com.belvabex.module_mall.MallModuleApplication",
            "com.belvabex.splash_ad.SplashAdModuleApplication",
    };

    private static YHYBaseApplication instance;

    private YhyEnvironment yhyEnvironment;

    public static YHYBaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        YhyRouteTable.register();
        ARouter.init(this);

        ConfigService configService = (ConfigService) ARouter.getInstance().build("/libcommon/service").navigation();
        Config config = configService.getCurrentConfig();
        yhyEnvironment = new YhyEnvironment(readChannel(), config);

        CardRegister.registAll();

        for (String name : MODULES) {
            ModuleApplication module = createModule(name);
            if (module != null) {
                module.onCreate(this);
            }
        }
    }

    public YhyEnvironment getYhyEnvironment() {
        return yhyEnvironment;
    }

    /**
     * 渠道号：manifest 的 meta-data "CHANNEL"，没有时为 "official"
     */
    private String readChannel() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.getString("CHANNEL") != null) {
                return metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "official";
    }

    private ModuleApplication createModule(String name) {
        try {
            return (ModuleApplication) Class.forName(name).newInstance();
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "module class not found: " + name);
        } catch (Exception e) {
            Log.e(TAG, "module init failed: " + name, e);
        }
        return null;
    }
}
