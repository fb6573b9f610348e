/*
 * Stand-in for the Hyphenate 3 chat SDK (com.hyphenate), which can not be had here: users,
 * groups, conversations and messages are kept locally in this process.
 */
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMMessageBody {
    private final String localUrl;

    public EMVideoMessageBody(String videoFilePath) {
        this.localUrl = videoFilePath;
    }

    @Override
    public String toString() {
        return "video:" + localUrl;
    }
}
