package com.galtetra.larkutillib;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The channel the app was published through, from the manifest's UMENG_CHANNEL meta-data.
 */
public class LarkChannelUtil {

    public static final String CHANNEL_KEY = "UMENG_CHANNEL";

    private static String channel;

    /** The channel name; empty when the manifest names none. */
    public static String getChannel(Context context) {
        if (channel == null) {
            String value = "";
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                if (info.metaData != null && info.metaData.get(CHANNEL_KEY) != null) {
                    value = String.valueOf(info.metaData.get(CHANNEL_KEY));
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            channel = value;
        }
        return channel;
    }
}
