/*
 * Shows one status of a club's activities as a paged pull-to-refresh list. The arguments supply
 * the status, club id and manage flag. init wires the adapter and starts a refresh, either from
 * onStart when the status is 0 or once the page becomes visible. onRefresh reloads from page 0 and
 * resets paging, onLoadMore appends the next page, and both work on mActivityList, which the
 * adapter shares. A ClubActivityCreateEvent received through EventBus triggers a fresh reload.
 */
package com.galtetra.clublib.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.volley.error.VolleyError;
import com.jw.hybridkit.ui.BaseFragment;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubAllActivityAdapter;
import com.galtetra.clublib.event.ClubActivityCreateEvent;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.reqbean.club.ReqActivityList;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.models.club.ActivityList;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;
import java.util.Date;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 俱乐部所有活动
 */

public class ActivityListFragment extends BaseFragment implements IXListViewRefreshListener, IXListViewLoadMore {

    private ViewGroup mRootView;
    private LinearLayout mLayoutData;
    private LinearLayout mLayoutNoActivity;
    private XListView mLvActivity;

    private int mStatus;
    /**
     * Page size sent with every request; the full-page checks further down compare against a
     * literal 10, so both values have to change together.
     */
    private int mPageSize = 10;
    /**
     * Index of the next page for onLoadMore: onRefresh sets it to 1 after loading page 0, and each
     * successful load-more increments it.
     */
    private int mPageNum;
    private ClubAllActivityAdapter mAdapter;
    private long mTimeDistance = 0;
    private boolean mIsManage = false;

    private int mClubId;

    /**
     * Shared by reference with the adapter, so it is changed in place with clear and addAll
     * followed by notifyDataSetChanged rather than reassigned.
     */
    private ArrayList<RespClubActivityDetail> mActivityList = new ArrayList<>();

    /**
     * Set on the first successful response from onRefresh, whatever its result code, and keeps
     * onStart and setUserVisibleHint from running init again.
     */
    private boolean mIsInit = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = (ViewGroup) inflater.inflate(R.layout.club_activity_list_activity, container, false);
        Bundle data = getArguments();
        // getArguments must be non-null; a missing int key reads as 0, which also selects the
        // status that initialises in onStart, and a missing boolean reads as false.
        mStatus = data.getInt("status");
        mIsManage = data.getBoolean("isManage");
        mClubId = data.getInt("clubId");
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only status 0 initialises on start; other statuses wait for setUserVisibleHint, so their
        // request runs when the page is shown.
        if (mStatus == 0 && !mIsInit) {
            init();
        }

    }

    private void init() {
        mLayoutData = (LinearLayout) mRootView.findViewById(R.id.data_view);
        mLvActivity = (XListView) mRootView.findViewById(R.id.activity_list);
        mLayoutNoActivity = (LinearLayout) mRootView.findViewById(R.id.layout_no_activity);

        // The adapter receives the offset value held at this moment, since a long is passed by
        // copy; its callback restarts the list's refresh.
        mAdapter = new ClubAllActivityAdapter(getActivity(), mActivityList, mIsManage, mTimeDistance, new ClubAllActivityAdapter.onRefresh() {
            @Override
            public void onRefresh() {
                mLvActivity.startRefresh();
            }
        });
        mLvActivity.setAdapter(mAdapter);

        mLvActivity.setPullRefreshEnable(this);
        mLvActivity.startRefresh();
    }

    @Override
    public void onRefresh() {
        ReqActivityList reqActivityList = new ReqActivityList();
        reqActivityList.setClubId(mClubId);
        reqActivityList.setStatus(mStatus);
        reqActivityList.setPageNum(0);
        reqActivityList.setPageSize(mPageSize);
        QCHttpRequestProxy.get().create(reqActivityList, new AbsHttpRequestProxy.RequestListener<ActivityList>() {
            @Override
            public void onSuccess(ActivityList o) {
                // Set before the result check, so even an error response marks the fragment as
                // initialised.
                mIsInit = true;
                if (QCHttpRequestProxy.isRet(o)) {
                    Page<RespClubActivityDetail> page = o.getData();
                    // Cleared only after a successful response, so a failed refresh keeps the old
                    // items on screen.
                    mActivityList.clear();
                    mPageNum = 1;
                    mActivityList.addAll(page.getItems());
                    mAdapter.notifyDataSetChanged();
                    mLvActivity.stopRefresh(new Date());
                    if (mActivityList.size() == 0) {
                        mLayoutNoActivity.setVisibility(View.VISIBLE);
                        mLvActivity.setVisibility(View.GONE);
                    } else {
                        // Offset of the server clock from the device clock; for example a curTime
                        // of 1,000,500 against a device time of 1,000,000 gives 500.
                        mTimeDistance = mActivityList.get(0).getCurTime() - System.currentTimeMillis();
                        mLayoutNoActivity.setVisibility(View.GONE);
                        mLvActivity.setVisibility(View.VISIBLE);
                    }
                    // Only a full first page of exactly 10 enables load-more; a shorter page
                    // leaves the load-more setting as it was.
                    if (mActivityList.size() == 10) {
                        mLvActivity.setPullLoadEnable(ActivityListFragment.this);
                    }
                } else {
                    ToastUtils.show(getActivity(), o.getErrMsg());
                }
            }

            @Override
            public void onFailed(VolleyError volleyError) {
                // On failure only the refresh indicator stops; the items, mPageNum and mIsInit
                // stay unchanged.
                mLvActivity.stopRefresh(new Date());
            }
        }).cache(false).tag(this.toString()).build().excute();
    }

    @Override
    public void onLoadMore() {
        ReqActivityList reqActivityList = new ReqActivityList();
        reqActivityList.setClubId(mClubId);
        reqActivityList.setStatus(mStatus);
        reqActivityList.setPageNum(mPageNum);
        reqActivityList.setPageSize(mPageSize);
        QCHttpRequestProxy.get().create(reqActivityList, new AbsHttpRequestProxy.RequestListener<ActivityList>() {
            @Override
            public void onSuccess(ActivityList o) {
                if (QCHttpRequestProxy.isRet(o)) {
                    Page<RespClubActivityDetail> page = o.getData();
                    mActivityList.addAll(page.getItems());
                    mAdapter.notifyDataSetChanged();
                    mLvActivity.stopLoadMore();
                    // A page with fewer than 10 items is treated as the last one, so pulling for
                    // more is switched off.
                    if (page.getItems().size() < 10) {
                        mLvActivity.disablePullLoad();
                    }
                    // Increments even for a short final page: after a refresh it is 1, a 10-item
                    // page moves it to 2, and a following 4-item page moves it to 3 with load-more
                    // disabled.
                    mPageNum++;
                } else {
                    ToastUtils.show(getActivity(), o.getErrMsg());
                }
            }

            @Override
            public void onFailed(VolleyError volleyError) {
                // A failed load leaves mPageNum unchanged, so the next pull asks for the same page
                // again.
                mLvActivity.stopLoadMore();
            }
        }).cache(false).tag(this.toString()).build().excute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ClubActivityCreateEvent event) {
        // The list view exists only after init, so an event that arrives before initialisation is
        // ignored.
        if (mLvActivity != null) {
            mLvActivity.startRefresh();
        }
    }

    /**
     * Requires init to have run, because mLvActivity is null before that.
     */
    public void refresh() {
        mLvActivity.startRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView, so the root view check keeps init from running
        // without views.
        if (isVisibleToUser && !mIsInit && mRootView!=null) {
            init();
        }
    }
}
