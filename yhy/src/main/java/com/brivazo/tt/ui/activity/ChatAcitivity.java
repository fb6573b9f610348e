package com.brivazo.tt.ui.activity;

import com.lorvevik.yhy.R;

/**
 * The user's messages (route /im/chat), as the message center lists them. The message button of
 * the mall tab, of the "my" top bar card and of its menu opens it for a signed-in user.
 */
public class ChatAcitivity extends MessageActivity {

    @Override
    protected String getScreenTitle() {
        return getString(R.string.label_title_chat);
    }
}
