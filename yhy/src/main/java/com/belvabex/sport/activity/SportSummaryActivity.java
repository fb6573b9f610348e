/*
 * Shows a sport summary screen with a back toolbar, three tabs (run, walk, ride) and one summary
 * fragment. initVars takes the initial sport type from the intent's "key" extra, and initView uses
 * it to build the fragment and preselect the matching tab. Selecting a tab posts a delayed message
 * that handleMessage turns back into a type string and passes to the same fragment, and also logs
 * an analytics event for that tab.
 */
package com.belvabex.sport.activity;

import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.belvabex.common.base.BaseNewActivity;
import com.belvabex.module_sport.R;
import com.belvabex.sport.fragment.SportSummaryTypeFragment;
import com.belvabex.sport.util.SportAnalysis;

@Route(path = "/sport/summary")
public class SportSummaryActivity extends BaseNewActivity {
    /**
     * Type string shared by the fragment's creation and the tab preselection; the code compares it
     * against "RUNING", "WALKING" and "RIDING".
     */
    private String mSportType = "RUNING";
    private SportSummaryTypeFragment mSummaryTypeFragment;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_summary;
    }

    @Override
    protected void initImmersionBar() {
        //状态栏透明和间距处理
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false);
        mImmersionBar.init();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            // Messages with what 0 come only from onTabSelected and carry the tab position as a
            // boxed Integer, which this cast unboxes.
            int position = (int) msg.obj;
            // Updates the existing fragment rather than replacing it, so mSummaryTypeFragment must
            // already be set by initView.
            mSummaryTypeFragment.setSportType(getSportTypeByIndex(position));
        }
    }

    @Override
    protected void initVars() {
        super.initVars();
        if (getIntent() != null) {
            // The "RUNING" default survives when there is no intent or no "key" extra.
            String type = (String) getIntent().getSerializableExtra("key");
            if (type != null) mSportType = type;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 添加fragment
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The fragment is created with the initial type and replaces one restored after a
        // recreation; tab changes update it through setSportType instead of replacing it.
        mSummaryTypeFragment = SportSummaryTypeFragment.createInstance(mSportType);
        transaction.replace(R.id.fragment_container, mSummaryTypeFragment);
        transaction.commit();
        // tab
        XTabLayout tabLayout = findViewById(R.id.tab_summary_title);
        // The third argument selects this tab only when its type equals mSportType, so an intent
        // carrying "WALKING" opens with the walk tab selected.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.run), 0, "RUNING".equals(mSportType));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.walk), 1, "WALKING".equals(mSportType));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.bike), 2, "RIDING".equals(mSportType));
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                Message message = Message.obtain();
                message.what = 0;
                message.obj = tab.getPosition();
                // The fragment update waits 300 ms on mHandler, while the analytics event below is
                // sent at once. For example, tapping walk sends obj 1, and handleMessage later
                // calls setSportType("WALKING").
                mHandler.sendMessageDelayed(message, 300);
                onTabSelectedPushEvent(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    private void onTabSelectedPushEvent(int pos) {
        // Each position maps to its own event name under the "Datehistory" category; other
        // positions log nothing.
        if (pos == 0) SportAnalysis.pushEvent(this, "Datehistory", "TabRundate");
        else if (pos == 1) SportAnalysis.pushEvent(this, "Datehistory", "TabWalkdate");
        else if (pos == 2) SportAnalysis.pushEvent(this, "Datehistory", "TabRidingkdate");
    }

    private String getSportTypeByIndex(int index) {
        switch (index) {
            case 0: return "RUNING";
            case 1: return "WALKING";
            case 2: return "RIDING";
            // Any position outside 0 to 2 falls back to running, the same value as the field
            // default.
            default: return "RUNING";
        }
    }
}
