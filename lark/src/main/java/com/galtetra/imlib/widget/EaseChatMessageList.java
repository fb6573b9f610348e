package com.galtetra.imlib.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.imlib.R;
import com.galtetra.imlib.widget.chatrow.EaseChatRow;
import com.galtetra.imlib.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation, oldest first. In the select state each row shows a check box
 * and a click picks or drops the message.
 */
public class EaseChatMessageList extends LinearLayout {

    public interface MessageListItemClickListener {
        void onResendClick(EMMessage message);

        /** @return true when the click was handled */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(View view, EMMessage message);

        void onUserAvatarClick(String username);
    }

    private ListView listView;
    private EMConversation conversation;
    private EaseCustomChatRowProvider customChatRowProvider;
    private MessageListItemClickListener itemClickListener;
    private final List<EMMessage> messages = new ArrayList<>();
    private final List<EMMessage> selectedMessages = new ArrayList<>();
    private boolean selectState;
    private final MessageAdapter adapter = new MessageAdapter();

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EMMessage message = messages.get(position);
                if (selectState) {
                    if (!selectedMessages.remove(message)) {
                        selectedMessages.add(message);
                    }
                    adapter.notifyDataSetChanged();
                } else if (itemClickListener != null) {
                    if (message.status() == EMMessage.Status.FAIL) {
                        itemClickListener.onResendClick(message);
                    } else {
                        itemClickListener.onBubbleClick(message);
                    }
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (!selectState && itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(view, messages.get(position));
                }
                return true;
            }
        });
    }

    /**
     * Shows the conversation with this user, group or chat room (chatType 7 single chat, 6 chat
     * room, others groups).
     */
    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider customChatRowProvider) {
        EMConversation.EMConversationType type = chatType == 7 ? EMConversation.EMConversationType.Chat
                : chatType == 6 ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.GroupChat;
        this.conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, type, true);
        this.customChatRowProvider = customChatRowProvider;
        listView.setAdapter(adapter);
        refreshSelectLast();
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public ListView getListView() {
        return listView;
    }

    /** Reads the conversation's messages again. */
    public void refresh() {
        messages.clear();
        if (conversation != null) {
            messages.addAll(conversation.getAllMessages());
        }
        adapter.notifyDataSetChanged();
    }

    /** Reads the messages again and scrolls to the newest. */
    public void refreshSelectLast() {
        refresh();
        if (!messages.isEmpty()) {
            listView.setSelection(messages.size() - 1);
        }
    }

    /** Each row gets a check box; clicks pick messages (for deleting several at once). */
    public void toSelectState() {
        selectState = true;
        selectedMessages.clear();
        adapter.notifyDataSetChanged();
    }

    /** Back to the plain list. */
    public void toNormalState() {
        selectState = false;
        selectedMessages.clear();
        adapter.notifyDataSetChanged();
    }

    public boolean isSelectState() {
        return selectState;
    }

    public List<EMMessage> getSelectedMessages() {
        return selectedMessages;
    }

    public EMMessage getItem(int position) {
        return messages.get(position);
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 1 + (customChatRowProvider == null ? 0 : customChatRowProvider.getCustomChatRowTypeCount());
        }

        @Override
        public int getItemViewType(int position) {
            return customChatRowProvider == null ? 0 : customChatRowProvider.getCustomChatRowType(messages.get(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = messages.get(position);
            if (getItemViewType(position) > 0) {
                EaseChatRow row = convertView instanceof EaseChatRow ? (EaseChatRow) convertView
                        : customChatRowProvider.getCustomChatRow(message, position, this);
                row.setUpView(message, position);
                return row;
            }
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_row_chat_message, parent, false);
            }
            TextView nick = (TextView) convertView.findViewById(R.id.tv_userid);
            TextView content = (TextView) convertView.findViewById(R.id.tv_chatcontent);
            CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.cb_select);
            final String from = message.getFrom();
            String nickName = message.getStringAttribute("message_attr_nick", "");
            nick.setText(TextUtils.isEmpty(nickName) ? from : nickName);
            nick.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onUserAvatarClick(from);
                    }
                }
            });
            if (message.getType() == EMMessage.Type.TXT) {
                content.setText(EaseSmileUtils.getSmiledText(getContext(), ((EMTextMessageBody) message.getBody()).getMessage()));
            } else {
                content.setText("[" + message.getType().name() + "] " + message.getBody());
            }
            content.setGravity(message.direct() == EMMessage.Direct.SEND ? android.view.Gravity.RIGHT : android.view.Gravity.LEFT);
            checkBox.setVisibility(selectState ? View.VISIBLE : View.GONE);
            checkBox.setChecked(selectedMessages.contains(message));
            return convertView;
        }
    }
}
