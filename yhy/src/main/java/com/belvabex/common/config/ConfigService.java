/*
 * Loads every asset whose name starts with "env_" as a Properties file into a Config. It then
 * picks the active one from the name saved in SharedPreferences and writes that name back. init
 * must run before the getters, or they return null. Switching environments saves the new file name
 * and kills the process, so the next launch's init selects it.
 */
package com.belvabex.common.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Registered under this ARouter path, so callers obtain the service as an IProvider by route.
 */
@Route(path = "/libcommon/service")
public class ConfigService implements IConfigService {

    private List<Config> configs;
    private Config currentConfig;

    /**
     * Never reset, because the process is killed after the first switch. Any further call before
     * death is ignored, so only the first selection is saved.
     */
    private boolean restart = false;

    @Override
    public List<Config> getConfigs() {
        return configs;
    }

    @Override
    public Config getCurrentConfig() {
        return currentConfig;
    }

    @Override
    public void setCurrentConfig(Context context, Config config) {
        if (restart) {
            return;
        }
        restart = true;
        // commit writes synchronously, so the new name is on disk before the kill that follows.
        saveCurrentConfig(context, config.getFileName());
        // kill the process so the app restarts with the newly selected environment
        new Handler().postDelayed(() -> Process.killProcess(Process.myPid()), 0);
    }

    @Override
    public void init(Context context) {
        try {
            // The list is rebuilt on each init call, so calling init again does not duplicate
            // entries.
            configs = new ArrayList<>();
            String[] assetsFiles = context.getAssets().list("");
            for (String fileName : assetsFiles) {
                if (fileName.startsWith("env_")) {
                    try (InputStream inputStream = context.getAssets().open(fileName)) {
                        Properties properties = new Properties();
                        properties.load(inputStream);
                        Config config = new Config(fileName);
                        // A missing or non-numeric "env" makes parseInt throw. The inner catch
                        // then skips just this file and the loop moves on to the next one.
                        config.setEnv(Integer.parseInt(properties.getProperty("env")));
                        config.setEnvName(properties.getProperty("envName"));
                        config.setDefaultDomain(properties.getProperty("defaultDomain"));
                        config.setImageUrl(properties.getProperty("imageUrl"));
                        config.setPublicKey(properties.getProperty("publicKey"));

                        config.setWebUrl(properties.getProperty("webUrl"));
                        config.setWebLogUrl(properties.getProperty("webLogUrl"));
                        config.setUploadUrl(properties.getProperty("uploadUrl"));
                        config.setUploadUrls(properties.getProperty("uploadUrls"));
                        config.setLiveShareUrl(properties.getProperty("liveShareUrl"));

                        config.setWangsuBucket(properties.getProperty("wangsuBucket"));
                        config.setVodUrl(properties.getProperty("vodUrl"));

                        config.setXgAccessId(properties.getProperty("xgAccessId"));
                        config.setXgAccessKey(properties.getProperty("xgAccessKey"));
                        config.setXgMiAppId(properties.getProperty("xgMiAppId"));
                        config.setXgMiAppKey(properties.getProperty("xgMiAppKey"));
                        config.setXgMzAppId(properties.getProperty("xgMzAppId"));
                        config.setXgMzAppKey(properties.getProperty("xgMzAppKey"));

                        configs.add(config);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // getCurrent can throw RuntimeException. The outer catch only handles IOException, so
            // that exception propagates out of init.
            currentConfig = getCurrent(context);
            // Writing the resolved name back persists any default chosen on first launch, such as
            // the lone config or the release file.
            saveCurrentConfig(context, currentConfig.getFileName());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("env_config", Context.MODE_PRIVATE);
    }

    @SuppressLint("ApplySharedPref")
    private void saveCurrentConfig(Context context, String fileName) {
        getSp(context).edit().putString("currentEnv", fileName).commit();
    }

    private Config getCurrent(Context context) {
        // Example: with no saved value and assets env_dev.properties and env_release.properties,
        // the name becomes env_release.properties and that Config is returned. With exactly one
        // config, it is returned whatever its name.
        String fileName = getSp(context).getString("currentEnv", "");
        if (TextUtils.isEmpty(fileName)) {
            if (configs.size() == 1) {
                return configs.get(0);
            } else {
                fileName = "env_release.properties";
            }
        }
        for (Config config : configs) {
            // A saved name whose asset no longer loads does not fall back to a default. The loop
            // finds no match and the method throws. Zero configs also end in that throw.
            if (config.getFileName().equals(fileName)) {
                return config;
            }
        }
        throw new RuntimeException("invalid configs");
    }

}
