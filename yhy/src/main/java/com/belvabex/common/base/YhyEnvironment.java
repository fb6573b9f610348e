package com.belvabex.common.base;

import com.belvabex.common.config.Config;

/**
 * <p>Note:应用的环境信息，供需要环境信息模块使用</p>
 */
public class YhyEnvironment {
    private Config config;
    private String channel;
    private int envType;

    public YhyEnvironment(String channel, Config config) {
        // config must be non-null; the env type is captured once here.
        this.envType = config.getEnv();
        this.channel = channel;
        this.config = config;
    }

    public int getEnvType() {
        if (envType == 0) {//未设置时按线上环境处理
            return 4;
        }
        return envType;
    }

    public Config getConfig() {
        return config;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Compares the effective value, so an unset (0) type is treated as online, as in getEnvType().
     */
    public boolean isOnline() {
        return getEnvType() == 4;
    }
}
