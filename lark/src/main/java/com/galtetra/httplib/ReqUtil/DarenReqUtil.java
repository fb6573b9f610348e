/*
 * Builds and sends the requests for the daren endpoints. Each public static method uses the same
 * three steps: it joins a fixed "daren/...api" path onto EAPIConstants.getUserUrl() through
 * getFullUrl, turns the caller's JSONObject into the request body, and passes the URL, body,
 * caller's Handler, caller's request identifier and a caching flag of true to the inherited
 * ReqBase.doExecute. Any exception during these steps is logged under TAG and swallowed, so the
 * method returns normally and doExecute is not reached. The methods keep no state and can be
 * called in any order.
 */
package com.galtetra.httplib.ReqUtil;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ReqBase;

import org.json.JSONObject;

/**
 * Every member is static, so callers use the class directly and never need an instance.
 */
public class DarenReqUtil extends ReqBase{


    /**
     * Log tag for the catch blocks below; it is the simple class name, "DarenReqUtil".
     */
    public static final String TAG = DarenReqUtil.class.getSimpleName();
    /**
     * 获取他人的达人活动列表
     * @param context
     * @param callback
     * @param handler
     * @param modelBase
     * @param requestIdentifier
     * @param inJsonObj
     */
    public static void getUserActivityList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object requestIdentifier, JSONObject inJsonObj)
    {
        // The try covers URL building, serialization and the doExecute call, so an exception
        // thrown by any of them is logged and not passed to the caller.
        try
        {
            String url = getFullUrl("daren/GetUserActivityList.api");
            String json = null;
            // The parameter is declared as JSONObject, so this test is false only when inJsonObj
            // is null. The else branch then calls toString on null, and the resulting
            // NullPointerException is caught and logged below.
            if(inJsonObj instanceof JSONObject){
                json = NBSJSONObjectInstrumentation.toString(inJsonObj);
            }else{
                json = inJsonObj.toString();
            }
            // Only the request identifier comes from the caller, so a shared callback can tell
            // this response apart from the others by that object. The caching flag is always true
            // here.
            doExecute(context, callback, modelBase, url, json, handler, requestIdentifier, true);
        }
        catch (Exception e)
        {
            // String.valueOf turns a null exception message into the text "null", so Log.d never
            // receives a null message.
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 获取达人活动订单列表
     * @param context
     * @param callback
     * @param handler
     * @param modelBase
     * @param requestIdentifier
     * @param inJsonObj
     */
    public static void getActivityOrderList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object requestIdentifier, JSONObject inJsonObj)
    {
        try
        {
            // Apart from the endpoint path, this method works like getUserActivityList, including
            // the null-body case and the fixed caching flag.
            String url = getFullUrl("daren/GetActivityOrderList.api");
            String json = null;
            if(inJsonObj instanceof JSONObject){
                json = NBSJSONObjectInstrumentation.toString(inJsonObj);
            }else{
                json = inJsonObj.toString();
            }
            doExecute(context, callback, modelBase, url, json, handler, requestIdentifier, true);
        }
        catch (Exception e)
        {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
    }


    /**
     * 发布达人活动
     * @param context
     * @param callback
     * @param handler
     * @param modelBase
     * @param requestIdentifier
     * @param inJsonObj
     */
    public static void publishActivity(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object requestIdentifier, JSONObject inJsonObj)
    {
        try
        {
            // Same flow as the methods above; only the path "daren/PublishActivity.api" differs.
            String url = getFullUrl("daren/PublishActivity.api");
            String json = null;
            if(inJsonObj instanceof JSONObject){
                json = NBSJSONObjectInstrumentation.toString(inJsonObj);
            }else{
                json = inJsonObj.toString();
            }
            doExecute(context, callback, modelBase, url, json, handler, requestIdentifier, true);
        }
        catch (Exception e)
        {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
    }


    /**
     * 更新达人活动
     * @param context
     * @param callback
     * @param handler
     * @param modelBase
     * @param requestIdentifier
     * @param inJsonObj
     */
    public static void updateActivity(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object requestIdentifier, JSONObject inJsonObj)
    {
        try
        {
            // Same flow again, this time to "daren/UpdateActivity.api". The caller's identifier is
            // what separates this reply from the publish reply.
            String url = getFullUrl("daren/UpdateActivity.api");
            String json = null;
            if(inJsonObj instanceof JSONObject){
                json = NBSJSONObjectInstrumentation.toString(inJsonObj);
            }else{
                json = inJsonObj.toString();
            }
            doExecute(context, callback, modelBase, url, json, handler, requestIdentifier, true);
        }
        catch (Exception e)
        {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
    }


    /**
     * 设置达人标签
     * @param context
     * @param callback
     * @param handler
     * @param modelBase
     * @param requestIdentifier
     * @param inJsonObj
     */
    public static void setDarenLabel(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object requestIdentifier, JSONObject inJsonObj)
    {
        try
        {
            // Same flow to "daren/SetDarenLabel.api"; what is sent is exactly the caller's
            // JSONObject text, and nothing is added here.
            String url = getFullUrl("daren/SetDarenLabel.api");
            String json = null;
            if(inJsonObj instanceof JSONObject){
                json = NBSJSONObjectInstrumentation.toString(inJsonObj);
            }else{
                json = inJsonObj.toString();
            }
            doExecute(context, callback, modelBase, url, json, handler, requestIdentifier, true);
        }
        catch (Exception e)
        {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
    }


    /**
     * 获取达人标签配置
     * @param context
     * @param callback
     * @param handler
     * @param modelBase
     * @param requestIdentifier
     * @param inJsonObj
     */
    public static void getLabelConfig(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object requestIdentifier, JSONObject inJsonObj)
    {
        try
        {
            // Same flow to "daren/GetLabelConfig.api". A caller with nothing to send still has to
            // pass a JSONObject, for example an empty one, to avoid the logged null case.
            String url = getFullUrl("daren/GetLabelConfig.api");
            String json = null;
            if(inJsonObj instanceof JSONObject){
                json = NBSJSONObjectInstrumentation.toString(inJsonObj);
            }else{
                json = inJsonObj.toString();
            }
            doExecute(context, callback, modelBase, url, json, handler, requestIdentifier, true);
        }
        catch (Exception e)
        {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
    }


    /**
     * 获取达人发单选项
     * @param context
     * @param callback
     * @param handler
     * @param modelBase
     * @param requestIdentifier
     * @param inJsonObj
     */
    public static void getActivityOption(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object requestIdentifier, JSONObject inJsonObj)
    {
        try
        {
            // Same flow to "daren/GetActivityOption.api", with the caching flag fixed at true as
            // in every method of this class.
            String url = getFullUrl("daren/GetActivityOption.api");
            String json = null;
            if(inJsonObj instanceof JSONObject){
                json = NBSJSONObjectInstrumentation.toString(inJsonObj);
            }else{
                json = inJsonObj.toString();
            }
            doExecute(context, callback, modelBase, url, json, handler, requestIdentifier, true);
        }
        catch (Exception e)
        {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
    }


    /**
     * Plain string concatenation with no separator added. The base URL and the path are joined
     * exactly as given, so each path here starts directly with "daren/".
     */
    private static String getFullUrl(String method)
    {
        return EAPIConstants.getUserUrl() + method;
    }
}
