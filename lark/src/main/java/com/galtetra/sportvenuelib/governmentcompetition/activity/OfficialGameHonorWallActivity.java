/*
 * Shows an honor wall as tabs. The category id and current user id from the launching intent, 0
 * when absent, are handed to a HonorWallAdapter; that adapter supplies the ViewPager pages, which
 * the TabLayout mirrors. The back icon in the title bar finishes the activity.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.HonorWallAdapter;

public class OfficialGameHonorWallActivity extends BaseActivity {
	TextView tv_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_honor_wall);
		int categoryId =getIntent().getIntExtra("categoryId", 0);
		int currentUid = getIntent().getIntExtra("currentUid", 0);
		initTitlBar();
		initViewPager(categoryId,currentUid);
	}

	private void initViewPager(int categoryId,int currentUid) {
		TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
		ViewPager viewPager=(ViewPager)findViewById(R.id.pager);
		HonorWallAdapter honorWallAdapter = new HonorWallAdapter(getSupportFragmentManager());
		// Reads the extras again with the passed values as defaults, so the adapter gets the same
		// value as the argument either way.
		honorWallAdapter.setCategoryId(getIntent().getIntExtra("categoryId",categoryId));
		honorWallAdapter.setCurrentUid(getIntent().getIntExtra("currentUid",currentUid));
		viewPager.setAdapter(honorWallAdapter);
		// Must follow setAdapter, so the tabs are built from the adapter's pages.
		tabs.setupWithViewPager(viewPager);
	}

	private void initTitlBar() {
		tv_title=(TextView)findViewById(R.id.tv_title);
		tv_title.setText("荣誉墙");
		ImageView img_back=(ImageView)findViewById(R.id.img_back);
		img_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
