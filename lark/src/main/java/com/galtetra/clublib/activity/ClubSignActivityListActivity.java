package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.fragment.ActivityListFragment;

/**
 * 可报名活动 of a club found by search ("clubId"): its going activities (ActivityListFragment,
 * status 0), which a visitor may open and sign up for.
 */
public class ClubSignActivityListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_activity_list_host_activity);
        ((TextView) findViewById(R.id.tv_title)).setText("进行中的活动");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putInt("status", 0);
            args.putInt("clubId", getIntent().getIntExtra("clubId", 0));
            args.putBoolean("isManage", false);
            ActivityListFragment fragment = new ActivityListFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.layout_content, fragment).commit();
        }
    }
}
