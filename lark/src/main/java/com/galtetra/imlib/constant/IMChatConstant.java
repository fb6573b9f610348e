/*
 * Holds int codes for the chat input area's state (show 0, hide 1, default 2) and a string key.
 */
package com.galtetra.imlib.constant;

/**
 * 聊天输入界面状态常量
 */
public class IMChatConstant {

    public final static int IM_INPUT_DEFAULT = 2;
    public final static int IM_INPUT_SHOW = 0;
    public static final int IM_INPUT_HIDE = 1;
    public static final String IM_INPUT_KEY = "IM_INPUT_KEY";
}
