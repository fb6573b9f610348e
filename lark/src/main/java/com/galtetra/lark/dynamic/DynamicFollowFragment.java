/*
 * Shows the follow feed, which is requested with type 2, as a paged list around the stored
 * location. Pull-to-refresh and the error view's retry reset pageNum to 0, load-more increments
 * it, and reqDynamicList sends that page. Replies pass a sequence check and then reach onSuccess
 * or onError. Those handlers read pageNum to decide whether to replace or append, and they switch
 * the helper between data, empty and error views. Event bus messages, received between onStart and
 * onDestroy, either reload the list or patch one item in place.
 */
package com.galtetra.lark.dynamic;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.event.UserFollowEvent;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.DynamicManager;
import com.galtetra.httplib.models.dynamic.FriendDynamicListPage;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicDetail;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.DynamicListAdapter;
import com.galtetra.lark.event.DynamicFollowEvent;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;
import java.util.Date;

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
 * @Description: 动态 - 关注列表
 */
public class DynamicFollowFragment extends BaseFragment implements IXListViewLoadMore, IXListViewRefreshListener, IApiNetCallBack<Object, Object> {

    private XListView listView;

    /**
     * Both are parsed once in onCreateView from preference strings, so a stored value that is not
     * a number makes parseDouble throw.
     */
    private Double lng;
    private Double lat;
    /**
     * Page size sent to the server. A reply with exactly this many items is taken to mean that
     * more pages may follow.
     */
    private final int PAGE_SIZE = 20;
    /**
     * Zero-based index of the page last requested. The reply handlers compare it with 0 to tell a
     * refresh from a load-more.
     */
    private int pageNum = 0;
    /** Sequence number of the latest request; replies to older requests are ignored. */
    private int reqSeq = 0;

    private DynamicListAdapter adapter;

    /**
     * Backing list shared with the adapter. It is changed in place and the adapter is notified,
     * and it is only assigned in onCreateView.
     */
    private ArrayList<RespDynamicDetail> list;
    private VaryViewHelper mVaryViewHelper;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamic_sport_list, container, false);

        // The defaults apply when no location has been stored yet.
        lat = Double.parseDouble(PreferencesUtils.getString(getActivity(), "latitude", "39.915116")); //纬度
        lng = Double.parseDouble(PreferencesUtils.getString(getActivity(), "longitude", "116.403948")); //经度
        listView = (XListView) view.findViewById(R.id.list_view);
        list = new ArrayList<>();
        adapter = new DynamicListAdapter(getActivity(), list, 1);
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
                        // Retry always restarts at page 0, so the reply replaces the list instead
                        // of appending to it.
                        pageNum = 0;
                        reqDynamicList();
                        // The loading view stays up until the reply handler switches to the data,
                        // empty or error view.
                        mVaryViewHelper.showLoadingView();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                })
                .build();

        // The first load goes through the list's refresh path rather than a direct reqDynamicList
        // call.
        listView.startRefresh();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if an already registered subscriber registers again, so the guard makes
        // repeated onStart calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here rather than in onStop keeps events arriving while the fragment is
        // stopped.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void reqDynamicList() {
        // Starts from the common request object and adds the paging and location fields to it.
        JSONObject obj = LarkUtils.jsonObjectReq(getActivity());
        try {
            obj.accumulate("lng", lng);
            obj.accumulate("lat", lat);
            obj.accumulate("pageSize", PAGE_SIZE);
            obj.accumulate("pageNum", pageNum);
            obj.accumulate("type", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: load-more sends seq 2, and a refresh then sends seq 3 before reply 2 arrives.
        // Reply 2 no longer matches reqSeq and is dropped, so only the page-0 reply updates the
        // list.
        final int seq = ++reqSeq;
        DynamicManager.getInstance().dynamicFriendList(obj, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object result, Object inputParam) {
                if (seq == reqSeq) {
                    // Forwards to the fragment's own handlers, so the same logic serves both
                    // direct and filtered replies.
                    DynamicFollowFragment.this.onSuccess(result, inputParam);
                }
            }

            @Override
            public void onError(int errorCode, Exception e) {
                if (seq == reqSeq) {
                    DynamicFollowFragment.this.onError(errorCode, e);
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Incremented before sending. If this page fails, onError steps it back, so the next
        // load-more asks for the same page again.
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
        // The cast assumes dynamicFriendList delivers a FriendDynamicListPage.
        FriendDynamicListPage data = (FriendDynamicListPage) result;
        if (data.getData() != null) {
            // Page 0 means a refresh: old items are cleared and the refresh indicator is stopped.
            // Any other page only stops the load-more footer.
            if (pageNum == 0) {
                list.clear();
                adapter.refreshListView(list, null);
                listView.stopRefresh(new Date());
            } else {
                listView.stopLoadMore();
            }
            list.addAll(data.getData().getItems());
            adapter.notifyDataSetChanged();

            // A full page of 20 leaves load-more enabled. For example, 13 items means this was the
            // last page, so load-more is turned off.
            if (data.getData().getItems().size() == PAGE_SIZE) {
                listView.setPullLoadEnable(this);
            } else {
                listView.disablePullLoad();
            }
            // The empty view appears only when nothing at all is loaded, so an empty later page
            // keeps the earlier items visible.
            if (list.size() == 0) {
                mVaryViewHelper.showEmptyView();
            } else {
                mVaryViewHelper.showDataView();
            }
        } else {
            // A reply with no data body leaves list unchanged and only chooses between the empty
            // view and the data view.
            if (list.size() == 0) {
                mVaryViewHelper.showEmptyView();
            } else {
                mVaryViewHelper.showDataView();
            }
        }
    }

    @Override
    public void onError(int errorCode, Exception e) {
        // A failed first page shows the full error view with its retry. A failed later page shows
        // a toast and rolls pageNum back, for example from 3 to 2, keeping the items already
        // shown.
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
    public void onUserEvent(DynamicFollowEvent event) {
        // Code 1 reloads the whole list. Code 3 carries an Intent that describes a change to the
        // item at "index", which falls back to 0 when absent.
        if (event.getRequestCode() == 1) {
            listView.startRefresh();
        } else if (event.getRequestCode() == 3) {
            int index = event.getData().getIntExtra("index", 0);
            int sumPraise = event.getData().getIntExtra("sumPraise", -1);
            int isPraise = event.getData().getIntExtra("isPraise", -1);
            int sumComment = event.getData().getIntExtra("sumComment", -1);
            int isFollow = event.getData().getIntExtra("isFollow", -1);
            int type = event.getData().getIntExtra("type", -1);
            // type 1 removes the item through the adapter, 2 sets the praise count and state, 3
            // the comment count, and 4 the follow state. Any other value changes nothing but still
            // renotifies the adapter.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserFollowEvent event) {
        // Every UserFollowEvent reloads from page 0, whatever its contents.
        listView.startRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Runtime.getRuntime().gc();
    }

}
