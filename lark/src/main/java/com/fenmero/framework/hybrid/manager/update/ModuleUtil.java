/*
 * Reports whether the home H5 module stored in the database is at least the configured version,
 * and resolves the module's H5 resource version. Both results are cached in static fields shared
 * by all callers. isHomeModuleInit also writes the database version into the same cache that
 * getH5ResourceVersion reads, so calling it first makes the later lookup skip config.json.
 * resetH5ResourceVersion clears that cache so the next lookup reads again.
 */
package com.fenmero.framework.hybrid.manager.update;

import android.text.TextUtils;

import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.basiclibrary.utils.FileUtil;
import com.fenmero.framework.hybrid.db.DBController;
import com.fenmero.framework.hybrid.entity.ModuleInfo;
import com.fenmero.framework.hybrid.utils.HybridConstant;
import com.fenmero.framework.hybrid.utils.UrlUtils;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

public class ModuleUtil {
    /**
     * Only ever cached as true; while it is false, each isHomeModuleInit call queries the database
     * again.
     */
    private static boolean isHomeModuleInit;
    private static final String TAG = ModuleUtil.class.getSimpleName();
    private static String version;

    /**
     * @return 在数据库查询当前版本号，若当前版本号>=配置的版本号，则无需升级
     */
    public static boolean isHomeModuleInit() {
        if (!isHomeModuleInit) {
            JLog.d(TAG, "read database start");
            ModuleInfo infoInDB = DBController.getInstance().getModuleDao().getModule(HybridConstant.HOME_MODULE_NAME);
            // A null row or a non-numeric version throws inside the try; the exception is caught,
            // the flag stays false and the version cache is left as it was.
            try {
                // Example: stored "0005" against configured "0003" gives 5 >= 3, so the flag
                // becomes true and "0005" is cached as the version.
                isHomeModuleInit  = Long.parseLong(infoInDB.getVersion())
                        >= Long.parseLong(HybridConstant.getConfigVersion());
                version = infoInDB.getVersion();
            }catch (Exception e){
                e.printStackTrace();
            }
            JLog.d(TAG, "read database finished");
        }
        JLog.d(TAG, "isHomeModuleInit " + isHomeModuleInit);

        return isHomeModuleInit;
    }

    public static String getH5ResourceVersion() {
        // Empty covers both null and "", so after a reset or a failed lookup the version is read
        // again here.
        if (TextUtils.isEmpty(version)) {
            // 1. 优先读取config.json文件版本号（离线包版本号）
            // 2. 再读取数据库版本标志
            // 3. 若都无，返回空字符串

            version = getH5VersionFromConfigJson();

            if (TextUtils.isEmpty(version)) {
                version = getH5VersionFromDatabase();
            }
        }
        return version;
    }

    public static void resetH5ResourceVersion() {
        version = "";
    }

    public static String getH5VersionFromDatabase() {
        ModuleInfo moduleInfo = DBController.getInstance().getModuleDao().getModule(HybridConstant.HOME_MODULE_NAME);
        // Returns "" when there is no row or the row has no version, never null.
        return moduleInfo == null ? "" : (TextUtils.isEmpty(moduleInfo.getVersion()) ? "" : moduleInfo.getVersion());
    }

    public static String getH5VersionFromConfigJson() {
        String configPath = UrlUtils.LOCAL_DIR + "/" + HybridConstant.HOME_MODULE_NAME + "/" + "config.json";
        String json = FileUtil.readFileToString(configPath);
        String v = "";
        try {
            // optString gives "" when the version key is absent, and a parse failure is caught and
            // also leaves "".
            v = NBSJSONObjectInstrumentation.init(json).optString("version");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

}
