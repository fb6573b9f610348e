package com.galtetra.imlib.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * Lets a chat screen show some messages in rows of its own. Row types 1 to
 * getCustomChatRowTypeCount() are the provider's; 0 means the list's own row.
 */
public interface EaseCustomChatRowProvider {

    /** How many row types the provider adds. */
    int getCustomChatRowTypeCount();

    /** The row type of the message, from 1; 0 when the provider does not show it. */
    int getCustomChatRowType(EMMessage message);

    /** A row for the message, or null when the provider does not show it. */
    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
