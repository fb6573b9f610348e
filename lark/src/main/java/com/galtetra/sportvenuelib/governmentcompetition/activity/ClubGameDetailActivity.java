/*
 * Shows the details of one game event as swipeable tabbed pages. onCreate reads the long
 * "gameEventId" extra, sets the title, then builds a ViewPager whose adapter receives that id and
 * links it to the TabLayout. initData must run before initUI, because initViewPager reads
 * mGameEventId. When the extra is missing the id stays -1, so the pager and tabs get no adapter
 * and stay empty.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.github.mzule.activityrouter.annotation.Router;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.MyGameDetailsAdapter;

/**
 * 比赛详情
 */
@Router(value = "stadiumMatch", longParams = "gameEventId")
public class ClubGameDetailActivity extends BaseActivity {

    /**
     * Holds -1 when the intent has no "gameEventId" extra, and initViewPager uses that value to
     * skip building the adapter.
     */
    private long mGameEventId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qualifying_detail_layout, true);
        // With a null background the window draws nothing behind the layout, so only the layout's
        // own background shows.
        getWindow().setBackgroundDrawable(null);
        initData();
        initUI();
    }

    private void initUI() {
        initTitleBar();
        initViewPager();
    }

    private void initData() {
        mGameEventId = getIntent().getLongExtra("gameEventId", -1);
    }

    private void initViewPager() {
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        if (mGameEventId != -1) {
            MyGameDetailsAdapter adapter = new MyGameDetailsAdapter(getSupportFragmentManager());
            adapter.setGameEventId(mGameEventId);
            pager.setAdapter(adapter);
            tabLayout.setupWithViewPager(pager);
            // Keeps up to three pages on each side of the current one alive, so switching tabs
            // does not recreate their fragments.
            pager.setOffscreenPageLimit(3);
        }
    }

    private void initTitleBar() {
        setTitle("比赛详情");
    }

    @Override
    public void showLoadingDialog(String text) {
        super.showLoadingDialog(text);
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }
}
