package com.dalriro.chat.event;

/**
 * The state of the chat room's socket. The app holds no chat protocol and opens no socket
 * (see LiveChatService), so nothing posts it; the screens subscribe to it and do nothing with it.
 */
public class LiveChatSocketEvent {
}
