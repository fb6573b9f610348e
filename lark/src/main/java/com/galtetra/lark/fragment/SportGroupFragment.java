/*
 * Shows a paged list of dynamic posts of type 1 near the user's stored location, loading 20 per
 * page. The first request goes out in `onCreate`. Each success appends that page's items to one
 * shared list, then either creates the adapter or notifies it. `pageNum` and `pageCount` from the
 * last reply decide whether a pull to load more issues another request or stops.
 */
package com.galtetra.lark.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.view.ScrollListView;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.DynamicManager;
import com.galtetra.httplib.models.dynamic.DynamicListPage;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicDetail;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.DynamicListAdapter;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.IXListViewLoadMore;

import org.json.JSONException;
import org.json.JSONObject;

public class SportGroupFragment extends BaseFragment implements IXListViewLoadMore, IApiNetCallBack<Object, Object> {

    private ScrollListView listView;
    private List<RespDynamicDetail> list;
    private DynamicListAdapter adapter;
    /**
     * Sent as the `type` field of every list request.
     */
    private final int TYPE = 1;
    private Double lat, lng;
    /**
     * Index of the next page to request. It starts at 0, and after each reply it becomes the
     * returned page plus one.
     */
    private int pageNum = 0;
    private int pageCount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sportgroup_fragment_layout, container, false);
        listView = (ScrollListView) view.findViewById(R.id.sportListView);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Coordinates come from stored strings, with fixed fallback strings. A stored value that
        // is not a number makes `parseDouble` throw.
        lat = Double.parseDouble(PreferencesUtils.getString(getActivity(), "latitude", "39.915116"));
        lng = Double.parseDouble(PreferencesUtils.getString(getActivity(), "longitude", "116.403948"));
        list = new ArrayList<>();
        reqDynamicList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The load-more listener is attached only here, after `onCreateView` has assigned
        // `listView`.
        listView.setPullLoadEnable(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMore() {
        // Example: a reply with page 2 of 3 sets `pageNum` to 3. Since 3 <= 3 another request is
        // made, and when `pageNum` reaches 4 the user gets a toast instead.
        if (pageNum <= pageCount) {
            reqDynamicList();
        } else {
            ToastUtils.show(getActivity(), "没有更多了哦");
            listView.stopLoadMore();
        }
    }

    /**
     * The page size is fixed at 20. The current `pageNum` is sent, and the reply arrives in
     * `onSuccess` or `onError`.
     */
    private void reqDynamicList() {
        JSONObject obj = LarkUtils.jsonObjectReq(getActivity());
        try {
            obj.accumulate("lng", lng);
            obj.accumulate("lat", lat);
            obj.accumulate("pageSize", 20);
            obj.accumulate("pageNum", pageNum);
            obj.accumulate("type", TYPE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DynamicManager.getInstance().dynamicList(obj, this);
    }

    @Override
    public void onSuccess(Object response, Object input) {
        DynamicListPage data = (DynamicListPage) response;
        // The load-more footer is stopped before the `null` check, so it resets even when the
        // reply has no data.
        listView.stopLoadMore();
        if (data.getData() != null) {
            listView.setVisibility(View.VISIBLE);
            pageNum = data.getData().getPageNum() + 1;
            pageCount = data.getData().getPageCount();
            List<RespDynamicDetail> tempList = data.getData().getItems();
            // Pages are appended, never replaced, so the list grows across requests. A reply with
            // a `null` items list would throw here.
            list.addAll(tempList);
            // The adapter wraps the same list object, so later pages only need
            // `notifyDataSetChanged`.
            if (adapter == null) {
                adapter = new DynamicListAdapter(getActivity(), list);
                listView.setAdapter(adapter);
                listView.requestFocus();
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty reply hides the whole list, even if earlier pages were already loaded.
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(int code, Exception ex) {
        ToastUtils.show(getActivity(), ex.getMessage());
        // Stopping the footer lets the user pull again to retry the same `pageNum`, which is
        // unchanged after a failure.
        listView.stopLoadMore();
    }
}
