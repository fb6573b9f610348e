package com.galtetra.imlib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.imlib.R;
import com.galtetra.imlib.utils.IMUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * 群详情: the group of a group chat ("groupId"): its name and member count in the title, then its
 * owner and members as the chat client keeps them.
 */
public class GroupDetailsActivity extends BaseActivity {

    EMGroup group;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_simple);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String groupId = getIntent().getStringExtra("groupId");
        group = EMClient.getInstance().groupManager().getGroup(groupId);
        TextView content = (TextView) findViewById(R.id.content);
        if (group == null) {
            titleBar.setTitle("群详情");
            content.setText("群不存在");
            return;
        }
        titleBar.setTitle(group.getGroupName() + "(" + group.getMemberCount() + ")");
        StringBuilder text = new StringBuilder("群主: ").append(IMUtils.hxIdToUserId(group.getOwner()));
        for (String member : group.getMembers()) {
            text.append('\n').append(IMUtils.hxIdToUserId(member));
        }
        content.setText(text.toString());
    }
}
