/*
 * Hosts the creator's auction management screen: three tabs of AuctionManageFragment pages
 * (waiting, bidding, ended) and an action-bar menu for creating an auction or opening account
 * binding. Creating starts getDefaultConfig. For a super-administrator it asks for a creator's
 * phone number and requests MasterInfoResult; otherwise it requests the caller's own
 * AuctionDefaultConfigResult. onData handles both results and opens NewCreateAuctionActivity with
 * the returned data. Two boolean flags in the TARENTO preferences link this screen to others:
 * manager_activity is set while this activity lives, and create_auction_activity, when found on
 * resume, is cleared and switches to the bidding tab.
 */
package com.galtetra.daren.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.view.CustomEditDialog;
import com.galtetra.commonlib.view.TitlePopupWindow;
import com.galtetra.daren.R;
import com.galtetra.daren.fragment.AuctionManageFragment;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.auction.AuctionDefaultConfigResult;
import com.galtetra.httplib.models.auction.MasterInfoResult;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.tendcloud.tenddata.ab;

import org.json.JSONException;
import org.json.JSONObject;

public class AuctionManageActivity extends BaseActivity implements IApiCallback {
    private TabLayout tlTabLayout;
    private ViewPager vpViewPager;

    /**
     * Created in initView with indexes 0, 1 and 2; the pager adapter hands out these same
     * instances rather than building new ones.
     */
    public AuctionManageFragment unPublishedFragment;// 未发布
    public AuctionManageFragment ingPublishedFragment;//进行中
    public AuctionManageFragment endPublishedFragment;//已结束

    private static final int PAGE_COUNT = 3;

    /**
     * Read from the isAuctionSupperAuth extra; it decides which request getDefaultConfig sends.
     */
    private boolean mIsAuctionSupperAuth = false;// （竞拍）超级管理员权限（默认false）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_auction, true);
        initView();
    }

    private void initView() {
        this.tlTabLayout = (TabLayout) findViewById(R.id.my_auction_tl_tablayout);
        this.vpViewPager = (ViewPager) findViewById(R.id.my_auction_vp_viewpager);
        // These are created before the adapter is set, because getItem returns these fields and
        // would otherwise return null.
        unPublishedFragment = AuctionManageFragment.getInstance(0);
        ingPublishedFragment = AuctionManageFragment.getInstance(1);
        endPublishedFragment = AuctionManageFragment.getInstance(2);
        setTitle("达人活动管理");
        setRightImage(R.mipmap.actionbar_add);
        imgAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                TitlePopupWindow titlePopupWindow = new TitlePopupWindow(AuctionManageActivity.this,
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                titlePopupWindow.addAction(new ActionItem(AuctionManageActivity.this, "创建竞拍", R.mipmap.icon_pop_auction));
                titlePopupWindow.addAction(new ActionItem(AuctionManageActivity.this, "账户管理", R.mipmap.icon_pop_account));
                titlePopupWindow.setItemOnClickListener(new TitlePopupWindow.OnItemOnClickListener() {
                    @Override
                    public void onItemClick(ActionItem item, int position) {
                        // Positions follow the order of the addAction calls above: 0 is create
                        // auction and 1 is account management.
                        if (position == 0) {
                            getDefaultConfig();// 达人默认配置
                        } else if (position == 1) {
                            try {
                                // The settings activity is looked up by class name at run time; if
                                // it cannot be found, the exception is only printed and nothing
                                // opens.
                                Class c = Class.forName("com.galtetra.lark.activity.user.SettingBindSetActivity");
                                startActivity(new Intent(AuctionManageActivity.this, c));
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                titlePopupWindow.show(imgAction);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // A limit of 3 covers every other page, so all three fragments stay created while the user
        // switches tabs.
        vpViewPager.setOffscreenPageLimit(PAGE_COUNT);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Titles are indexed by the same position as getItem, and PAGE_COUNT must match their
            // count or getPageTitle goes out of bounds.
            private String[] titles = new String[]{"等待竞价", "竞价中", "竞价结束"};

            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = unPublishedFragment;
                        break;
                    case 1:
                        fragment = ingPublishedFragment;
                        break;
                    case 2:
                        fragment = endPublishedFragment;
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return PAGE_COUNT;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        vpViewPager.setAdapter(adapter);
        tlTabLayout.setupWithViewPager(vpViewPager);
        vpViewPager.setCurrentItem(0);

        mIsAuctionSupperAuth = getIntent().getBooleanExtra("isAuctionSupperAuth", false);
        // Marks that the management list is open; onDestroy removes the flag again.
        PreferencesUtils.putBoolean(ab.mContext, "TARENTO", "manager_activity", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is removed as soon as it is read, so the tab switch happens once each time it
        // is set.
        if (PreferencesUtils.getBoolean(ab.mContext, "TARENTO", "create_auction_activity", false)) {
            PreferencesUtils.remove(ab.mContext, "TARENTO", "create_auction_activity");
            vpViewPager.setCurrentItem(1);// 此处不刷新列表
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PreferencesUtils.remove(ab.mContext, "TARENTO", "manager_activity");// 记录是否已进入达人活动列表，用于判断是否刷新
    }

    public void getDefaultConfig() {
        if (mIsAuctionSupperAuth) {// 如果达人是超级管理员权限
            // Super-administrators first enter a creator's phone number, which is sent as mobile
            // in the master-info request; the dialog accepts at most 11 numeric characters.
            CustomEditDialog customDialog = new CustomEditDialog(this, new CustomEditDialog.OnOkListener() {
                @Override
                public void onOkClick(CustomEditDialog dialog, String inputContent) {
                    showLoadingDialog();

                    JSONObject jsonObject = LarkUtils.jsonObjectReq(AuctionManageActivity.this);
                    try {
                        jsonObject.put("mobile", inputContent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The input dialog is dismissed right after the request is sent, while the
                    // loading dialog stays up until onData.
                    AuctionReqUtil.getMasterInfo(KeelApplication.getApplicationConext(), AuctionManageActivity.this, null, new MasterInfoResult(), null, jsonObject);
                    dialog.dismiss();
                }
            });
            customDialog.setTitle("请输入达人手机号");
            customDialog.setHint("手机号码");
            customDialog.setMaxLen(11);
            customDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
            customDialog.show();
            customDialog.setEditTextBackgroundAndDrable(getResources().getDrawable(R.drawable.bg_white_line_2d2d37),
                    getResources().getDrawable(R.mipmap.icon_shoujihao), null, null, null);
        } else {
            showLoadingDialog();
            // Without super rights, the caller's own default configuration is requested using only
            // the base request fields.
            AuctionReqUtil.getDefaultConfig(this, this, null, new AuctionDefaultConfigResult(), null, LarkUtils.jsonObjectReq(this));
        }
    }

    @Override
    public void onData(Object object, Object exData) {
        // isDestroyed exists only from API 17, so the check runs there. A response that arrives
        // after the screen has closed is dropped before any dialog is touched.
        if (Build.VERSION.SDK_INT >= 17) {
            if (isFinishing()|| isDestroyed()) {
                return;
            }
        }
        dismissLoadingDialog();
        if (object != null) {
            if (object instanceof AuctionDefaultConfigResult) {
                final AuctionDefaultConfigResult auctionDefaultConfigResult = (AuctionDefaultConfigResult) object;
                // A successful response with this code opens a one-button notice showing the
                // server message, and its right button opens the account binding screen; other
                // failures only show a toast.
                if (auctionDefaultConfigResult.isRet() && auctionDefaultConfigResult.getErrcode() == -20012) {// 提示调起设置手机号界面
                    new CustomDialog(this, new CustomDialog.OnClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {// 设置手机号
                            try {
                                Class c = Class.forName("com.galtetra.lark.activity.user.SettingBindSetActivity");
                                startActivity(new Intent(AuctionManageActivity.this, c));
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }).setTitle("创建须知").setContent(auctionDefaultConfigResult.getErrMsg()).setOneBtn(true).show();
                } else if (auctionDefaultConfigResult.isRet() && auctionDefaultConfigResult.getErrcode() == 200) {
                    Intent intent = new Intent(this, NewCreateAuctionActivity.class);
                    intent.putExtra("default_config", auctionDefaultConfigResult.getData());
                    // Multiplying by 1000L keeps the product in long arithmetic: 3,000,000 becomes
                    // 3,000,000,000, which would overflow an int.
                    intent.putExtra("service_time", auctionDefaultConfigResult.getServer_time() * 1000L);
                    // Both success paths start NewCreateAuctionActivity with request code 101; the
                    // own-config path passes default_config and the master path passes
                    // daren_config.
                    startActivityForResult(intent, 101);
                } else {
                    ToastUtils.show(KeelApplication.getApplicationConext(), auctionDefaultConfigResult.getErrMsg());
                }
            }

            // This check is separate from the one above, but a result has only one of the two
            // types, so at most one block runs.
            if (object instanceof MasterInfoResult) {
                final MasterInfoResult masterInfoResult = (MasterInfoResult) object;
                if (masterInfoResult.isRet() && masterInfoResult.getErrcode() == 200) {
                    Intent intent = new Intent(this, NewCreateAuctionActivity.class);
                    intent.putExtra("daren_config", masterInfoResult.getData());
                    intent.putExtra("service_time", masterInfoResult.getServer_time() * 1000L);
                    startActivityForResult(intent, 101);
                } else {
                    CustomDialog customDialog = new CustomDialog(this, new CustomDialog.OnClickListener() {
                        @Override
                        public void onLeftClick() {}

                        @Override
                        public void onRightClick() {// 重新输入
                            // A master-info request is sent only from the super-administrator
                            // path, and the flag is set only in initView, so this reopens the
                            // phone number dialog.
                            getDefaultConfig();
                        }
                    });
                    customDialog.setTitle(masterInfoResult.getErrMsg()).setRight("重新输入").setOneBtn(true).show();
                }
            }
        }
    }
}
