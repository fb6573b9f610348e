package com.galtetra.lark.activity.user;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.daren.fragment.MyAuctionAllFragment;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.ReqUtil.FixedPriceReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.auction.AuctionAuth;
import com.galtetra.httplib.models.obj.fixedprice.AuthUser;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.LarkUtils;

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
        tv_manager.setOnClickListener(new YueDarenActivity$1(this));
        imgBack.setOnClickListener(new YueDarenActivity$2(this));
        radioGroup.setOnCheckedChangeListener(new YueDarenActivity$3(this));
        viewPager.setAdapter(new YueDarenActivity$4(this, getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new YueDarenActivity$5(this));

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
}
