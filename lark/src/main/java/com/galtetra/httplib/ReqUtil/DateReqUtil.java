/*
 * Builds and sends the datesport requests through one shared instance. Each public method
 * serializes the caller's JSONObject into a body and joins one NETWORK_URL_DATE_* path onto
 * EAPIConstants.getUserUrl(). It then calls the inherited doExecute with a null Handler, the
 * matching NETWORK_KEY_DATE_* string as the request identifier and a caching flag of true. The key
 * and URL constants come in pairs, so a callback handling several of these calls can tell the
 * replies apart by key. None of the methods reads or writes instance fields, so they can run in
 * any order.
 */
package com.galtetra.httplib.ReqUtil;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ReqBase;

import org.json.JSONObject;

public class DateReqUtil extends ReqBase {

    public static final String TAG = DateReqUtil.class.getSimpleName();

    /**
     * Holder-class singleton: the nested class is loaded, and its instance created, only on the
     * first getInstance call. The JVM's class initialization makes that creation happen once even
     * when several threads call at the same time.
     */
    private static class Instance {
        private static DateReqUtil dynamicReqUtil = new DateReqUtil();
    }

    /**
     * The private constructor means the holder's instance is the only one that can exist.
     */
    private DateReqUtil() {
    }

    /**
     * Returns the same object on every call.
     */
    public static DateReqUtil getInstance() {
        return Instance.dynamicReqUtil;
    }

    /**
     * Each key is passed to doExecute as the request identifier for its matching request, so the
     * key is how a callback recognizes which call a response belongs to.
     */
    public static final String NETWORK_KEY_DATE_CREATE_LABEL = "dateCreateLabel"; //创建标签
    public static final String NETWORK_KEY_DATE_CREATE_SET = "dateCreateSet"; //创建设置
    public static final String NETWORK_KEY_DATE_RECOMMEND = "dateRecommendInfo"; //推荐
    public static final String NETWORK_KEY_DATE_CREATE_NOTICE = "dateCreateNotice"; //创建通知
    public static final String NETWORK_KEY_DATE_INVITE = "dateInvite"; //邀请
    public static final String NETWORK_KEY_DATE_DETAIL = "dateDetail"; //详情
    public static final String NETWORK_KEY_DATE_UPDATE = "dateUpdateStatus"; //状态更新
    public static final String NETWORK_KEY_DATE_LIST = "dateList"; //列表
    /**
     * Distinct from NETWORK_KEY_DATE_JOIN_LIST, so responses to dateMyList and dateJoinList
     * carry different identifiers and a callback can separate them by key.
     */
    public static final String NETWORK_KEY_DATE_MINE_LIST = "dateMyList"; //我的约单列表
    public static final String NETWORK_KEY_DATE_JOIN_LIST = "dateJoinList"; //参与列表
    public static final String NETWORK_KEY_DATE_CANCEL = "dateCancel"; //取消约单

    /**
     * Relative paths. getFullUrl adds each one directly after the user base URL with no separator,
     * so the path strings begin without a slash.
     */
    public static final String NETWORK_URL_DATE_CREATE_LABEL = "api/datesport/createDatesportLabel"; //创建标签
    public static final String NETWORK_URL_DATE_CREATE_SET = "api/datesport/createDatesportSet"; //创建设置
    public static final String NETWORK_URL_DATE_RECOMMEND = "api/datesport/recommendInfo"; //推荐
    public static final String NETWORK_URL_DATE_CREATE_NOTICE = "api/datesport/createDatesportNotice"; //创建通知
    public static final String NETWORK_URL_DATE_INVITE = "api/datesport/invitePeople"; //邀请
    public static final String NETWORK_URL_DATE_DETAIL = "api/datesport/datesportDetail"; //详情
    public static final String NETWORK_URL_DATE_UPDATE = "api/datesport/updateUserDatesportStatus"; //状态更新
    public static final String NETWORK_URL_DATE_LIST = "api/datesport/queryDatesport"; //列表
    public static final String NETWORK_URL_DATE_MINE_LIST = "api/datesport/queryMyDatesport"; //我的约单列表
    public static final String NETWORK_URL_DATE_JOIN_LIST = "api/datesport/getJoinedList"; //参与列表
    public static final String NETWORK_URL_DATE_CANCEL = "api/datesport/cancelDatesport"; //取消约单


    /**
     * Despite its name, requestIdentifier is the request body here. The identifier actually sent
     * is the NETWORK_KEY_DATE_CREATE_LABEL constant.
     */
    public void dateCreateLabel(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        // This test is false only for a null argument. The else branch then throws a
        // NullPointerException, and with no try block in this class that exception reaches the
        // caller.
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DATE_CREATE_LABEL);
        // The Handler is always null for this class's requests; only the callback, model and key
        // come from the call.
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DATE_CREATE_LABEL, true);
    }

    public void dateCreateSet(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DATE_CREATE_SET);
        // Pairs the createDatesportSet path with the "dateCreateSet" key; the pairing follows the
        // same pattern as every method below.
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DATE_CREATE_SET, true);
    }

    public void dateRecommend(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DATE_RECOMMEND);
        // Recommendation request, sent with the "dateRecommendInfo" key; the body is exactly what
        // the caller built.
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DATE_RECOMMEND, true);
    }

    public void dateCreateNotice(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DATE_CREATE_NOTICE);
        // Notice creation uses the "dateCreateNotice" key, so its reply is not confused with the
        // label or set replies.
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DATE_CREATE_NOTICE, true);
    }

    public void dateInvite(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DATE_INVITE);
        // The invite request's identifier is "dateInvite"; the caching flag is true as everywhere
        // in this class.
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DATE_INVITE, true);
    }

    public void dateDetail(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DATE_DETAIL);
        // A detail reply carries the "dateDetail" key. Two detail requests in flight at once share
        // that key, so the key alone does not say which one answered.
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DATE_DETAIL, true);
    }

    public void dateUpdateStatus(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DATE_UPDATE);
        // The method name, the key "dateUpdateStatus" and the path updateUserDatesportStatus all
        // describe the same status change.
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DATE_UPDATE, true);
    }

    public void dateList(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DATE_LIST);
        // General list request. It has its own key, separate from the mine and joined lists below.
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DATE_LIST, true);
    }

    public void dateMyList(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DATE_MINE_LIST);
        // Uses the queryMyDatesport path together with the "dateMyList" key.
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DATE_MINE_LIST, true);
    }

    public void dateJoinList(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DATE_JOIN_LIST);
        // Uses the getJoinedList path together with the "dateJoinList" key.
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DATE_JOIN_LIST, true);
    }

    public void dateCancel(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DATE_CANCEL);
        // Cancel request, sent with the "dateCancel" key and the same null-body behaviour as the
        // other methods.
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DATE_CANCEL, true);
    }

    /**
     * Static helper shared by all the instance methods. It concatenates the base URL and the path,
     * for example base plus "api/datesport/cancelDatesport".
     */
    private static String getFullUrl(String method) {
        return EAPIConstants.getUserUrl() + method;
    }
}
