package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.fragment.ClubWithdrawedFragment;
import com.galtetra.clublib.fragment.ClubWithdrawingFragment;

/**
 * 提现记录 of the club ("clubId"): tab 0 the withdrawals under way (ClubWithdrawingFragment), tab 1
 * the finished ones (ClubWithdrawedFragment); "currentItemId" names the tab to open.
 */
public class ClubWithdrawRecordActivity extends BaseActivity {

    private String[] titles = {"提现中", "已提现"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_activity);
        ((TextView) findViewById(R.id.tv_title)).setText("提现记录");
        findViewById(R.id.img_back).setVisibility(View.VISIBLE);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final Bundle args = new Bundle();
        args.putInt("clubId", getIntent().getIntExtra("clubId", 0));
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = position == 0 ? new ClubWithdrawingFragment() : new ClubWithdrawedFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(getIntent().getIntExtra("currentItemId", 0));
    }
}
