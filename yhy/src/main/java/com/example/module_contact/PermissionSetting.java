package com.example.module_contact;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 权限设置：opens this app's page in the system settings, where the user grants the permission
 * that was refused.
 */
public class PermissionSetting {
    private final Activity activity;

    public PermissionSetting(Activity activity) {
        this.activity = activity;
    }

    public void jumpPermissionPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
