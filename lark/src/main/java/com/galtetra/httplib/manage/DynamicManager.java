/*
 * Forwards each dynamic- and topic-related request to the DynamicReqUtil singleton. It supplies
 * the application context, a new IApiBaseHandleCallback wrapping the caller's callback, and a
 * fresh model of the type the reply should fill. The manager keeps no state of its own and is
 * reached through one lazily created instance. Three list calls take an extra cookies string that
 * is passed through untouched. dynamicTopicList returns the ModelBaseCache it gets back from
 * DynamicReqUtil instead of returning nothing.
 */
package com.galtetra.httplib.manage;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.DynamicReqUtil;
import com.galtetra.httplib.api.IApiBaseHandleCallback;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.dynamic.CommentList;
import com.galtetra.httplib.models.dynamic.DynamicDetail;
import com.galtetra.httplib.models.dynamic.DynamicListPage;
import com.galtetra.httplib.models.dynamic.DynamicPraiseListPage;
import com.galtetra.httplib.models.dynamic.DynamicTopicDetail;
import com.galtetra.httplib.models.dynamic.FriendDynamicListPage;
import com.galtetra.httplib.models.dynamic.IndexDynamicsPage;
import com.galtetra.httplib.models.dynamic.TopicDetail;
import com.galtetra.httplib.models.dynamic.TopicListPage;
import com.galtetra.httplib.models.dynamic.UserDynamicListPage;

import org.json.JSONObject;

public class DynamicManager {
    public static DynamicManager getInstance() {
        return Instance.dynamicManager;
    }

    /**
     * The JVM initializes this holder on the first getInstance call, creating the single instance
     * lazily without explicit locking.
     */
    private static class Instance {
        private static DynamicManager dynamicManager = new DynamicManager();
    }

    private DynamicManager() {
    }

    /**
     * The JSONObject is passed on as is, so the caller must build the request fields.
     */
    public void dynamicList(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DynamicReqUtil
                .getInstance()
                .dynamicList(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack), new DynamicListPage(), jsonObject);
    }
    /**
     * Search results are read into DynamicListPage, the same model as dynamicList, and the cookies
     * string is forwarded as the last argument.
     */
    public void dynamicSearch(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack,String cookies){
        DynamicReqUtil
                .getInstance()
                .dynamicSearch(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack), new DynamicListPage(), jsonObject,cookies);

    }

    /**
     * Praise, cancel praise, comment, comment deletion, dynamic deletion and dynamicAdd all pass a
     * plain BaseModel rather than a dynamic-specific model.
     */
    public void dynamicPraise(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DynamicReqUtil
                .getInstance()
                .dynamicPraise(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new BaseModel(),jsonObject);
    }

    public void delComment(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DynamicReqUtil
                .getInstance()
                .delComment(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new BaseModel(),jsonObject);
    }

    public void dynamicCancelPraise(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DynamicReqUtil
                .getInstance()
                .dynamicCancelPraise(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new BaseModel(),jsonObject);
    }

    public void dynamicDelete(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DynamicReqUtil
                .getInstance()
                .dynamicDelete(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new BaseModel(),jsonObject);
    }

    /**
     * The cookies string goes to DynamicReqUtil unchanged; this method does not check it for null
     * or empty.
     */
    public void dynamicPraiseList(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack,String cookies){
        DynamicReqUtil
                .getInstance()
                .dynamicPraiseList(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new DynamicPraiseListPage(),jsonObject,cookies);
    }

    public void dynamicComment(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DynamicReqUtil
                .getInstance()
                .dynamicComment(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new BaseModel(),jsonObject);
    }

    public void dynamicAdd(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DynamicReqUtil
                .getInstance()
                .dynamicAdd(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack), new BaseModel(),jsonObject);
    }

    /**
     * Comment lists use CommentList and, like the praise list and search, forward the caller's
     * cookies string.
     */
    public void dynamicCommentList(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack,String cookies){
        DynamicReqUtil
                .getInstance()
                .dynamicCommentList(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new CommentList(),jsonObject,cookies);

    }

    public void dynamicDetail(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DynamicReqUtil
                .getInstance()
                .dynamicDetail(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new DynamicDetail(),jsonObject);
    }

    /**
     * Reads into TopicDetail, while getDynamicTopicDetail uses DynamicTopicDetail, so the two
     * calls map their replies to different model types.
     */
    public void dynamicTopicDetail(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DynamicReqUtil
                .getInstance()
                .dynamicTopicDetail(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new TopicDetail(),jsonObject);
    }

    /**
     * This is the only call in this class with a result: it hands back the ModelBaseCache returned
     * by DynamicReqUtil.dynamicTopicList.
     */
    public ModelBaseCache dynamicTopicList(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
      return   DynamicReqUtil
                .getInstance()
                .dynamicTopicList(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new TopicListPage(),jsonObject);
    }

    /**
     * Friend, user and first-page dynamics each use their own page model: FriendDynamicListPage,
     * UserDynamicListPage and IndexDynamicsPage.
     */
    public void dynamicFriendList(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DynamicReqUtil
                .getInstance()
                .dynamicFriendList(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new FriendDynamicListPage(),jsonObject);
    }

    public void dynamicUserList(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DynamicReqUtil
                .getInstance()
                .dynamicUserList(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new UserDynamicListPage(),jsonObject);
    }

    public void getFirstPageDynamics(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DynamicReqUtil
                .getInstance()
                .getFirstPageDynamics(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new IndexDynamicsPage(),jsonObject);
    }

    public void getDynamicTopicDetail(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DynamicReqUtil
                .getInstance()
                .getDynamicTopicDetail(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack),new DynamicTopicDetail(),jsonObject);
    }

}
