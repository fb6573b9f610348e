package com.galtetra.lark.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.lark.R;
import com.galtetra.lark.event.DynamicFollowEvent;
import com.galtetra.lark.event.DynamicSportEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态: the sport feed (page 0) and the follow feed (page 1) under two tabs. A dynamic opened from
 * a feed reports its changes back here (request code 4 from the sport feed, 3 from the follow
 * feed) and the feed patches its row; a published dynamic (request code 1) reloads both feeds.
 */
public class DynamicListActivity extends BaseActivity {

    static final int REQUEST_PUBLISH = 1;

    ViewPager viewPager;
    private RadioButton radioSport;
    private RadioButton radioFollow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_list);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        radioSport = (RadioButton) findViewById(R.id.radio_sport);
        radioFollow = (RadioButton) findViewById(R.id.radio_follow);
        viewPager.setAdapter(new DynamicListPagerAdapter(this, getSupportFragmentManager()));
        radioGroup.setOnCheckedChangeListener(new DynamicListTabCheckedListener(this));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    radioFollow.setChecked(true);
                } else {
                    radioSport.setChecked(true);
                }
            }
        });
        radioSport.setChecked(true);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.img_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(DynamicListActivity.this, PublishDynamicActivity.class), REQUEST_PUBLISH);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PUBLISH) {
            if (resultCode == RESULT_OK) {
                EventBus.getDefault().post(new DynamicSportEvent(1, data));
                EventBus.getDefault().post(new DynamicFollowEvent(1, data));
            }
        } else if (data != null) {
            if (requestCode == 4) {
                EventBus.getDefault().post(new DynamicSportEvent(4, data));
            } else if (requestCode == 3) {
                EventBus.getDefault().post(new DynamicFollowEvent(3, data));
            }
        }
    }
}
