/*
 * Runs a resource update round for a list of module ids and reports its end through an
 * OnUpdateFinishedListener. checkModulesUpdate tells the listener to expect one result per module,
 * then extracts each module's bundled assets. When extraction succeeds and updating is allowed, it
 * fetches the home module's update JSON, downloads the zip when the response code asks for it, and
 * unzips it. Each step is an IWork whose success or error action either starts the next step or
 * reports to the listener. The listener's count decides when the round ends, and its first error
 * ends it early.
 */
package com.fenmero.framework.hybrid.manager.update;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.AppGlobal;
import com.fenmero.framework.hybrid.entity.ModuleInfo;
import com.fenmero.framework.hybrid.entity.ModuleVersionEntity;
import com.fenmero.framework.hybrid.manager.ModulesManager;
import com.fenmero.framework.hybrid.manager.callback.Action;
import com.fenmero.framework.hybrid.manager.callback.OnUpdateFinishedListener;
import com.fenmero.framework.hybrid.utils.EnvManager;
import com.fenmero.framework.hybrid.utils.HybridConstant;
import com.orhanobut.logger.Logger;

import java.util.Arrays;

/**
 * 模块资源更新
 */
public class ModuleResourceUpdater {

    /**
     * Static flag read and written only through the static accessors below; the update chain here
     * never looks at it.
     */
    private static boolean isInitializingResource;
    private static final String TAG = ModuleResourceUpdater.class.getSimpleName();

    /**
     * Module ids from the constructor's varargs; may be null or empty.
     */
    private String[] mModuleNeedCheckUpdate;
    private OnUpdateFinishedListener mOnUpdateFinishedListener;
    private boolean isAutoUpdate;

    public ModuleResourceUpdater(
            String... Module
    ) {
        this.mModuleNeedCheckUpdate = Module;
    }

    private boolean isForce;

    public ModuleResourceUpdater forceCheck(boolean isForce) {
        this.isForce = isForce;
        return this;
    }

    /**
     * 模块资源检查更新
     */
    public void checkModulesUpdate(OnUpdateFinishedListener onUpdateFinishedListener) {
        checkModulesUpdate(onUpdateFinishedListener, true);
    }

    public void checkModulesUpdate(
            OnUpdateFinishedListener onUpdateFinishedListener,
            boolean isAutoUpdate
    ) {
        // With a null listener nothing is started and nothing is reported.
        if (onUpdateFinishedListener == null) {
            return;
        }
        this.isAutoUpdate = isAutoUpdate;
        mOnUpdateFinishedListener = onUpdateFinishedListener;
        // With resource updates disabled, success is reported before any count is added, so the
        // round ends at once.
        if (!EnvManager.getInstance().isUpdateResource()) {
            // 设置环境为无需更新
            mOnUpdateFinishedListener.success(
                    OnUpdateFinishedListener.UPDATE_FINISHED,
                    "配置已设置为不更新资源",
                    null);
            return;
        }
        //是否有模块需要检查更新
        if (this.mModuleNeedCheckUpdate == null || this.mModuleNeedCheckUpdate.length == 0) {
            mOnUpdateFinishedListener.success(
                    OnUpdateFinishedListener.UPDATE_FINISHED,
                    "没有需要检查更新的模块",
                    this.mModuleNeedCheckUpdate);
            return;
        }

        Logger.t(TAG).i("需要检查更新的模块有：" + Arrays.toString(mModuleNeedCheckUpdate));
        //要检查更新的个数，用于判断本轮任务是否全部完成
        mOnUpdateFinishedListener.addCount(mModuleNeedCheckUpdate.length);

        //遍历所有模块，并尝试检查更新
        for (String mid : this.mModuleNeedCheckUpdate) {
            //逐个检查模块更新
            checkModuleUpdate(mid);
        }

    }


    /**
     * 更新模块
     */
    private void checkModuleUpdate(final String mid) {
        //需要检测更新的模块信息
        ModuleInfo moduleForUpdate = ModulesManager.getInstance().getModuleForUpdate(mid);
        update(moduleForUpdate);
    }

    private void update(ModuleInfo module) {
        decompressAssets(module);
    }

    /**
     * 第一步：解压预置模块目录
     */
    private void decompressAssets(final ModuleInfo module) {
        Logger.t(TAG).i("开始检查解压assets下的模块资源，" + module);
        new DecompressAssetsFileWork(module).success(new Action<ModuleInfo>() {
            @Override
            public void doAction(int code1, String msg1, ModuleInfo moduleInfo) {
                // When updating is not allowed, this module's success is counted and the chain
                // stops here.
                if (isNeedUpdate()) {
                    updateHomeModule();
                } else {
                    mOnUpdateFinishedListener.success(
                            OnUpdateFinishedListener.UPDATE_FINISHED,
                            "非生产环境不自动更新资源包",
                            null);
                }
            }
        }).error(new Action() {
            @Override
            public void doAction(int code, String msg, Object data) {
                switch (code) {
                    // Both branches report the same status, with the work's error code as the
                    // payload.
                    case DecompressAssetsFileWork.CODE_ERROR_ASSETS_FILE_NOT_EXIST:
                        // 没有找到对应模块的配置
                        mOnUpdateFinishedListener.error(
                                OnUpdateFinishedListener.OTHER_EXCEPTION_UPDATE,
                                msg,
                                code);
                        break;
                    default:
                        mOnUpdateFinishedListener.error(
                                OnUpdateFinishedListener.OTHER_EXCEPTION_UPDATE,
                                msg,
                                code);
                        break;
                }
            }
        }).execute();
    }

    /**
     * 是否需要更新资源：非线上/预发环境且自动更新时由配置决定，否则总是更新
     */
    private boolean isNeedUpdate() {
        // The ternary binds looser than &&: in a non-online/pre environment during an auto update,
        // the config's auto-update setting decides; in any other case it returns true.
        return !EnvManager.getInstance().isEnvOnlineOrPre() && isAutoUpdate
                ? EnvManager.getInstance().isAutoUpdateResource() : true;
    }

    private void updateHomeModule() {
        JLog.d(TAG, "检测主模块资源更新");

        // The update JSON is always requested for the home module, whatever module started the
        // chain.
        ModuleInfo infoInDB = ModulesManager.getInstance().getModuleForUpdate(HybridConstant.HOME_MODULE_NAME);
        // 2.开始更新资源包
        new UpdateJsonDownloadWork(infoInDB).success(new Action<ModuleVersionEntity>() {
            @Override
            public void doAction(int code2, String msg2, ModuleVersionEntity entity) {
                // Codes 1 and 2 start a download and 0 counts as finished; any other code calls
                // neither listener method.
                switch (code2) {
                    case 1:
                    case 2:
                        download(entity);
                        break;
                    case 0:
                        mOnUpdateFinishedListener.success(OnUpdateFinishedListener.UPDATE_FINISHED, "不需要升级", null);
                        break;
                }
            }

        }).error(new Action() {
            @Override
            public void doAction(int code3, String msg3, Object o) {
                // A failed version check ends the round with UPDATE_FAILED and no payload.
                mOnUpdateFinishedListener.error(OnUpdateFinishedListener.UPDATE_FAILED, msg3, null);
            }

        }).execute();
    }

    /**
     * 开始下载
     */
    private void download(final ModuleVersionEntity versionEntity) {
        Logger.t(TAG).i("开始下载zip包" + versionEntity);
        new ZipDownloadWork(versionEntity).success(new Action<ModuleVersionEntity>() {
            @Override
            public void doAction(int code, String msg, ModuleVersionEntity moduleVersionEntity) {
                unZip(moduleVersionEntity);
            }
        }).error(new Action() {
            @Override
            public void doAction(int code, String msg, Object o) {
                // Only error code 3 also shows a toast.
                if (code == 3) {
                    longToast("资源更新失败");
                }
                // The entity's force flag chooses FORCE_UPDATE_FAILED over UPDATE_FAILED.
                if (null != versionEntity && versionEntity.isForce()) {
                    //下载失败，强制更新失败
                    mOnUpdateFinishedListener.error(OnUpdateFinishedListener.FORCE_UPDATE_FAILED, msg, versionEntity);
                } else {
                    mOnUpdateFinishedListener.error(OnUpdateFinishedListener.UPDATE_FAILED, msg, versionEntity);
                }
            }
        }).execute();

    }

    /**
     * 解压下载到本地的zip包
     */
    private void unZip(final ModuleVersionEntity versionEntity) {
        Logger.t(TAG).i("开始解压zip包 " + versionEntity);
        //解压
        new DecompressSdcardFileWork(versionEntity).success(new Action<ModuleVersionEntity>() {
            @Override
            public void doAction(int code, String msg, ModuleVersionEntity entity) {
                //资源更新成功
                longToast("资源更新成功");
                if (code == DecompressSdcardFileWork.CODE_SUCCESS) {
                    String mid = entity.getModulesName();
                    // Records the module id as initialised before the success is counted.
                    ModulesManager.getInstance().addInitedModule(mid);
                    mOnUpdateFinishedListener.success(OnUpdateFinishedListener.MODULE_UPDATE_SUCCESS, mid + " 模块更新完成", entity);
                }
            }
        }).error(new Action() {
            @Override
            public void doAction(int code, String msg, Object o) {
                longToast("资源解压失败");
                if (null != versionEntity && versionEntity.isForce()) {
                    //解压失败，强制更新失败
                    mOnUpdateFinishedListener.error(OnUpdateFinishedListener.FORCE_UPDATE_FAILED, msg, versionEntity);
                } else {
                    mOnUpdateFinishedListener.error(OnUpdateFinishedListener.UPDATE_FAILED, msg, versionEntity);
                }
            }
        }).execute();
    }

    public static int size = 0;

    /**
     * 是否正在初始化资源
     */
    public static boolean isInitializingResource() {
        return isInitializingResource;
    }

    /**
     * 设置是否是初始化资源
     */
    public static void setIsInitializingResource(boolean isInitializingResource) {
        ModuleResourceUpdater.isInitializingResource = isInitializingResource;
    }

    private void longToast(final String msg) {
        // On the main thread the toast shows directly; from other threads a new main-looper
        // Handler is created for each call to post it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppGlobal.getInstance().getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AppGlobal.getInstance().getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
