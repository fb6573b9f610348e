package com.galtetra.larkutillib;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the newest lark apk (the update the about screen offers) with its progress in a
 * notification, then opens the system installer on it. A download that fails says so in the
 * notification.
 */
public class DownloadService extends IntentService {

    /** Where the newest release of the app is published. */
    public static final String APK_URL = "http://android.prod.appserver.example/download/lark.apk";
    static final String APK_NAME = "lark.apk";
    static final int NOTIFICATION_ID = 0x1a2c;
    static final int TIMEOUT = 30000;

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText("正在下载...")
                .setProgress(100, 0, false);
        manager.notify(NOTIFICATION_ID, builder.build());
        File apk = new File(getExternalFilesDir(null), APK_NAME);
        HttpURLConnection connection = null;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            connection = (HttpURLConnection) new URL(APK_URL).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLength();
            in = connection.getInputStream();
            out = new FileOutputStream(apk);
            byte[] buffer = new byte[8192];
            long done = 0;
            int lastPercent = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    manager.notify(NOTIFICATION_ID, builder.setProgress(100, percent, false).setContentText(percent + "%").build());
                }
            }
            out.close();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            apk.delete();
            manager.notify(NOTIFICATION_ID, builder.setProgress(0, 0, false).setContentText("下载失败").build());
            return;
        } finally {
            closeQuietly(out);
            closeQuietly(in);
            if (connection != null) {
                connection.disconnect();
            }
        }
        manager.notify(NOTIFICATION_ID, builder.setProgress(0, 0, false).setContentText("下载完成").build());
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(install);
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
