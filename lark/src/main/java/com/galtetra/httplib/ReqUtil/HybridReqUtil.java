/*
 * Sends a raw JSON string to either an absolute URL or a path under the user API base through the
 * inherited doExecute, using a single lazily created instance. getFullUrl resolves the target, and
 * requestStr fills default fields before sending. The two request methods differ only in the
 * ModelBase they pass and their flag key.
 */
package com.galtetra.httplib.ReqUtil;

import android.content.Context;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.ReqBase;
import com.galtetra.httplib.models.ConfirmOrder;
import com.galtetra.httplib.models.venue.H5ModelBase;
import com.galtetra.larkutillib.LarkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HybridReqUtil extends ReqBase
{
    public static final String NETWORK_KEY_HYBRID_REQUEST = "hybridRequest";
    public static final String NETWORK_KEY_HYBRID_PAY_REQUEST = "hybridPayRequest";

    private HybridReqUtil() {}

    /**
     * The JVM initializes this holder, and so creates the single instance, on the first
     * getInstance call.
     */
    private static class Instance
    {
        private static HybridReqUtil hybridReqUtil = new HybridReqUtil();
    }

    public static HybridReqUtil getInstance()
    {
        return Instance.hybridReqUtil;
    }

    public void hybridRequest(Context context, IApiCallback callback, String requestStr, String requestUrl)
    {
        String method = getFullUrl(requestUrl);
        // No Handler is passed, caching is always requested, and doExecute's return value is
        // dropped.
        doExecute(context, callback, new H5ModelBase(), method,requestStr(requestStr), null, NETWORK_KEY_HYBRID_REQUEST, true);
    }

    public void hybridPayRequest(Context context, IApiCallback callback, String requestStr, String requestUrl)
    {
        String method = getFullUrl(requestUrl);
        // Differs from hybridRequest only in passing a ConfirmOrder and tagging the call with the
        // pay flag.
        doExecute(context, callback, new ConfirmOrder(), method,requestStr(requestStr), null, NETWORK_KEY_HYBRID_PAY_REQUEST, true);
    }

    // Absolute URLs are used as given; relative paths are appended to the user API base URL
    private static String getFullUrl(String method) {
        if (method.startsWith("http://") || method.startsWith("https://") || method.startsWith("HTTP://") || method.startsWith("HTTPS://")) {
            return method;
        }
        return EAPIConstants.getUserUrl() + method;
    }

    // Fills in default ver, protocol_ver and platformType; returns "" if the input is not valid JSON
    private String requestStr(String str){
        String request = "";
        try {
            JSONObject jo = new JSONObject(str);
            // optString keeps a caller's own value, so {"ver":"2.0"} stays unchanged, while {}
            // gets the app version.
            jo.put("ver", jo.optString("ver", LarkUtils.getVersion(KeelApplication.getApplicationConext())));
            jo.put("protocol_ver", jo.optInt("protocol_ver", 1));
            jo.put("platformType", jo.optInt("platformType", 2));
            request =jo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }
}
