/*
 * Shows the user's collected activities in a paged pull-to-refresh list and lets them delete
 * checked entries. onCreateView binds the views, attaches the adapter over listActivity and starts
 * a refresh. onRefresh and onLoadMore set pageNum and call reqData, and each reply flows into
 * onData. onData fills or clears listActivity and switches between the list and the empty-state
 * layout. The delete bar sends the adapter's checked entries to the server and refreshes on
 * success. pageNum and reqSeq are shared between requests and replies so that stale replies are
 * dropped and a failed page is retried.
 */
package com.galtetra.lark.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.ActivityCollect;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.RespActivityCollect;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.user.MyCollectActivity;
import com.galtetra.lark.adapter.CollectActivityAdapter;
import com.galtetra.lark.event.CollectChooseEvent;
import com.galtetra.lark.event.VenueDataEvent;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectActivityFragment extends BaseFragment implements IApiCallback, IXListViewRefreshListener, IXListViewLoadMore {

    @Bind(R.id.listviewCollect)
    XListView listView;
    @Bind(R.id.img_no_result)
    ImageView imgNoResult;
    @Bind(R.id.tv_no_result)
    TextView tvNoResult;
    @Bind(R.id.lay_no_result)
    LinearLayout layNoResult;
    @Bind(R.id.lay_delete)
    LinearLayout layDelete;
    @Bind(R.id.tv_delete)
    TextView tvDelete;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    /**
     * Built over listActivity itself, so changes to that list only show after
     * notifyDataSetChanged.
     */
    private CollectActivityAdapter collectActivityAdapter;
    /**
     * Zero-based page index sent as pageNo. A value of 0 also tells onData to replace the list
     * rather than append to it.
     */
    private int pageNum = 0;
    /**
     * Incremented for every request. A reply is handled only if the number captured with its
     * request is still the latest.
     */
    private int reqSeq = 0;
    /**
     * Shared with the adapter, so it is cleared and refilled in place, never reassigned.
     */
    private List<RespActivityCollect> listActivity = new ArrayList<RespActivityCollect>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.listview_taskcenter, container, false);
        ButterKnife.bind(this, view);
        listView.setVisibility(View.VISIBLE);
        listView.setPullRefreshEnable(this);
        imgNoResult.setImageResource(R.mipmap.icon_empty_active);
        tvNoResult.setText("您还没有收藏活动");
        collectActivityAdapter = new CollectActivityAdapter(getActivity(), listActivity);
        listView.setAdapter(collectActivityAdapter);
        listView.startRefresh();
        layDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // With no entries checked, the click does nothing and no request is sent.
                if (collectActivityAdapter.isCheckMapActivity.size() > 0) {
                    showLoadingDialog();
                    JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
                    try {
                        JSONArray jsonArray = new JSONArray();
                        // The map keys are not sent. Each checked entry becomes an object holding
                        // its activity id and type; for example, three checked entries give an ids
                        // array of three objects.
                        for (int id : collectActivityAdapter.isCheckMapActivity.keySet()) {
                            JSONObject object = new JSONObject();
                            object.put("cid", collectActivityAdapter.isCheckMapActivity.get(id).getActivityId());
                            object.put("collectionType", collectActivityAdapter.isCheckMapActivity.get(id).getActivityType());
                            jsonArray.put(object);
                        }
                        jsonObject.accumulate("ids", jsonArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    UserReqUtil.acDelete(getActivity(), new IApiCallback() {
                        @Override
                        public void onData(Object obj, Object url) {
                            dismissLoadingDialog();
                            // A null reply only closes the loading dialog; the list and the
                            // selection stay as they were.
                            if (obj != null) {
                                BaseModel baseModel = (BaseModel) obj;
                                if (baseModel.isRet()) {
                                    MyCollectActivity.isActivity = false;
                                    EventBus.getDefault().post(new VenueDataEvent(0));
                                    // The view may have been destroyed while the request was in
                                    // flight. Once unbind has nulled layDelete, stop before
                                    // touching any views.
                                    if (layDelete == null) {
                                        return;
                                    }
                                    layDelete.setVisibility(View.GONE);
                                    // Reloads from page 0 so that removed entries disappear from
                                    // the list.
                                    onRefresh();
                                } else {
                                    ToastUtils.show(getActivity(), baseModel.getErrMsg());
                                }
                            }
                        }
                    }, null, new BaseModel(), "CancelActivity", jsonObject, true);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return view;
    }

    private void reqData() {
        // Page size 20 matches the full-page test in onData that decides whether loading more is
        // allowed.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("pageSize", 20);
            jsonObject.accumulate("pageNo", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: a refresh takes seq 1, then a load-more takes seq 2. If the reply for seq 1
        // arrives late, 1 != reqSeq (2), so it is ignored.
        final int seq = ++reqSeq;
        UserReqUtil.acList(getActivity(), new IApiCallback() {
            @Override
            public void onData(Object obj, Object url) {
                if (seq == reqSeq) {
                    CollectActivityFragment.this.onData(obj, url);
                }
            }
        }, null, new ActivityCollect(), "ActivityCollect", jsonObject, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        reqData();
    }

    @Override
    public void onRefresh() {
        pageNum = 0;
        reqData();
    }


    @Override
    public void onData(Object obj, Object url) {
        // Drops replies that arrive after the views are unbound or the activity is gone. On SDK
        // versions above 17 it asks the activity, otherwise the support fragment manager.
        if (listView == null || getActivity() == null || (Build.VERSION.SDK_INT > 17 ? getActivity().isDestroyed() : (getActivity().getSupportFragmentManager() == null || getActivity().getSupportFragmentManager().isDestroyed()))) {
            return;
        }
        if (obj == null) {
            // Rolls back the page that failed so the next load-more asks for it again. Example: a
            // failure on pageNum 2 sets it to 1, and the next onLoadMore requests 2 once more.
            if (pageNum > 0) {
                pageNum--;
            }
            listView.stopRefresh(new Date());
            listView.stopLoadMore();
            ToastUtils.show(getActivity(), "网络异常");
        }
        if (obj != null) {
            if (obj instanceof ActivityCollect) {
                ActivityCollect collect = (ActivityCollect) obj;
                if (collect.getData() != null) {
                    // Page 0 replaces the whole list, and later pages append to it.
                    if (pageNum == 0) {
                        listActivity.clear();
                    }
                    listActivity.addAll(collect.getData().getItems());
                    // A full page of 20 means more may follow, so pulling up to load stays
                    // enabled. A page of, say, 7 items is taken as the last one.
                    if (collect.getData().getItems().size() == 20) {
                        listView.setPullLoadEnable(this);
                    } else {
                        listView.disablePullLoad();
                    }
                    collectActivityAdapter.notifyDataSetChanged();

                    // The empty state depends on the whole accumulated list, not on the size of
                    // this page.
                    if (listActivity.size() == 0) {
                        listView.setVisibility(View.GONE);
                        layNoResult.setVisibility(View.VISIBLE);
                    } else {
                        listView.setVisibility(View.VISIBLE);
                        layNoResult.setVisibility(View.GONE);
                    }
                } else {
                    // A reply without data shows the empty state even if earlier pages had filled
                    // the list.
                    listView.setVisibility(View.GONE);
                    layNoResult.setVisibility(View.VISIBLE);
                }
                listView.stopRefresh(new Date());
                listView.stopLoadMore();
            }
        }
    }

    /**
     * True while nothing has been loaded, including after a failed first request.
     */
    public boolean noData() {
        if (listActivity.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows or hides the delete bar. It needs a bound view, so call it only between onCreateView
     * and onDestroyView.
     */
    public void edit(boolean b) {
        layDelete.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Lets outside callers redraw the list after changing adapter state, such as the checked
     * entries.
     */
    public void notifyDataSetChanged() {
        collectActivityAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(CollectChooseEvent event) {
        if (collectActivityAdapter.isCheckMapActivity.size() == 0) {
            imgDelete.setVisibility(View.GONE);
            tvDelete.setTextColor(Color.parseColor("#828384"));
        } else {
            imgDelete.setVisibility(View.VISIBLE);
            tvDelete.setTextColor(Color.parseColor("#ed4d4d"));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration runs from onStart and unregistration from onPause, so events arrive only
        // between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check is needed because onStart has usually registered already, and EventBus rejects
        // a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
}
