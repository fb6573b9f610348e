/*
 * Callback raised when a scan finds a module's manifest or resource failing its MD5 check, with
 * one of the two codes below.
 */
package com.fenmero.framework.hybrid.listener;

import com.fenmero.framework.hybrid.entity.ModuleInfo;

/**
 * 扫描到模块资源md5变化，模块被篡改
 */
public interface ModulesScanListener {

    public static final int CODE_MANIFEST_FAIL = 1;
    public static final int CODE_RESOURCE_FAIL = 2;

    /**
     * 扫描异常，通知调用者
     */
    void onModuleScanException(int code, String msg,ModuleInfo moduleInfo,String absolutePath);

}
