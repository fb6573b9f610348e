package com.galtetra.imlib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.imlib.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * 选择群成员: picks contacts for a new group ("intent_value_type" 0) or for a group ("intent_value_groupid", type 1).
 * Its own screen is not in this tree; this one shows what its callers pass it.
 */
public class GroupPickContacts1Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_simple);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(getIntent().getIntExtra("intent_value_type", 0) == 0 ? "发起群聊" : "添加群成员");
        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.content)).setText("");
    }
}
