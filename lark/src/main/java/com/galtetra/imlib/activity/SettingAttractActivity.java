package com.galtetra.imlib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.imlib.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * 设置备注: the remark for a user or group ("extra_user_or_group_id", "extra_user_or_group_name").
 * Its own screen is not in this tree; this one shows what its callers pass it.
 */
public class SettingAttractActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_simple);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("设置备注");
        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.content)).setText(getIntent().getStringExtra("extra_user_or_group_name"));
    }
}
