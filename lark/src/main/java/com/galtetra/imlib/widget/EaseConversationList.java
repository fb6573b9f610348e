package com.galtetra.imlib.widget;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.dao.msg.MsgBox;
import com.galtetra.imlib.R;
import com.galtetra.imlib.data.bean.ConversationInfo;
import com.galtetra.imlib.utils.IMUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.IMGroup;
import com.hyphenate.easeui.ImUser;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.Date;
import java.util.List;

import me.maxwin.view.XListView;

/**
 * The conversation list: chats (type 1, an EMConversation) and notice boxes (type 2, a MsgBox),
 * each row with its name, latest message, time and unread count.
 */
public class EaseConversationList extends XListView {

    private List<ConversationInfo> conversationInfoList;
    private ConversationAdapter adapter;

    public EaseConversationList(Context context) {
        super(context);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the given list; later changes to it show on refresh. */
    public void init(List<ConversationInfo> conversationInfoList) {
        this.conversationInfoList = conversationInfoList;
        adapter = new ConversationAdapter();
        setAdapter(adapter);
    }

    public ConversationInfo getItem(int position) {
        return conversationInfoList.get(position);
    }

    /** Redraws the rows and keeps the list at the given first row. */
    public void refresh(int position) {
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        if (position >= 0 && position < adapter.getCount()) {
            setSelection(position);
        }
    }

    private static String messageText(EMMessage message) {
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            case VIDEO:
                return "[视频]";
            case LOCATION:
                return "[位置]";
            case FILE:
                return "[文件]";
            default:
                return "";
        }
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversationInfoList == null ? 0 : conversationInfoList.size();
        }

        @Override
        public Object getItem(int position) {
            return conversationInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.ease_row_chat_history, parent, false);
            }
            ImageView avatar = (ImageView) convertView.findViewById(R.id.avatar);
            TextView name = (TextView) convertView.findViewById(R.id.name);
            TextView message = (TextView) convertView.findViewById(R.id.message);
            TextView time = (TextView) convertView.findViewById(R.id.time);
            TextView unread = (TextView) convertView.findViewById(R.id.unread_msg_number);
            TextView atMe = (TextView) convertView.findViewById(R.id.mentioned);

            ConversationInfo info = conversationInfoList.get(position);
            int unreadCount = 0;
            String head = null;
            if (info.object instanceof EMConversation) {
                EMConversation conversation = (EMConversation) info.object;
                if (conversation.getType() == EMConversation.EMConversationType.Chat) {
                    ImUser user = IMUtils.josnToImUser(IMUtils.hxIdToUserId(conversation.conversationId()), conversation.getExtField());
                    name.setText(TextUtils.isEmpty(user.getNickname()) ? user.getUid() : user.getNickname());
                    head = user.getHead();
                } else {
                    IMGroup group = IMUtils.josnToImGroup(conversation.conversationId(), conversation.getExtField());
                    name.setText(TextUtils.isEmpty(group.getGroupName()) ? group.getGroupId() : group.getGroupName());
                }
                EMMessage last = conversation.getLastMessage();
                message.setText(last == null ? "" : EaseSmileUtils.getSmiledText(getContext(), messageText(last)));
                unreadCount = conversation.getUnreadMsgCount();
            } else if (info.object instanceof MsgBox) {
                MsgBox box = (MsgBox) info.object;
                name.setText(getResources().getStringArray(R.array.notify_box_titles)[(int) box.getBoxType()]);
                message.setText("");
                unreadCount = box.getUnread();
            }
            time.setText(info.timestamp > 0 ? DateFormat.format("MM-dd HH:mm", new Date(info.timestamp)) : "");
            unread.setVisibility(unreadCount > 0 ? View.VISIBLE : View.INVISIBLE);
            unread.setText(String.valueOf(unreadCount));
            atMe.setVisibility(info.isAt ? View.VISIBLE : View.GONE);
            avatar.setImageResource(R.drawable.em_empty_photo);
            EaseUserUtils.setUserAvatar(getContext(), head, avatar, LarkUtils.FileType.TYPE_IMAGE_AVATAR);
            return convertView;
        }
    }
}
