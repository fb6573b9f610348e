package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.json.JSONArray;

/**
 * The @-mentions of chat messages. A mention is typed as "@" followed by the nick wrapped in
 * "\0" characters; a message that mentions users carries their chat ids in the "em_at_list"
 * attribute (or "ALL" for everyone).
 */
public class IMChatUtils {

    public static final String MESSAGE_ATTR_AT_MSG = "em_at_list";
    public static final String MESSAGE_ATTR_VALUE_AT_MSG_ALL = "ALL";
    private static final char AT_MARK = '\0';

    /** True when the message mentions the signed-in user, or everyone. */
    public static boolean isAtMe(EMMessage message) {
        String me = EMClient.getInstance().getCurrentUser();
        String list = message.getStringAttribute(MESSAGE_ATTR_AT_MSG, null);
        if (list == null) {
            return false;
        }
        if (MESSAGE_ATTR_VALUE_AT_MSG_ALL.equalsIgnoreCase(list)) {
            return true;
        }
        try {
            JSONArray ids = new JSONArray(list);
            for (int i = 0; i < ids.length(); i++) {
                if (ids.getString(i).equals(me)) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /** True when the text ends with a whole mention (its closing mark, maybe with the space after it). */
    public static boolean isdelAt(String text) {
        return lastAtStart(text) >= 0;
    }

    /** The text without its last whole mention. */
    public static String delLastAtUser(String text) {
        int start = lastAtStart(text);
        return start < 0 ? text : text.substring(0, start);
    }

    private static int lastAtStart(String text) {
        if (text == null) {
            return -1;
        }
        int end = text.length();
        if (end > 0 && text.charAt(end - 1) == ' ') {
            end--;
        }
        if (end < 2 || text.charAt(end - 1) != AT_MARK) {
            return -1;
        }
        int open = text.lastIndexOf(AT_MARK, end - 2);
        if (open < 1 || text.charAt(open - 1) != '@') {
            return -1;
        }
        return open - 1;
    }
}
