/*
 * Stand-in for the Easemob 2 chat SDK (com.easemob.*): the chat server can't be had here, so
 * conversations, messages and groups are kept locally in memory (EMChatManager, EMGroupManager),
 * and each message that arrives for the signed-in user is delivered to the registered
 * EMEventListeners. Only the members the lark code calls.
 */
package com.easemob.util;

import android.content.Context;

import java.io.File;

/** Where chat files are kept: under the app's files dir once initDirs has run, else the temp dir. */
public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();
    private File base = new File(System.getProperty("java.io.tmpdir"), "easemob");

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    public void initDirs(Context context) {
        base = new File(context.getFilesDir(), "easemob");
    }

    private File dir(String name) {
        File d = new File(base, name);
        d.mkdirs();
        return d;
    }

    public File getImagePath() {
        return dir("image");
    }
}
