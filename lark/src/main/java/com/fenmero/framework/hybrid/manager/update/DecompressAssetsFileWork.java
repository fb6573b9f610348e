/*
 * Extracts a module's bundled archive from the app assets into the web root on a pool thread, then
 * posts the outcome to the success or error action through Platform. run skips modules already
 * extracted this session and looks up the module's config entry. It unzips only when the database
 * has no record of the module or holds a lower version. After a successful unzip it stores the new
 * version, marks the module as extracted and may persist the app version. Both actions must be set
 * before execute, because the posted runnables call them directly.
 */
package com.fenmero.framework.hybrid.manager.update;

import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.basiclibrary.utils.ThreadPoolManager;
import com.fenmero.framework.hybrid.AppGlobal;
import com.fenmero.framework.hybrid.Hybrid;
import com.fenmero.framework.hybrid.db.DBController;
import com.fenmero.framework.hybrid.entity.ModuleInfo;
import com.fenmero.framework.hybrid.manager.ModulesManager;
import com.fenmero.framework.hybrid.manager.callback.Action;
import com.fenmero.framework.hybrid.utils.DecompressZip;
import com.fenmero.okhttp.utils.Platform;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 解压assets下的资源
 */
public class DecompressAssetsFileWork implements Runnable, IWork<ModuleInfo> {

    private static final String TAG = "DecompressAssetsFileWork";

    /**
     * Sent to the error action when the config entry is missing, but to the success action when
     * the asset archive itself is absent.
     */
    public static final int CODE_ERROR_ASSETS_FILE_NOT_EXIST = 12;
    public static final int CODE_ERROR_DECOMPRESS_FAILED = 11;
    public static final int CODE_ERROR_INSTALL_PLUGIN_FAILED = 13;
    public static final int CODE_SUCCESS = 0;
    /**
     * Module whose bundled archive is checked; only its mid is read here, and it is handed back to
     * the actions.
     */
    private ModuleInfo mModuleInfo;
    private Action<ModuleInfo> mSuccessAction;
    private Action mErrorAction;

    public DecompressAssetsFileWork(ModuleInfo moduleInfo) {
        mModuleInfo = moduleInfo;
    }


    public DecompressAssetsFileWork success(Action<ModuleInfo> run) {
        // A null action is replaced by the no-op DEFAULT, so the posted runnable never calls
        // through null.
        this.mSuccessAction = (run == null ? Action.DEFAULT : run);
        return this;
    }

    public DecompressAssetsFileWork error(Action run) {
        this.mErrorAction = (run == null ? Action.DEFAULT : run);
        return this;
    }

    /**
     * 执行解压工作
     */
    @Override
    public void execute() {
        // Only queues this runnable; the actual work happens in run on a pool thread.
        ThreadPoolManager.getInstance().addTask(this);
    }

    @Override
    public void run() {
        decompressPreInstalledModule(mModuleInfo);
    }

    /**
     * 解压内置的模块
     */
    public void decompressPreInstalledModule(ModuleInfo moduleInfo) {
        String decompressModuleName = moduleInfo.getMid();
        // 1 检查该模块是否被解压完成
        if (Hybrid.getInstance().getPreCompressModules().contains(decompressModuleName)) {
            // Modules already extracted this session are kept in Hybrid's set, so a repeat call
            // goes straight to success with code 0.
            sendSuccessResult2MainThread(0, "已解压过预置模块", moduleInfo);
        } else {
            Logger.t(TAG).i("开始检测解压--");
            //2. 获取模块资源相关信息
            ModuleInfo moduleInConfig = ModulesManager.getInstance().getConfigItemNamed(decompressModuleName);
            if (moduleInConfig == null) {
                // The error carries the caller's moduleInfo, not a config entry.
                sendErrorResult2MainThread(CODE_ERROR_ASSETS_FILE_NOT_EXIST, "在config中没有找到对应模块的配置", moduleInfo);
            } else {
                String versionInConfig = moduleInConfig.getVersion();   //版本
                String assetsPath = moduleInConfig.getAssetsPath();     //assets路径
                try {
                    // 3. 根据本地资源的版本号，判断需求要解压。已经解压过的/版本号高的不用解压
                    if (shouldDecompressLocalModule(versionInConfig, decompressModuleName)) {
                        // Null means the asset file was not found; other IO errors reach the catch
                        // below.
                        InputStream appInputStream = openAssetsFileStream(assetsPath);
                        if (appInputStream == null) {
                            //4.1 assets 目录不存在
                            Logger.t(TAG).i("预置模块资源包不存在 " + moduleInfo);
                            // A missing archive does not count as a failure: the success action
                            // runs with code 12, so the caller's chain continues.
                            sendSuccessResult2MainThread(CODE_ERROR_ASSETS_FILE_NOT_EXIST, "预置模块资源包不存在", moduleInfo);
                            return;
                        }
                        Logger.t(TAG).i("开始解压--" + decompressModuleName);
                        // 4.2 解压
                        String strOutputPath = AppGlobal.getInstance().getWebroot() + File.separator + moduleInConfig.getMid();
                        DecompressZip decompressZip = new DecompressZip(appInputStream, strOutputPath);
                        // DecompressZip reports success as the string "0"; any other result takes
                        // the failure branch.
                        if (decompressZip.unzip().equals("0")) {
                            Logger.t(TAG).i("解压成功--- " + strOutputPath);
                            // 4.3 更新数据库版本
                            updateModuleDB(decompressModuleName, versionInConfig);
                            // The module is added to the extracted set only after the database
                            // update, so an exception there leaves it unmarked and a later call
                            // retries.
                            Hybrid.getInstance().getPreCompressModules().add(decompressModuleName);
                            // 4.4 若升级了更新本地存的app版本号
                            if (Hybrid.getInstance().isExistAppUpdate()) {
                                Hybrid.getInstance().persistAppVersion();
                            }

                            sendSuccessResult2MainThread(CODE_SUCCESS, "解压完成", moduleInfo);

                        } else {
                            //4.3 解压失败
                            sendErrorResult2MainThread(CODE_ERROR_DECOMPRESS_FAILED, "解压assets下的资源失败了", assetsPath);
                        }
                    } else {
                        // 4.5 本地资源版本号不低于assets下的版本号，不用解压了
                        sendSuccessResult2MainThread(CODE_SUCCESS, "不需要解压", moduleInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Also catches a NumberFormatException from the version comparison; the
                    // payload is the module name.
                    sendErrorResult2MainThread(CODE_ERROR_DECOMPRESS_FAILED, "解压出现异常" + e.getMessage(), decompressModuleName);
                }
                Logger.t(TAG).i("检测解压完成--");
            }
        }
    }

    /**
     * 切换到主线程执行异常Action
     */
    private void sendErrorResult2MainThread(final int code, final String msg, final Object data) {
        // 切换到主线程抛出 失败
        Platform.get().execute(new Runnable() {
            @Override
            public void run() {
                mErrorAction.doAction(code, msg, data);
            }
        });
    }

    private void sendSuccessResult2MainThread(final int code, final String msg, final ModuleInfo data) {
        // 切换到主线程抛出 成功
        Platform.get().execute(new Runnable() {
            @Override
            public void run() {
                mSuccessAction.doAction(code, msg, data);
            }
        });
    }


    /**
     * 打开assets下的资源，文件不存在时返回null
     */
    private InputStream openAssetsFileStream(String fileName) throws IOException {
        InputStream appInputStream = null;
        try {
            // FileNotFoundException is swallowed so a missing asset yields null; other
            // IOExceptions propagate to the caller.
            appInputStream = AppGlobal.getInstance().getApplicationContext().getAssets().open(fileName);
        } catch (FileNotFoundException fe) {
            //文件不存在
        }
        return appInputStream;
    }

    /**
     * 判断是否需要解压
     *
     * @param version          assets中config中对应版本
     * @return assets中版本高，需要解压
     */
    private boolean shouldDecompressLocalModule(String version, String decompressModule) {
        // The database version, not the one on disk, decides whether to extract.
        ModuleInfo module = DBController.getInstance().getModuleDao().getModule(decompressModule);
        if (null != module) {
            //需要解压：module为空(未安装预置资源包) 或者 旧版本小于新版本
            JLog.d(TAG, "module.getVersion() " + module.getVersion() + "" + " version " + version);
        } else {
            JLog.d(TAG, "module is null");
        }

        // Versions are compared as longs: stored "3" against config "5" gives 3 < 5, so extraction
        // happens; with no database record it always extracts.
        return module == null || Long.parseLong(module.getVersion()) < Long.parseLong(version);
    }

    /**
     * 更新本地资源版本到db
     */
    private void updateModuleDB(String moduleName, String version) {
        // The record holds only mid and version, and the manager uses it to update both the
        // database and the in-memory config.
        ModuleInfo module = new ModuleInfo();
        module.setMid(moduleName);
        module.setVersion(version);
        // 更新db 与config.内存映射关系
        ModulesManager.getInstance().updateDBandConfig(module);
    }


}
