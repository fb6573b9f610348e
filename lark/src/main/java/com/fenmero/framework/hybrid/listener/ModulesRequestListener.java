/*
 * Callback pair for a module update check against the server. onCheckFinish reports a result code,
 * a message and whether the check was forced. onRequestFinish delivers the code, the list of
 * modules to update and a separate list of other modules.
 */
package com.fenmero.framework.hybrid.listener;

import com.fenmero.framework.hybrid.entity.ModuleInfo;

import java.util.ArrayList;

/**
 * 模块请求服务器，检查是否有新版本
 */
public interface ModulesRequestListener {
    public final static int NO_NEW_MODULE_UPDATE = 0;//无模块新版本

    public final static int SUGGEST_MODULE_UPDATE = 1;

    public final static int FORCE_MODULE_UPDATE = 2;

    public final static int NET_EXCEPTION_MODULE_UPDATE = -1;

    public final static int MODULE_REQUEST_EXCEPTION = 3;//请求服务器时发生异常

    public final static int SUGGEST_MODULE_UPDATE_OTHER_MODULE = 4;//无模块更新但是有其它更新


    /**
     * 检查更新结束，对应信息回调
     * @param code 检查结果代码
     * @param msg 描述信息
     * @param forceCheck 之前是否是强制检查更新
     */
    void onCheckFinish(int code, String msg, boolean forceCheck);

    /**
     * 模块检查更新结束，返回新的模块列表
     */
    void onRequestFinish(int code, ArrayList<ModuleInfo> modules,ArrayList<ModuleInfo> otherModules);

}
