/*
 * Stand-in for the Hyphenate 3 chat SDK (com.hyphenate), which can not be had here: users,
 * groups, conversations and messages are kept locally in this process.
 */
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMMessageBody {
    private final String fileName;

    public EMImageMessageBody(File imageFile) {
        this.fileName = imageFile.getName();
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
    }

    @Override
    public String toString() {
        return "image:" + fileName;
    }
}
