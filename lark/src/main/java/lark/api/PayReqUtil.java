/*
 * Sends the order and sign-in requests of a pay API, with one static method per endpoint. Each
 * method takes the same arguments and returns whatever the inherited doExecute yields. It turns
 * its JSONObject into a string, picks an address by the inherited USE_DEV flag, and passes the
 * context, callback, cache model, address, body, UI handler, error object and cache flag to
 * doExecute. With USE_DEV set, the address is the pay base URL plus an endpoint path; otherwise it
 * is a fixed parameter string naming the API and method. Any exception thrown inside the try block
 * is logged and the method returns null.
 */
package lark.api;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.utils.api.EAPIConsts;
import com.utils.api.IApiCallback;
import com.utils.api.ModelBase;
import com.utils.api.ModelBaseCache;
import com.utils.api.ReqBase;

import org.json.JSONObject;

public class PayReqUtil extends ReqBase {
    /**
     * Log tag, the simple class name "PayReqUtil", used for every caught exception below.
     */
    public static final String TAG = PayReqUtil.class.getSimpleName();

    /**
     * 用户登录
     */
    public static ModelBaseCache signin(Context context, IApiCallback iapicallback,
                                 Handler uihandler, ModelBase caches, Object error_obj,
                                 JSONObject params, boolean loadFromCache) {
        // This runs before the try block, so a null params throws NullPointerException to the
        // caller instead of being logged and turned into a null return.
        String requestStr = params.toString();
        try {
            String url;
            // USE_DEV comes from ReqBase and alone decides whether the request uses a full URL or
            // the parameter-string form.
            if (USE_DEV)
            {
                // The address becomes EAPIConsts.getPayUrl() followed directly by
                // "app/api/order/signin.api", with no separator added between them.
                url = getFullUrl("app/api/order/signin.api");
            }
            else
            {
                // The string ends with "apipar=" and has nothing after it, because the body is
                // passed to doExecute separately as requestStr.
                url = "apiurl=galtetra_signin&apimethod=signin&apipar=";
            }

            // The cache model and loadFromCache are passed through unchanged, and this class reads
            // neither of them, so any caching is decided inside doExecute.
            return doExecute(context, iapicallback, caches, url, requestStr, uihandler, error_obj, loadFromCache);
        }
        catch (Exception e)
        {
            // String.valueOf turns a null exception message into the text "null" before logging at
            // debug level, and the method then falls through to return null.
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        // Callers get null on any caught failure and must check the result before using it.
        return null;
    }
    /**
     * 提交订单
     */
    public static ModelBaseCache orderSubmit(Context context, IApiCallback iapicallback,
                                 Handler uihandler, ModelBase caches, Object error_obj,
                                 JSONObject params, boolean loadFromCache) {
        String requestStr = params.toString();
        try {
            String url;
            if (USE_DEV)
            {
                url = getFullUrl("app/api/order/orderSubmit.api");
            }
            else
            {
                url = "apiurl=galtetra_orderSubmit&apimethod=orderSubmit&apipar=";
            }

            return doExecute(context, iapicallback, caches, url, requestStr, uihandler, error_obj, loadFromCache);
        }
        catch (Exception e)
        {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 订单详情
     */
    public static ModelBaseCache orderDetail(Context context, IApiCallback iapicallback,
                                 Handler uihandler, ModelBase caches, Object error_obj,
                                 JSONObject params, boolean loadFromCache) {
        String requestStr = params.toString();
        try {
            String url;
            if (USE_DEV)
            {
                url = getFullUrl("app/api/order/orderDetail.api");
            }
            else
            {
                url = "apiurl=galtetra_orderDetail&apimethod=orderDetail&apipar=";
            }

            return doExecute(context, iapicallback, caches, url, requestStr, uihandler, error_obj, loadFromCache);
        }
        catch (Exception e)
        {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 订单退款
     */
    public static ModelBaseCache orderRefundCheck(Context context, IApiCallback iapicallback,
                                               Handler uihandler, ModelBase caches, Object error_obj,
                                               JSONObject params, boolean loadFromCache) {
        String requestStr = params.toString();
        try {
            String url;
            if (USE_DEV)
            {
                // Here the dev path and apimethod use orderRefund, while the method name and the
                // apiurl value use orderRefundCheck.
                url = getFullUrl("app/api/order/orderRefund.api");
            }
            else
            {
                url = "apiurl=galtetra_orderRefundCheck&apimethod=orderRefund&apipar=";
            }

            return doExecute(context, iapicallback, caches, url, requestStr, uihandler, error_obj, loadFromCache);
        }
        catch (Exception e)
        {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 订单列表
     */
    public static ModelBaseCache orderList(Context context, IApiCallback iapicallback,
                                        Handler uihandler, ModelBase caches, Object error_obj,
                                        JSONObject params, boolean loadFromCache) {
        String requestStr = params.toString();
        try {
            String url;
            if (USE_DEV)
            {
                url = getFullUrl("app/api/order/orderList.api");
            }
            else
            {
                url = "apiurl=galtetra_orderList&apimethod=orderList&apipar=";
            }

            return doExecute(context, iapicallback, caches, url, requestStr, uihandler, error_obj, loadFromCache);
        }
        catch (Exception e)
        {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 确认付款后数据通知
     */
    public static ModelBaseCache userOrderPayed(Context context, IApiCallback iapicallback,
                                 Handler uihandler, ModelBase caches, Object error_obj,
                                 JSONObject params, boolean loadFromCache) {
        String requestStr = params.toString();
        try {
            String url;
            if (USE_DEV)
            {
                url = getFullUrl("app/api/order/userOrderPayed.api");
            }
            else
            {
                url = "apiurl=galtetra_userOrderPayed&apimethod=userOrderPayed&apipar=";
            }

            return doExecute(context, iapicallback, caches, url, requestStr, uihandler, error_obj, loadFromCache);
        }
        catch (Exception e)
        {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * Only the USE_DEV branch of each method uses this, and it reads the pay base URL again on
     * every call instead of storing it.
     */
    private static String getFullUrl(String method) {
        return EAPIConsts.getPayUrl() + method;
    }

}
