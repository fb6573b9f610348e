package com.belvabex.network.manager;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.belvabex.common.base.YHYBaseApplication;

import java.util.UUID;

/**
 * 设备信息：设备 id、会话，以及注册设备后服务器发给的证书与设备 token（存在 SharedPreferences）
 */
public class DeviceManager {
    private static final String SP_NAME = "yhy_device";
    /** 老版本保存设备 token 的配置 */
    private static final String SP_NAME_OLD = "device_token_config";

    private static volatile DeviceManager deviceManager;

    private String certStr = "";
    private String deviceToken = "";
    private boolean isNew;
    private String deviceId;
    private String session;

    public static DeviceManager getDeviceManager() {
        if (deviceManager == null) {
            synchronized (DeviceManager.class) {
                if (deviceManager == null) {
                    deviceManager = new DeviceManager(YHYBaseApplication.getInstance());
                }
            }
        }
        return deviceManager;
    }

    private DeviceManager(Context context) {
        SharedPreferences sp = getSp();
        certStr = sp.getString("certificate", "");
        deviceToken = sp.getString("deviceToken", "");
        isNew = sp.getBoolean("isNew", false);
        deviceId = sp.getString("deviceId", null);
        if (TextUtils.isEmpty(deviceId)) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceId = TextUtils.isEmpty(androidId) ? UUID.randomUUID().toString() : androidId;
            sp.edit().putString("deviceId", deviceId).apply();
        }
        session = UUID.randomUUID().toString();
    }

    private static SharedPreferences getSp() {
        return YHYBaseApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public String getCertStr() {
        return certStr;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public boolean isNew() {
        return isNew;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSession() {
        return session;
    }

    /**
     * 保存注册设备得到的证书与 token
     *
     * @param isNew 是否为新版本注册所得（false：从老版本配置迁移）
     */
    public void saveDeviceInfoFromNet(String cert, String token, boolean isNew) {
        this.certStr = cert;
        this.deviceToken = token;
        this.isNew = isNew;
        getSp().edit().putString("certificate", cert).putString("deviceToken", token).putBoolean("isNew", isNew).commit();
    }

    /**
     * 老版本保存的证书与 token，没有时为 null；clear() 清除它
     */
    public OldConfig getDeviceTokenConfigOld() {
        SharedPreferences old = YHYBaseApplication.getInstance().getSharedPreferences(SP_NAME_OLD, Context.MODE_PRIVATE);
        if (old.getAll().isEmpty()) {
            return null;
        }
        return new OldConfig(old);
    }

    /**
     * 老版本的设备 token 配置
     */
    public static class OldConfig {
        private final SharedPreferences sp;

        OldConfig(SharedPreferences sp) {
            this.sp = sp;
        }

        public String getAsString(String key) {
            return sp.getString(key, null);
        }

        public void clear() {
            sp.edit().clear().commit();
        }
    }
}
