/*
 * Stand-in for the Hyphenate 3 chat SDK (com.hyphenate), which can not be had here: users,
 * groups, conversations and messages are kept locally in this process.
 */
package com.hyphenate.chat;

import java.io.File;

public class EMNormalFileMessageBody extends EMMessageBody {
    private final String fileName;

    public EMNormalFileMessageBody(File file) {
        this.fileName = file.getName();
    }

    @Override
    public String toString() {
        return "file:" + fileName;
    }
}
