package com.lorvevik.yhy.ui.tab;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.lorvevik.base.BaseFragment;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshBase;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshObserableScrollView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.CacheManager;
import com.lorvevik.yhy.net.model.TalentHomeData;
import com.lorvevik.yhy.ui.GonaActivity;
import com.lorvevik.yhy.ui.HomeController;
import com.lorvevik.yhy.ui.tab.view.MasterNavView;
import com.lorvevik.yhy.ui.tab.view.hometab.HomeViewDeliver;

/**
 * Consultant tab. It reuses the home layout and the scroll-fade pattern, but loads talent data and
 * has a title that fades in with the bar.
 */
public class MasterFragment2 extends BaseFragment implements PullToRefreshBase.OnRefreshListener<ObservableScrollView>, MasterNavView.HomeTabNavData {

    private PullToRefreshObserableScrollView mRefreshObserableScrollView;

    private ObservableScrollView mObservableScrollView;

    private MasterNavView mMasterNavView;

    private LinearLayout mLinearLayout;

    private HomeController mHomeController;

    /**
     * Returns a new instance on every call, with no arguments set.
     */
    public static MasterFragment2 getInstance() {
        MasterFragment2 fragment = new MasterFragment2();
        return fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (getActivity() != null) {
            ((GonaActivity) getActivity()).hideLoadingView_parent();
        }
        // Refresh is ended for every message, including codes not handled below.
        mRefreshObserableScrollView.onRefreshComplete();
        switch (msg.what) {
            // Only this code updates the views. Any other code just stops the refresh indicator.
            case 65548:
                TalentHomeData data = (TalentHomeData)msg.obj;
                if (data != null) {
                    HomeViewDeliver.diliverDataMaster(data);
                    HomeViewDeliver.startImgPagerScroll();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHomeController = new HomeController(getActivity(), mHandler);
    }

    @Override
    protected void initView(View self, Bundle savedInstanceState) {
        mRefreshObserableScrollView = (PullToRefreshObserableScrollView) self.findViewById(R.id.tab_home_scroll_view);
        mLinearLayout = (LinearLayout) self.findViewById(R.id.tab_home_parent_view);
        mRefreshObserableScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mObservableScrollView = mRefreshObserableScrollView.getRefreshableView();
        // mMasterNavView comes from onLoadNavView. The title and divider start hidden to match the
        // transparent bar at scrollY 0.
        mMasterNavView.setTitleVisible(false);
        mMasterNavView.showBottomDivid(false);
        HomeViewDeliver.deliverViewMaster(mLinearLayout);

        //优先加载缓存
        new CacheManager(getActivity(), mHandler).loadMasterHomeCache();

        //滚动和加载事件监听
        mRefreshObserableScrollView.setScrollingWhileRefreshingEnabled(true);
        mRefreshObserableScrollView.setOnRefreshListener(this);

        mObservableScrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean b, boolean b1) {
                HomeViewDeliver.deliverViewScrollYMaster(scrollY);
                mMasterNavView.setTitleVisible(true);
                int y;
                // From 360 on, the bar is white with a divider, dark icons and the title in its
                // fixed dark color.
                if (scrollY >= 360) {
                    setTitleBarBackground(Color.WHITE);
                    mMasterNavView.showBottomDivid(true);
                    mMasterNavView.setSearchImg(R.mipmap.ic_master_nav_search);
                    mMasterNavView.setImImg(R.mipmap.ic_home_nav_im);
                    mMasterNavView.setTitleTextColor2(getResources().getColor(R.color.neu_333333));
                } else {
                    int offset = 360;
                    double scale;
                    y = scrollY < 0 ? 0 : scrollY; //顶部导航背景和标题的透明度随滚动距离线性增加，到360时完全不透明
                    scale = ((double) y / offset);
                    // The same alpha drives the white bar and the black title. For example,
                    // scrollY 90 gives 0.25 × 255 = 63.75, truncated to 63 for both.
                    int alpha = (int) (scale * 255);
                    setTitleBarBackground(Color.argb(alpha, 255, 255, 255));
                    mMasterNavView.setTitleTextColor2(Color.argb(alpha, 0, 0, 0));
                    mMasterNavView.showBottomDivid(false);
                    mMasterNavView.setSearchImg(R.mipmap.icon_master_tab_nav_search);
                    mMasterNavView.setImImg(R.mipmap.icon_master_tab_im_message);
                }
            }

            @Override
            public void onDownMotionEvent() {

            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {

            }
        });
        GonaActivity gonaActivity = (GonaActivity) getActivity();
        // The host must be a GonaActivity; this seeds the badge with its current unread count.
        updateIMMessageCount(gonaActivity.imUnreadCount);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One network fetch per creation. Cached data loaded in initView shows until this result
        // arrives.
        fetchData();
    }

    @Override
    public void onResume() {
        super.onResume();
        HomeViewDeliver.onResumeMaster();

    }

    @Override
    public void onPause() {
        super.onPause();
        HomeViewDeliver.onPauseMaster();
    }

    @Override
    public View onLoadContentView() {
        return View.inflate(getActivity(), R.layout.tab_home_fragment, null);
    }

    @Override
    public View onLoadNavView() {
        mMasterNavView = new MasterNavView(getActivity());
        // 0 is a fully transparent color, so the bar is see-through before any scroll callback
        // runs.
        mMasterNavView.setBackgroundColor(0);
        mMasterNavView.setHomeTabNavData(this);
        mMasterNavView.setTitle("咨询师");
        return mMasterNavView;
    }

    @Override
    public boolean isTopCover() {
        return true;
    }

    private void fetchData() {
        if (null != mHomeController) {
            mHomeController.doGetMasterHomePageData(getActivity());
        }
    }

    public void netStateChanged() {
        // Refetches only while isDataInitial is false.
        if (!isDataInitial) {
            fetchData();
        }
    }

    public void updateIMMessageCount(final int messageNum) {
        mMasterNavView.setImMessageNum(messageNum);
    }


    @Override
    public String getPageType() {
        return "MASTER";
    }

    public PullToRefreshObserableScrollView getPullListView() {
        return mRefreshObserableScrollView;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ObservableScrollView> refreshView) {
        // The pager is stopped here and restarted in handleMessage only when the success message
        // carries data.
        HomeViewDeliver.stopImgPagerScroll();
        fetchData();
    }
}
