package com.galtetra.lark.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.daren.activity.AuctionManageActivity;
import com.galtetra.daren.activity.GoodsShelfAndOrderManagerActivity;
import com.galtetra.daren.fragment.BuyerOrderListFragment;
import com.galtetra.daren.fragment.MyAuctionAllFragment;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.ReqUtil.FixedPriceReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.auction.AuctionAuth;
import com.galtetra.httplib.models.obj.fixedprice.AuthUser;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.LarkUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 约达人: the user's auctions (page 0, 魅力) and orders (page 1, 实力). The manage button shows on
 * the auction page when the user may auction, and on the order page when the user's order
 * sign-up passed (is_reserve 1). "whitchTabs" opens a page (PayActivity opens the orders).
 */
public class YueDarenActivity extends BaseActivity {

    ViewPager viewPager;
    RadioButton rbCharm;
    RadioButton rbStrength;
    TextView tv_manager;
    MyAuctionAllFragment mMyAuctionAllFragment;

    /** The user may manage auctions (CheckAuctionAuth answered yes). */
    boolean isAuctionAuth;
    /** Passed on to the auction manager; no answer here grants it. */
    boolean isAuctionSupperAuth;
    /** The order sign-up state from authUser: 0 none, 1 in review, 2 passed, 3 refused. */
    int is_reserve;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yue_daren);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        rbCharm = (RadioButton) findViewById(R.id.rb_charm);
        rbStrength = (RadioButton) findViewById(R.id.rb_strength);
        tv_manager = (TextView) findViewById(R.id.tv_manager);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        ImageView imgBack = (ImageView) findViewById(R.id.img_back);

        mMyAuctionAllFragment = new MyAuctionAllFragment();
        tv_manager.setVisibility(View.GONE);
        tv_manager.setOnClickListener(new ManageClickListener(this));
        imgBack.setOnClickListener(new BackClickListener(this));
        radioGroup.setOnCheckedChangeListener(new TabCheckedChangeListener(this));
        viewPager.setAdapter(new AuctionOrderPagerAdapter(this, getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        int tab = getIntent().getIntExtra("whitchTabs", 0);
        viewPager.setCurrentItem(tab);
        if (tab == 0) {
            rbCharm.setChecked(true);
        }
        reqAuth();
    }

    private void reqAuth() {
        AuctionReqUtil.checkAuctionAuth(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                if (output instanceof AuctionAuth) {
                    AuctionAuth auth = (AuctionAuth) output;
                    isAuctionAuth = auth.isRet() && auth.getErrcode() == 200;
                    refreshManager();
                }
            }
        }, null, new AuctionAuth(), "checkAuctionAuth", LarkUtils.jsonObjectReq(this));
        FixedPriceReqUtil.authUser(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                if (output instanceof AuthUser) {
                    AuthUser authUser = (AuthUser) output;
                    if (authUser.isRet() && authUser.getErrcode() == 200 && authUser.getData() != null) {
                        is_reserve = authUser.getData().getIs_reserve();
                    }
                    refreshManager();
                }
            }
        }, null, new AuthUser(), "authUser", LarkUtils.jsonObjectReq(this), false);
    }

    private void refreshManager() {
        boolean show = viewPager.getCurrentItem() == 0 ? isAuctionAuth : is_reserve == 1;
        tv_manager.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // 进人管理
    private static class ManageClickListener implements View.OnClickListener {

        final YueDarenActivity activity;

        ManageClickListener(YueDarenActivity activity) {
            this.activity = activity;
        }

        /**
         * The manager that opens follows the pager. Index 0 is the auction page and any other index is
         * the order page, matching the adapter's positions. Only the auction screen gets the
         * super-auth flag.
         */
        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // 拍卖管理
            if(activity.viewPager.getCurrentItem() == 0){
                Intent intent = new Intent(activity, AuctionManageActivity.class);
                intent.putExtra("isAuctionSupperAuth", activity.isAuctionSupperAuth);
                activity.startActivity(intent);
            }else{
                // 悦单管理
                activity.startActivity(new Intent(activity, GoodsShelfAndOrderManagerActivity.class));
            }
            NBSEventTraceEngine.onClickEventExit();
        }

    }

    private static class BackClickListener implements View.OnClickListener {

        final YueDarenActivity activity;

        BackClickListener(YueDarenActivity activity) {

            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Enter and exit calls bracket this handler for click tracing. Keep finish between them so
            // the pair always completes.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            activity.finish();
            NBSEventTraceEngine.onClickEventExit();
        }

    }

    // 切换页卡
    private static class TabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        final YueDarenActivity activity;

        TabCheckedChangeListener(YueDarenActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Radio ids map to pages 0 and 1. Any other checked id leaves the pager unchanged.
            if(checkedId == activity.rbCharm.getId()) {
                activity.viewPager.setCurrentItem(0);
            } else if(checkedId == activity.rbStrength.getId()) {
                activity.viewPager.setCurrentItem(1);
            }
        }

    }

    private static class AuctionOrderPagerAdapter extends FragmentPagerAdapter {

        final YueDarenActivity activity;

        AuctionOrderPagerAdapter(YueDarenActivity activity, FragmentManager fm) {
            super(fm);
            this.activity = activity;
        }

        /**
         * Page 0 reuses the activity's existing auction fragment. Page 1 gets a new order list
         * fragment carrying the intent's comeFrom extra, which is null when the extra is absent.
         */
        @Override
        public Fragment getItem(int which) {
            BaseFragment fragment;
            switch(which) {
                // 魅力
                case 0:
                    fragment = activity.mMyAuctionAllFragment;
                    break;

                // 实力
                case 1:
                    BuyerOrderListFragment orderListFragment = BuyerOrderListFragment.newInstance();
                    fragment = orderListFragment;
                    Bundle args = new Bundle();
                    args.putString("comeFrom", activity.getIntent().getStringExtra("comeFrom"));
                    orderListFragment.setArguments(args);
                    break;
                default:
                    fragment = null;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {

            // Must stay in step with the switch in getItem, since any position above 1 would get null.
            return 2;
        }
    }

    // 切换页卡
    private static class PageChangeListener implements ViewPager.OnPageChangeListener {

        final YueDarenActivity activity;

        PageChangeListener(YueDarenActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        /**
         * Keeps the radio buttons and the manage button in step with the visible page. Any index other
         * than 0 counts as the order page. tv_manager shows on page 0 only with auction authorisation,
         * and on page 1 only when is_reserve is exactly 1.
         */
        @Override
        public void onPageSelected(int which) {
            NBSEventTraceEngine.onPageSelectedEnter(which, this);
            if(which == 0) {
                activity.rbCharm.setChecked(true);
                // 拍卖授权
                if(activity.isAuctionAuth){
                    activity.tv_manager.setVisibility(View.VISIBLE);
                }else{
                    activity.tv_manager.setVisibility(View.GONE);
                }
            } else {
                activity.rbStrength.setChecked(true);
                // 悦单授权
                if(activity.is_reserve == 1){
                    activity.tv_manager.setVisibility(View.VISIBLE);
                }else{
                    activity.tv_manager.setVisibility(View.GONE);
                }
            }
            NBSEventTraceEngine.onPageSelectedExit();
        }

    }
}
