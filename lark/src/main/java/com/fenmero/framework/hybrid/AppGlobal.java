/*
 * Holds process-wide state shared by the hybrid layer as one lazily created singleton: the
 * application context and a main-thread Handler, a popup, the H5 base URL, the server
 * module-version map and a string key/value store for H5 data. The context must be set first,
 * because the cache, webroot and temp paths are built from its files directory. The first-launch
 * flag is not kept in memory; it is read from and written to the config table through
 * DBController.
 */
package com.fenmero.framework.hybrid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

import com.fenmero.framework.hybrid.db.DBController;
import com.fenmero.framework.hybrid.entity.ModuleInfo;
import com.fenmero.framework.hybrid.utils.EnvManager;
import com.galtetra.httplib.KeelApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 缓存常用到的，整个app全局用到的变量
 *
 */
public class AppGlobal {
    private static AppGlobal sInstance;
    /**
     * Public and not final; Hybrid.getDeviceId falls back to this value when no device id was set.
     */
    public static String APP_ID = "app_id";

    private Context applicationContext;
    private Handler handler;
    private PopupWindow popupWindow;
    private String baseUrl;
    private HashMap<String, ModuleInfo> serverModulesVersion;
    /**
     * Created with the object and never reassigned, so the null checks in the data methods always
     * pass; it is a plain HashMap with no locking.
     */
    private HashMap<String, String> h5DataMap = new HashMap<>();


    private AppGlobal() {
    }

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from creating two instances.
     */
    public static AppGlobal getInstance() {
        if (sInstance == null) {
            synchronized (AppGlobal.class) {
                if (sInstance == null) {
                    sInstance = new AppGlobal();
                }
            }
        }
        return sInstance;
    }

    /**
     * @see #getApplicationContext()
     */
    public void setApplicationContext(Context applicationContext) {
        // new Handler() binds to the calling thread's Looper, so this guard makes sure the stored
        // handler always posts to the main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new RuntimeException("该方法必须在主线程中执行");
        }
        this.applicationContext = applicationContext;
        this.handler = new Handler();
    }

    /**
     * getApplicationContext
     *
     * @return Context
     */
    public Context getApplicationContext() {
        // 如果为空则默认一次应用启动会话期间只做一次设置
        if (this.applicationContext == null && Looper.getMainLooper() == Looper.myLooper()) {
            // Only filled lazily on the main thread; on any other thread an unset context stays
            // null and is returned as null.
            if (KeelApplication.getApplicationConext() != null) {
                setApplicationContext(KeelApplication.getApplicationConext());
            }
        }

        return this.applicationContext;
    }

    /**
     * 是否是app首次启动
     *
     * @return
     */
    public boolean isFirstLaunch() {
        String isFirstLaunch = DBController.getInstance().getFinanceConfigDao().getConfig("first_launch");
        // parseBoolean is true only for "true" in any case, so a missing (null) value gives true
        // here, and the method reports first launch until setLaunched stores "true".
        boolean isLaunch = !Boolean.parseBoolean(isFirstLaunch);
        return isLaunch;
    }

    /**
     * 设置当前APP已经启动完成的标识
     */
    public void setLaunched() {
        DBController.getInstance().getFinanceConfigDao().updateConfig("first_launch", "true");
    }

    public Handler getHandler() {
        return handler;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }


    public String getCachePath() {
        // Reads the field directly rather than through getApplicationContext, so the context must
        // already be set; for example it yields "<filesDir>/cache_dir", and getWebroot adds
        // "/webroot".
        return applicationContext.getFilesDir().getAbsolutePath() + "/cache_dir";
    }

    public String getWebroot() {
        return getCachePath() + "/webroot";
    }

    public String getFileWebroot() {
        return "file://" + getWebroot();
    }

    public String getCacheTempPath() {
        return getCachePath() + "/temp";
    }

    public String getBaseUrl() {
        // Fetched from EnvManager once and then cached, so an environment change after the first
        // call is not picked up.
        if (this.baseUrl == null) {
            this.baseUrl = EnvManager.getInstance().getBaseUrlForH5();
        }
        return this.baseUrl;
    }

    public String getApiUrl(String api) {
        // Plain concatenation with no separator added, so either the base URL or the api string
        // must supply the "/".
        return getBaseUrl() + api;
    }


    public void cacheServerModulesVersion(HashMap<String, ModuleInfo> modulesVersion) {
        this.serverModulesVersion = modulesVersion;
    }

    /**
     * 获取缓存在 内存中模块的版本信息
     */
    public HashMap<String, ModuleInfo> getServerModulesVersion() {
        return this.serverModulesVersion;
    }

    /**
     * 设置全局数据
     *
     * @param key
     * @param value
     */
    public boolean setData(String key, String value) {
        boolean bool = false;
        if (h5DataMap != null) {
            h5DataMap.put(key, value);
            bool = true;
        }
        return bool;
    }

    /**
     * 通过key获取数据
     *
     * @param key
     * @return
     */
    public String getData(String key) {

        String value = null;
        if (h5DataMap != null) {
            value = h5DataMap.get(key);
        }

        return value;
    }

    /**
     * 通过key删除数据
     *
     * @param key
     * @return 返回删除的数据
     */
    public String removeData(String key) {

        String value = null;
        if (h5DataMap != null) {
            value = h5DataMap.remove(key);
        }

        return value;
    }

    /**
     * 清除数据
     *
     * @return
     */
    public boolean clearData() {

        boolean bool = false;
        if (h5DataMap != null) {
            h5DataMap.clear();
            bool = true;
        }

        return bool;
    }

    /**
     * 清除指定数据之外的数据
     *
     * @param backupArray
     * @return
     */
    public boolean clearAppointData(List<String> backupArray) {

        boolean bool = false;
        // Keys are collected first and removed in a second loop, because removing from the map
        // while iterating its keySet would make the iterator fail; with keys {a, b, c} and
        // backupArray [b], only b is left, and a null backupArray clears every key.
        if (h5DataMap != null) {
            Iterator<String> iterator = h5DataMap.keySet().iterator();
            ArrayList<String> objects = new ArrayList<String>();
            while (iterator.hasNext()) {
                String next = iterator.next();
                if (null != backupArray && backupArray.contains(next)) continue;
                objects.add(next);
            }

            for (int index = 0;index < objects.size();index++) {
                h5DataMap.remove(objects.get(index));
            }
            bool = true;
        }

        return bool;
    }
}
