/*
 * Stand-in for the EaseUI library that comes with the Hyphenate 3 chat SDK (com.hyphenate.easeui),
 * which can not be had here.
 */
package com.hyphenate.easeui.model;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;

/**
 * Puts a bar notification up for a new message, its texts from the app's info provider, and
 * vibrates for new messages (at most once every second).
 */
public class EaseNotifier {

    public interface EaseNotificationInfoProvider {
        String getDisplayedText(EMMessage message);

        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }

    protected static final int NOTIFY_ID = 0525;

    protected Context appContext;
    protected NotificationManager notificationManager;
    protected EaseNotificationInfoProvider notificationInfoProvider;
    protected int notificationNum;
    protected long lastNotifiyTime;

    public EaseNotifier init(Context context) {
        appContext = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return this;
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        notificationInfoProvider = provider;
    }

    public synchronized void onNewMsg(EMMessage message) {
        if (appContext == null || notificationManager == null) {
            return;
        }
        notificationNum++;
        String title = null;
        String text = message.getFrom();
        String ticker = text;
        int smallIcon = appContext.getApplicationInfo().icon;
        Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        if (notificationInfoProvider != null) {
            title = notificationInfoProvider.getTitle(message);
            ticker = notificationInfoProvider.getDisplayedText(message);
            text = notificationInfoProvider.getLatestText(message, 1, notificationNum);
            if (notificationInfoProvider.getSmallIcon(message) != 0) {
                smallIcon = notificationInfoProvider.getSmallIcon(message);
            }
            if (notificationInfoProvider.getLaunchIntent(message) != null) {
                intent = notificationInfoProvider.getLaunchIntent(message);
            }
        }
        if (title == null) {
            title = appContext.getPackageManager().getApplicationLabel(appContext.getApplicationInfo()).toString();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext)
                .setSmallIcon(smallIcon)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(title)
                .setTicker(ticker)
                .setContentText(text);
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(appContext, NOTIFY_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        Notification notification = builder.build();
        notificationManager.notify(NOTIFY_ID, notification);
    }

    /** Vibrates for new messages unless the phone is silent, at most once a second. */
    public void viberateAndPlayTone() {
        if (appContext == null || System.currentTimeMillis() - lastNotifiyTime < 1000) {
            return;
        }
        lastNotifiyTime = System.currentTimeMillis();
        AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            return;
        }
        Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
        }
    }
}
