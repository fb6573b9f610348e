/*
 * Search screen for places near a location. It reads lat, lng and cityId from its launch Intent,
 * sends paged place searches for the current key, and returns the tapped place to the caller with
 * RESULT_OK. Responses are appended to mDataList, which the MapBaseSreachAdapter displays. A
 * VaryViewHelper switches the list between loading, data, empty and error states. Each request
 * carries a send time, and onData drops any response whose time is not newer than the last one
 * accepted or than the last list clear.
 */
package com.galtetra.commonlib.search.impl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galtetra.commonlib.search.NetBaseSearchActivity;
import com.galtetra.httplib.ReqUtil.CommonReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.SearchPlaceInfo;
import com.galtetra.httplib.models.obj.RespSearchPlaceInfo;
import com.galtetra.larkutillib.LarkUtils;

import java.util.ArrayList;
import java.util.List;

import me.corer.varyview.VaryViewHelper;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class MapSreachActivity extends NetBaseSearchActivity implements IApiCallback ,TraceFieldInterface {

    private double mLat;
    private double mLng;
    private List mDataList;
    private VaryViewHelper mVaryViewHelper;
    /**
     * The only errcode that isError treats as success.
     */
    public static final int request_success = 200;

    @Override
    protected void initView() {
        super.initView();
        // Wraps mListLayout with state views; its reload click reruns the search for the current
        // page and key.
        mVaryViewHelper = VaryViewHelperSearchFactory.getNewVaryViewHelper(mListLayout, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                startSreach(getPage(),getSearchKey());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private int cityId;

    @Override
    protected void initData() {
        super.initData();
        mDataList = new ArrayList();
        // Missing extras fall back to 0.
        mLat = getIntent().getDoubleExtra("lat",0);
        mLng = getIntent().getDoubleExtra("lng",0);
        cityId =getIntent().getIntExtra("cityId",0);
    }

    @Override
    public void onDateClear() {
        // responseLastTime is then set to one ms before now: cleared at 1000, it becomes 999, so a
        // response stamped 998 is dropped, while one stamped 1000 (sent in the same millisecond
        // after the clear) still passes the strict check in onData.
        mDataList.clear();
        // Responses to requests sent before the list was reset are ignored.
        responseLastTime = System.currentTimeMillis() - 1;
    }
    @Override
    protected void startSreach(int page, String key) {
        // An empty key sends nothing and just shows the current list; the request reads getPage()
        // and getSearchKey() rather than the parameters.
        if(!TextUtils.isEmpty(key)){
            mVaryViewHelper.showLoadingView();
            requestNetWork(getPage(), getSearchKey());
        }else {
            mVaryViewHelper.showDataView();
        }

    }

    public void requestNetWork(int page , String keyWords){
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            // Page size 20 matches the page count derived in onData.
            jsonObject.put("page_size",20);
            jsonObject.put("page_num",page);
            jsonObject.put("lat",mLat);
            jsonObject.put("lng",mLng);
            jsonObject.put("content",keyWords);
            jsonObject.put("city_id",cityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The send time given here acts as the request's timestamp; onData casts its obj argument
        // to long and compares it.
        CommonReqUtil.searchPlace(this, this, null, new SearchPlaceInfo(), System.currentTimeMillis(), jsonObject, true);
    }

    public static <T extends BaseModel> boolean isError(T baseModel) {
        // A null model counts as an error, as does any errcode other than 200.
        return baseModel == null ? true : (baseModel.getErrcode()!= request_success);
    }

    private long responseLastTime = 0;
    @Override
    public void onData(Object tag, Object obj) {
        // tag is the parsed SearchPlaceInfo; an error shows the error view whether or not the
        // response is stale.
        if (!isError((BaseModel) tag)) {
            SearchPlaceInfo searchPlaceInfo = (SearchPlaceInfo) tag;
            long responseTime = (long) obj;
            // 只处理比上次更新的请求的响应
            if(responseLastTime < responseTime){
                responseLastTime = responseTime;
                // Appends rather than replaces, so pages from onLoadMore build on the list until
                // onDateClear empties it.
                mDataList.addAll(searchPlaceInfo.getData().getItems());
                // Rounds the total up to whole pages of 20: a total of 45 gives (45 + 19) / 20 =
                // 3, and a total of 0 gives 0, which shows the empty view.
                notifyDataSetChanged((searchPlaceInfo.getData().getTotal() + 19) / 20);
            }
        }else {
            mVaryViewHelper.showErrorView();
        }
    }

    @Override
    public void onLoadMore() {
        // Requests whatever page getPage() now reports; the response is appended in onData.
        requestNetWork(getPage(), getSearchKey());
    }

    @Override
    protected BaseAdapter getListAdapter() {
        // Address text prefers the highlighted form, then the plain address, then an empty string,
        // so getSreachExInfo never returns null. The name also prefers its highlighted form. The
        // key is always the current search key.
        return new MapBaseSreachAdapter(this, mDataList, new MapSreachDataProvider<RespSearchPlaceInfo>() {
            @Override
            public String getSreachExInfo(RespSearchPlaceInfo searchPlaceInfo) {
                if(searchPlaceInfo.getAddressHighlight() != null){
                    return searchPlaceInfo.getAddressHighlight();
                }

                return searchPlaceInfo.getAddress() != null ? searchPlaceInfo.getAddress() : "";
            }
            @Override
            public String getSreachResult(RespSearchPlaceInfo searchPlaceInfo) {
                return searchPlaceInfo.getNameHighlight() != null ?searchPlaceInfo.getNameHighlight():searchPlaceInfo.getName();
            }
            @Override
            public String getSreachKey(RespSearchPlaceInfo o) {
                return getSearchKey();
            }
        });
    }

    @Override
    protected void notifyDataSetChanged(int totoalItems) {
        super.notifyDataSetChanged(totoalItems);
        // The argument is the page count from onData, so zero or fewer pages shows the empty view.
        if(totoalItems <= 0) {
            mVaryViewHelper.showEmptyView();
        } else {
            mVaryViewHelper.showDataView();
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        super.onItemClick(parent,view,position,id);
        hideSoftKeyboard();
        Log.e("xx","................");
        // The clicked item is tagged with the key that found it and sent back under the extra
        // RespSearchPlaceInfo, which the launching activity receives for its request code.
        RespSearchPlaceInfo respSearchPlaceInfo = (RespSearchPlaceInfo) parent.getAdapter().getItem(position);
        respSearchPlaceInfo.setKeyWord(getSearchKey());
        setResult(RESULT_OK,new Intent().putExtra("RespSearchPlaceInfo", respSearchPlaceInfo));
        finish();
        NBSEventTraceEngine.onItemClickExit();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // These lifecycle overrides only report to the NBS tracing agent around the superclass
        // call.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
