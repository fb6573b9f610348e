package com.lorvevik.yhy.ui.tab;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.lorvevik.base.BaseFragment;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshBase;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshObserableScrollView;
import com.lorvevik.pedometer.newpedometer.PedometerUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.eventbus.EvBusLocation;
import com.lorvevik.yhy.net.CacheManager;
import com.lorvevik.yhy.net.model.AppHomeData;
import com.lorvevik.yhy.ui.GonaActivity;
import com.lorvevik.yhy.ui.HomeController;
import com.lorvevik.yhy.ui.base.utils.DialogUtil;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.common.city.bean.AddressBean;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.lorvevik.yhy.ui.tab.view.MasterNavView;
import com.lorvevik.yhy.ui.tab.view.hometab.HomeViewDeliver;

import de.greenrobot.event.EventBus;

/**
 * Home tab. Cached home data is loaded first, then data is fetched from the network. The nav bar
 * fades from transparent to white as the content scrolls. The host activity must be a
 * GonaActivity, because several methods cast getActivity() to it.
 */
public class HomeFragment2 extends BaseFragment implements PullToRefreshBase.OnRefreshListener<ObservableScrollView>, MasterNavView.HomeTabNavData {


    private PullToRefreshObserableScrollView mRefreshObserableScrollView;

    private ObservableScrollView mObservableScrollView;

    private MasterNavView mHomeTopSearchView;

    private LinearLayout mLinearLayout;

    private Dialog mDialog;

    private HomeController mController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller posts its results to mHandler, and they arrive in handleMessage.
        mController = new HomeController(this.getActivity(), mHandler);
        // The subscription is dropped inside onEvent, so only the first EvBusLocation delivered is
        // handled.
        EventBus.getDefault().register(this);
        // Bound here and unbound in onDestroy; keep the two calls in this pair of lifecycle
        // callbacks.
        PedometerUtil.getInstance().bindService(getActivity());
        // Sign-in is offered once, on a fresh start while nobody is signed in.
        if (savedInstanceState == null && !SPUtils.isLogin(getActivity())) {
            NavUtils.gotoLoginActivity(getActivity());
        }

    }

    @Override
    protected void initView(View self, Bundle savedInstanceState) {
        mRefreshObserableScrollView = (PullToRefreshObserableScrollView) self.findViewById(R.id.tab_home_scroll_view);
        mLinearLayout = (LinearLayout) self.findViewById(R.id.tab_home_parent_view);
        mRefreshObserableScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mObservableScrollView = mRefreshObserableScrollView.getRefreshableView();
        HomeViewDeliver.deliverView(mLinearLayout);

        // mHomeTopSearchView is assigned only in onLoadNavView, so it must exist by now. The
        // divider starts hidden to match the transparent bar at scrollY 0.
        mHomeTopSearchView.showBottomDivid(false);
        //优先加载缓存
        new CacheManager(getActivity(), mHandler).loadHomeCache();

        //滚动和加载事件监听
        mRefreshObserableScrollView.setScrollingWhileRefreshingEnabled(true);
        mRefreshObserableScrollView.setOnRefreshListener(this);

        mObservableScrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean b, boolean b1) {
                HomeViewDeliver.deliverViewScrollY(scrollY);
                int y;
                // From 360 on, the bar is solid white with dark icons, a divider and the search
                // field in its scrolled style.
                if (scrollY >= 360) {
                    setTitleBarBackground(Color.WHITE);
                    mHomeTopSearchView.showBottomDivid(true);
                    mHomeTopSearchView.setImImg(R.mipmap.ic_home_nav_im);
                    mHomeTopSearchView.setLocationImg(R.mipmap.ic_home_nav_address_black);
                    mHomeTopSearchView.setCityTvColor(Color.BLACK);
                    mHomeTopSearchView.setSearchViewSelected(true);
                    mHomeTopSearchView.setSearchImgLayoutVisible(false);
                    mHomeTopSearchView.setHomeSearchLayout(true);
                } else {
                    int offset = 360;
                    double scale;
                    y = scrollY < 0 ? 0 : scrollY; //顶部导航背景的透明度随滚动距离线性增加，到360时完全不透明
                    // For example, scrollY 180 gives scale 0.5 and alpha 127, since 127.5 is
                    // truncated. 359 gives 254, so full 255 comes only from the branch above.
                    // Negative overscroll values are clamped to 0, which is fully transparent.
                    scale = ((double) y / offset);
                    int alpha = (int) (scale * 255);
                    setTitleBarBackground(Color.argb(alpha, 255, 255, 255));
                    mHomeTopSearchView.showBottomDivid(false);
                    mHomeTopSearchView.setLocationImg(R.mipmap.ic_home_nav_address_white);
                    mHomeTopSearchView.setImImg(R.mipmap.icon_master_tab_im_message);
                    mHomeTopSearchView.setCityTvColor(Color.WHITE);
                    mHomeTopSearchView.setSearchViewSelected(false);
                    mHomeTopSearchView.setSearchImgLayoutVisible(true);
                    mHomeTopSearchView.setHomeSearchLayout(false);
                }
            }

            @Override
            public void onDownMotionEvent() {

            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {

            }
        });
        // Seeds the badge with the count the activity already holds; later changes come through
        // updateIMMessageCount.
        GonaActivity gonaActivity = (GonaActivity) getActivity();
        updateIMMessageCount(gonaActivity.imUnreadCount);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One network fetch per fragment creation. Later fetches come from pull-to-refresh,
        // netStateChanged or a confirmed city switch.
        fetchData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The city label is recomputed on every resume, so a choice stored in preferences
        // elsewhere shows up here.
        loadLocationText();
        HomeViewDeliver.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        HomeViewDeliver.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HomeViewDeliver.onDestroy();
        PedometerUtil.getInstance().unBindService(getActivity());
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4097://选择城市
                // Cancel, missing data and a blank city name leave the label and preferences
                // unchanged.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    AddressBean bean = (AddressBean) data.getSerializableExtra("select_city");
                    if (bean != null && !StringUtil.isEmpty(bean.getName())) {
                        mHomeTopSearchView.setCityName(bean.getName());
                        // The home city counts as changed only when the pick differs from the
                        // current located city. Picking the located city clears the flag, so
                        // loadLocationText falls back to the location values.
                        SPUtils.setHomeCityIsChange(getActivity().getApplicationContext(), !(bean.getName().equals(SPUtils.getExtraCurrentCityName(getActivity().getApplicationContext()))));
                        SPUtils.setHomeChangeCityName(getActivity().getApplicationContext(), bean.getName());
                        SPUtils.setHomeChangeCityCode(getActivity().getApplicationContext(), bean.getCityCode());
                        // All of these flags are set to true on every successful pick, even when
                        // the chosen city equals the located one.
                        SPUtils.setExtraFreeDialogFist(getActivity().getApplicationContext(), true);
                        SPUtils.setExtraPackDialogFist(getActivity().getApplicationContext(), true);
                        SPUtils.setFreeTripCityChange(getActivity().getApplicationContext(), true);
                        SPUtils.setPackTripCityChange(getActivity().getApplicationContext(), true);
                        SPUtils.setLocalCityChange(getActivity().getApplicationContext(), true);
                        SPUtils.setArroundCityChange(getActivity().getApplicationContext(), true);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onLoadContentView() {
        return View.inflate(getActivity(), R.layout.tab_home_fragment, null);
    }

    @Override
    public View onLoadNavView() {
        mHomeTopSearchView = new MasterNavView(getActivity());
        mHomeTopSearchView.showHomeNavView();
        mHomeTopSearchView.resetSearchImgLayoutParam();
        mHomeTopSearchView.setHomeTabNavData(this);
        return mHomeTopSearchView;
    }

    @Override
    public boolean isTopCover() {
        return true;
    }

    private void fetchData() {
        if (null != mController) {
            mController.doGetHomePageData(getActivity());
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // handleMessage runs for every message, but the loading view is hidden only while
        // attached.
        if (getActivity() != null) {
            ((GonaActivity) getActivity()).hideLoadingView_parent();
        }
        // Refresh is ended before dispatch, so the indicator stops on success, failure and unknown
        // codes alike.
        mRefreshObserableScrollView.onRefreshComplete();
        switch (msg.what) {
            case 65540:
                // Marks the first load as done so netStateChanged stops refetching. It is set even
                // when obj is null.
                isDataInitial = true;
                AppHomeData appHomeData = (AppHomeData) msg.obj;
                if (appHomeData != null) {
                    HomeViewDeliver.diliverData(appHomeData);
                    // The pager auto-scroll stopped in onRefresh restarts only when the message
                    // carries data.
                    HomeViewDeliver.startImgPagerScroll();
                }

                break;
            case 65541:
                // arg1 holds the error code that is turned into the toast text.
                ToastUtil.showToast(getActivity(), StringUtil.handlerErrorCode(getActivity(), msg.arg1));
                break;
            default:
                break;
        }
    }

    public void onEvent(EvBusLocation evBusLocation) {
        // One-shot handling: the first location event ends the subscription before anything else
        // runs.
        EventBus.getDefault().unregister(this);
        TCEventHelper.onEvent(getActivity(), "Home_Location");

        switch (evBusLocation.getLocationType()) {
            case 4001://默认为昆明
                mHomeTopSearchView.setCityName("昆明");
                break;
            case 1001:
                final String city = SPUtils.getLocationChangeCityName(getActivity().getApplicationContext());
                final String locationcity = SPUtils.getExtraCurrentCityName(getActivity().getApplicationContext());
                if (SPUtils.getLocationIsChange(getActivity().getApplicationContext())
                        && !TextUtils.isEmpty(city)) {
                    // The dialog is built once and reused. Its click handlers keep the city and
                    // locationcity values captured at that first build.
                    if (mDialog == null) {
                        mDialog = DialogUtil.showMessageDialog(getActivity(), getString(R.string.notice_title_change_city), String.format(getString(R.string.notice_conent_change_city), city),
                                getString(R.string.btn_text_change), getString(R.string.btn_text_not_change), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mHomeTopSearchView.setCityName(city);
                                        // Confirming clears the pending location change, so
                                        // loadLocationText no longer prefers it. It then refetches
                                        // for the new city.
                                        SPUtils.setLocationIsChange(getActivity().getApplicationContext(), false);
                                        SPUtils.setLocationChangeCityName(getActivity().getApplicationContext(), "");
                                        SPUtils.setLocationCity(getActivity().getApplicationContext(), city);
                                        fetchData();
                                        mDialog.dismiss();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Declining changes only the label; the stored preferences
                                        // are left as they are.
                                        mHomeTopSearchView.setCityName(locationcity);
                                        mDialog.dismiss();
                                    }
                                });
                    }
                    mDialog.show();
                } else {
                    mHomeTopSearchView.setCityName(locationcity);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The label uses this priority: the manually picked city, then a pending located-city change,
     * then the current located city. Any empty name at the chosen level falls back to "昆明".
     */
    private void loadLocationText() {
        if (SPUtils.getHomeCityIsChange(getActivity().getApplicationContext())) {
            String cityName = SPUtils.getHomeChangeCityName(getActivity().getApplicationContext());
            mHomeTopSearchView.setCityName(TextUtils.isEmpty(cityName) ? "昆明" : cityName);
        } else {
            if (SPUtils.getLocationIsChange(getActivity().getApplicationContext())) {
                String city = SPUtils.getLocationChangeCityName(getActivity().getApplicationContext());
                mHomeTopSearchView.setCityName(TextUtils.isEmpty(city) ? "昆明" : city);
            } else {
                String locationcity1 = SPUtils.getExtraCurrentCityName(getActivity().getApplicationContext());
                mHomeTopSearchView.setCityName(TextUtils.isEmpty(locationcity1) ? "昆明" : locationcity1);
            }
        }

    }

    public void updateIMMessageCount(final int messageNum) {
        mHomeTopSearchView.setImMessageNum(messageNum);
    }


    public void netStateChanged() {
        // Retries only while isDataInitial is false, which means no data message has been received
        // yet.
        if (!isDataInitial) {
            fetchData();
        }
    }

    public PullToRefreshObserableScrollView getPullListView() {
        return mRefreshObserableScrollView;
    }


    @Override
    public String getPageType() {
        return "HOME";
    }


    @Override
    public void onRefresh(com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshBase<ObservableScrollView> refreshView) {
        // The banner pager stays stopped during the refresh; handleMessage restarts it when data
        // arrives.
        HomeViewDeliver.stopImgPagerScroll();
        fetchData();
    }
}
