/*
 * Lazily built singleton that keeps the module configuration and the set of initialized module
 * ids. The configuration holds one home module, whose archive path is built under "www" and whose
 * version comes from HybridConstant. Version lookups read the module DAO and fall back to version
 * "0000" when the database has no entry or Hybrid reports modified resources. Callers mark modules
 * with addInitedModule and query them with isModuleInited.
 */
package com.fenmero.framework.hybrid.manager;

import android.text.TextUtils;

import com.fenmero.framework.hybrid.Hybrid;
import com.fenmero.framework.hybrid.db.DBController;
import com.fenmero.framework.hybrid.entity.ModuleInfo;
import com.fenmero.framework.hybrid.utils.HybridConstant;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 模块管理类
 */
public class ModulesManager {

    private final static String TAG = ModulesManager.class.getSimpleName();

    public final static String OUTER_MODULE = "OuterModule";

    private static volatile ModulesManager mModulesManager;

    private ArrayList<ModuleInfo> modulesInConfig;

    private Set<String> initedModuleSet;



    private final String SOURCE_PACKAGE_DIR = "www";//默认第一个模块的位置



    private ModulesManager() {
        initedModuleSet = new HashSet<>();
    }


    public static ModulesManager getInstance() {
        if (mModulesManager == null) {
            synchronized (ModulesManager.class) {
                if (mModulesManager == null) {
                    // The config is filled before the instance is published to the volatile field,
                    // so a thread taking the unsynchronized path never sees a manager without its
                    // config.
                    ModulesManager instance = new ModulesManager();
                    instance.initModulesInConfig();
                    mModulesManager = instance;
                }
            }
        }
        return mModulesManager;
    }


    /**
     * 获得模块本地版本号
     * 如果资源有改变,返回 0000
     *
     * @param modulesName
     * @return
     */
    private String getModuleLocalVersion(String modulesName) {
        ModuleInfo dbModuleInfo = DBController.getInstance().getModuleDao().getModule(modulesName);
        if (dbModuleInfo == null || Hybrid.getInstance().isResourceModified()) {
            return "0000";
        } else {
            return dbModuleInfo.getVersion();
        }
    }


    private void initModulesInConfig() {
        modulesInConfig = new ArrayList<>();

        //初始化module config 默认为一个大H5应用
        ModuleInfo homeModuleInfo = new ModuleInfo();
        homeModuleInfo.setMid(HybridConstant.HOME_MODULE_NAME);

        homeModuleInfo.setAssetsPath(getAssetsPath(HybridConstant.HOME_MODULE_NAME));
        homeModuleInfo.setVersion(HybridConstant.getConfigVersion());
        homeModuleInfo.setType(ModuleInfo.ModuleType.App);
        modulesInConfig.add(homeModuleInfo);
    }

    private String getAssetsPath(String moduleName) {
        // For example, a module named "home" gets "www/home.zip".
        return SOURCE_PACKAGE_DIR + "/" + moduleName + ".zip";

    }


    /**
     * 读取本地配置中的module info 信息
     *
     * @return
     */
    public List<ModuleInfo> readModuleListFromConfig() {
        // Returns the field itself, so changes a caller makes to the list are seen by later
        // lookups here.
        return modulesInConfig;
    }


    /**
     * 读取本地配置中的module id列表
     *
     * @return
     */
    public String[] readModuleArrayFromConfig() {
        List<ModuleInfo> moduleInfos = readModuleListFromConfig();
        int len = moduleInfos.size();
        String[] configModuleItems = null;
        // Returns null, not an empty array, when the config is empty. With the single home module,
        // the result is a one-element array holding its mid.
        if (moduleInfos != null && len != 0) {
            configModuleItems = new String[len];
            for (int i = 0; i < len; i++) {
                configModuleItems[i] = moduleInfos.get(i).getMid();
            }
        }
        return configModuleItems;
    }


    /**
     * 得到配置中的单个模块信息
     *
     * @param updateMid
     * @return
     */
    public ModuleInfo getConfigItemNamed(String updateMid) {
        ModuleInfo module = null;
        // A null or empty id, or one absent from the config, gives null. Otherwise the first entry
        // with an equal mid is returned.
        if (!TextUtils.isEmpty(updateMid)) {
            for (ModuleInfo item : modulesInConfig) {
                if (updateMid.equals(item.getMid())) {
                    module = item;
                    break;
                }
            }
        }
        return module;
    }


    /**
     * 当模块更新完成之后，同时更新config以及db库信息
     *
     * @param moduleInfo
     */
    public void updateDBandConfig(ModuleInfo moduleInfo) {
        //更新数据库配置
        DBController.getInstance().getModuleDao().updateModule(moduleInfo);
        //同时更新当前模块的config配置
        Hybrid.getInstance().initCurrentModuleConfig(moduleInfo.getMid());
    }


    /**
     * 返回的ModuleInfo 用于模块更新
     * 版本和模块名称是必传字段
     *
     * @param moduleName
     * @return
     */
    public ModuleInfo getModuleForUpdate(String moduleName) {
        ModuleInfo moduleInfo = DBController.getInstance().getModuleDao().getModule(moduleName);
        // The fallback record carries only mid and version "0000", and nothing is written back to
        // the database.
        if (moduleInfo == null || Hybrid.getInstance().isResourceModified()) {//db中不存在或者资源做了篡改
            moduleInfo = new ModuleInfo();
            moduleInfo.setMid(moduleName);
            moduleInfo.setVersion("0000");
        }
        return moduleInfo;
    }


    public boolean isOuterModule(String moduleId) {
        return OUTER_MODULE.equals(moduleId);
    }

    /**
     * 检测主module是否初始化
     *
     * @return
     */
    public boolean isHomeModuleInited() {
        // Goes through the singleton, which is this same object once it exists, and reads the home
        // module id from Hybrid.
        return getInstance().isModuleInited(Hybrid.getInstance().getHomeModuleId());
    }


    /**
     * 检测指定module是否初始化
     *
     * @return
     */
    public boolean isModuleInited(String mid) {
        if (TextUtils.isEmpty(mid)) {
            return false;
        }
        // An id counts as initialized only after addInitedModule stored it. Nothing here removes
        // ids, so a module stays marked for the manager's lifetime.
        return initedModuleSet.contains(mid);
    }


    public void addInitedModule(String mid) {
        // Null or empty ids are ignored, and adding an id that is already stored has no effect.
        if (!TextUtils.isEmpty(mid)) {
            initedModuleSet.add(mid);
        }
    }
}
