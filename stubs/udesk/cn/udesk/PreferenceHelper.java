/*
 * Stand-in for the udesk SDK's PreferenceHelper (see UdeskSDKManager): reads and writes a
 * string in a named preference file.
 */
package cn.udesk;

import android.content.Context;

public class PreferenceHelper {

    public static String readString(Context context, String fileName, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void write(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
