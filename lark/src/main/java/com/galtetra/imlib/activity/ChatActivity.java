package com.galtetra.imlib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.imlib.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * 聊天: the chat with a user, group or chat room ("chatType", "userId", "user_nickName"). The
 * chat fragment of the tree (ChatFragment) needs the library's EaseChatFragment, which is not
 * here; this screen shows the conversation's messages, oldest first, and marks them read.
 */
public class ChatActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_simple);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(getIntent().getStringExtra("user_nickName"));
        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        StringBuilder text = new StringBuilder();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(getIntent().getStringExtra("userId"));
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                text.append(message.getFrom()).append(": ");
                if (message.getType() == EMMessage.Type.TXT) {
                    text.append(((EMTextMessageBody) message.getBody()).getMessage());
                } else {
                    text.append('[').append(message.getType().name()).append(']');
                }
                text.append('\n');
            }
            conversation.markAllMessagesAsRead();
        }
        ((TextView) findViewById(R.id.content)).setText(text.toString());
    }
}
