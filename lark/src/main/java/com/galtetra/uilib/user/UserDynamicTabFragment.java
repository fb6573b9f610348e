/*
 * Paged list of one user's dynamics on the user home screen. onCreateView builds the list and
 * adapter, attaches the scroll listener, reads stored coordinates and requests page 1. When
 * scrolling stops on the last row and type is END, the next page is requested. onData appends the
 * items, takes the page size and the next pageNum from the response, and sets type. refreshView
 * restarts from page 1, and resetView lets callers replace or remove a single row.
 */
package com.galtetra.uilib.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.UserDynamicAdapter;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseFragment_v4;

import java.util.ArrayList;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.DynamicList;
import lark.model.obj.RespDynamicDetail;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDynamicTabFragment extends BaseFragment_v4 implements IApiCallback {
    private RecyclerView recyclerView;
    private UserDynamicAdapter mAdapter;//type加载状态  END：可加载下一页 LOADING：初始 NOTING：没有更多
    private List<RespDynamicDetail> list;
    //获取页面数据
    private int uid;
    /**
     * Starts at 5 but is replaced by the size the server reports after each non-empty page.
     */
    private int PAGE_SIZE = 5;
    private int pageNum = 1;
    private Double lat, lng;
    private LinearLayout empty;
    private TextView download;
    private final int END = 0, LOADING = 1, NOTING = 2;
    /**
     * Starts as LOADING, so scrolling cannot request a page until the first response sets END.
     */
    private int type = 1;

    public UserDynamicTabFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_home_tab_fragment, container, false);
        download = (TextView) view.findViewById(R.id.download);
        list = new ArrayList<>();
        UserHomeActivity activity = (UserHomeActivity) getActivity();
        uid = activity.getUid();
        recyclerView = (RecyclerView) view.findViewById(R.id.fragment_list_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        mAdapter = new UserDynamicAdapter(getActivity(), list, uid);
        recyclerView.setAdapter(mAdapter);
        pullLoading(recyclerView, linearLayoutManager);
        empty = (LinearLayout) view.findViewById(R.id.user_home_empty_view);
        // Must run before getUserDynamic. JSONObject.put with a null Double drops the key, so the
        // first request would go out without lat and lng.
        getCoordinate();
        getUserDynamic();
        return view;
    }

    private void pullLoading(RecyclerView recyclerView, final LinearLayoutManager linearLayoutManager) {
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Captured when the listener is created and refreshed in onScrolled, so the idle check
            // uses the position from the last scroll.
            int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only at the end of the list, e.g. with 10 items the last visible position
                // must be 9, since 9 + 1 == 10. NOTING blocks it once the server has no more
                // pages.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount() && type != NOTING) {
                    if (type == END) {
                        // 请求接口要放在这里
                        type = LOADING;
                        getUserDynamic();
                    }
                    // The "download" footer appears only past the first page, and any scroll hides
                    // it again.
                    if (download.getVisibility() == View.GONE && pageNum != 1) {
                        download.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                if (download.getVisibility()==View.VISIBLE){
                    download.setVisibility(View.GONE);
                }
            }
        });
    }

    public void getUserDynamic() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("uid", uid);
            obj.put("lng", lng);
            obj.put("lat", lat);
            obj.put("pageSize", PAGE_SIZE);
            obj.put("pageNum", pageNum);
            // The request's "type" is always the literal 1; it is not the type field that tracks
            // loading state.
            obj.put("type", 1);
            // Logged-out viewers send 0 as "curuid"; otherwise the logged-in user's id is sent.
            if (!AppData.getInstance().hasLogin()) {
                obj.put("curuid", 0);
            } else {
                obj.put("curuid", AppData.getInstance().getUserEntity().getId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Whenever ActivityReqUtil posts to this Handler, it shows an error toast and resets type
        // to END, so the next scroll to the bottom retries the same pageNum.
        ActivityReqUtil.dynamicList(getActivity(), this, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                EUtil.showToast("网络错误，请稍后重试");
                type = END;
                if (download.getVisibility() == View.VISIBLE) {
                    download.setVisibility(View.GONE);
                }
                return false;
            }
        }), new DynamicList(), "dynamicDynamicList", obj, true);
    }

    public void setNestedScrollingEnabled() {
        recyclerView.stopNestedScroll();
    }

    /**
     * Reports whether nested scrolling is enabled on the list, despite the method name.
     */
    public boolean getRecylerViewType() {
        return recyclerView.isNestedScrollingEnabled();
    }

    @Override
    public void onData(Object output, Object input) {
        if (output instanceof DynamicList) {
            DynamicList dynamicList = (DynamicList) output;
            if (dynamicList.getData() != null) {
                if (download.getVisibility() == View.VISIBLE) {
                    download.setVisibility(View.GONE);
                }
                if (dynamicList.getData().getItems() != null) {
                    // An empty items list changes nothing: type, pageNum and the rows all stay as
                    // they were.
                    if (dynamicList.getData().getItems().size() != 0) {
                        if (empty.getVisibility() == View.VISIBLE) {
                            empty.setVisibility(View.GONE);
                        }
                        type = END;
                        list.addAll(dynamicList.getData().getItems());
                        mAdapter.notifyDataSetChanged();
                        // The next request continues after the page the server reports, e.g. a
                        // reply with pageNum 2 makes the next request ask for 3.
                        PAGE_SIZE = dynamicList.getData().getSize();
                        pageNum = dynamicList.getData().getPageNum() + 1;
                    }
                } else {
                    // Null items mean there is nothing more to load. The toast is skipped on page
                    // 1 so a user with no dynamics sees only the empty view.
                    if (pageNum != 1) {
                        EUtil.showToast("没有更多了哦～");
                    }
                    type = NOTING;
                }

            } else {
                if (download.getVisibility() == View.VISIBLE) {
                    download.setVisibility(View.GONE);
                }
                if (pageNum != 1) {
                    EUtil.showToast("没有更多了哦～");
                }
                type = NOTING;
            }
        }
    }

    private void getCoordinate() {
        // Missing keys fall back to "0.0", but a stored string that is not a number throws
        // NumberFormatException.
        SharedPreferences sp = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
        lat = Double.parseDouble(sp.getString("latitude", "0.0"));
        lng = Double.parseDouble(sp.getString("longitude", "0.0"));
    }

    /**
     * Clears the rows and sets type to END and pageNum to 1 before requesting, so the reply fills
     * an empty list from the first page.
     */
    public void refreshView() {
        list.clear();
        mAdapter.notifyDataSetChanged();
        type = END;
        pageNum = 1;
        getUserDynamic();
    }

    /**
     * index must be a current position in list. A non-null detail replaces that row and null
     * removes it, and nothing happens before onCreateView has created the adapter.
     */
    public void resetView(int index, RespDynamicDetail respDynamicDetail) {
        if (mAdapter != null) {
            if (respDynamicDetail != null) {
                list.set(index, respDynamicDetail);
                mAdapter.notifyDataSetChanged();
            } else {
                list.remove(index);
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
