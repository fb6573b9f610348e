package com.galtetra.imlib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.imlib.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * 邀请加入俱乐部: invites contacts into a club's group ("intent_value_groupid", "club_id_type").
 * Its own screen is not in this tree; this one shows what its callers pass it.
 */
public class InviteJoinClubActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_simple);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("邀请好友");
        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.content)).setText("群: " + getIntent().getStringExtra("intent_value_groupid") + "  俱乐部: " + getIntent().getStringExtra("club_id_type"));
    }
}
