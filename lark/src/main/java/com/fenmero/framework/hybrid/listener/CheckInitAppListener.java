/*
 * Callback reporting how app initialization ended, passing one of the three codes declared here to
 * onInitCompleted.
 */
package com.fenmero.framework.hybrid.listener;

/**
 *
 * APP初始化检测监听
 */
public interface CheckInitAppListener {

    public static final int INIT_SUCCESS = 0;

    public static final int INIT_FAIL_RESOURCEMODIFIED = 1;//资源被篡改

    public static final int INIT_FAIL_EIXTAPP = 2;//退出应用


    void onInitCompleted(int type);
}
