/*
 * Abstract base for Hyphenate message listeners that adds an isAtMe helper and leaves every
 * EMMessageListener callback to subclasses.
 */
package com.galtetra.imlib.utils;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.IMChatUtils;

public abstract class IMMessageListener implements EMMessageListener {
    public boolean isAtMe(EMMessage message) {
        // True only for text messages in group or chat room chats that carry is_at and also pass
        // IMChatUtils.isAtMe. Private chats always give false, and IMChatUtils is called only when
        // the earlier checks pass.
        return (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom)
                && message.getType() == EMMessage.Type.TXT
                && message.getBooleanAttribute("is_at", false) && IMChatUtils.isAtMe(message);
    }
}
