package com.belvabex.common.config;

import com.belvabex.common.base.YHYBaseApplication;

/**
 * 当前环境的地址：图片地址、上传地址，取自当前环境的配置（env_*.properties）
 */
public class ContextHelper {

    private static Config currentConfig() {
        return YHYBaseApplication.getInstance().getYhyEnvironment().getConfig();
    }

    public static String getImageUrl() {
        return currentConfig().getImageUrl();
    }

    public static String getUploadImageUrl() {
        return currentConfig().getUploadUrl();
    }
}
