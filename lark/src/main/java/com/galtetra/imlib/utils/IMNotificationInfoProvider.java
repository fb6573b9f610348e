/*
 * Supplies EaseNotifier with notification text and titles built from message attributes.
 * getDisplayedText starts with the sender nickname and appends a phrase from msgs chosen by
 * message type. getLatestText prepends a count when there are several messages. getTitle uses the
 * nickname for one-to-one chats and the group name otherwise. The small icon and launch intent are
 * returned as 0 and null.
 */
package com.galtetra.imlib.utils;

import android.content.Intent;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.utils.IMChatUtils;
import com.hyphenate.exceptions.HyphenateException;

public class IMNotificationInfoProvider implements EaseNotifier.EaseNotificationInfoProvider {

    
    /**
     * getDisplayedText reads these by index: 1 to 5 for the media types, 7 for an @-mention and 8
     * as the separator before text.
     */
    protected static final String[] msgs = {"发了一条消息", "发了一张图片", "发来一段语音", "分享了一个地理位置", "发了一个视频", "发来一个文件", "%1个联系人发来%2条消息", "@了你",":"};

    
    String notifyText;

    @Override
    public String getDisplayedText(EMMessage message) {
        // A missing nick attribute gives an empty prefix rather than an exception.
        String nick = message.getStringAttribute("message_attr_nick", "");
        String notifyText = nick;
        String tempGroup = "";
        // The group phrase is added only for GroupChat, so chat room messages read like private
        // ones.
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            tempGroup += "在群聊中";
        }
        switch (message.getType()) {
            case TXT: { // 区别是否@了我
                // An @-mention gives the nick, the group phrase and msgs[7], without the body. The
                // mention test itself does not require a group chat.
                if (IMChatUtils.isAtMe(message)) {
                    notifyText += tempGroup + msgs[7];
                    return notifyText;
                }
                // Plain text gives the nick, msgs[8] and the body, with no group phrase. Example:
                // nick Ann and body hi give Ann:hi.
                notifyText += msgs[8] + ((EMTextMessageBody) message.getBody()).getMessage();
            }
            break;
            case IMAGE: {
                notifyText += tempGroup + msgs[1];
            }
            break;
            case VOICE: {
                notifyText += tempGroup + msgs[2];
            }
            break;
            case LOCATION: {
                notifyText += tempGroup + msgs[3];
            }
            break;
            case VIDEO: {
                notifyText += tempGroup + msgs[4];
            }
            break;
            case FILE: {
                notifyText += tempGroup + msgs[5];
            }
            break;
            // Any other message type returns the nickname alone.
            default: {
            }
        }

        return notifyText;
    }

    @Override
    public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
        // Example: messageNum 3 gives [3条] followed by the displayed text, while 1 or less gives
        // the text alone. fromUsersNum does not affect the result.
        return messageNum > 1 ? "[" + messageNum + "条]" + getDisplayedText(message) : getDisplayedText(message);
    }

    
    
    @Override
    public String getTitle(EMMessage message) {
        
        String appName = null;
        // The getStringAttribute overload without a default throws HyphenateException when the
        // attribute is missing. The exception is swallowed, so the title is null in that case.
        try {
            if (message.getChatType() == EMMessage.ChatType.Chat) {
                appName = message.getStringAttribute("message_attr_nick");
            } else {
                appName = message.getStringAttribute("message_attr_group_name");
            }
        } 
        catch (HyphenateException e) {
        }
        return appName;
    }

    @Override
    public int getSmallIcon(EMMessage message) {
        
        return 0;
    }

    @Override
    public Intent getLaunchIntent(EMMessage message) {
        Intent intent = null;
        return intent;
    }
    
    
}
