/*
 * Unzips a downloaded module archive from local storage into the web root on a pool thread while a
 * non-cancelable progress dialog is shown. On success it writes the module info to the database,
 * reloads that module's in-memory config, deletes the archive and records the update time, then
 * hands success to the action through Platform. On failure it hands the error to the error action.
 * Either way the dialog is dismissed first. The dialog is created and dismissed on the main
 * thread, either directly or through a main-looper Handler, and it is attached to the top activity
 * when one exists.
 */
package com.fenmero.framework.hybrid.manager.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.fenmero.framework.basiclibrary.utils.FileUtil;
import com.fenmero.framework.basiclibrary.utils.ThreadPoolManager;
import com.fenmero.framework.hybrid.AppGlobal;
import com.fenmero.framework.hybrid.Hybrid;
import com.fenmero.framework.hybrid.db.DBController;
import com.fenmero.framework.hybrid.entity.ModuleInfo;
import com.fenmero.framework.hybrid.entity.ModuleVersionEntity;
import com.fenmero.framework.hybrid.manager.callback.Action;
import com.fenmero.framework.hybrid.utils.ActivityHolderForUpdate;
import com.fenmero.framework.hybrid.utils.DecompressZip;
import com.fenmero.okhttp.utils.Platform;
import com.orhanobut.logger.Logger;

import java.io.File;

/**
 * 解压缩，从SDCard目录解压
 */
public class DecompressSdcardFileWork implements Runnable, IWork<ModuleVersionEntity> {

    private static final String TAG = "DecompressSdcardFileWork";

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR_DECOMPRESS_FAILED = 11;
    public static final int CODE_ERROR_MD5_CHECK_FAILED = 10;
    private ModuleVersionEntity mModuleVersionEntity;
    private Action mSuccessAction;
    private Action mErrorAction;

    public DecompressSdcardFileWork(ModuleVersionEntity moduleInfo) {
        mModuleVersionEntity = moduleInfo;
    }

    @Override
    public DecompressSdcardFileWork success(Action run) {
        // A null action becomes the no-op DEFAULT, so setResult never calls through null; both
        // actions must still be set before execute.
        this.mSuccessAction = (run == null ? Action.DEFAULT : run);
        return this;
    }

    @Override
    public DecompressSdcardFileWork error(Action run) {
        this.mErrorAction = (run == null ? Action.DEFAULT : run);
        return this;
    }

    @Override
    public void execute() {
        ThreadPoolManager.getInstance().addTask(this);
    }

    @Override
    public void run() {
        decompressModuleZip(mModuleVersionEntity);
    }


    /**
     * 设置完成动作
     * @param action 要执行的回调
     * @param entity 回调数据
     * @param code 结果码
     * @param msg 结果信息
     */
    private void setResult(Action action, final ModuleVersionEntity entity, final int code, final String msg) {
        // The dialog is dismissed for both outcomes before the result is passed on.
        closeUnzipDialog();
        //执行完成Action,切到到主线程
        Platform.get().execute(new Runnable() {
            @Override
            public void run() {
                // The action runs with the same entity that was unzipped, so callers get its
                // module name and force flag back.
                action.doAction(code, msg, entity);
            }
        });
    }


    /**
     * 检查校验码，目前总是通过
     */
    private boolean checkMd5(ModuleVersionEntity response) {
        return true;
    }

    /**
     * 解压模块版本
     */
    private void decompressModuleZip(ModuleVersionEntity moduleVersionEntity) {
        // From the pool thread this only posts to the main looper, so the dialog may appear after
        // unzipping has already begun.
        showUnzipDialog();
        //解压后的文件位置 webroot/mid
        String strOutputPath = AppGlobal.getInstance().getWebroot() + File.separator + moduleVersionEntity.getModulesName();
        // Reads the zip from the entity's local path and writes it into webroot/<modulesName>.
        DecompressZip deCompressZip = new DecompressZip(moduleVersionEntity.getLocalPath(), strOutputPath);
        if (deCompressZip.unzip().equals("0")) {
            Logger.t(TAG).i("成功解压Modules到" + strOutputPath);

            // The database and config are updated before the archive is deleted, so a throw here
            // leaves the zip on disk.
            updateDBandConfig(moduleVersionEntity.getModuleInfo());

            // The zip is deleted only after a successful unzip; a failed one leaves it in place.
            FileUtil.delete(moduleVersionEntity.getLocalPath());

            //资源包更新成功，记录最后一次更新成功时间
            UpdateFrequencyMgr.saveUpdateFinishedTime(moduleVersionEntity.getModulesName());

            setResult(mSuccessAction, moduleVersionEntity, CODE_SUCCESS, "解压成功");
        } else {
            //解压失败
            setResult(mErrorAction, moduleVersionEntity, CODE_ERROR_DECOMPRESS_FAILED, "解压失败");
        }

    }

    /**
     * 更新本地缓存
     */
    private void updateDBandConfig(ModuleInfo moduleInfo) {
        // 更新db
        DBController.getInstance().getModuleDao().updateModule(moduleInfo);
        // 更新内存中配置
        Hybrid.getInstance().initCurrentModuleConfig(moduleInfo.getMid());
    }


    /**
     * Created lazily and shared by show and close whenever they are called off the main thread.
     */
    private Handler mUIHandler;
    /**
     * Read and written only on the main thread, through the methods below.
     */
    private ProgressDialog unzipDialog;

    private void showUnzipDialogInMainThread() {
        try {
            // An existing dialog is reused and only shown again.
            if (unzipDialog == null) {
                // 使用栈顶的activity来显示弹窗
                Activity activity = ActivityHolderForUpdate.getTopActivity();
                if (activity == null) {
                    // With no activity on top, no dialog is made and the unzip goes on without
                    // one.
                    return;
                }
                unzipDialog = new ProgressDialog(activity);
                // Not cancelable by back press or outside touch, so it stays up until
                // closeUnzipDialog runs.
                unzipDialog.setCancelable(false);
                unzipDialog.setCanceledOnTouchOutside(false);
                unzipDialog.setTitle("正在解压资源文件");
            }
            unzipDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示loadingDialog
     */
    public void showUnzipDialog() {
        try {
            // Checks whether the caller is already on the main thread; otherwise the work is
            // posted there.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                showUnzipDialogInMainThread();
            } else {
                if (mUIHandler == null) {
                    mUIHandler = new Handler(Looper.getMainLooper());
                }
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showUnzipDialogInMainThread();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭弹窗
     */
    public void closeUnzipDialog() {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                closeUnzipDialog2();
            } else {
                if (mUIHandler == null) {
                    mUIHandler = new Handler(Looper.getMainLooper());
                }
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        closeUnzipDialog2();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeUnzipDialog2() {
        try {
            if (unzipDialog != null && unzipDialog.isShowing()) {
                unzipDialog.dismiss();
                // Cleared so the next show builds a fresh dialog on whatever activity is then on
                // top; a dialog that exists but is not showing is kept.
                unzipDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
