package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.fragment.ActivityListFragment;

/**
 * 俱乐部所有活动 of one club ("clubId"; "categoryStr" names its sport, "categoryId" its category,
 * "roleCode" the user's role there): the club's activities (ActivityListFragment); the club's
 * president, admins and financial manager manage them from the list.
 */
public class ClubActivityListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_activity_list_host_activity);
        String categoryStr = getIntent().getStringExtra("categoryStr");
        String roleCode = getIntent().getStringExtra("roleCode");
        ((TextView) findViewById(R.id.tv_title)).setText(categoryStr == null ? "全部活动" : categoryStr + "活动");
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
            args.putBoolean("isManage", "ROLE_CLUB_ADMIN".equals(roleCode) || "ROLE_CLUB_FINANCIAL".equals(roleCode)
                    || "ROLE_CLUB_PRESIDENT".equals(roleCode));
            ActivityListFragment fragment = new ActivityListFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.layout_content, fragment).commit();
        }
    }
}
