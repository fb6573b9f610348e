package com.dalriro.chat.event;

/**
 * Someone came into the room (LOGIN) or left it (LOGOUT); notifyInOut tells how many are in it
 * now.
 */
public class LiveChatPersonCountEvent {

    public enum Event {
        LOGIN, LOGOUT
    }

    /** The room's notice of a viewer coming in or going out. */
    public static class NotifyInOut {
        private final long currentUsersCount;

        public NotifyInOut(long currentUsersCount) {
            this.currentUsersCount = currentUsersCount;
        }

        public long getCurrentUsersCount() {
            return currentUsersCount;
        }
    }

    public final Event event;

    public final NotifyInOut notifyInOut;

    public LiveChatPersonCountEvent(Event event, NotifyInOut notifyInOut) {
        this.event = event;
        this.notifyInOut = notifyInOut;
    }
}
