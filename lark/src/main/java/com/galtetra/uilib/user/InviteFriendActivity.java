/*
 * Shows the invite-a-friend screen. The action bar image opens the invite record list, and the
 * button opens the share screen with a locally built activity detail and "invite" set to -5. The
 * rules text opens TriUrlActivity with "triNum" set to 5.
 */
package com.galtetra.uilib.user;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.utils.ui.base.BaseActivity;

import lark.model.obj.RespActiveDetail;

/**
 * 邀请好友 Activity
 */
public class InviteFriendActivity extends BaseActivity {

    private Button btn;
    private TextView tvXize;
    private RespActiveDetail respActiveDetail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        showActionBar(true);
        setActionBarName("邀请好友");
        getActionBarRightImage(R.mipmap.yaoqinganniu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InviteFriendActivity.this,InviteRecordActivity.class));
            }
        });
        btn = (Button) findViewById(R.id.btnInviteFriend);
        tvXize = (TextView) findViewById(R.id.tvInviteFriendXize);
        // This detail is built here rather than loaded, and carries only the title and the time
        // description text for the share screen.
        respActiveDetail = new RespActiveDetail();
        respActiveDetail.setTitle("全能型玩乐组织呼唤你！");
        respActiveDetail.setTimeDescribe("你总说没时间运动，送你50枚鸟蛋的运动基金，找回当年球场上的我们好么");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComponentName componentName = new ComponentName(InviteFriendActivity.this,
                        "com.galtetra.lark.ui.activity.ShareActivity");
                Intent shareIntent = new Intent();
                shareIntent.setComponent(componentName);
                shareIntent.putExtra("respActivityDetail", respActiveDetail);
                shareIntent.putExtra("invite",-5);
                startActivity(shareIntent);
            }
        });
        tvXize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("triNum",5);
                intent.setClass(InviteFriendActivity.this,TriUrlActivity.class);
                startActivity(intent);
            }
        });
    }
}
