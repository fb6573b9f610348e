/*
 * Decides which server environment the app runs against and keeps that choice both in memory and
 * in shared preferences under the key "HOME_ENVIRONMENT". init reads the build's meta-data value
 * once. A build marked ONLINE always stays ONLINE; any other build lets a previously saved choice
 * win, and otherwise saves its own value. setHomeEnvironment later overrides both the cache and
 * the stored value, and getHomeEnvironment reads the cache, falling back to preferences until init
 * or the setter has run.
 */
package com.galtetra.httplib.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.ralvebex.utils.PreferencesUtils;
import com.galtetra.httplib.KeelApplication;

public class ConfigUtils {

    public static final int DEV = 1;
    public static final int QA = 2;
    public static final int PRE = 3;
    public static final int ONLINE = 0;

    private static final String LARK_ENVIRONMENT = "LARK_ENVIRONMENT";

    public static final String PACKAGE_NAME = "com.galtetra.lark";
    public static final String PACKAGE_NAME_DEBUG = "com.galtetra.lark.debug";

    /**
     * -1 means no environment has been resolved yet; isProEnv returns false while it holds.
     */
    private static int HOME_ENVIRONMENT = -1;

    private static boolean mIsInitialized = false;

    public static void init(Context context) {
        if (!mIsInitialized) {
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

                // Bundle.getInt yields 0 when the key is absent, so a build without this meta-data
                // is treated as ONLINE.
                int tempEnv = appInfo.metaData.getInt(LARK_ENVIRONMENT);
                if (tempEnv == ONLINE) {
                    HOME_ENVIRONMENT = tempEnv;
                } else {
                    int homeEnv = getHomeEnvironmentFromSp(-1);
                    if (-1 == homeEnv) {
                        setHomeEnvironment(tempEnv);
                    } else {
                        HOME_ENVIRONMENT = homeEnv;
                    }
                }
                mIsInitialized = true;
            } catch (PackageManager.NameNotFoundException e) {
                // mIsInitialized stays false here, so the next init call tries again.
                e.printStackTrace();
            }
        }
    }

    public static boolean isProEnv() {
        return HOME_ENVIRONMENT == ONLINE;
    }

    public static int getHomeEnvironment() {
        if(HOME_ENVIRONMENT != -1) {
            return HOME_ENVIRONMENT;
        } else {
            // Before init, an empty preference store gives QA (2).
            return getHomeEnvironmentFromSp();
        }

    }

    public static void setHomeEnvironment(int homeEnvironment) {
        PreferencesUtils.putInt(KeelApplication.getApplicationConext(), "HOME_ENVIRONMENT", homeEnvironment);
        HOME_ENVIRONMENT = homeEnvironment;
    }

    private static int getHomeEnvironmentFromSp() {
        return getHomeEnvironmentFromSp(QA);
    }

    private static int getHomeEnvironmentFromSp(int defaultEnv) {
        return PreferencesUtils.getInt(KeelApplication.getApplicationConext(), "HOME_ENVIRONMENT", defaultEnv);
    }


}
