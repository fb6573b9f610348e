/*
 * Stand-in for the Hyphenate 3 chat SDK (com.hyphenate), which can not be had here: users,
 * groups, conversations and messages are kept locally in this process.
 */
package com.hyphenate;

/** The SDK's error codes that this stand-in reports. */
public class EMError {
    public static final int GENERAL_ERROR = 1;
    public static final int INVALID_USER_NAME = 101;
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int USER_ALREADY_EXIST = 203;
    public static final int USER_NOT_FOUND = 204;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int GROUP_INVALID_ID = 600;
    public static final int GROUP_PERMISSION_DENIED = 603;
    public static final int CHATROOM_INVALID_ID = 700;
}
