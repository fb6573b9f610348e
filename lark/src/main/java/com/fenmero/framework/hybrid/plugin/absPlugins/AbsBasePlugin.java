package com.fenmero.framework.hybrid.plugin.absPlugins;

import android.content.Intent;

import com.fenmero.framework.hybrid.utils.IActResultHandler;
import com.fenmero.framework.hybrid.webview.IWebPage;

/**
 * JS插件基类：H5 通过 call://插件名.方法名(参数) 调用插件的公共方法，参数为一个JSONObject。
 * <p>
 * A plugin is created for each call with the page it runs in. Results of activities that the
 * plugin starts through its page come back to {@link #handleActivityResult}, which hands them to
 * the page's activity result handler unless the plugin overrides it.
 */
public abstract class AbsBasePlugin {

    /**
     * 插件所在的页面
     */
    protected IWebPage mWebPage;

    /**
     * 处理 startActivityForResult 的回调
     */
    protected IActResultHandler mActResultHandler;

    public AbsBasePlugin(IWebPage webPage) {
        this(webPage, IActResultHandler.EMPTY);
    }

    public AbsBasePlugin(IWebPage webPage, IActResultHandler actResultHandler) {
        this.mWebPage = webPage;
        this.mActResultHandler = actResultHandler == null ? IActResultHandler.EMPTY : actResultHandler;
    }

    /**
     * 插件名，即H5调用协议中的 pluginname
     */
    public abstract String getPluginName();

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        mActResultHandler.onActivityResult(requestCode, resultCode, data);
    }
}
