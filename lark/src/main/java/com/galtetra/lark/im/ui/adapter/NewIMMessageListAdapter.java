package com.galtetra.lark.im.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.galtetra.lark.im.model.MessageModel;
import com.galtetra.lark.im.ui.R;
import com.galtetra.lark.im.utils.DateUtil;
import com.utils.common.AppData;
import com.utils.image.DisplayImage;
import com.utils.image.RoundImageView;

import java.util.Date;
import java.util.List;

import lark.model.obj.EMBroadcast;

/**
 * 消息列表的Adapter
 */
public class NewIMMessageListAdapter extends BaseAdapter {

    private Context context;
    private List<MessageModel> messageList;

    public NewIMMessageListAdapter(Context context, List<MessageModel> list) {
        this.context = context;
        this.messageList = list;
    }

    /**
     * 刷新状态
     */
    public void refreshList(Context context, List<MessageModel> list) {
        // Replaces the context and the list reference, then redraws.
        this.context = context;
        this.messageList = list;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return messageList.size();
    }

    @Override
    public MessageModel getItem(int position) {

        // Returns null past the end or when there is no list.
        return messageList != null && position < messageList.size() ? messageList
                .get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //列表提示类型，0是消息，1是通知
    private static final int VIEW_TYPE_COUNT = 2;
    /**
     * A row is a conversation when the model has one, and a broadcast otherwise.
     */
    private static final int VIEW_TYPE_CONVERSATION = 0;
    private static final int VIEW_TYPE_BROADCAST = 1;


    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Stays -1 only when there is no item at this position.
        int viewType = -1;

        MessageModel message = getItem(position);
        if (message != null) {
            if (message.getConversation() != null) {
                viewType = VIEW_TYPE_CONVERSATION;
            } else {
                viewType = VIEW_TYPE_BROADCAST;
            }
        }

        return viewType;
    }

    private View createConvertView(int position) {
        View convertView = null;

        LayoutInflater inflater = LayoutInflater.from(context);

        // The layout follows getItemViewType, the same key ListView uses for recycling, so a
        // reused row always has the matching layout.
        if(getItemViewType(position) == VIEW_TYPE_CONVERSATION) {
            convertView = inflater.inflate(R.layout.item_recentcontact_list, null);

        } else if(getItemViewType(position) == VIEW_TYPE_BROADCAST) {
            convertView = inflater.inflate(R.layout.item_messagelist_broadcast, null);
        }

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MessageModel message = getItem(position);

        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = createConvertView(position);
            // Both layouts are read through the same five ids.
            holder.userHeaderImg = (RoundImageView) convertView
                    .findViewById(R.id.userheader_imageview);
            holder.unreadNumberTV = (TextView) convertView
                    .findViewById(R.id.unread_msg_number);
            holder.userNameTV = (TextView) convertView
                    .findViewById(R.id.username_textview);
            holder.timeTV = (TextView) convertView
                    .findViewById(R.id.messagetime_textview);
            holder.lastMessageTV = (TextView) convertView
                    .findViewById(R.id.lastmessage_textview);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }


        if(message.getConversation() != null) {
            EMConversation conversation = message.getConversation();

            try {
                EMMessage lastMsg = conversation.getLastMessage();
                // When the last message's Nick equals the logged-in user's nick, the name and
                // avatar come from the ToChatUserName and ToChatUserIcon attributes. Otherwise
                // they come from Nick and Icon.
                if(lastMsg.getStringAttribute("Nick").equals(AppData.getInstance().getUserEntity().getNick())) {
                    holder.userNameTV.setText(lastMsg.getStringAttribute("ToChatUserName"));
                    // The tag holds the last URL passed to displayHeadImage, so a load starts only
                    // when the URL changes.
                    if(holder.userHeaderImg.getTag() != null && holder.userHeaderImg.getTag().equals(lastMsg.getStringAttribute("ToChatUserIcon"))) {
                        // Same URL: the current image is kept.
                    } else {
                        holder.userHeaderImg.setTag(lastMsg.getStringAttribute("ToChatUserIcon"));
                        DisplayImage.displayHeadImage(holder.userHeaderImg, lastMsg.getStringAttribute("ToChatUserIcon"), DisplayImage.ThumbnailType.COLUMN3);
                    }
                } else {
                    holder.userNameTV.setText(lastMsg.getStringAttribute("Nick"));
                    if(holder.userHeaderImg.getTag() != null && holder.userHeaderImg.getTag().equals(lastMsg.getStringAttribute("Icon"))) {
                        // Same URL: the current image is kept.
                    } else {
                        holder.userHeaderImg.setTag(lastMsg.getStringAttribute("Icon"));
                        DisplayImage.displayHeadImage(holder.userHeaderImg, lastMsg.getStringAttribute("Icon"), DisplayImage.ThumbnailType.COLUMN3);
                    }
                }

            } catch (EaseMobException e) {
                e.printStackTrace();
            }
            // This sits outside the try, so the digest and time are set even when an attribute
            // read above threw.
            holder.lastMessageTV.setText(getMessageDigest(conversation.getLastMessage()));
            holder.timeTV.setText(DateUtil.formatTime(new Date(conversation.getLastMessage().getMsgTime())));
            // The badge is hidden when the count is zero.
            if(conversation.getUnreadMsgCount() > 0) {
                holder.unreadNumberTV.setVisibility(View.VISIBLE);
                holder.unreadNumberTV.setText(String.valueOf(conversation.getUnreadMsgCount()));
            } else {
                holder.unreadNumberTV.setVisibility(View.GONE);
            }
        }

        // The two checks are independent. If a model holds both a conversation and a broadcast,
        // the broadcast values overwrite the name, text and time.
        if(message.getBroadcast() != null) {
            EMBroadcast broadcast = message.getBroadcast();
            holder.userNameTV.setText("百灵鸟");
            holder.lastMessageTV.setText(broadcast.getTitle());
            holder.timeTV.setText(DateUtil.formatTime(new Date(broadcast.getTime())));

            // The broadcast badge is updated only when unread-notify data is present.
            if(AppData.getInstance().getUnreadNotifyMessage() != null) {
                int unreadNumber = AppData.getInstance().getUnreadNotifyMessage().getBroadcastUnreadNum();
                if(unreadNumber > 0) {
                    holder.unreadNumberTV.setVisibility(View.VISIBLE);
                    holder.unreadNumberTV.setText(String.valueOf(unreadNumber));
                } else {
                    holder.unreadNumberTV.setVisibility(View.GONE);
                }
            }
        }

        return convertView;
    }

    class ViewHolder {
        RoundImageView userHeaderImg;
        TextView unreadNumberTV;
        TextView userNameTV;
        TextView timeTV;
        TextView lastMessageTV;
    }

    /**
     * 获取EMMessage消息摘要
     */
    private String getMessageDigest(EMMessage message) {
        // Text messages give their body text, images give a fixed placeholder, and all other types
        // give an empty string.
        String messageStr = null;
        switch (message.getType()) {
            case TXT:
                TextMessageBody txtBody = (TextMessageBody) message.getBody();
                messageStr = txtBody.getMessage();
                break;
            case IMAGE:
                ImageMessageBody body = (ImageMessageBody) message.getBody();
                messageStr = "[图片]";
                break;
            default:
                messageStr = "";
                break;
        }

        return messageStr;
    }
}
