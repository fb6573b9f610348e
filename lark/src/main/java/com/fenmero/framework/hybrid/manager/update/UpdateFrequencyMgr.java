/*
 * Keeps, for each module, the wall-clock millis of its last finished update in preferences, under
 * "UpdateFrequencyMgr" plus the module name. It also decides whether enough time has passed to
 * check the home module again: an hour in the online or pre environment, no wait elsewhere.
 */
package com.fenmero.framework.hybrid.manager.update;

import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.utils.EnvManager;
import com.fenmero.framework.hybrid.utils.HybridConstant;
import com.fenmero.framework.hybrid.utils.PreferenceUtils;

public class UpdateFrequencyMgr {

    // 线上环境，离线包更新频率设置为一个小时
    private static final int AN_HOUR_INCLUDE_SECS_TIME_PRD_ENVIRONMENTAL = 3600;
    // 测试环境，离线包立即更新，无间隔时间
    private static final int AN_HOUR_INCLUDE_SECS_TIME_OTHER_ENVIRONMENTAL = 0;

    private static final String UPDATE_FREQUENCY_MGR = "UpdateFrequencyMgr";


    /**
     * 上次更新模块资源的时间与当前时间的间隔是否达到更新间隔(线上环境为1小时),只是针对home模块的处理
     */
    public static boolean isTimeContrast(String moduleName) {
        JLog.d(UPDATE_FREQUENCY_MGR, "LAST TIME IS " + getUpdateFinishedTime());
        // Always measures against the home module's saved time; with nothing saved the default 0
        // makes the difference the whole current epoch time, so the check passes.
        long timeDifference = System.currentTimeMillis() - getUpdateFinishedTime();
        JLog.d(UPDATE_FREQUENCY_MGR, "timeDifference IS " + timeDifference);
        if (EnvManager.getInstance().isEnvOnlineOrPre()) {
            // Example: an update saved 1800 seconds ago gives 1800 < 3600, so false; in other
            // environments any non-negative difference meets the 0 threshold.
            return (int) (timeDifference / 1000) >= AN_HOUR_INCLUDE_SECS_TIME_PRD_ENVIRONMENTAL;
        } else {
            return (int) (timeDifference / 1000) >= AN_HOUR_INCLUDE_SECS_TIME_OTHER_ENVIRONMENTAL;
        }
    }

    /**
     * 获取home模块上次更新的时间
     */
    public static long getUpdateFinishedTime() {
        return getUpdateFinishedTime(HybridConstant.HOME_MODULE_NAME);
    }

    /**
     * 根据moduleName获取对应模块上次更新的时间
     */
    public static long getUpdateFinishedTime(String moduleName) {
        return PreferenceUtils.getLongVal(UPDATE_FREQUENCY_MGR + moduleName, 0L);
    }


    /**
     * 存储指定模块更新时间
     */
    public static void saveUpdateFinishedTime(String mid) {
        // Overwrites the previous time under that key, so only the latest finish is kept.
        PreferenceUtils.saveLongVal(UPDATE_FREQUENCY_MGR + mid, System.currentTimeMillis());
    }

    /**
     * 存储home模块更新时间
     */
    public static void saveUpdateFinishedTime() {
        saveUpdateFinishedTime(HybridConstant.HOME_MODULE_NAME);
    }


}
