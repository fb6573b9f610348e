/*
 * Adapts the LarkStatistics singleton to the statistics interface. The inherited constructor calls
 * init, which configures the singleton with the server URL, three upload triggers and base
 * parameters, starts it, and reloads saved data. Event and shutdown calls then forward to the
 * singleton. Every forwarded call catches and prints any exception, so no failure reaches the
 * caller. The device id is built once from telephony and Settings identifiers and then cached in
 * SharedPreferences.
 */
package com.lorvevik.statistics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.galtetra.core.statistics.BaseParams;
import com.galtetra.core.statistics.CountTrigger;
import com.galtetra.core.statistics.LarkStatistics;
import com.galtetra.core.statistics.NetChangedTrigger;
import com.galtetra.core.statistics.TimeTrigger;

import java.util.Map;
import java.util.UUID;

public class LarkStatisticsUtils extends AbsStatisticsUtils {
    private static final int COUNT_TRIGGER_THRESHOLD = 50;
    private static final int TIME_TRIGGER_THRESHOLD = 60000;
    /**
     * Assigned in init while the super constructor runs; it has no initializer, so that assignment
     * survives. It stays null if getInstance throws, and later calls then fail inside their try
     * blocks and only print a trace.
     */
    private LarkStatistics mLarkStatistics;

    public LarkStatisticsUtils(Context context, String serverUrl) {
        super(context, serverUrl);
    }

    @Override
    public void onEvent(String eventId) {
        try {
            mLarkStatistics.onEvent(eventId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEvent(String eventId, Map<String, String> keyValues) {
        try {
            mLarkStatistics.onEvent(eventId, keyValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(String serverUrl) {
        try {

            mLarkStatistics = LarkStatistics.getInstance(getContext());
            // Adds a count trigger at 50, a time trigger at 60000 and a network-change trigger.
            // The base params are built before start is called.
            mLarkStatistics.setEnableDebug(true)
                    .setServerUrl(serverUrl)
                    .addTrigger(new CountTrigger(COUNT_TRIGGER_THRESHOLD, true))
                    .addTrigger(new TimeTrigger(TIME_TRIGGER_THRESHOLD, true))
                    .addTrigger(new NetChangedTrigger(getContext()))
                    .setBaseParams(generateBaseParams())
                    .start();

            // Runs after start, so previously saved data is loaded into the running instance.
            mLarkStatistics.loadLastData();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void shutdown() {
        try {
            // Data is saved before shutdown, while the instance is still running.
            mLarkStatistics.saveData();
            mLarkStatistics.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private BaseParams generateBaseParams() {
        BaseParams baseParams = new BaseParams();
        baseParams.ver = getVersion();
        baseParams.dev_id = getDeviceUUId();
        baseParams.larkid = getLarkId();

        return baseParams;
    }

    /**
     * Always yields the fixed string "larkId".
     */
    private String getLarkId() {
        String larkId = "larkId";
        return larkId;
    }

    private String getVersion() {
        String version = null;
        try {
            // Any failure, such as the package lookup throwing, makes the version "unknown
            // version".
            PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            version = "unknown version";
        }
        return version;
    }

    private String getDeviceUUId() {
        return getDeviceUUId(getContext());
    }

    /**
     * Returns the id stored under "deviceUUID" in the private "spForStatistics" preferences. On
     * the first call it derives an id and stores it, so later calls and other instances get the
     * same value. Any exception returns "unknown ID" without storing anything, so the next call
     * tries again.
     */
    public static String getDeviceUUId(Context context) {
        try {
            String sharedPrefFile = "spForStatistics";
            SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefFile, Context.MODE_PRIVATE);

            String deviceUUId = null;

            deviceUUId = sharedPreferences.getString("deviceUUID", null);

            if (deviceUUId == null) {

                // Reading the device id and SIM serial throws a SecurityException when the
                // phone-state permission is missing, and that exception goes to the catch.
                final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String tmDevice, tmSerial, androidId;
                tmDevice = tm.getDeviceId();
                tmSerial = tm.getSimSerialNumber();
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

                // Fall back to time-based values when identifiers are unavailable
                long beginTime = System.nanoTime();
                // Each missing value is replaced by one nanoTime reading multiplied by 1, 2 or 3,
                // so the replacements differ from each other; for example, a reading of 1000 gives
                // "1000", "2000" and "3000".
                if (tmDevice == null) tmDevice = beginTime + "";
                if (tmSerial == null) tmSerial = beginTime * 2 + "";
                if (androidId == null) androidId = beginTime * 3 + "";

                // The high 64 bits are the androidId hash squared as a double and then cast to
                // long. The low 64 bits are the serial hash shifted into the top 32 bits, ORed
                // with the absolute device hash. For example, hashes 3, 1 and -5 give high 9 and
                // low (1<<32)|5 = 4294967301.
                UUID deviceUuid = new UUID((long)Math.pow(androidId.hashCode(), 2), ((long)tmSerial.hashCode() << 32) | Math.abs(tmDevice.hashCode()));
                deviceUUId = deviceUuid.toString();

                // apply writes asynchronously, so the id is returned without waiting for the write
                // to finish.
                sharedPreferences.edit().putString("deviceUUID", deviceUUId).apply();
            }

            return deviceUUId;
        } catch (Exception e) {
            e.printStackTrace();
            return "unknown ID";
        }
    }

}
