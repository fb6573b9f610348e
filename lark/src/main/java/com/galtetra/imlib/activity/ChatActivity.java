package com.galtetra.imlib.activity;

import android.os.Bundle;

import com.galtetra.imlib.R;
import com.galtetra.imlib.fragment.ChatFragment;

/**
 * 聊天: the chat with a user, group or chat room. Its extras ("chatType", "userId",
 * "user_nickName", "extra_group_ext_id", "chattype_event_type", "IMContactsShareData") are the chat
 * fragment's arguments.
 */
public class ChatActivity extends BaseActivity {

    private ChatFragment chatFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_chat);
        if (savedInstanceState != null) {
            chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        } else {
            chatFragment = new ChatFragment();
            chatFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        chatFragment.onBackPressed();
    }
}
