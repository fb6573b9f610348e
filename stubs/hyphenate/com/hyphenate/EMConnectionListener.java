/*
 * Stand-in for the Hyphenate 3 chat SDK (com.hyphenate), which can not be had here: users,
 * groups, conversations and messages are kept locally in this process.
 */
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
