/*
 * Manages fixed-price offers on two tabs, one for shelf listings and one for orders, and the
 * initial tab comes from the "showWhichPage" extra. The action-bar add button opens a popup with
 * two items: create an offer, or open account binding settings by class name. Creating first asks
 * the server through BindAccounts whether an account is bound. If it is not, a dialog sends the
 * user to the binding settings; if it is, a new empty ReserveInfo is stored in
 * FixedPriceGlobalParams, the saved video path is cleared, and FixedPriceCreateActivity starts in
 * its default create mode.
 */
package com.galtetra.daren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.view.TitlePopupWindow;
import com.galtetra.daren.FixedPriceGlobalParams;
import com.galtetra.daren.R;
import com.galtetra.daren.fragment.GoodsShelfListFragment;
import com.galtetra.daren.fragment.OrderListFragment;
import com.galtetra.httplib.ReqUtil.FixedPriceReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.fixedprice.BindAccounts;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;
import com.galtetra.httplib.models.obj.fixedprice.RespBindAccounts;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.io.Serializable;

public class GoodsShelfAndOrderManagerActivity extends BaseActivity {

    private TabLayout mTabs;
    private ViewPager mViewPager;
    private GoodsShelfListFragment mGoodsShelfListFragment;
    private OrderListFragment mOrderListFragment;
    // Titles
    private final String[] mTitles = {
        "货架", "订单"
    };
    /**
     * 0 opens the shelf tab and 1 opens the orders tab; 0 is the default when the extra is
     * missing.
     */
    private int showWhichPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // imgAction, used in initTitleBar, is not declared here and is inherited from
        // BaseActivity.
        setContentView(R.layout.activity_fixed_price_manager, true);
        setTitle("达人管理");
        setRightImage(R.mipmap.actionbar_add);
        showWhichPage = getIntent().getIntExtra("showWhichPage", 0);
        initUI();
    }

    private void initUI() {

        // initContent runs before initTitleBar, so the pager and tabs already exist when the title
        // bar is wired up.
        initContent();
        initTitleBar();
    }

    private void initContent() {
        mTabs = (TabLayout) findViewById(R.id.tabs_manager_fixed_price);
        mViewPager = (ViewPager) findViewById(R.id.vPager);
        initData();
    }

    private void initTitleBar() {
        imgAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on every tap of the add button.
                TitlePopupWindow titlePopupWindow = new TitlePopupWindow(GoodsShelfAndOrderManagerActivity.this, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                titlePopupWindow.addAction(new ActionItem(GoodsShelfAndOrderManagerActivity.this, "创建达人活动", R.mipmap.icon_pop_auction));
                titlePopupWindow.addAction(new ActionItem(GoodsShelfAndOrderManagerActivity.this, "账户管理", R.mipmap.icon_pop_account));
                titlePopupWindow.setItemOnClickListener(new TitlePopupWindow.OnItemOnClickListener() {
                    @Override
                    public void onItemClick(ActionItem item, int position) {
                        // Positions follow the order of addAction: 0 is create offer, 1 is account
                        // management.
                        if (position == 0) {
                            getDefaultConfig();
                        } else if (position == 1) {
                            try {
                                // The settings screen is loaded by class name, so there is no
                                // compile-time dependency on it; if the class is missing, the
                                // exception is logged and nothing opens.
                                Class cls = Class.forName("com.galtetra.userlib.activity.SettingBindSetActivity");
                                startActivity(new Intent(GoodsShelfAndOrderManagerActivity.this, cls));
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });

                titlePopupWindow.show(imgAction);
            }
        });
    }

    /**
     * Shows a loading dialog that the callback closes as its first step, whatever the response.
     */
    public void getDefaultConfig() {
        showLoadingDialog();
        FixedPriceReqUtil.bindAccounts(this,
                new IApiCallback() {
                    @Override
                    public void onData(Object output, Object input) {
                        dismissLoadingDialog();
                        // Checks run in order: a null output shows a generic error, then ret false
                        // and then an errcode other than 200 each show the server's message. A
                        // null data object does nothing, is_bind other than 1 shows the binding
                        // dialog, and only the remaining case opens the create screen.
                        if (output == null) {
                            ToastUtils.show(GoodsShelfAndOrderManagerActivity.this, "请求异常");
                        } else {
                            BindAccounts data = (BindAccounts) output;
                            if (!data.isRet()) {
                                ToastUtils.show(GoodsShelfAndOrderManagerActivity.this, data.getErrMsg());
                            } else {
                                if (data.getErrcode() != 200) {
                                    ToastUtils.show(GoodsShelfAndOrderManagerActivity.this, data.getErrMsg());
                                } else {
                                    RespBindAccounts respBindAccounts = data.getData();
                                    if (respBindAccounts != null) {
                                        // Any value but 1 counts as unbound, e.g. 0.
                                        if (respBindAccounts.getIs_bind() != 1) {
                                            dismissLoadingDialog();
                                            // Only the right-button handler acts, opening the
                                            // binding settings by class name; the left handler is
                                            // empty.
                                            new CustomDialog(GoodsShelfAndOrderManagerActivity.this, new CustomDialog.OnClickListener() {
                                                @Override
                                                public void onLeftClick() {

                                                }

                                                @Override
                                                public void onRightClick() {
                                                    try {
                                                        Class cls = Class.forName("com.galtetra.lark.activity.user.SettingBindSetActivity");
                                                        startActivity(new Intent(GoodsShelfAndOrderManagerActivity.this, cls));
                                                    } catch (ClassNotFoundException e) {
                                                        e.printStackTrace();
                                                    }

                                                }

                                            }).setTitle("创建须知").setContent("为了保障您的利益以及账户安全，请先绑定微信再发布活动！").setOneBtn(true).show();

                                        } else {
                                            Intent intent = new Intent(GoodsShelfAndOrderManagerActivity.this, FixedPriceCreateActivity.class);
                                            // The same new ReserveInfo is stored in the global
                                            // FixedPriceGlobalParams.reserve and passed as
                                            // "extra_fixed_price", and videoLocalUrl is cleared,
                                            // so nothing from an earlier creation is reused. No
                                            // "create_fixed_price" extra is set, so
                                            // FixedPriceCreateActivity falls back to create mode.
                                            Serializable serializableReserve = new ReserveInfo();
                                            FixedPriceGlobalParams.reserve = (ReserveInfo) serializableReserve;
                                            intent.putExtra("extra_fixed_price", FixedPriceGlobalParams.reserve);
                                            FixedPriceGlobalParams.videoLocalUrl = null;
                                            startActivity(intent);
                                        }

                                    }
                                }

                            }
                        }
                    }
                },
                null, new BindAccounts(), "BindAccounts", LarkUtils.jsonObjectReq(GoodsShelfAndOrderManagerActivity.this), true);


    }

    private void initData() {

        // Both fragments are created once here, and getItem always returns these same instances.
        mGoodsShelfListFragment = GoodsShelfListFragment.newInstance();
        mOrderListFragment = OrderListFragment.newInstance();

        FragmentPagerAdapter mSectionsPagerAdapter = new FragmentPagerAdapter(
            getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                BaseFragment frag;
                switch (position) {
                    case 1:
                        frag = mOrderListFragment;
                        break;

                    default:
                        frag = mGoodsShelfListFragment;
                        break;
                }
                return frag;
            }

            @Override
            public int getCount() {
                // The count comes from mTitles, so the titles and the getItem mapping (1 is
                // orders, anything else is shelf) must stay in the same order.
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        };
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Builds the tabs from getPageTitle, so their labels follow mTitles.
        mTabs.setupWithViewPager(mViewPager);
        // Runs after the tabs are linked, so the selected tab matches the page; ViewPager clamps
        // out-of-range values such as 5 to the last page.
        mViewPager.setCurrentItem(showWhichPage);
    }

}
