package com.galtetra.imlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.commonlib.AppEntry;
import com.galtetra.dao.user.UserRemark;
import com.galtetra.imlib.R;
import com.galtetra.imlib.data.bean.IMRelationInfo;
import com.galtetra.imlib.data.bean.IMUserRelationInfoResponse;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMUtils;
import com.galtetra.imlib.utils.StartActivityHelp;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 聊天详情 of the user "userId" (a String from StartActivityHelp, a number from the web route):
 * the user's avatar and name (the remark first) from GetUserRelationInfo, the remark (set in
 * SettingAttractActivity), the blacklist switch, clearing the chat history, following or
 * unfollowing by the relation (1 followed, 2 following the user, 3 both, 4 none) and sending a
 * message. The avatar opens the user's home page.
 */
public class PersonalDetailsActivity extends BaseActivity {

    private static final int REQUEST_CODE_REMARK = 11;

    String uid;
    IMRelationInfo relationInfo;
    private TextView tvName;
    private TextView tvNick;
    private TextView tvRemark;
    private CheckBox cbBlack;
    private Button btnAttention;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_personal_details);
        Object userId = getIntent().getExtras() == null ? null : getIntent().getExtras().get("userId");
        uid = String.valueOf(userId);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("聊天详情");
        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        tvName = (TextView) findViewById(R.id.name);
        tvNick = (TextView) findViewById(R.id.tv_personal_nick);
        tvRemark = (TextView) findViewById(R.id.tv_personal_remark);
        cbBlack = (CheckBox) findViewById(R.id.cb_personal_black);
        btnAttention = (Button) findViewById(R.id.btn_personal_attention);
        View.OnClickListener clicks = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                onRowClick(v.getId());
                NBSEventTraceEngine.onClickEventExit();
            }
        };
        findViewById(R.id.lay_personal_user).setOnClickListener(clicks);
        findViewById(R.id.lay_personal_remark).setOnClickListener(clicks);
        findViewById(R.id.tv_personal_clear).setOnClickListener(clicks);
        findViewById(R.id.btn_personal_send).setOnClickListener(clicks);
        cbBlack.setOnClickListener(clicks);
        btnAttention.setOnClickListener(clicks);
        cbBlack.setEnabled(false);
        loadData();
    }

    private void loadData() {
        IMProcessProvider.getIMContactManager().getUserRelationInfo(uid, new IMNetCallBack<IMUserRelationInfoResponse, String>() {
            @Override
            public void onSuccess(IMUserRelationInfoResponse respones, String input) {
                relationInfo = respones.getData();
                if (relationInfo == null) {
                    return;
                }
                EaseUserUtils.setUserAvatar(PersonalDetailsActivity.this, relationInfo.getAvatar(),
                        (ImageView) findViewById(R.id.avatar), LarkUtils.FileType.TYPE_IMAGE_AVATAR);
                showRemark(relationInfo.getRemark());
                cbBlack.setChecked(relationInfo.getIsBlackList() == 1);
                cbBlack.setEnabled(true);
                showAttention();
            }

            @Override
            public void onError(int code, Exception e) {
                ToastUtils.show(getApplicationContext(), e.getMessage());
            }
        });
    }

    /** The remark, when there is one, names the user; the nickname then shows beneath. */
    private void showRemark(String remark) {
        relationInfo.setRemark(remark);
        tvRemark.setText(remark);
        if (TextUtils.isEmpty(remark)) {
            tvName.setText(relationInfo.getNickname());
            tvNick.setVisibility(View.GONE);
        } else {
            tvName.setText(remark);
            tvNick.setText("昵称：" + relationInfo.getNickname());
            tvNick.setVisibility(View.VISIBLE);
        }
    }

    private void showAttention() {
        int type = relationInfo.getRelationType();
        btnAttention.setVisibility(View.VISIBLE);
        btnAttention.setText(type == 1 || type == 3 ? "取消关注" : "关注");
    }

    private void onRowClick(int id) {
        if (id == R.id.lay_personal_user) {
            AppEntry.enterUserhomeActivity(this, Integer.parseInt(uid));
        } else if (id == R.id.lay_personal_remark && relationInfo != null) {
            StartActivityHelp.startForResultSetRemarkActivity(this, uid, REQUEST_CODE_REMARK, relationInfo.getRemark());
        } else if (id == R.id.cb_personal_black) {
            setBlackList(cbBlack.isChecked());
        } else if (id == R.id.tv_personal_clear) {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(IMUtils.userIdToHxId(uid));
            if (conversation != null) {
                conversation.clearAllMessages();
            }
            ToastUtils.show(getApplicationContext(), "聊天记录已清空");
        } else if (id == R.id.btn_personal_attention) {
            changeAttention();
        } else if (id == R.id.btn_personal_send) {
            StartActivityHelp.startChatActivity(this, 7, uid, tvName.getText().toString());
        }
    }

    private void setBlackList(final boolean black) {
        IMNetCallBack callback = new IMNetCallBack() {
            @Override
            public void onSuccess(Object respones, Object input) {
                relationInfo.setIsBlackList(black ? 1 : 0);
            }

            @Override
            public void onError(int code, Exception e) {
                cbBlack.setChecked(!black);
                ToastUtils.show(getApplicationContext(), e.getMessage());
            }
        };
        if (black) {
            IMProcessProvider.getIMContactManager().addBlackList(uid, callback);
        } else {
            IMProcessProvider.getIMContactManager().removeBlackList(uid, callback);
        }
    }

    /** Following turns 2 into 3 and 4 into 1; unfollowing turns 1 into 4 and 3 into 2. */
    private void changeAttention() {
        final int type = relationInfo.getRelationType();
        final boolean follow = !(type == 1 || type == 3);
        IMNetCallBack callback = new IMNetCallBack() {
            @Override
            public void onSuccess(Object respones, Object input) {
                if (follow) {
                    relationInfo.setRelationType(type == 2 ? 3 : 1);
                } else {
                    relationInfo.setRelationType(type == 3 ? 2 : 4);
                }
                showAttention();
            }

            @Override
            public void onError(int code, Exception e) {
                ToastUtils.show(getApplicationContext(), e.getMessage());
            }
        };
        if (follow) {
            IMProcessProvider.getIMContactManager().followUser(uid, callback);
        } else {
            IMProcessProvider.getIMContactManager().cancleFollowUser(uid, callback);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REMARK && resultCode == RESULT_OK && data != null) {
            String remark = data.getStringExtra("extra_user_or_group_name");
            showRemark(remark);
            // The lists show a user by the remark kept here.
            if (TextUtils.isEmpty(remark)) {
                dbManager.delUserRemark(uid);
            } else {
                dbManager.saveUserRemark(new UserRemark(uid, remark));
            }
        }
    }
}
