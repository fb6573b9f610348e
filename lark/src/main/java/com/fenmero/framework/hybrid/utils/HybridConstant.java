/*
 * Holds hybrid module constants and loads the config version and build number from the asset
 * "www/config_hybrid.json". init reads the asset through the AppGlobal context, parses it as JSON
 * and overwrites the static fields. getConfigVersion calls init lazily until a load has fully
 * succeeded. The fields are mutable statics whose built-in defaults stay in place when loading
 * fails.
 */
package com.fenmero.framework.hybrid.utils;

import android.content.Context;

import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.AppGlobal;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

/**
 * <p>
 * ClassPath:com.fenmero.framework.hybrid.utils.HybridConstant
 */
public class HybridConstant {

    /**
     * Read when EnvManager builds the update file name and by UrlUtils.getFullUrl(String) as the
     * default module id.
     */
    public static String HOME_MODULE_NAME = "lark";
    private static String HOME_MODULE_CONFIG_VERSION = "20170112100800";
    public static String BUILD_NUMBER = "1";
    /**
     * Becomes true only after both keys are parsed, so a skipped or failed init leaves it false
     * and getConfigVersion retries on every call.
     */
    private static boolean isInited = false;


    public static void init() {
        // Without an application context nothing is read and the defaults remain.
        if (AppGlobal.getInstance().getApplicationContext() != null) {
            JLog.d("HybridConstant", "init start");
            try {
                // A failed asset read returns an empty string, which makes the JSON parse throw
                // into the catch below.
                String jsonString = getStringFromAssetsFile(AppGlobal.getInstance()
                        .getApplicationContext(), "www/config_hybrid.json");
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(jsonString);
                // getString throws on a missing key; if "version" is present but "build_number" is
                // not, the version is already updated while isInited stays false.
                HOME_MODULE_CONFIG_VERSION = jsonObject.getString("version");
                BUILD_NUMBER = jsonObject.getString("build_number");
                isInited = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String getConfigVersion() {
        if (!isInited) {
            init();
        }
        return HOME_MODULE_CONFIG_VERSION;
    }

    private static String getStringFromAssetsFile(Context context, String fileName) {
        String result = "";
        // try-with-resources closes the three readers in reverse order even when reading fails.
        try (InputStream is = context.getResources().getAssets().open(fileName);
             InputStreamReader isr = new InputStreamReader(is);
             BufferedReader br = new BufferedReader(isr)) {

            StringBuilder sb = new StringBuilder();
            String line;

            while ((line = br.readLine()) != null) {
                // readLine strips line terminators, so lines are joined without separators, which
                // leaves JSON content unchanged in meaning.
                sb.append(line);
            }
            result = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getHomeModuleName() {
        return HOME_MODULE_NAME;
    }

    public static void setHomeModuleName(String homeModuleName) {
        HOME_MODULE_NAME = homeModuleName;
    }

    public final static class JSApi {
        public final static String ON_BACK = "onBack";
    }

    public static final String WEBROOT = "webroot";
    public static final String CACHE_DIR = "cache_dir";
    public static final String TEMP = "temp";
    public static final String ORIGINAL_VERSION = "0000"; // 初始版本，不能有“.”
    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String MODULE_MANIFEST_File = "/manifest.json";
    public static final String RSA_MODULUS = "111241345598792187418400151662844351198553678200202951163037941456984883707999265998210997799745521621598622746952605807391505566803076189249576338784431410161012041778144294557511560779410745782302679867290472368657989185469943399782969260933431872810872967691988895582054535490907866746507114689860515367673";
    public static final String RSA_EXPONENT = "65537";
}
