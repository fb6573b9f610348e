package com.galtetra.imlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.galtetra.imlib.R;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.larkutillib.ToastUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 设置备注: edits the remark of the user "extra_user_or_group_id" ("set_friend_nick") or else the
 * name of that group, starting from "extra_user_or_group_name". 保存 sends it to the server and
 * returns it under "extra_user_or_group_name" (RESULT_OK); an empty remark clears the remark, a
 * group keeps a name.
 */
public class SettingAttractActivity extends BaseActivity {

    private EditText etAttract;
    private boolean isFriendNick;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_setting_attract);
        isFriendNick = getIntent().getBooleanExtra("set_friend_nick", false);
        id = getIntent().getStringExtra("extra_user_or_group_id");
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(isFriendNick ? "设置备注" : "修改群名称");
        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        titleBar.setRightText("保存");
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                save();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        etAttract = (EditText) findViewById(R.id.et_attract);
        String name = getIntent().getStringExtra("extra_user_or_group_name");
        if (!TextUtils.isEmpty(name)) {
            etAttract.setText(name);
            etAttract.setSelection(etAttract.length());
        }
    }

    private void save() {
        final String text = etAttract.getText().toString().trim();
        IMNetCallBack callback = new IMNetCallBack() {
            @Override
            public void onSuccess(Object respones, Object input) {
                hideSoftKeyboard();
                setResult(RESULT_OK, new Intent().putExtra("extra_user_or_group_name", text));
                finish();
            }

            @Override
            public void onError(int code, Exception e) {
                ToastUtils.show(getApplicationContext(), e.getMessage());
            }
        };
        if (isFriendNick) {
            IMProcessProvider.getIMContactManager().setFriendNickNameList(id, text, callback);
        } else if (TextUtils.isEmpty(text)) {
            ToastUtils.show(getApplicationContext(), "群名称不能为空");
        } else {
            IMProcessProvider.getIMGroupsManager().modifyGroupName(id, text, callback);
        }
    }
}
