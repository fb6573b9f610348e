package com.belvabex.module_ui_common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 权限检查: whether the permission of a kind is granted to the app. Kind 4 is reading the
 * contacts (SelectContactsActivity); a kind with no permission known here counts as not granted.
 */
public class AppPermissionUtil {

    public static boolean isPermissionGranted(Context context, int type) {
        String permission;
        switch (type) {
            case 4:
                permission = Manifest.permission.READ_CONTACTS;
                break;
            default:
                return false;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
