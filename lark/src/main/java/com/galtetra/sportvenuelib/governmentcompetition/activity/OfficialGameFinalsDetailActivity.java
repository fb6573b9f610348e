package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.FinalsDetailsAdapter;

/**
 * 官方赛事详情: a published (final) game event in three tabs, introduction, schedule and data
 * (FinalsDetailsAdapter), each built for the "gameEventId" extra (a long). Without the extra the
 * pager and tabs stay empty, as on the club game detail screen.
 */
public class OfficialGameFinalsDetailActivity extends BaseActivity {

    private long mGameEventId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qualifying_detail_layout, true);
        setTitle("赛事详情");
        mGameEventId = getIntent().getLongExtra("gameEventId", -1);
        initViewPager();
    }

    private void initViewPager() {
        if (mGameEventId == -1) {
            return;
        }
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        FinalsDetailsAdapter adapter = new FinalsDetailsAdapter(getSupportFragmentManager());
        adapter.setGameEventId(mGameEventId);
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
        pager.setOffscreenPageLimit(adapter.getCount() - 1);
    }
}
