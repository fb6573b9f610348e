package com.belvabex.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvabex.common.base.BaseNewFragment;
import com.belvabex.router.YhyRouter;
import com.belvabex.router.types.MainActivityFromType;
import com.lorvevik.yhy.ui.GonaActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面：底部页签切换首页、达人、运动、圈子、商城与我的。
 * 打开时的页签由 YhyRouter.startMainActivity 的页签名（_APP_INDEX、MASTER、SPORT、CIRCLE、MALL、MY）选择，
 * 附加信息（商城的页面编码等）交给该页签的 onTabClick。
 */
public class MainActivity extends GonaActivity implements View.OnClickListener {
    /** 引导页等以 int 传来的来源（NavUtils.gotoMainActivity） */
    public static final String EXTRA_FROM_TYPE_CODE = "from_type";

    static final String TAB_INDEX = "_APP_INDEX";
    static final String TAB_MASTER = "MASTER";
    static final String TAB_SPORT = "SPORT";
    static final String TAB_CIRCLE = "CIRCLE";
    static final String TAB_MALL = "MALL";
    static final String TAB_MY = "MY";

    /** 页签：名称、标题、碎片（类名或路由路径） */
    private static final String[][] TABS = {
            {TAB_INDEX, "首页", "com.lorvevik.yhy.ui.tab.HomeFragment2"},
            {TAB_MASTER, "达人", "com.lorvevik.yhy.ui.tab.MasterFragment2"},
            {TAB_SPORT, "运动", "/sport/home"},
            {TAB_CIRCLE, "圈子", "com.lorvevik.yhy.ui.tab.DiscoveryFragment"},
            {TAB_MALL, "商城", "/mall/main"},
            {TAB_MY, "我的", "/module_my/fragment"},
    };

    private final List<String> tabNames = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<TextView> tabViews = new ArrayList<>();
    private int currentIndex = -1;
    private MainActivityFromType fromType;
    private int fromTypeCode;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_yhy_main;
    }

    @Override
    protected void initView() {
        LinearLayout tabBar = (LinearLayout) findViewById(R.id.main_tab_bar);
        for (String[] tab : TABS) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tab[0]);
            if (fragment == null) {
                fragment = createFragment(tab[2]);
            }
            if (fragment == null) {
                continue;
            }
            TextView tabView = new TextView(this);
            tabView.setText(tab[1]);
            tabView.setGravity(android.view.Gravity.CENTER);
            tabView.setTag(tabNames.size());
            tabView.setOnClickListener(this);
            tabBar.addView(tabView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabNames.add(tab[0]);
            fragments.add(fragment);
            tabViews.add(tabView);
        }
    }

    @Override
    protected void initData() {
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        fromType = (MainActivityFromType) intent.getSerializableExtra(YhyRouter.EXTRA_FROM_TYPE);
        fromTypeCode = intent.getIntExtra(EXTRA_FROM_TYPE_CODE, 0);
        String tabName = intent.getStringExtra(YhyRouter.EXTRA_TAB_NAME);
        String tabExtra = intent.getStringExtra(YhyRouter.EXTRA_TAB_EXTRA);
        int index = TextUtils.isEmpty(tabName) ? -1 : tabNames.indexOf(tabName);
        if (index < 0) {
            index = currentIndex >= 0 ? currentIndex : 0;
        }
        selectTab(index, TextUtils.isEmpty(tabExtra) ? null : tabExtra);
    }

    /**
     * 碎片：以 / 开头的按路由取，其他按类名创建；找不到的页签不显示
     */
    private Fragment createFragment(String name) {
        try {
            if (name.startsWith("/")) {
                Object fragment = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(name).navigation();
                return fragment instanceof Fragment ? (Fragment) fragment : null;
            }
            return (Fragment) Class.forName(name).newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 页签经本页面打开的页面（如首页的选择城市）把结果交回当时显示的页签；碎片自己打开的由父类交回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode & 0xffff0000) == 0 && currentIndex >= 0) {
            fragments.get(currentIndex).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        selectTab((Integer) v.getTag(), null);
    }

    /**
     * 显示第 index 个页签；已显示时交给它的 onTabClick（重复点击即刷新）
     */
    public void selectTab(int index, @Nullable Object extra) {
        if (index < 0 || index >= fragments.size()) {
            return;
        }
        int lastIndex = currentIndex;
        Fragment target = fragments.get(index);
        if (lastIndex != index) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (lastIndex >= 0) {
                transaction.hide(fragments.get(lastIndex));
            } else {
                for (Fragment f : fragments) {
                    if (f != target && f.isAdded()) {
                        transaction.hide(f);
                    }
                }
            }
            if (target.isAdded()) {
                transaction.show(target);
            } else {
                transaction.add(R.id.main_container, target, tabNames.get(index));
            }
            transaction.commitNowAllowingStateLoss();
            currentIndex = index;
            for (int i = 0; i < tabViews.size(); i++) {
                tabViews.get(i).setSelected(i == index);
            }
        }
        if (target instanceof BaseNewFragment && (extra != null || lastIndex == index)) {
            ((BaseNewFragment) target).sendTabClickMessage(index, lastIndex, extra);
        }
    }

    /**
     * 当前页签名
     */
    public String getCurrentTabName() {
        return currentIndex < 0 ? null : tabNames.get(currentIndex);
    }

    public List<String> getTabNames() {
        return tabNames;
    }

    public MainActivityFromType getFromType() {
        return fromType;
    }

    public int getFromTypeCode() {
        return fromTypeCode;
    }
}
