/*
 * Wraps a Context to read the app's own package version for crash text.
 */
package com.lorvevik.yhy.crash;

import android.content.Context;
import android.content.pm.PackageInfo;

public class ErrorUtil {
    private final Context myContext;

    public ErrorUtil(Context context) {
        myContext = context;
    }

    /**
     * Returns versionName and versionCode as "name (code)", for example "1.2 (12)", and any
     * exception, such as a failed package lookup, yields an empty string.
     */
    public String getVersionName() {
        String _VersionName = "";
        try {
            PackageInfo info = myContext.getPackageManager().getPackageInfo(myContext.getPackageName(), 0);
            _VersionName = info.versionName + " (" + info.versionCode + ")";
        } catch (Exception e) {
        }
        return _VersionName;
    }

}
