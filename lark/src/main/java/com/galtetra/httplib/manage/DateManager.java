/*
 * Forwards each date-related request to the DateReqUtil singleton. It adds the application
 * context, a callback adapter and a model object of the type the response is expected to fill.
 * Each call wraps the caller's IApiNetCallBack in a new IApiBaseHandleCallback and creates a fresh
 * model, so no parsed state is shared between requests. DateManager itself holds no state and is
 * reached through a single lazily created instance.
 */
package com.galtetra.httplib.manage;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.DateReqUtil;
import com.galtetra.httplib.api.IApiBaseHandleCallback;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.date.CreateDateLabel;
import com.galtetra.httplib.models.date.CreateDateSet;
import com.galtetra.httplib.models.date.DateDetail;
import com.galtetra.httplib.models.date.DateList;
import com.galtetra.httplib.models.date.DateMember;
import com.galtetra.httplib.models.date.DateRecommendInfo;

import org.json.JSONObject;

public class DateManager {
    public static DateManager getInstance() {
        return Instance.dynamicManager;
    }

    /**
     * The JVM initializes this holder class only on the first getInstance call, which creates the
     * one instance lazily without explicit locking.
     */
    private static class Instance {
        private static DateManager dynamicManager = new DateManager();
    }

    private DateManager() {
    }

    /**
     * The request body is passed through unchanged; DateManager adds no fields to it.
     */
    public void dateCreateLabel(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DateReqUtil
                .getInstance()
                .dateCreateLabel(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack), new CreateDateLabel(), jsonObject);
    }

    /**
     * This call, dateInvite and dateUpdateStatus pass a plain BaseModel rather than a
     * date-specific model.
     */
    public void dateCreateNotice(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DateReqUtil
                .getInstance()
                .dateCreateNotice(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack), new BaseModel(), jsonObject);
    }

    public void dateCreateSet(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DateReqUtil
                .getInstance()
                .dateCreateSet(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack), new CreateDateSet(), jsonObject);
    }

    public void dateDetail(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DateReqUtil
                .getInstance()
                .dateDetail(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack), new DateDetail(), jsonObject);
    }


    public void dateInvite(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DateReqUtil
                .getInstance()
                .dateInvite(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack), new BaseModel(), jsonObject);
    }

    public void dateList(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DateReqUtil
                .getInstance()
                .dateList(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack), new DateList(), jsonObject);
    }

    public void dateRecommend(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DateReqUtil
                .getInstance()
                .dateRecommend(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack), new DateRecommendInfo(), jsonObject);
    }

    public void dateUpdateStatus(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DateReqUtil
                .getInstance()
                .dateUpdateStatus(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack), new BaseModel(), jsonObject);
    }

    /**
     * Uses the same DateList model as dateList, so both lists are read into the same structure.
     */
    public void dateMyList(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DateReqUtil
                .getInstance()
                .dateMyList(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack), new DateList(), jsonObject);
    }

    /**
     * dateJoinList and dateCancel both pass DateMember, so a cancel reply is read into the same
     * model type as the join list.
     */
    public void dateJoinList(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DateReqUtil
                .getInstance()
                .dateJoinList(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack), new DateMember(), jsonObject);
    }

    public void dateCancel(JSONObject jsonObject,IApiNetCallBack<Object, Object> apinetCallBack){
        DateReqUtil
                .getInstance()
                .dateCancel(KeelApplication.getApplicationConext(), new IApiBaseHandleCallback(apinetCallBack), new DateMember(), jsonObject);
    }
}
