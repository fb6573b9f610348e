/*
 * A hook whose after() runs once a jump has been handed to the page; it does nothing by default.
 */
package com.fenmero.framework.hybrid.webview.manager;

public abstract class ForwardListener {

    /**
     * 打开url后执行
     */
    public void after() {
    }
}
