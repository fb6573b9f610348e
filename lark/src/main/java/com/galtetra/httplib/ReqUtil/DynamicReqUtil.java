/*
 * Builds and sends the requests for dynamics (posts), their comments, likes, topics and home
 * pages, all against EAPIConstants.getUserUrl(). Most methods are instance methods reached through
 * getInstance. Each serializes the caller's JSONObject, joins a NETWORK_URL_DYNAMIC_* path and
 * calls the inherited doExecute with a null Handler, a request identifier and caching set to true.
 * The identifier is usually a NETWORK_KEY_DYNAMIC_* constant, but dynamicSearch, dynamicPraiseList
 * and dynamicCommentList take it from the caller, and getFirstPageDynamics uses a literal.
 * dynamicList and dynamicTopicList return doExecute's ModelBaseCache result. reqSelectMasterHome
 * is static, lets the caller choose the Handler and the caching flag, and returns null after
 * logging any exception.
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

public class DynamicReqUtil extends ReqBase {

    /**
     * Log tag for the catch block in reqSelectMasterHome.
     */
    public static final String TAG = DynamicReqUtil.class.getSimpleName();

    /**
     * Holder-class singleton: the instance is created when the nested class is first loaded by
     * getInstance, and class initialization makes that happen once.
     */
    private static class Instance {
        private static DynamicReqUtil dynamicReqUtil = new DynamicReqUtil();
    }

    private DynamicReqUtil() {
    }

    /**
     * Returns the one shared instance; the instance methods keep no fields.
     */
    public static DynamicReqUtil getInstance() {
        return Instance.dynamicReqUtil;
    }

    /**
     * Request identifiers for doExecute. The comment-list, praise-list and search requests have no
     * key here, because callers supply their own identifier for those.
     */
    public static final String NETWORK_KEY_DYNAMIC_LIST = "dynamicList"; //动态列表
    public static final String NETWORK_KEY_DYNAMIC_DETAIL = "dynamicDetail"; //动态详情
    public static final String NETWORK_KEY_DYNAMIC_PUBLISH = "dynamicPublish"; //动态发布
    public static final String NETWORK_KEY_DYNAMIC_ADD_COMMENT = "addComment"; //评论
    public static final String NETWORK_KEY_DYNAMIC_PRAISE = "dynamicPraise"; //赞动态
    public static final String NETWORK_KEY_DYNAMIC_DEL_COMMENT = "delComment"; //删除评论
    public static final String NETWORK_KEY_DYNAMIC_CANCEL_PRAISE = "cancelPraise"; //取消赞动态
    public static final String NETWORK_KEY_DYNAMIC_DELETE = "dynamicDelete";
    public static final String NETWORK_KEY_DYNAMIC_TOPIC_LIST = "dynamicTopicList";
    public static final String NETWORK_KEY_DYNAMIC_TOPIC_DETAIL = "dynamicTopicDetail";

    /**
     * Relative paths joined onto the user base URL. The list path is reused by dynamicTopicDetail,
     * dynamicFriendList and dynamicUserList as well as dynamicList.
     */
    public static final String NETWORK_URL_DYNAMIC_LIST = "api/user/dynamic/list"; //动态列表
    public static final String NETWORK_URL_DYNAMIC_DETAIL = "api/user/dynamic/dynamicDetail"; //动态详情
    public static final String NETWORK_URL_DYNAMIC_PUBLISH = "api/user/dynamic/releaseDynamic"; //动态发布
    public static final String NETWORK_URL_DYNAMIC_COMMENT_LIST = "api/user/dynamic/loadComment"; //评论列表
    public static final String NETWORK_URL_DYNAMIC_ADD_COMMENT = "api/user/dynamic/addComment"; //评论
    public static final String NETWORK_URL_DYNAMIC_PRAISE_LIST = "api/user/praise/loadPraise"; //赞列表
    public static final String NETWORK_URL_DYNAMIC_PRAISE = "api/user/praise/praise"; //赞动态
    public static final String NETWORK_URL_DYNAMIC_DEL_COMMENT = "api/user/dynamic/delComment"; //删除评论
    public static final String NETWORK_URL_DYNAMIC_CANCEL_PRAISE = "api/user/praise/cancelPraise"; //取消赞动态
    /**
     * Unlike the "api/user/..." paths, this one has the ".api" form, but it is still joined onto
     * the same user base URL.
     */
    public static final String NETWORK_URL_DYNAMIC_SEARCH = "dynamic/serach.api"; //动态搜索
    public static final String NETWORK_URL_DYNAMIC_DELETE = "api/user/dynamic/deleteDynamic";
    public static final String NETWORK_URL_DYNAMIC_TOPIC_LIST = "api/user/dynamic/getForwardTopicList";
    public static final String NETWORK_URL_DYNAMIC_TOPIC_DETAIL = "api/user/dynamic/topicDetail";

    /**
     * Returns whatever doExecute returns instead of discarding it. As everywhere in this class, a
     * null body throws a NullPointerException from toString, and it is not caught here.
     */
    public ModelBaseCache dynamicList(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DYNAMIC_LIST);
        return doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DYNAMIC_LIST, true);
    }

    /**
     * The parameter named url is passed to doExecute as the request identifier. The address itself
     * is always built from NETWORK_URL_DYNAMIC_SEARCH.
     */
    public void dynamicSearch(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier, String url) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String fullUrl = getFullUrl(NETWORK_URL_DYNAMIC_SEARCH);
        doExecute(context, callback, modelBase, fullUrl, param, null, url, true);
    }

    public void dynamicPraise(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DYNAMIC_PRAISE);
        // Like and cancel-like use separate keys ("dynamicPraise" and "cancelPraise"), so their
        // replies can be told apart.
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DYNAMIC_PRAISE, true);
    }

    public void delComment(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DYNAMIC_DEL_COMMENT);
        // Deleting a comment uses the "delComment" key; adding a comment uses "addComment" in
        // dynamicComment.
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DYNAMIC_DEL_COMMENT, true);
    }

    public void dynamicCancelPraise(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DYNAMIC_CANCEL_PRAISE);
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DYNAMIC_CANCEL_PRAISE, true);
    }

    public void dynamicDelete(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DYNAMIC_DELETE);
        // Deleting a whole dynamic is keyed "dynamicDelete", separate from deleting a comment.
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DYNAMIC_DELETE, true);
    }

    /**
     * The caller's key becomes the request identifier, so different screens can load praise lists
     * and still tell the replies apart.
     */
    public void dynamicPraiseList(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier, String key) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DYNAMIC_PRAISE_LIST);
        doExecute(context, callback, modelBase, url, param, null, key, true);
    }

    public void dynamicComment(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DYNAMIC_ADD_COMMENT);
        // Adding a comment is sent to addComment under the "addComment" key.
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DYNAMIC_ADD_COMMENT, true);
    }

    public void dynamicAdd(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DYNAMIC_PUBLISH);
        // Publishing a dynamic (method dynamicAdd) goes to releaseDynamic under the
        // "dynamicPublish" key.
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DYNAMIC_PUBLISH, true);
    }

    /**
     * Like dynamicPraiseList, the identifier comes from the caller rather than from a constant.
     */
    public void dynamicCommentList(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier, String key) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DYNAMIC_COMMENT_LIST);
        doExecute(context, callback, modelBase, url, param, null, key, true);
    }

    public void dynamicDetail(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DYNAMIC_DETAIL);
        // The detail request uses the dynamicDetail path and key.
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DYNAMIC_DETAIL, true);
    }

    /**
     * Sends to the list path with the "dynamicList" key, the same path and key as dynamicList;
     * only the body differs. getDynamicTopicDetail further down is the method that uses the
     * topicDetail path.
     */
    public void dynamicTopicDetail(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DYNAMIC_LIST);
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DYNAMIC_LIST, true);
    }

    /**
     * Like dynamicList, returns doExecute's ModelBaseCache. It uses the getForwardTopicList path
     * and the "dynamicTopicList" key.
     */
    public ModelBaseCache dynamicTopicList(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DYNAMIC_TOPIC_LIST);
        return doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DYNAMIC_TOPIC_LIST, true);
    }

    /**
     * Also sends to the list path with the "dynamicList" key, so its reply carries the same
     * identifier as dynamicList and dynamicUserList.
     */
    public void dynamicFriendList(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DYNAMIC_LIST);
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DYNAMIC_LIST, true);
    }

    /**
     * Same path and key as dynamicFriendList; the caller's body is the only difference between the
     * two methods.
     */
    public void dynamicUserList(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DYNAMIC_LIST);
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DYNAMIC_LIST, true);
    }

    /**
     * Concatenates the base URL and the path with no separator; both the instance methods and the
     * static reqSelectMasterHome use it.
     */
    private static String getFullUrl(String method) {
        return EAPIConstants.getUserUrl() + method;
    }

    /**
     * 请求首页邀约列表
     *
     * @param context
     * @param callback
     * @param handler
     * @param modelBase
     * @param requestIdentifier
     * @param inJsonObj
     * @param isCache
     * @return
     */
    public static ModelBaseCache reqSelectMasterHome(Context context, IApiCallback callback, Handler handler, ModelBase modelBase,
                                                     Object requestIdentifier, JSONObject inJsonObj, boolean isCache) {
        // Unlike the instance methods, this one takes the Handler, request identifier and caching
        // flag from the caller, and sends a separate inJsonObj as the body. A null inJsonObj leads
        // to a NullPointerException, which the catch logs.
        try {
            String url = getFullUrl("homepage/selectMaster.api");
            String json = null;
            if (inJsonObj instanceof JSONObject) {
                json = NBSJSONObjectInstrumentation.toString(inJsonObj);
            } else {
                json = inJsonObj.toString();
            }
            // Passes on the caller's isCache, whereas every other method in this class fixes it at
            // true.
            return doExecute(context, callback, modelBase, url, json, handler, requestIdentifier, isCache);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        // Reached only after an exception has been logged, so a null return means the request was
        // not handed to doExecute.
        return null;
    }

    public void getFirstPageDynamics(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        // The constant used here is declared at the end of the class. As a static final String
        // initialized with a literal, it is a compile-time constant, so referring to it here is
        // legal.
        String url = getFullUrl(NETWORK_URL_FIRST_PAGE_DYNAMIC);
        // The literal "getFirstPageDynamics" is the request identifier; it has no matching
        // NETWORK_KEY constant.
        doExecute(context, callback, modelBase, url, param, null, "getFirstPageDynamics", true);
    }

    public void getDynamicTopicDetail(Context context, IApiCallback callback, ModelBase modelBase, JSONObject requestIdentifier) {
        String param;
        if (requestIdentifier instanceof JSONObject) {
            param = NBSJSONObjectInstrumentation.toString(requestIdentifier);
        } else {
            param = requestIdentifier.toString();
        }
        String url = getFullUrl(NETWORK_URL_DYNAMIC_TOPIC_DETAIL);
        // Sends to the topicDetail path under the "dynamicTopicDetail" key, unlike
        // dynamicTopicDetail above, which uses the list path.
        doExecute(context, callback, modelBase, url, param, null, NETWORK_KEY_DYNAMIC_TOPIC_DETAIL, true);
    }

    /**
     * Path for getFirstPageDynamics. It is joined onto the user base URL like the other paths.
     */
    public static final String NETWORK_URL_FIRST_PAGE_DYNAMIC = "api/user/dynamic/homePage"; //首页动态
}
