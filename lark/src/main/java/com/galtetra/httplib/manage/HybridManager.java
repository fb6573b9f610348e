/*
 * Forwards hybrid requests to HybridReqUtil as a raw request string and a target URL, with no
 * JSONObject or model object. It wraps the caller's callback in a new IApiBaseHandleCallback and
 * supplies the application context.
 */
package com.galtetra.httplib.manage;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.HybridReqUtil;
import com.galtetra.httplib.api.IApiBaseHandleCallback;
import com.galtetra.httplib.api.IApiNetCallBack;

public class HybridManager {
    public static HybridManager getInstance() {
        return Instance.hybridManager;
    }

    private static class Instance {
        private static HybridManager hybridManager = new HybridManager();
    }

    private HybridManager() {
    }

    public void hybridRequest( IApiNetCallBack<Object, Object> apinetCallBack,String requestStr, String url) {
        HybridReqUtil
                .getInstance()
                .hybridRequest(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),requestStr,url);

    }

    /**
     * Identical to hybridRequest except that it calls HybridReqUtil.hybridPayRequest.
     */
    public void hybridPayRequest( IApiNetCallBack<Object, Object> apinetCallBack,String requestStr, String url) {
        HybridReqUtil
                .getInstance()
                .hybridPayRequest(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),requestStr,url);

    }

}
