package com.fenmero.framework.hybrid.plugin.manager;

import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.joor.Reflect;
import com.fenmero.framework.hybrid.webview.IWebPage;

import java.util.HashMap;
import java.util.Map;

/**
 * 插件注册表：插件名 -> 插件类
 * <p>
 * A plugin is registered under the name its getPluginName() gives (asked of an instance made
 * with no page); a class that cannot be made so is registered under its simple name. Registering
 * a name again replaces the class.
 */
public class PluginManager {
    private static final String TAG = PluginManager.class.getSimpleName();

    private static PluginManager sInstance;

    private final Map<String, Class> plugins = new HashMap<>();

    private PluginManager() {
    }

    public static PluginManager getInstance() {
        if (sInstance == null) {
            synchronized (PluginManager.class) {
                if (sInstance == null) {
                    sInstance = new PluginManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 注册插件，null 被忽略
     */
    public synchronized void addPlugin(Class... pluginClasses) {
        if (pluginClasses == null) {
            return;
        }
        for (Class pluginClass : pluginClasses) {
            if (pluginClass != null) {
                String name = getPluginName(pluginClass);
                JLog.d(TAG, "register plugin " + name + " -> " + pluginClass.getName());
                plugins.put(name, pluginClass);
            }
        }
    }

    private static String getPluginName(Class pluginClass) {
        try {
            Object plugin = Reflect.on(pluginClass).create((IWebPage) null).get();
            if (plugin instanceof AbsBasePlugin) {
                String name = ((AbsBasePlugin) plugin).getPluginName();
                if (name != null && name.length() > 0) {
                    return name;
                }
            }
        } catch (Exception e) {
            JLog.d(TAG, "getPluginName of " + pluginClass.getName() + " failed, simple name used");
        }
        return pluginClass.getSimpleName();
    }

    /**
     * 根据插件名获取插件类，未注册时返回null
     */
    public synchronized Class getClassName(String pluginName) {
        return pluginName == null ? null : plugins.get(pluginName);
    }
}
