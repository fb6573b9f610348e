/*
 * Downloads a module's zip package and shows its progress in a dialog on the current top activity.
 * It then verifies the file's MD5 and reports the outcome through success and error actions set
 * before execute. The file goes to download/<modulesName>.zip under the app's files directory; on
 * success the entity gets that local path and is handed to the success action. A network failure
 * also shows a non-cancelable dialog whose retry button runs execute again with the same entity
 * and actions. Progress display goes to the main thread through showDownloadDialog, and the
 * progress dialog is created lazily and dropped when closed.
 */
package com.fenmero.framework.hybrid.manager.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.AppGlobal;
import com.fenmero.framework.hybrid.entity.ModuleVersionEntity;
import com.fenmero.framework.hybrid.manager.callback.Action;
import com.fenmero.framework.hybrid.utils.ActivityHolderForUpdate;
import com.fenmero.framework.hybrid.utils.Md5Util;
import com.fenmero.okhttp.OkHttpUtils;
import com.fenmero.okhttp.callback.FileCallBack;
import com.orhanobut.logger.Logger;

import java.io.File;

import okhttp3.Call;

public class ZipDownloadWork implements IWork<ModuleVersionEntity> {
    /**
     * Codes passed as the first argument to the actions; only DOWNLOAD_SUCCESS goes to the success
     * action.
     */
    public static final int DOWNLOAD_SUCCESS = 1;
    public static final int DOWNLOAD_FAILED = 2;
    public static final int DOWNLOAD_CHECK_MD5_FAILED = 3;
    private Action mSuccessAction;
    private Action mErrorAction;
    private ModuleVersionEntity mModuleVersionEntity;
    private final String DOWNLOAD_UPDATE_FILE_FAILED = "下载升级文件失败";
    private final String DOWNLOAD_AGAIN = "重新下载";
    private static final String CANCEL_DOWNLOAD = "取消下载";
    /**
     * Created on first display and set back to null on close, so a later download builds a new one
     * on whichever activity is then on top.
     */
    private ProgressDialog progressDialog;
    private static final String TAG = "ZipDownloadWork";
    private Handler mUIHandler;

    public ZipDownloadWork(ModuleVersionEntity moduleVersionEntity) {
        mModuleVersionEntity = moduleVersionEntity;
    }

    @Override
    public ZipDownloadWork success(Action action) {
        mSuccessAction = action == null ? Action.DEFAULT : action;
        return this;
    }

    @Override
    public ZipDownloadWork error(Action action) {
        mErrorAction = action == null ? Action.DEFAULT : action;
        return this;
    }

    @Override
    public void execute() {
        downLoadModule(mModuleVersionEntity);
    }

    private void downLoadModule(final ModuleVersionEntity moduleVersionEntity) {
        // Shows the dialog before any byte arrives; after the division by 1024 inside, this gives
        // max 0 and progress 1.
        showDownloadDialog("正在下载资源包", 0, 1024);
        // The t parameter makes each attempt, a retry included, request a distinct URL.
        String remoteUrl = moduleVersionEntity.getUpdateUrl() + "?t=" + System.currentTimeMillis();
        String savePath = AppGlobal.getInstance().getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + "download";
        String fileName = moduleVersionEntity.getModulesName() + ".zip";
        File oldFile = new File(savePath + "/" + fileName);
        // Removes the zip left by an earlier attempt before the new one is written to the same
        // path.
        if (oldFile.exists()) {
            oldFile.delete();
        }
        Logger.t(TAG).i("下载最新资源-----savePath：" + savePath);
        Logger.t(TAG).i("下载最新资源-----UpdateUrl：" + remoteUrl);
        OkHttpUtils.get().url(remoteUrl).build().execute(new FileCallBack(savePath, fileName) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The error action runs before the retry dialog appears; choosing retry restarts
                // the whole download.
                mErrorAction.doAction(DOWNLOAD_FAILED, "zip下载失败,"+e.getMessage(), moduleVersionEntity);
                closeDownloadDialog();
                showDownloadFailedDialog();
            }

            @Override
            public void onResponse(Call call, File response, int id) {
                closeDownloadDialog();
                // A checksum mismatch reports DOWNLOAD_CHECK_MD5_FAILED but, unlike a network
                // error, offers no retry dialog; the file is not deleted here.
                if (Md5Util.checkMd5(response, moduleVersionEntity.getMd5())) {
                    moduleVersionEntity.setLocalPath(response.getAbsolutePath());
                    mSuccessAction.doAction(DOWNLOAD_SUCCESS, "zip下载成功", moduleVersionEntity);
                } else {
                    mErrorAction.doAction(DOWNLOAD_CHECK_MD5_FAILED, "md5校验未通过", moduleVersionEntity);
                }
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                // Progress values outside 0 to 100 are dropped. The dialog receives bytes: if 0.5
                // of 2,048,000 bytes is reported, max becomes 2000 k and progress 1000 k.
                if (progress < 0 || progress > 100) {
                    return;
                }
                showDownloadDialog("正在下载资源包", (int) total, (int) (total * progress));
            }
        });
    }

    private void showDownloadFailedDialog() {
        showDownloadFailedDialog("");
    }

    private void showDownloadFailedDialog(String message) {
        // Without a top activity nothing is shown and the user gets no retry choice.
        if (ActivityHolderForUpdate.getTopActivity() != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(ActivityHolderForUpdate.getTopActivity())
                    .setTitle(DOWNLOAD_UPDATE_FILE_FAILED)
                    .setMessage(message)
                    .setPositiveButton(DOWNLOAD_AGAIN, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Reruns this same work object, so the same entity and actions receive
                            // the next outcome.
                            execute();
                        }
                    })
                    .setNegativeButton(CANCEL_DOWNLOAD, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create();
            // Back and outside touches cannot dismiss it, so the user must pick retry or cancel.
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    private void showDownloadDialogInMainThread(String title, int max, int progress) {
        try {
            // Until a top activity exists the dialog is not built and this update is skipped; a
            // later update tries again.
            if (progressDialog == null) {
                Activity activity = ActivityHolderForUpdate.getTopActivity();
                if (activity == null) {
                    return;
                }
                progressDialog = new ProgressDialog(ActivityHolderForUpdate.getTopActivity());
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // Both numbers show as k because max and progress are divided by 1024 below.
                progressDialog.setProgressNumberFormat("%1d k/%2d k");
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.setMax(max / 1024);
            progressDialog.setProgress(progress / 1024);
            if (title != null) {
                progressDialog.setTitle(title);
            }
            // Any exception from the dialog is logged and swallowed, so it never reaches the
            // download callbacks.
            progressDialog.show();
        } catch (Exception e) {
            JLog.d(TAG, "showDownloadDialogInMainThread Exception");
            e.printStackTrace();
        }
    }

    public void showDownloadDialog(final String title, final int max, final int progress) {
        try {
            // Dialogs are handled on the main thread; calls from other threads are posted to a
            // main-looper Handler created the first time one is needed.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                showDownloadDialogInMainThread(title, max, progress);
            } else {
                if (mUIHandler == null) {
                    mUIHandler = new Handler(Looper.getMainLooper());
                }
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showDownloadDialogInMainThread(title, max, progress);
                    }
                });

            }
        } catch (Exception e) {
            JLog.d(TAG, "showDownloadDialog Exception");
            e.printStackTrace();
        }
    }

    public void closeDownloadDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                // Clearing the field makes the next show build a fresh dialog.
                progressDialog = null;
            }
        } catch (Exception e) {
            JLog.d(TAG, "closeDownloadDialog Exception");
            e.printStackTrace();
        }
    }
}
