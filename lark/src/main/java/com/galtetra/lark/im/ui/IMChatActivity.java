package com.galtetra.lark.im.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.galtetra.lark.R;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊: the chat of a group ("chatType" 2, "groupId", "groupName") on the Easemob client: the
 * group's messages, oldest first, and a line to send text to the group.
 */
public class IMChatActivity extends BaseActivity {

    private String groupId;
    private EMConversation conversation;
    private ArrayAdapter<String> adapter;
    private final List<String> rows = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_group_chat);
        groupId = getIntent().getStringExtra("groupId");
        ((TextView) findViewById(R.id.title_name_textview)).setText(getIntent().getStringExtra("groupName"));
        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        conversation = EMChatManager.getInstance().getConversation(groupId, true);
        conversation.markAllMessagesAsRead();
        adapter = new ArrayAdapter<String>(this, R.layout.item_im_group_menu, R.id.tv_menu_name, rows);
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        final EditText input = (EditText) findViewById(R.id.et_sendmessage);
        ((Button) findViewById(R.id.btn_send)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (text.trim().length() == 0) {
                    return;
                }
                EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
                message.setChatType(EMMessage.ChatType.GroupChat);
                message.addBody(new TextMessageBody(text));
                message.setReceipt(groupId);
                EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String error) {
                        Toast.makeText(IMChatActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }
                });
                input.setText("");
                refresh();
            }
        });
        refresh();
    }

    private void refresh() {
        rows.clear();
        for (EMMessage message : conversation.getAllMessages()) {
            String body = message.getBody() instanceof TextMessageBody ? ((TextMessageBody) message.getBody()).getMessage()
                    : "[" + message.getType().name() + "]";
            rows.add(message.getFrom() + ": " + body);
        }
        adapter.notifyDataSetChanged();
    }
}
