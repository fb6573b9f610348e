/*
 * Shows the sport feed, which is requested with type 1, as a paged list around the stored
 * location. Refresh and the error view's retry reset pageNum to 0, load-more increments it, and
 * reqDynamicList sends that page. The fragment receives the reply itself through onSuccess or
 * onError. Those handlers read pageNum to decide whether to replace or append, and they switch the
 * helper between data, empty and error views. Event bus messages received between onStart and
 * onDestroy reload the list or patch one item.
 */
package com.galtetra.lark.dynamic;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.DynamicManager;
import com.galtetra.httplib.models.dynamic.DynamicListPage;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicDetail;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.DynamicListAdapter;
import com.galtetra.lark.event.DynamicSportEvent;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.corer.varyview.VaryViewHelper;
import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 动态 - 运动
 */
public class DynamicSportFragment extends BaseFragment implements IXListViewLoadMore, IXListViewRefreshListener,
        IApiNetCallBack<Object, Object> {

    private XListView listView;

    private Double lng;
    private Double lat;
    /**
     * A reply with exactly this many items is taken to mean another page may follow.
     */
    private final int PAGE_SIZE = 20;
    /**
     * Zero-based page index of the last request. It is shared by the request builder and both
     * reply handlers.
     */
    private int pageNum = 0;
    private final int TYPE = 1;    //1:运动 2:关注

    private DynamicListAdapter adapter;

    /**
     * Backing list shared with the adapter. It is changed in place and only assigned in
     * onCreateView.
     */
    private List<RespDynamicDetail> list;
    private VaryViewHelper mVaryViewHelper;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamic_sport_list, container, false);

        // Stored values are parsed as doubles, so a value that is not numeric throws here. The
        // defaults apply when nothing is stored.
        lat = Double.parseDouble(PreferencesUtils.getString(getActivity(), "latitude", "39.915116")); //纬度
        lng = Double.parseDouble(PreferencesUtils.getString(getActivity(), "longitude", "116.403948")); //经度
        listView = (XListView) view.findViewById(R.id.list_view);
        list = new ArrayList<RespDynamicDetail>();
        adapter = new DynamicListAdapter(getActivity(), list, 0);
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(this);

        mVaryViewHelper = new VaryViewHelper.Builder()
                .setDataView(listView)
                .setLoadingView(inflater.inflate(R.layout.layout_loadingview, null))
                .setEmptyView(inflater.inflate(R.layout.lay_dynamic_empty, null))
                .setErrorView(inflater.inflate(R.layout.layout_errorview, null))
                .setRefreshListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // Retry restarts at page 0, so its reply replaces the list.
                        pageNum = 0;
                        reqDynamicList();
                        mVaryViewHelper.showLoadingView();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                })
                .build();

        // The first load goes through the list's refresh path instead of a direct reqDynamicList
        // call.
        listView.startRefresh();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering twice would make EventBus throw, which this guard avoids on repeated onStart
        // calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions last until onDestroy, so events still arrive while the fragment is
        // stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void reqDynamicList() {
        JSONObject obj = LarkUtils.jsonObjectReq(getActivity());
        try {
            obj.accumulate("lng", lng);
            obj.accumulate("lat", lat);
            obj.accumulate("pageSize", PAGE_SIZE);
            obj.accumulate("pageNum", pageNum);
            // TYPE 1 asks for the sport feed, while the follow fragment sends 2.
            obj.accumulate("type", TYPE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This fragment is passed as the callback directly, so every reply is handled, in the
        // order replies arrive.
        DynamicManager.getInstance().dynamicList(obj, this);
    }

    @Override
    public void onLoadMore() {
        // Incremented before sending. onError decrements it if the page fails, so the same page is
        // retried next time.
        pageNum += 1;
        reqDynamicList();
    }

    @Override
    public void onRefresh() {
        pageNum = 0;
        reqDynamicList();
    }

    @Override
    public void onSuccess(Object result, Object inputParam) {
        DynamicListPage data = (DynamicListPage) result;
        if (data.getData() != null) {
            // Page 0 is a refresh, so existing items are dropped before the new page is added.
            if (pageNum == 0) {
                list.clear();
                adapter.refreshListView(list, null);
            }
            list.addAll(data.getData().getItems());
            adapter.notifyDataSetChanged();

            // Example: 20 items keeps load-more enabled, while 7 items marks the last page and
            // disables it.
            if (data.getData().getItems().size() == PAGE_SIZE) {
                // 判断是否只有一页的情况
                listView.setPullLoadEnable(this);
            } else {
                listView.disablePullLoad();
            }
            // The empty view appears only if no items are loaded at all, so an empty later page
            // keeps earlier items shown.
            if (list.size() == 0) {
                mVaryViewHelper.showEmptyView();
            } else {
                mVaryViewHelper.showDataView();
            }
        } else {
            if (list.size() == 0) {
                mVaryViewHelper.showEmptyView();
            } else {
                mVaryViewHelper.showDataView();
            }
        }
        // Both indicators are stopped after every successful reply, whether it was a refresh or a
        // load-more and whether or not it had data.
        listView.stopRefresh(new Date());
        listView.stopLoadMore();
    }

    @Override
    public void onError(int errorCode, Exception e) {
        // On the first page the full error view with retry is shown. On a later page a toast is
        // shown and pageNum steps back, for example from 2 to 1.
        if (pageNum == 0) {
            mVaryViewHelper.showErrorView();
            listView.stopRefresh(new Date());
        } else {
            ToastUtils.show(getActivity(), e.getMessage());
            pageNum -= 1;
            listView.stopLoadMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(DynamicSportEvent event) {
        // Code 1 reloads the list. Code 4 carries an Intent that describes a change to the item at
        // "index", which falls back to 0 when absent.
        if (event.getRequestCode() == 1) {
            listView.startRefresh();
        } else if (event.getRequestCode() == 4) {
            int index = event.getData().getIntExtra("index", 0);
            int sumPraise = event.getData().getIntExtra("sumPraise", -1);
            int isPraise = event.getData().getIntExtra("isPraise", -1);
            int sumComment = event.getData().getIntExtra("sumComment", -1);
            int isFollow = event.getData().getIntExtra("isFollow", -1);
            int type = event.getData().getIntExtra("type", -1);
            // type 1 removes the item, 2 sets the praise count and state, 3 the comment count, and
            // 4 the follow state. Other values still trigger a renotify.
            switch (type) {
                case 1:
                    adapter.removeItem(index);
                    break;
                case 2:
                    list.get(index).setSumPraises(sumPraise);
                    list.get(index).setIsPraise(isPraise);
                    break;
                case 3:
                    list.get(index).setSumDynamicComments(sumComment);
                    break;
                case 4:
                    list.get(index).setIsFollow(isFollow);
                    break;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Runtime.getRuntime().gc();
    }

}
