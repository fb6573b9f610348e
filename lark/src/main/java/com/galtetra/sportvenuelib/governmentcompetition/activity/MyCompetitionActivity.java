/*
 * Shows the user's own competitions as two swipeable tabs, a schedule and a record list, under a
 * custom title bar whose back icon finishes the activity. initView binds the views first. initData
 * then attaches a FragmentPagerAdapter to the ViewPager and links the TabLayout to it, so the tab
 * labels come from the adapter's getPageTitle.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.fragment.mycompetition.RecordFragment;
import com.galtetra.sportvenuelib.governmentcompetition.fragment.mycompetition.ScheduleFragment;
import com.umeng.analytics.MobclickAgent;

public class MyCompetitionActivity extends BaseActivity {

	private TabLayout tabs;
	private ViewPager vPager;
	/**
	 * Tab labels indexed by page position; they must stay in step with getCount and with the cases
	 * in getItem.
	 */
	private String[] titles = { "赛程", "记录" };
	private ImageView imgBack;
	private TextView tvTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_competitiion_layout);
		initView();
		initData();
	}

	private void initView() {
		tabs = (TabLayout) findViewById(R.id.competitiontabs);
		vPager = (ViewPager) findViewById(R.id.vPager);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText("我的比赛");
		imgBack = (ImageView) findViewById(R.id.img_back);
		imgBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void initData() {
		// With only two pages, a limit of 2 keeps both fragments alive while swiping.
		vPager.setOffscreenPageLimit(2);
		FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public Fragment getItem(int position) {
				BaseFragment fragment = null;
				switch (position) {
				case 0:
					fragment = new ScheduleFragment();
					break;
				case 1:
					MobclickAgent.onEvent(MyCompetitionActivity.this, "sport_mine_select_record");
					fragment = new RecordFragment();
					break;
				// Not reached while getCount returns 2.
				default:
					break;
				}
				return fragment;
			}

			@Override
			public int getCount() {
				return 2;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return titles[position];
			}

		};
		vPager.setAdapter(fragmentPagerAdapter);
		// Must follow setAdapter, because setupWithViewPager builds the tabs from the adapter's
		// page count and titles.
		tabs.setupWithViewPager(vPager);
		vPager.setCurrentItem(0);
	}
}
