/*
 * Acts as a singleton facade for the hybrid module system: it keeps the application context,
 * device id, a resource-modified flag and sets of module ids read from the built-in module list.
 * App version tracking compares ApplicationUtil's current version with the "app_version" row in
 * the config table. Core-module startup reads the built-in list through ModulesManager and asks
 * ModulesScaner to load each installed module's manifest. initResTask hands control to
 * Initializer, which calls init and initModulesConfig on a background thread.
 */
package com.fenmero.framework.hybrid;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.fenmero.framework.basiclibrary.utils.ApplicationUtil;
import com.fenmero.framework.basiclibrary.utils.MD5;
import com.fenmero.framework.hybrid.db.DBController;
import com.fenmero.framework.hybrid.entity.ModuleInfo;
import com.fenmero.framework.hybrid.listener.ModulesRequestListener;
import com.fenmero.framework.hybrid.listener.ModulesScanListener;
import com.fenmero.framework.hybrid.manager.ModulesManager;
import com.fenmero.framework.hybrid.manager.ModulesScaner;
import com.fenmero.framework.hybrid.manager.callback.OnUpdateFinishedListener;
import com.fenmero.framework.hybrid.utils.EnvManager;
import com.fenmero.framework.hybrid.utils.HybridConstant;
import com.orhanobut.logger.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Hybrid {
    private static String TAG = Hybrid.class.getSimpleName();

    private Hybrid() {
    }

    private ModuleInfo mModuleInfo;
    private StringBuilder mUpdateInfiBuilder;
    private String mLastModuleId;
    private String mTestUrl;

    private static Hybrid sInstance;
    private Context applicationContext;
    private boolean isResourceModified;
    /**
     * Only exposed through its getter; nothing in this class adds to it.
     */
    private Set<String> preCompressModules = new HashSet<>();

    public static Hybrid getInstance() {
        if (sInstance == null) {
            synchronized (Hybrid.class) {
                if (sInstance == null) {
                    sInstance = new Hybrid();
                }
            }
        }
        return sInstance;
    }

    /**
     * Does not set this class's own applicationContext field; it forwards the context to
     * AppGlobal, which is what the path helpers there depend on.
     */
    public void setApplicationContext(Context context) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new RuntimeException("该方法必须在主线程中执行");
        }
        if (context != null) {
            AppGlobal.getInstance().setApplicationContext(context.getApplicationContext());
        }
    }

    public void init(Context context, String deviceId) {
        // Runs once per process: later calls are ignored, including their deviceId, because the
        // field is already non-null.
        if (applicationContext == null) {
            this.applicationContext = context.getApplicationContext();
            Hybrid.getInstance().setDeviceId(deviceId);
        }
    }

    public void initResTask(Context context, OnUpdateFinishedListener mOnUpdateFinishedListener) {
        Initializer.getInstance().init(context, mOnUpdateFinishedListener);
    }

    public Context getApplicationContext() {
        return this.applicationContext;
    }


    /**
     * 保存整个App的版本号（而不是每个模块划分的版本号）
     */
    public void persistAppVersion() {
        //获取当前的app版本
        String curApkVersion = ApplicationUtil.getAppVersion(applicationContext);
        //获取积存的版本
        String lastApkVersion = DBController.getInstance().getFinanceConfigDao().getConfig("app_version");

        // Writes only when no version is stored or the stored one differs, so calling this after
        // isExistAppUpdate makes later checks return true until the app version changes again.
        if (TextUtils.isEmpty(lastApkVersion) || !lastApkVersion.equals(curApkVersion)) {
            //仅当版本有改动时才写入版本
            //将当前版本保存到config
            //这种情况下，是 首次登录时 或 app升级时
            DBController.getInstance().getFinanceConfigDao().updateConfig("app_version", curApkVersion);
        }
    }

    /**
     * 判断当前app是否有更新
     *
     * @return true：当前app没有更新
     */
    public boolean isExistAppUpdate() {
        boolean flag = false;
        //获取当前的app版本
        String curApkVersion = ApplicationUtil.getAppVersion(applicationContext);
        //获取积存的版本
        String lastApkVersion = DBController.getInstance().getFinanceConfigDao().getConfig("app_version");
        // For example, stored "1.2.0" and current "1.3.0" give false, and equal strings give true;
        // an empty store also gives false.
        if (TextUtils.isEmpty(lastApkVersion) || !lastApkVersion.equals(curApkVersion)) {
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }


    /**
     * 加载所有核心模块的清单文件，任一模块失败则返回false
     */
    public boolean initModulesConfig() {
        boolean flag = true;

        //读取内置H5包的模块清单
        List<ModuleInfo> modules = ModulesManager.getInstance().readModuleListFromConfig();
        // Only Core-type modules are loaded, and the loop stops at the first failure, so later
        // core modules are skipped once one fails.
        for (ModuleInfo m : modules) {
            if (ModuleInfo.ModuleType.Core.equals(m.getType())) {
                boolean initResult = initCurrentModuleConfig(m.getMid());
                if (!initResult) {
                    flag = false;
                    break;
                }
            }
        }
        return flag;
    }

    public Set<String> getPreCompressModules() {
        return preCompressModules;
    }

    public String getHomeModuleId() {
        return HybridConstant.HOME_MODULE_NAME;
    }

    public ModuleInfo getModuleInfo(String mid) {
        return DBController.getInstance().getModuleDao().getModule(mid);
    }


    /**
     * 初始化模块
     *
     * @param moduleId
     * @return
     */
    public boolean initCurrentModuleConfig(String moduleId) {
        // A module missing from the module table counts as success; only an exception thrown by
        // the lookup or manifest loading leaves this false.
        boolean flag = false;
        try {
            ModuleInfo m = DBController.getInstance().getModuleDao().getModule(moduleId);
            if (m == null) {
                //没有安装当前的Module
                flag = true;
            } else {
                // The log lines bracket loadManifest, so a start line with no matching finish line
                // marks the module whose manifest threw.
                Logger.t(TAG).i("开始加载" + m.getMid() + " 的清单文件");
                ModulesScaner.getInstance().loadManifest(m);
                flag = true;
                Logger.t(TAG).i("完成加载" + m.getMid() + " 的清单文件");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * 初始化模块
     *
     * @param moduleId
     * @return
     */
    private boolean initCurrentModuleConfigZED(String moduleId) {
        // Same logic as initCurrentModuleConfig, but without the start and finish log lines.
        boolean flag = false;
        try {
            ModuleInfo m = DBController.getInstance().getModuleDao().getModule(moduleId);
            if (m == null) {
                //没有安装当前的Module
                flag = true;
            } else {
                ModulesScaner.getInstance().loadManifest(m);
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * 验证文件MD5相同
     * 未开启MD5校验时直接返回true
     *
     * @param content
     * @return
     */
    private boolean validateFileMD5(byte[] content, String filePath) {
        // When MD5 checking is off, every file passes; when it is on, both hashes must be non-null
        // and equal.
        boolean flag = true;
        if (EnvManager.getInstance().isCheckMD5()) {
            String s = "file://" + filePath;
            boolean matched = false;
            String currentMd5 = MD5.GetMD5Code(content);
            String lastMd5 = ModulesScaner.getInstance().getFileMD5(s);
            if (currentMd5 != null) {
                //如果本地拿取的MD5值为null,就直接判定为失败
                if (lastMd5 == null) {
                    flag = false;
                }
                // When lastMd5 is null, flag is already false, and equals(null) is false too, so
                // matched stays false either way.
                if (flag & currentMd5.equals(lastMd5)) {
                    matched = true;
                }
            }
            flag = matched;
        }
        return flag;
    }

    public void setModulesScanListener(ModulesScanListener listener) {
        ModulesScaner.getInstance().setModulesScanListener(listener);
    }

    public void removeModulesScanListener(ModulesScanListener modulesScanListener) {
        ModulesScaner.getInstance().removeModulesScanListener(modulesScanListener);
    }

    public boolean isResourceModified() {
        return isResourceModified;
    }

    public void setResourceModified(boolean resourceModified) {
        isResourceModified = resourceModified;
    }

    private String deviceId;

    public String getDeviceId() {
        // Null or empty falls back to AppGlobal.APP_ID; Initializer passes exactly that value as
        // the device id.
        return TextUtils.isEmpty(this.deviceId) ? AppGlobal.APP_ID : this.deviceId;
    }

    public void setDeviceId(String id) {
        deviceId = id;
    }

    private Set<String> preModules = new HashSet<>();

    public void loadPreModules() {

        // Adds every module in the built-in list whatever its type; the set grows across calls,
        // but repeated ids are stored once.
        List<ModuleInfo> modules = ModulesManager.getInstance().readModuleListFromConfig();

        for (ModuleInfo m : modules) {
            preModules.add(m.getMid());
        }
    }

    public Set<String> getPreModules() {
        return preModules;
    }


    public boolean checkModulesUpgradeNew(ModulesRequestListener listener, ModuleInfo moduleInfo, boolean isDepends) {
        return false;
    }
}
