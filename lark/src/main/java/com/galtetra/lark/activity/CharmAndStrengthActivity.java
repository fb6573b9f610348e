package com.galtetra.lark.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.daren.fragment.BuyerFixedPriceListFragment;
import com.galtetra.daren.fragment.NewAuctionFragment;
import com.galtetra.lark.R;

/**
 * 运动达人: the talents' auctions (魅力, page 0) and their fixed-price offers (实力, page 1), as
 * the home page's talent section and the task lists open it.
 */
public class CharmAndStrengthActivity extends BaseActivity {

    ViewPager viewPager;
    RadioButton rbCharm;
    RadioButton rbStrength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charm_and_strength);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        rbCharm = (RadioButton) findViewById(R.id.rb_charm);
        rbStrength = (RadioButton) findViewById(R.id.rb_strength);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new NewAuctionFragment() : BuyerFixedPriceListFragment.newInstance();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                viewPager.setCurrentItem(checkedId == R.id.rb_strength ? 1 : 0);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    rbCharm.setChecked(true);
                } else {
                    rbStrength.setChecked(true);
                }
            }
        });
        rbCharm.setChecked(true);
    }
}
