package com.belvabex.module_mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorvevik.yhy.libanalysis.Analysis;
import com.belvabex.common.base.BaseNewFragment;
import com.belvabex.common.beans.net.model.param.WebParams;
import com.belvabex.common.eventbus.event.EvBusMessageCount;
import com.belvabex.common.utils.DisplayUtils;
import com.belvabex.common.utils.SPUtils;
import com.belvabex.module_mall.R;
import com.belvabex.module_mall.adapter.MallFragmentAdapter;
import com.belvabex.module_mall.event.EvBusMallCategoryLoaded;
import com.belvabex.module_mall.utils.TabLayoutUtil;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCaller;
import com.belvabex.network.YhyCode;
import com.belvabex.network.api.cart.CartApi;
import com.belvabex.network.req.cart.SelectCartAmountReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.cart.SelectCartAmountResp;
import com.belvabex.network.resp.resourcecenter.GetShopPageListResp;
import com.belvabex.router.YhyRouter;
import com.belvabex.service.IIMService;
import com.belvabex.service.IMallService;
import com.belvabex.service.IUserService;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城主页
 */
@Route(path = "/mall/main")
public class MallFragment extends BaseNewFragment implements View.OnClickListener, YhyCallback<Response<SelectCartAmountResp>> {

    /**
     * 商城碎片适配器
     */
    private MallFragmentAdapter mallFragmentAdapter;
    /**
     * 碎片
     */
    private List<BaseNewFragment> fragmentList = new ArrayList<>();
    /**
     * 标题
     */
    private List<GetShopPageListResp.Companion.PageNode> titles = new ArrayList<>();
    /**
     * 导航条
     */
    private SlidingTabLayout tabLayout;

    private ViewPager viewPager;
    /**
     * 选中索引
     */
    private int selectIndex = 0;

    /**
     * 购物车
     */
    private ImageView ivCart;
    private TextView  tvCartCount;
    private TextView  tvMessageCount;
    private ImageView ivMessage;

    private YhyCaller getCartCountCaller;

    @Autowired
    IUserService userService;


    @Autowired
    IIMService    iimService;

    @Autowired
    IMallService  iMallService;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated can run more than once, and EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void initView() {
        super.initView();
        tabLayout = (SlidingTabLayout) mRootView.findViewById(R.id.mall_home_navigation_bar);
        viewPager = (ViewPager) mRootView.findViewById(R.id.mall_home_viewpager);
        // Keeps two pages on each side alive, so their loaded cards survive a swipe.
        viewPager.setOffscreenPageLimit(2);
        ivCart = (ImageView) mRootView.findViewById(R.id.mall_shopping_cart);
        ivCart.setOnClickListener(this);
        ivMessage = (ImageView) mRootView.findViewById(R.id.mall_shopping_message);
        ivMessage.setOnClickListener(this);

        tvCartCount = (TextView) mRootView.findViewById(R.id.mall_shopping_commodity_count);
        tvCartCount.setOnClickListener(this);
        tvMessageCount = (TextView) mRootView.findViewById(R.id.mall_shopping_message_count);

        setMsgCount(tvMessageCount, 0);
        setMsgCount(tvCartCount, 0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The old index is read before it is overwritten, so the page receives the new and
                // the previous position as a pair.
                int preSelectIndex = selectIndex;

                selectIndex = position;
                BaseNewFragment baseFragment = fragmentList.get(selectIndex);
                if (null != tabLayout && null != baseFragment) {
                    baseFragment.sendTabClickMessage(selectIndex, preSelectIndex);
                }
                selectNewTab(position);
            }

            @Override
            public void onTabReselect(int position) {
                // Passes the same index twice. Equal indexes are the form the pages read as a
                // repeat tap.
                BaseNewFragment baseFragment = fragmentList.get(selectIndex);
                if (null != tabLayout && null != baseFragment) {
                    baseFragment.sendTabClickMessage(selectIndex, selectIndex);
                }
            }
        });

        // Builds the tabs at once if the categories are already cached. Otherwise the
        // EvBusMallCategoryLoaded handler builds them later.
        List<GetShopPageListResp.Companion.PageNode> mallAllCategory = iMallService.getMallAllCategory();
        if (mallAllCategory!=null&&mallAllCategory.size()!=0){
            GetShopPageListResp getShopPageListResp = new GetShopPageListResp();
            getShopPageListResp.setPageNodeList(mallAllCategory);
            fillData(getShopPageListResp);
        }

        refreshUnread(iimService.getUnReadMessageCount());
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_mall_layout;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }

    /**
     * 显示时刷新购物车数量，隐藏时取消请求
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e("MALL", "onHiddenChanged:" + hidden);
        super.onHiddenChanged(hidden);

        if (!hidden) {
            // 显示的时候
            getCartCount();
        } else {
            // 隐藏的时候
            if (getCartCountCaller != null) {
                getCartCountCaller.cancel();
            }
        }
    }

    /**
     * 填充导航数据
     */
    private void fillData(GetShopPageListResp resp) {
        if (getActivity() == null) {
            return;
        }
        // Tabs are built only once. Any call after fragmentList is filled is ignored.
        if (fragmentList == null || fragmentList.size() > 0) {
            return;
        }

        // Callers pass only non-empty lists, because selectNewTab(0) below reads titles.get(0).
        List<GetShopPageListResp.Companion.PageNode> pageNodeList = resp.getPageNodeList() == null ? new ArrayList<GetShopPageListResp.Companion.PageNode>() : resp.getPageNodeList();

        for (GetShopPageListResp.Companion.PageNode tab : pageNodeList) {
            titles.add(tab);
            BaseNewFragment fragment = YhyRouter.getInstance()
                    .makeMallCommodityFragment(tab.getPageCode(), tab.getPageName(), true);
            fragmentList.add(fragment);
        }

        mallFragmentAdapter = new MallFragmentAdapter(getChildFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(mallFragmentAdapter);

        tabLayout.setViewPager(viewPager);

        TabLayoutUtil.initCustomTabs(tabLayout, titles);
        // 默认tab 0
        tabLayout.setCurrentTab(0);
        // Reports the default tab the same way a user tap reports one.
        selectNewTab(0);
    }

    /**
     * 选中标签时上报统计
     *
     * @param position 索引
     */
    private void selectNewTab(int position) {
        // position must be a valid index into titles.
        Analysis.pushEvent(getContext(), "Tab1Click", new Analysis.Builder().setName(titles.get(position).getPageName())
                .setPosition(position).setLocation(0).setPage(titles.get(position).getPageCode()));
    }


    /**
     * onEvent runs on the posting thread. fillData touches views, so this event has to be posted
     * from the main thread.
     */
    public void onEvent(EvBusMallCategoryLoaded loaded) {

        List<GetShopPageListResp.Companion.PageNode> mallAllCategory = iMallService.getMallAllCategory();
        if (mallAllCategory!=null&&mallAllCategory.size()!=0){
            GetShopPageListResp getShopPageListResp = new GetShopPageListResp();
            getShopPageListResp.setPageNodeList(mallAllCategory);
            fillData(getShopPageListResp);
        }

    }

    /**
     * 获取购物车数量
     */
    private void getCartCount() {
        // The caller is kept so that onHiddenChanged can cancel it. Each call replaces the stored
        // reference.
        getCartCountCaller = new CartApi().selectCartAmount(new SelectCartAmountReq(),
                this).execAsync();
    }


    @Override
    public void onClick(View v) {
        if (v.equals(ivCart) || v.equals(tvCartCount)) {
            Analysis.pushEvent(getActivity(), "Cart", new Analysis.Builder());
            String url = SPUtils.getSHOPCART_LIST(getContext());
            Log.i("MALL", "url:" + url);
            WebParams params = new WebParams();
            params.setUrl(url);
            params.setTitle("购物车");
            YhyRouter.getInstance().startWebViewActivity(mActivity, params);

        } else if (v.equals(ivMessage)) {
            if (!userService.isLogin()) {
                // Login starts with request code 199.
                YhyRouter.getInstance().startLoginActivity(mActivity, null, 0, 199);
                return;
            }
            YhyRouter.getInstance().startChatAcitivity();
        }
    }

    @Override
    public void onSuccess(Response<SelectCartAmountResp> selectCartAmountRespResponse) {
        SelectCartAmountResp resp = selectCartAmountRespResponse.getContent();
        if (resp != null) {
            // The long amount is narrowed to int for the badge.
            long amouont = resp.getAmount();
            setMsgCount(tvCartCount, (int) amouont);
        }
    }

    /**
     * Badge rules: 0 or less hides it. 1–9 gives 14dp wide, 10–99 gives 16dp, and 100 or more
     * shows "99+" at 20dp. The left margin shrinks as the width grows, so the right edge stays at
     * 34dp (14+20, 16+18, 20+16). The cast needs a RelativeLayout parent.
     */
    private void setMsgCount(TextView textView, int count) {
        if (textView == null) {
            return;
        }

        if (count <= 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            if (count >= 100) {
                textView.setText("99+");
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                layoutParams.width = DisplayUtils.dp2px(getContext(), 20);
                layoutParams.height = DisplayUtils.dp2px(getContext(), 14);
                layoutParams.leftMargin = DisplayUtils.dp2px(getContext(), 16);
                textView.setLayoutParams(layoutParams);
            } else if (count < 10) {
                textView.setText(String.valueOf(count));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                layoutParams.width = DisplayUtils.dp2px(getContext(), 14);
                layoutParams.height = DisplayUtils.dp2px(getContext(), 14);
                layoutParams.leftMargin = DisplayUtils.dp2px(getContext(), 20);
                textView.setLayoutParams(layoutParams);
            } else {
                textView.setText(String.valueOf(count));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                layoutParams.width = DisplayUtils.dp2px(getContext(), 16);
                layoutParams.height = DisplayUtils.dp2px(getContext(), 14);
                layoutParams.leftMargin = DisplayUtils.dp2px(getContext(), 18);
                textView.setLayoutParams(layoutParams);
            }


        }
    }

    @Override
    public void onFail(YhyCode code, Exception e) {
        Log.e("MALL", "code:" + code + ",exception:" + e);
    }

    @Override
    public void onResume() {
        super.onResume();
        getCartCount();
        refreshUnread(iimService.getUnReadMessageCount());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated, so the bus no longer holds this
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 接收消息个数的变化
     *
     * @param messageCount 消息个数
     */
    public void onEventMainThread(EvBusMessageCount messageCount) {
        // Delivered on the main thread, so the badge view can be updated directly.
        refreshUnread(messageCount.getCount());
    }

    private void refreshUnread(int count) {
        setMsgCount(tvMessageCount, count);
    }

    @Override
    protected void onTabClick(int position, int currentPosition, @Nullable Object data) {
        super.onTabClick(position, currentPosition, data);

        // A non-null data is a pageCode to jump to. The method returns whether or not a tab
        // matches it.
        if (data != null) {
            final String pageCode = data.toString();
            // 指定页面
            if (!TextUtils.isEmpty(pageCode) && getActivity() != null) {

                List<GetShopPageListResp.Companion.PageNode> mallAllCategory = iMallService.getMallAllCategory();
                if (mallAllCategory == null) {
                    return;
                }
                // The index in the cached category list is used as the tab index. The tabs were
                // built from this same list in the same order.
                for (int i = 0; i < mallAllCategory.size(); i++) {
                    if (pageCode.equals(mallAllCategory.get(i).getPageCode())) {

                        final int targetIndex = i;
                        // Posted so the click runs after the tab views exist. callOnClick goes
                        // through the tab listener, as a real tap would.
                        tabLayout.post(new Runnable() {
                            @Override
                            public void run() {

                                if (getActivity() == null) {
                                    return;
                                }
                                tabLayout.getmTabsContainer().getChildAt(targetIndex).callOnClick();
                            }
                        });
                        return;
                    }
                }
            }
            return;
        }

        // With no target page, only a repeat tap on the current tab goes on, as a refresh.
        if (currentPosition != position) {
            return;
        }

        // 不指定页面,可以看做刷新此tab
        if (fragmentList == null || fragmentList.size() == 0 || fragmentList.size() - 1 < tabLayout.getCurrentTab()) {
            return;
        }

        BaseNewFragment fragment = fragmentList.get(tabLayout.getCurrentTab());
        if (null != tabLayout && null != fragment) {
            fragment.sendTabClickMessage(tabLayout.getCurrentTab(), tabLayout.getCurrentTab());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
