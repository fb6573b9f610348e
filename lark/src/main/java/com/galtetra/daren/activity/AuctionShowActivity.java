/*
 * Shows a named user's auctions in two tabs, ongoing and finished, each an AuctionShowFragment
 * told which user and which kind to load. init reads the user id and name from the Intent and sets
 * the title and back button. It then fills the inner adapter's titles before attaching the adapter
 * to the pager and tab layout.
 */
package com.galtetra.daren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.daren.R;
import com.galtetra.daren.fragment.AuctionShowFragment;

import java.util.ArrayList;
import java.util.List;

public class AuctionShowActivity extends BaseActivity {
    public TextView tvScore;

    private TextView tvTitle;
    private MyAdapter mAdapter;
    private int mAuctionUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auction_show_layout);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // A missing extra gives user id 0, which is passed unchanged to both fragments.
        mAuctionUserId = intent.getIntExtra("auction_user_id", 0);

        ViewPager viewPager = (ViewPager) findViewById(R.id.auction_show_viewpager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.auction_show_tabs);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvScore = (TextView) findViewById(R.id.tv_score);

        tvTitle.setText(intent.getStringExtra("auction_user_name") + "的竞拍");

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mAdapter = new MyAdapter(getSupportFragmentManager());
        // Titles are set before the adapter is attached, so the pager and the tabs see two pages
        // from the start.
        mAdapter.setData("竞价进行中", "竞价已结束");
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private class MyAdapter extends FragmentPagerAdapter {
        private final List<String> mData = new ArrayList<>();

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is built for each call, and FragmentPagerAdapter calls getItem only
            // when it holds no fragment for that position, so the arguments are fixed when the
            // fragment is created. Position 0 gets isFinished false and position 1 gets true.
            Fragment f = new AuctionShowFragment();
            Bundle b = new Bundle();
            b.putBoolean("isFinished", position != 0);
            // Both tabs load data for the same user id; only the isFinished flag differs.
            b.putInt("auction_user_id", mAuctionUserId);
            f.setArguments(b);
            return f;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mData.get(position);
        }

        /**
         * Appends each title and notifies the pager. A null array is ignored, and repeated calls
         * add more pages instead of replacing the existing ones.
         */
        public void setData(String... data) {
            if (data != null) {
                for (String d: data) {
                    mData.add(d);
                }
                notifyDataSetChanged();
            }
        }
    }
}
