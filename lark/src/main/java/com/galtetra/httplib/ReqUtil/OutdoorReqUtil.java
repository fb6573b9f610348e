/*
 * Builds requests for the travel endpoints under the index, list, detail and order segments,
 * including the order calls assess, userSign, userOrder, confirmOrder, orderCancel, orderDetail
 * and paySuccess. Every method except myActivityList serializes the caller's JSONObject and picks
 * a target: a path under the user base URL when USE_DEV is set, otherwise one fixed query string.
 * It returns whatever the inherited doExecute gives back, or null when building or sending throws.
 * myActivityList always uses the full URL, passes no Handler, supplies its own request key and
 * forces caching. No state is shared between calls.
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

/**
 * 户外模块
 * 
 */
public class OutdoorReqUtil extends ReqBase {

    public static final String TAG = UserReqUtil.class.getSimpleName();

    /**
     * Fetches api/travel/index/outdoorIndex. As in the other methods that follow this pattern, the
     * Handler, model, request object and cache flag reach doExecute unchanged, with the handler
     * moved after the JSON body.
     */
    public static ModelBaseCache outdoorIndex(Context context, IApiCallback apiCallback, Handler ch, ModelBase model, Object request,
            JSONObject jo, boolean isCache) {
        String json = "";
        // The declared type of jo is JSONObject, so any non-null value takes the else branch and
        // is serialized by the instrumentation wrapper.
        if (!(jo instanceof JSONObject)) {
            json = jo.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(jo);
        }
        // Only the URL step and doExecute sit inside this try; the serialization above it is not
        // covered.
        try {
            String url = "";
            // Without USE_DEV the endpoint path is ignored and the same fixed query string is
            // sent, so all these methods then share one target.
            if (USE_DEV) {
                url = getFullUrl("api/travel/index/outdoorIndex");
            } else {
                url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            return doExecute(context, apiCallback, model, url, json, ch, request, isCache);
        } catch (Exception e) {
            // Failures are logged at debug level with the exception message; String.valueOf turns
            // a missing message into the text "null" instead of throwing.
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        // The method does not call the callback itself on this path, so the null return is what
        // callers see.
        return null;
    }

    /**
     * Requests api/travel/index/productsList, with the same body handling and target selection as
     * outdoorIndex.
     */
    public static ModelBaseCache outdoorProductsList(Context context, IApiCallback apiCallback, Handler ch, ModelBase model,
            Object request, JSONObject jo, boolean isCache) {
        String json = "";
        if (!(jo instanceof JSONObject)) {
            json = jo.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(jo);
        }
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("api/travel/index/productsList");
            } else {
                url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            return doExecute(context, apiCallback, model, url, json, ch, request, isCache);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }
    
    /**
     * Requests api/travel/list/seasonActivities, the one endpoint here under the list segment
     * rather than index, detail or order.
     */
    public static ModelBaseCache outdoorSeasonActivities(Context context, IApiCallback apiCallback, Handler ch, ModelBase model,
            Object request, JSONObject jo, boolean isCache) {
        String json = "";
        if (!(jo instanceof JSONObject)) {
            json = jo.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(jo);
        }
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("api/travel/list/seasonActivities");
            } else {
                url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            return doExecute(context, apiCallback, model, url, json, ch, request, isCache);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }
    
    /**
     * Requests api/travel/detail/getPriceCalendar. Any query values must already be inside jo,
     * because this method adds nothing to the body.
     */
    public static ModelBaseCache getPriceCalendar(Context context, IApiCallback apiCallback, Handler ch, ModelBase model,
            Object request, JSONObject jo, boolean isCache) {
        String json = "";
        if (!(jo instanceof JSONObject)) {
            json = jo.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(jo);
        }
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("api/travel/detail/getPriceCalendar");
            } else {
                url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            return doExecute(context, apiCallback, model, url, json, ch, request, isCache);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }
    
    /**
     * Sends to api/travel/detail/changeFavorite. isCache is forwarded unchanged, so the caller
     * alone decides the cache flag for this request.
     */
    public static ModelBaseCache changeFavorite(Context context, IApiCallback apiCallback, Handler ch, ModelBase model,
            Object request, JSONObject jo, boolean isCache) {
        String json = "";
        if (!(jo instanceof JSONObject)) {
            json = jo.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(jo);
        }
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("api/travel/detail/changeFavorite");
            } else {
                url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            return doExecute(context, apiCallback, model, url, json, ch, request, isCache);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }
    
    /**
     * Requests api/travel/detail/getAllCollectionUsers. getSixCollectUser targets a separate path
     * under the same detail segment.
     */
    public static ModelBaseCache getCollectionUsers(Context context, IApiCallback apiCallback, Handler ch, ModelBase model,
            Object request, JSONObject jo, boolean isCache) {
        String json = "";
        if (!(jo instanceof JSONObject)) {
            json = jo.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(jo);
        }
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("api/travel/detail/getAllCollectionUsers");
            } else {
                url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            return doExecute(context, apiCallback, model, url, json, ch, request, isCache);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }
    
    /**
     * Requests api/travel/detail/getSixCollectUser. No limit is applied here; the only difference
     * from getCollectionUsers is the endpoint path.
     */
    public static ModelBaseCache getSixCollectUser(Context context, IApiCallback apiCallback, Handler ch, ModelBase model,
            Object request, JSONObject jo, boolean isCache) {
        String json = "";
        if (!(jo instanceof JSONObject)) {
            json = jo.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(jo);
        }
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("api/travel/detail/getSixCollectUser");
            } else {
                url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            return doExecute(context, apiCallback, model, url, json, ch, request, isCache);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }
    
    /**
     * Requests api/travel/detail/getPageActivityComments. The method name drops the Page part of
     * the path, so match by path when tracing server calls.
     */
    public static ModelBaseCache getActivityComments(Context context, IApiCallback apiCallback, Handler ch, ModelBase model,
            Object request, JSONObject jo, boolean isCache) {
        String json = "";
        if (!(jo instanceof JSONObject)) {
            json = jo.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(jo);
        }
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("api/travel/detail/getPageActivityComments");
            } else {
                url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            return doExecute(context, apiCallback, model, url, json, ch, request, isCache);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }
    
    
    /**
     * Sends to api/travel/order/assess, the first of the order-segment methods, each of which
     * follows this pattern with only the path changed.
     */
    public static ModelBaseCache assess(Context context, IApiCallback apiCallback, Handler ch, ModelBase model,
            Object request, JSONObject jo, boolean isCache) {
        String json = "";
        if (!(jo instanceof JSONObject)) {
            json = jo.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(jo);
        }
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("api/travel/order/assess");
            } else {
                url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            return doExecute(context, apiCallback, model, url, json, ch, request, isCache);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }
    
    /**
     * Sends to api/travel/order/userSign, with the body and flags forwarded exactly as received.
     */
    public static ModelBaseCache userSign(Context context, IApiCallback apiCallback, Handler ch, ModelBase model,
            Object request, JSONObject jo, boolean isCache) {
        String json = "";
        if (!(jo instanceof JSONObject)) {
            json = jo.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(jo);
        }
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("api/travel/order/userSign");
            } else {
                url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            return doExecute(context, apiCallback, model, url, json, ch, request, isCache);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }
    
    /**
     * Sends to api/travel/order/userOrder. confirmOrder below uses the neighbouring confirmOrder
     * path under the same order segment.
     */
    public static ModelBaseCache userOrder(Context context, IApiCallback apiCallback, Handler ch, ModelBase model,
            Object request, JSONObject jo, boolean isCache) {
        String json = "";
        if (!(jo instanceof JSONObject)) {
            json = jo.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(jo);
        }
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("api/travel/order/userOrder");
            } else {
                url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            return doExecute(context, apiCallback, model, url, json, ch, request, isCache);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }
    
    /**
     * Sends to api/travel/order/confirmOrder, with the same serialization and target selection as
     * the methods above.
     */
    public static ModelBaseCache confirmOrder(Context context, IApiCallback apiCallback, Handler ch, ModelBase model,
            Object request, JSONObject jo, boolean isCache) {
        String json = "";
        if (!(jo instanceof JSONObject)) {
            json = jo.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(jo);
        }
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("api/travel/order/confirmOrder");
            } else {
                url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            return doExecute(context, apiCallback, model, url, json, ch, request, isCache);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }
    
    /**
     * Sends to api/travel/order/orderCancel. A null result here comes only from an exception
     * caught in this method.
     */
    public static ModelBaseCache orderCancel(Context context, IApiCallback apiCallback, Handler ch, ModelBase model,
            Object request, JSONObject jo, boolean isCache) {
        String json = "";
        if (!(jo instanceof JSONObject)) {
            json = jo.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(jo);
        }
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("api/travel/order/orderCancel");
            } else {
                url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            return doExecute(context, apiCallback, model, url, json, ch, request, isCache);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }
    
    /**
     * Requests api/travel/order/orderDetail; the detail query values must be supplied by the
     * caller inside jo.
     */
    public static ModelBaseCache orderDetail(Context context, IApiCallback apiCallback, Handler ch, ModelBase model,
            Object request, JSONObject jo, boolean isCache) {
        String json = "";
        if (!(jo instanceof JSONObject)) {
            json = jo.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(jo);
        }
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("api/travel/order/orderDetail");
            } else {
                url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            return doExecute(context, apiCallback, model, url, json, ch, request, isCache);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }
    
    /**
     * Sends to api/travel/order/paySuccess, the last order call built with the USE_DEV target
     * switch.
     */
    public static ModelBaseCache paySuccess(Context context, IApiCallback apiCallback, Handler ch, ModelBase model,
            Object request, JSONObject jo, boolean isCache) {
        String json = "";
        if (!(jo instanceof JSONObject)) {
            json = jo.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(jo);
        }
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("api/travel/order/paySuccess");
            } else {
                url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            return doExecute(context, apiCallback, model, url, json, ch, request, isCache);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }
    
    /**
     * Unlike the other methods, this one ignores USE_DEV and always builds the full URL from
     * NETWORK_URL_ACTIVITY_MINE_LIST. It returns ModelBase rather than ModelBaseCache, and it
     * serializes inside the try, so serialization failures are also logged and yield null.
     */
    public static ModelBase myActivityList(Context context, IApiCallback callback, ModelBase model, JSONObject jo) {
        try {
            String url = getFullUrl(NETWORK_URL_ACTIVITY_MINE_LIST);
            String json = "";
            if (!(jo instanceof JSONObject)) {
                json = jo.toString();
            } else {
                json = NBSJSONObjectInstrumentation.toString(jo);
            }
            // The Handler is null, the request slot carries the key string orderList in place of a
            // caller object, and caching is forced on regardless of the caller.
            return doExecute(context, callback, model, url, json, null, NETWORK_KEY_ACTIVITY_MINE_LIST, true);

        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);

        }

        // Reached only when something inside the try throws.
        return null;
    }
    /**
     * Concatenates with no separator, so NETWORK_URL_ACTIVITY_MINE_LIST becomes the user base URL
     * followed directly by api/travel/order/orderList.
     */
    private static String getFullUrl(String url) {
        return EAPIConstants.getUserUrl() + url;
    }

    /**
     * 我的活动列表key值
     */
    public static final String NETWORK_KEY_ACTIVITY_MINE_LIST = "orderList";

    /**
     * Relative path of the order list used only by myActivityList; it is resolved through
     * getFullUrl even when USE_DEV is off.
     */
    public static final String NETWORK_URL_ACTIVITY_MINE_LIST = "api/travel/order/orderList";

}
