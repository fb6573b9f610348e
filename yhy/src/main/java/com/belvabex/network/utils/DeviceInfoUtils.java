package com.belvabex.network.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.belvabex.common.utils.JSONUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * 设备信息：注册设备与日志上传时携带
 */
public class DeviceInfoUtils {

    /**
     * 本机的 IPv4 地址（非回环），没有时为空串
     */
    public static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces != null && interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 没有读电话状态的权限时为空串
     */
    public static String getImsi(Context context) {
        return "";
    }

    public static String getImei(Context context) {
        return "";
    }

    public static String getMacAddress(Context context) {
        return "";
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * 注册设备时上报的设备信息
     */
    public static String getDeviceInfoToJsonString(Context context) {
        Map<String, String> info = new HashMap<>();
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("os", "android");
        info.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        info.put("androidId", getAndroidId(context));
        info.put("imei", getImei(context));
        info.put("mac", getMacAddress(context));
        return JSONUtils.toJson(info);
    }
}
