/*
 * Lists the user's club activity orders in an XListView with pull-to-refresh and load-more,
 * requesting pages of 10 through ClubManager.myActivityList. onRefresh resets pageNum to 0 and
 * onLoadMore reuses the current pageNum; the shared callback clears list on a refresh, appends the
 * returned items, and keeps loading enabled only after a full page. While an order has status 1
 * and is under ten minutes old by server time, handler message 1 redraws every second, then
 * triggers a refresh. An ActivityAdapterOPTEvent from EventBus also forces a refresh behind a
 * loading dialog.
 */
package com.galtetra.lark.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galtetra.baselib.event.ActivityAdapterOPTEvent;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.MyActivity;
import com.galtetra.httplib.models.obj.club.RespMyOrderActivity;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.ClubActivityAdapter;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;
import java.util.Date;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * function: 俱乐部活动界面
 */

public class ClubActivityFragment extends BaseFragment implements IXListViewRefreshListener,IXListViewLoadMore {

    /**
     * Values for getActivities' inputType: they pick stopRefresh or stopLoadMore and whether the
     * callback clears list before appending.
     */
    private static final int REFRESH = 0;
    private static final int LOAD = 1;



    @Bind(R.id.lv_activity) XListView lvActivity;
    @Bind(R.id.layout_no_activity) LinearLayout layoutNoActivity;
    @Bind(R.id.tv_null) TextView tvNull;

    private ClubActivityAdapter activityAdapter;
    /**
     * Page requested next: 0 on refresh, 1 after a successful refresh, then incremented per
     * successful load; a refresh returning 10 items sets it to 1, and the following load sends 1
     * and leaves 2.
     */
    private int pageNum = 0;
    /**
     * Server time of the first fetched item minus the device clock, in milliseconds; still 0 when
     * the adapter is first built.
     */
    private long timeDistance;
    private ArrayList<RespMyOrderActivity> list = new ArrayList<>();

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    boolean isNeedCountTime = false;
                    for (int i = 0;i < list.size();i++) {
                        // An order counts while its status is 1 and the gap from creation to its
                        // stored curTime is under 600,000 ms; a gap of 540,000 qualifies, 600,000
                        // does not. The stored curTime is not advanced here.
                        if (list.get(i).getOrderStatus() == 1
                                && (list.get(i).getCurTime() - list.get(i).getOrderCreateTime()) < 10 * 60 * 1000) {
                            isNeedCountTime = true;
                        }
                    }
                    activityAdapter.notifyDataSetChanged();
                    if (isNeedCountTime) {
                        handler.sendEmptyMessageDelayed(1,1000);
                    } else {
                        // No countdown left, so the tick chain ends and the first page is
                        // reloaded.
                        onRefresh();
                    }
                    break;
            }
        }
    };

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.out_door_activity_fragment, container, false);
        ButterKnife.bind(this, view);
        tvNull.setText("您还没有俱乐部活动订单");

        lvActivity.setPullRefreshEnable(this);
        // The callback starts a list refresh, letting the adapter request a reload itself.
        activityAdapter = new ClubActivityAdapter(getActivity(), list,timeDistance, new ClubActivityAdapter.onTimeCount() {
            @Override
            public void onTimeCount() {
                lvActivity.startRefresh();
            }
        });
        lvActivity.setAdapter(activityAdapter);
        lvActivity.startRefresh();
        return view;
    }

    //inputType 输入类型，0为刷新，1为加载更多
    private void getActivities(final int inputType) {
        // A JSONException is only printed, so the request still goes out, possibly without
        // pageSize or pageNum.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.put("pageSize",10);
            jsonObject.put("pageNum",pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().myActivityList(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object respInfo, Object otherInfo) {
                dismissLoadingDialog();
                // Responses may arrive after onDestroyView has unbound the views; a null
                // lvActivity then skips all list and view updates.
                if (lvActivity != null) {
                    MyActivity myActivity = (MyActivity) respInfo;
                    if (inputType == REFRESH) {
                        lvActivity.stopRefresh(new Date());
                    } else {
                        lvActivity.stopLoadMore();
                    }
                    if (myActivity.isRet()) {
                        if (inputType == REFRESH) {
                            list.clear();
                            // Only a full page of 10 keeps load-more enabled; 7 items, for
                            // example, disables it.
                            if (myActivity.getData().getItems().size() == 10) {
                                lvActivity.setPullLoadEnable(ClubActivityFragment.this);
                            } else {
                                lvActivity.disablePullLoad();
                            }
                            if (myActivity.getData().getItems().size() != 0) {
                                boolean isNeedCountTime = false;
                                for (int i = 0;i < myActivity.getData().getItems().size();i++) {
                                    if (myActivity.getData().getItems().get(i).getOrderStatus() == 1
                                            && (myActivity.getData().getItems().get(i).getCurTime() - myActivity.getData().getItems().get(i).getOrderCreateTime()) < 10 * 60 * 1000) {
                                        isNeedCountTime = true;
                                    }
                                }
                                // Removing pending ticks first keeps a single once-per-second
                                // chain running.
                                if (isNeedCountTime) {
                                    handler.removeMessages(1);
                                    handler.sendEmptyMessage(1);
                                }
                                timeDistance = myActivity.getData().getItems().get(0).getCurTime() - System.currentTimeMillis();
                                activityAdapter.setTimeDistance(timeDistance);
                                layoutNoActivity.setVisibility(View.GONE);
                                lvActivity.setVisibility(View.VISIBLE);
                            } else {
                                layoutNoActivity.setVisibility(View.VISIBLE);
                                lvActivity.setVisibility(View.GONE);
                            }
                            pageNum = 1;
                        } else {
                            // A short page ends paging, but pageNum still advances.
                            if (myActivity.getData().getItems().size() != 10) {
                                lvActivity.disablePullLoad();
                            }
                            pageNum++;
                        }
                        // Runs after both branches, so a refresh has already cleared list.
                        list.addAll(myActivity.getData().getItems());
                        activityAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show(getActivity(),myActivity.getErrMsg());
                        // On a failed result the empty layout replaces the list, also during
                        // load-more.
                        layoutNoActivity.setVisibility(View.VISIBLE);
                        lvActivity.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onError(int errorCode, Exception e) {
                dismissLoadingDialog();
                if (lvActivity != null) {
                    if (inputType == REFRESH) {
                        lvActivity.stopRefresh(new Date());
                    } else {
                        lvActivity.stopLoadMore();
                    }
                }
                ToastUtils.show(getActivity(),e.getMessage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the tick chain, which would otherwise keep calling the adapter and onRefresh after
        // the views are gone.
        handler.removeMessages(1);
        ButterKnife.unbind(this);
    }

    /**
     * 通过eventBus处理activity刷新
     * @param event  EventBus的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ActivityAdapterOPTEvent event) {
        // Either getActivities callback dismisses this dialog.
        showLoadingDialog();
        onRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times; the check avoids a second register, which EventBus rejects
        // with an exception.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here keeps the subscription alive after onDestroyView, so events may
        // start requests whose callbacks then find lvActivity null.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 0;
        getActivities(REFRESH);
    }

    @Override
    public void onLoadMore() {
        // Uses pageNum as left by the last successful response.
        getActivities(LOAD);
    }
}
