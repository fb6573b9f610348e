package com.galtetra.imlib.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtetra.imlib.R;
import com.galtetra.imlib.widget.chatrow.EaseChatRow;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/**
 * The row of a voice or video call message (a text message with "is_voice_call" or
 * "is_video_call"): the call's text beside a call icon, on the sender's side.
 */
public class ChatRowVoiceCall extends EaseChatRow {

    private TextView contentView;

    public ChatRowVoiceCall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(R.layout.im_row_voice_call, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
    }

    @Override
    protected void onSetUpView() {
        setGravity(message.direct() == EMMessage.Direct.RECEIVE ? Gravity.LEFT : Gravity.RIGHT);
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        contentView.setText(body.getMessage());
        int icon = message.getBooleanAttribute("is_video_call", false) ? R.drawable.im_chat_video_call : R.drawable.im_chat_voice_call;
        contentView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }
}
