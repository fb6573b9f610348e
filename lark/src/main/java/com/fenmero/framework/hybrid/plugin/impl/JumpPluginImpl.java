package com.fenmero.framework.hybrid.plugin.impl;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.fenmero.framework.hybrid.entity.PageJumpInfo;
import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.fenmero.framework.hybrid.webview.manager.WebJumpHelper;
import com.orhanobut.logger.Logger;

/**
 * 页面跳转插件的实现：新开页面、当前页面内跳转、返回。
 * <p>
 * A page of the current page's module, or a network page, is opened at once; a page of another
 * module goes through WebJumpHelper.forwardModule, which first makes sure that module's
 * resources are there. The callback given with an open is kept on the page being left and is
 * called with the data that the opened page sends back with "back".
 */
public abstract class JumpPluginImpl extends AbsBasePlugin {
    private static final String TAG = JumpPluginImpl.class.getSimpleName();

    public JumpPluginImpl(IWebPage webPage) {
        super(webPage);
    }

    /**
     * 新开页面
     */
    protected void forwardToNewPage(String mid, String url, String title, String args, String callback,
                                    boolean isClosingSelf, boolean notLoading, boolean isHiddenNavigation) {
        PageJumpInfo toPage = new PageJumpInfo(mid, url, true, notLoading);
        toPage.setTitle(title);
        toPage.setExtraData(args);
        toPage.setOnBackCallback(callback);
        toPage.setClosingSelf(isClosingSelf);
        toPage.setHiddenNavigation(isHiddenNavigation);
        Logger.t(TAG).i("forwardToNewPage mid=" + mid + ", url=" + url);
        forward(toPage);
    }

    /**
     * 在当前页面内跳转
     */
    protected void forwardInCurPage(String mid, String url, String title, String args, String callback,
                                    boolean notLoading) {
        PageJumpInfo toPage = new PageJumpInfo(mid, url, false, notLoading);
        toPage.setTitle(title);
        toPage.setExtraData(args);
        toPage.setOnBackCallback(callback);
        Logger.t(TAG).i("forwardInCurPage mid=" + mid + ", url=" + url);
        forward(toPage);
    }

    private void forward(PageJumpInfo toPage) {
        String curMid = mWebPage.getWebInfo().getMid();
        if (URLUtil.isNetworkUrl(toPage.getRelativeUrl()) || TextUtils.equals(curMid, toPage.getMid())) {
            WebJumpHelper.forward(mWebPage, toPage);
        } else {
            WebJumpHelper.forwardModule(mWebPage, toPage, null);
        }
    }

    /**
     * 返回：没有url时按模块返回（同模块时回退历史或关闭当前页），有url时返回到该地址所在的页面。
     * args 作为返回数据在目标页面恢复时通过 onBack 传给H5，referer 为当前页面地址。
     */
    protected void back(String mid, String url, String args, String callback) {
        WebJumpHelper.cacheReferAndData(mWebPage.getWebInfo().getUrlForJump(), args);
        PageJumpInfo backTo;
        if (TextUtils.isEmpty(url)) {
            backTo = new PageJumpInfo();
            backTo.setMid(mid);
        } else {
            backTo = new PageJumpInfo(mid, url);
        }
        if (!TextUtils.isEmpty(callback)) {
            mWebPage.callJs(callback, "");
        }
        WebJumpHelper.back(backTo);
    }
}
