/*
 * Contract for a screen that hosts a BaseWebView. BaseWebView reads getContainerActivity for its
 * context and getWebInfo to store the first-open and jump URLs. Plugins register for activity
 * results under a numeric call id, and pages can be opened, replaced in place or closed.
 */
package com.fenmero.framework.hybrid.webview;

import android.app.Activity;
import android.content.Intent;

import com.fenmero.framework.hybrid.entity.PageJumpInfo;
import com.fenmero.framework.hybrid.entity.WebPageInfo;
import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.IDialog;

import org.json.JSONObject;

public interface IWebPage extends IDialog {
    Activity getContainerActivity();
    WebPageInfo getWebInfo();
    BaseWebView getWebView();
    void openNewPage(PageJumpInfo backJumpInfo);
    void setAbsBasePlugin(AbsBasePlugin absBasePlugin, int jsCallServerId);
    void startActivityForResult(Intent intent, int jsCallServerId, AbsBasePlugin absBasePlugin);
    void close();
    void openInCurrentPage(PageJumpInfo backJumpInfo);

    void callJs(String jsCallServerId, String message);
    void callJs(String jsCallServerId, JSONObject jsonObject);
}
