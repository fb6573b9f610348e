package com.galtetra.imlib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.imlib.R;
import com.galtetra.imlib.utils.IMUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

/**
 * 语音通话: a call to "username" ("isComingCall" false: this side calls). The screen shows who is
 * called and the call's state; hanging up leaves a call record in the chat, which the chat shows
 * in a call row.
 */
public class VoiceCallActivity extends BaseActivity {

    protected String username;
    protected boolean isComingCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_call);
        username = getIntent().getStringExtra("username");
        isComingCall = getIntent().getBooleanExtra("isComingCall", false);
        ((TextView) findViewById(R.id.tv_nick)).setText(IMUtils.hxIdToUserId(username));
        ((TextView) findViewById(R.id.tv_call_state)).setText(isComingCall ? "邀请你通话" : "正在等待对方接受邀请");
        findViewById(R.id.btn_hangup_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCallRecord();
                finish();
            }
        });
    }

    /** The attribute that marks the record: "is_voice_call" or "is_video_call". */
    protected String callAttribute() {
        return "is_voice_call";
    }

    /** Keeps the unanswered call in the chat with the callee. */
    protected void saveCallRecord() {
        EMMessage message = EMMessage.createTxtSendMessage("已取消", username);
        message.setChatType(EMMessage.ChatType.Chat);
        message.setAttribute(callAttribute(), true);
        message.setUnread(false);
        message.setStatus(EMMessage.Status.SUCCESS);
        EMClient.getInstance().chatManager().saveMessage(message);
    }
}
