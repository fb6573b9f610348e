/*
 * Sends two place-search requests whose cache flag is chosen by the caller instead of being fixed.
 * When the inherited USE_DEV flag is true, a full URL is built from a search path. When it is
 * false, the same fixed parameter string is sent by both methods. Each method returns doExecute's
 * result, or null after a caught exception.
 */
package com.galtetra.httplib.ReqUtil;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.api.ReqBase;

import org.json.JSONObject;

public class CommonReqUtil extends ReqBase {

    public static final String TAG = CommonReqUtil.class.getSimpleName();

    /**
     * 百度搜索地点
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     * @param isCache
     * @return
     */
    public static ModelBaseCache searchBaiduPoi(Context context, IApiCallback apiCallBack, Handler handler,
                                           ModelBase cache, Object guid, JSONObject inJsonObj,boolean isCache) {
        // The body is serialized before the try, so a null inJsonObj throws NullPointerException
        // out to the caller instead of being logged.
        String jsonMessage = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString();
        ModelBaseCache modelBaseCache = null;
        try {
            String url;
            // USE_DEV is not declared in this class, so it comes from the ReqBase hierarchy.
            if (USE_DEV) {
                String requestMethod = "search/searchBaiduPOI.api";
                url = getFullUrl(requestMethod);
            } else {
                // This fixed string names no search type, so it is identical in searchBaiduPoi and
                // searchPlace. Only the body tells the two requests apart.
                url = "apiurl=" + "galtetra_validCode"
                        + "&apimethod=" + "validCode" + "&apipar=";
            }
            // The caller's isCache is forwarded unchanged.
            modelBaseCache = doExecute(context, apiCallBack, cache, url, jsonMessage, handler, guid, isCache);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return modelBaseCache;
    }

    /**
     * 搜索地点
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     * @param isCache
     * @return
     */
    public static ModelBaseCache searchPlace(Context context, IApiCallback apiCallBack, Handler handler,
                                         ModelBase cache, Object guid, JSONObject inJsonObj,boolean isCache) {
        // As in searchBaiduPoi, a null body throws here, before the try.
        String jsonMessage = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString();
        ModelBaseCache modelBaseCache = null;
        try {
            String url;
            if (USE_DEV) {
                String requestMethod = "search/searchPlace.api";
                url = getFullUrl(requestMethod);
            } else {
                url = "apiurl=" + "galtetra_validCode"
                        + "&apimethod=" + "validCode" + "&apipar=";
            }
            modelBaseCache = doExecute(context, apiCallBack, cache, url, jsonMessage, handler, guid, isCache);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return modelBaseCache;
    }

    /**
     * This is a private copy of the same joining rule as AuctionReqUtil.getFullUrl.
     */
    private static String getFullUrl(String method) {
        return EAPIConstants.getUserUrl() + method;
    }
}
