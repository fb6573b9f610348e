/*
 * Downloads an APK from a URL with OkHttp into the app's external files directory, then opens the
 * system installer on it. Query flags on the URL steer it: installApk decides, through
 * installApkIfNeed, whether anything happens, and backgroundDownload picks a progress notification
 * or a blocking progress dialog. start() sets up the chosen progress display, deletes any earlier
 * file at the target path and runs the request. The callbacks then update progress, offer a retry
 * dialog on failure, or install on success.
 */
package com.galtetra.lark.diversion;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.basiclibrary.utils.MD5;
import com.fenmero.framework.hybrid.utils.ActivityHolderForUpdate;
import com.fenmero.okhttp.OkHttpUtils;
import com.fenmero.okhttp.callback.FileCallBack;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.FileUtils;

import java.io.File;

import okhttp3.Call;

public class DownloadAndInstallApk {
    private static final String DOWNLOAD_UPDATE_FILE = "正在下载升级文件";
    private static final String DOWNLOAD_UPDATE_FILE_FAILED = "下载升级文件失败";
    private static final String DOWNLOAD_AGAIN = "重新下载";
    private static final String TAG = DownloadAndInstallApk.class.getSimpleName();
    private static final String CANCEL_DOWNLOAD = "取消下载";
    private Activity activity;
    private String url;
    private ProgressDialog progressDialog;
    private Handler mUIHandler;
    private String storagePath;

    /**
     * Last reported percent, 0 to 100; start() resets it so a retry counts from the beginning.
     */
    private int lastProgress;
    private boolean isBackground;
    /**
     * One notification id for every notify and cancel call, so each progress update replaces the
     * same notification.
     */
    private int ID = 1025;
    NotificationCompat.Builder mBuilder;
    NotificationManager mNotifyManager;

    public DownloadAndInstallApk(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public void start() {
        lastProgress = 0;
        // getBooleanQueryParameter reads "false" or "0", in any case, as false and any other value
        // as true, so ?backgroundDownload=1 selects the notification path.
        isBackground = Uri.parse(url).getBooleanQueryParameter("backgroundDownload", false);
        if (isBackground) {
            Toast.makeText(activity.getApplicationContext(), "正在下载应用", Toast.LENGTH_LONG).show();
            updateNotification();
        } else {
            // Shows 0 of 1 KB until the first progress callback supplies the real total.
            showDownloadDialog(DOWNLOAD_UPDATE_FILE, 0, 1024);
        }

        String destFileDir = new File(activity.getExternalFilesDir(null), "download").getAbsolutePath();
        //保证每次生成的storagePath的唯一，保证多应用的更新
        String destFileName = MD5.GetMD5Code(url) + ".apk";
        storagePath = destFileDir + "/" + destFileName;

        FileUtils.makeDirs(storagePath);

        // A file left by an earlier download of the same URL is removed before the request starts.
        File fileTmp = new File(storagePath);
        if (fileTmp.exists()) {
            fileTmp.delete();
        }

        OkHttpUtils.get().url(url).build()
                .execute(new FileCallBack(destFileDir, destFileName) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // closeDownloadDialog checks for null, so calling it on the background
                        // path is harmless.
                        if (isBackground) {
                            mNotifyManager.cancel(ID);
                        }
                        closeDownloadDialog();
                        showDownloadFailedDialog();
                    }

                    @Override
                    public void onResponse(Call call, File response, int id) {
                        if (isBackground) {
                            // setProgress(0, 0, false) takes the progress bar off the notification
                            // and keeps the finished text.
                            mBuilder.setContentText("下载完成")
                                    .setProgress(0, 0, false);
                            mNotifyManager.notify(ID, mBuilder.build());
                        } else {
                            closeDownloadDialog();
                        }
                        installApk();
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // Values outside 0 to 100 are dropped; the code then treats progress as a
                        // fraction, turning 0.375 into 37 percent.
                        if (progress < 0 || progress > 100) {
                            return;
                        }

                        if (isBackground) {
                            // The notification is posted again only when the whole percent rises,
                            // so going from 37.2 to 37.8 posts once.
                            if (lastProgress < (int) (100 * progress)) {
                                mBuilder.setContentText((int) (100 * progress) + "%");
                                mBuilder.setProgress(100, (int) (100 * progress), false);
                                mNotifyManager.notify(ID, mBuilder.build());
                            }

                        } else {
                            // Byte counts go in and the dialog divides both by 1024, so a total of
                            // 5242880 bytes shows as 5120 KB.
                            showDownloadDialog(DOWNLOAD_UPDATE_FILE, (int) total, (int) (total * progress));
                        }
                        lastProgress = (int) (100 * progress);
                    }
                });
    }

    private void showDownloadFailedDialog() {
        showDownloadFailedDialog("");
    }

    private void showDownloadFailedDialog(String msg) {
        // The prompt appears only when ActivityHolderForUpdate reports a top activity, though it
        // is built on the stored activity; the retry button runs start() again from zero.
        if (ActivityHolderForUpdate.getTopActivity() != null) {
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(DOWNLOAD_UPDATE_FILE_FAILED)
                    .setMessage(msg)
                    .setPositiveButton(DOWNLOAD_AGAIN, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            start();
                        }
                    })
                    .setNegativeButton(CANCEL_DOWNLOAD, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create();

            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    private void showDownloadDialogInMainThread(String title, int total, int current) {
        try {
            // The dialog is built once and reused for every progress update; closeDownloadDialog
            // nulls it, so the next download builds a fresh one.
            if (progressDialog == null) {
                if (activity == null) {
                    return;
                }

                progressDialog = new ProgressDialog(activity);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setProgressNumberFormat("%1dKB / %2dKB");
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.setMax(total / 1024);
            progressDialog.setProgress(current / 1024);
            if (title != null) {
                progressDialog.setTitle(title);
            }
            progressDialog.show();
        } catch (Exception e) {
            JLog.d(TAG, "showDownloadDialogInMainThread Exception");
            e.printStackTrace();
        }
    }

    public void showDownloadDialog(final String title, final int total, final int current) {
        try {
            // ProgressDialog must be used on the main thread and download callbacks may arrive on
            // another, so off-main calls are posted to a main-looper Handler created on first
            // need.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                showDownloadDialogInMainThread(title, total, current);
            } else {
                if (mUIHandler == null) {
                    mUIHandler = new Handler(Looper.getMainLooper());
                }
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showDownloadDialogInMainThread(title, total, current);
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
            // Only a showing dialog is dismissed and cleared; one that exists but is hidden keeps
            // its reference.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            JLog.d(TAG, "closeDownloadDialog Exception");
            e.printStackTrace();
        }
    }

    public void installApk() {
        Intent intentInstall = new Intent(Intent.ACTION_VIEW);
        intentInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Relies on start() having set storagePath to the downloaded file.
        intentInstall.setDataAndType(Uri.fromFile(new File(storagePath)),
                "application/vnd.android.package-archive");
        activity.startActivity(intentInstall);
    }

    private void updateNotification() {
        mNotifyManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The builder and manager exist only on the background path, and every callback guards
        // their use with isBackground.
        mBuilder = new NotificationCompat.Builder(activity);
        mBuilder.setContentTitle("正在下载apk")
                .setContentText("0%")
                .setSmallIcon(R.mipmap.ic_launcher);
    }

    public static boolean installApkIfNeed(Activity activity, String url) {
        // Returns whether the URL asked for installation and starts the download only in that
        // case.
        boolean isRequiredInstallApk = DownloadAndInstallApk.needInstallApk(url);
        if (isRequiredInstallApk) {
            DownloadAndInstallApk downloader = new DownloadAndInstallApk(activity, url);
            downloader.start();
        }
        return isRequiredInstallApk;
    }

    public static boolean needInstallApk(String url) {
        // Null or empty URLs return false without being parsed.
        if (!TextUtils.isEmpty(url)){
            return Uri.parse(url).getBooleanQueryParameter("installApk", false);
        }else {
            return false;
        }
    }
}
