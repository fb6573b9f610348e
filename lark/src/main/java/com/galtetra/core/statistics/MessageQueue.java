package com.galtetra.core.statistics;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The events waiting to be sent, oldest first, at most maxSize (the oldest are dropped).
 */
class MessageQueue<T> implements IMessageQueue<T> {

    private final LinkedList<T> messages = new LinkedList<T>();
    private final int maxSize;
    private IOnMessageSizeChangedListener listener;

    MessageQueue(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public void addMessage(T message) {
        List<T> one = new ArrayList<T>();
        one.add(message);
        addMessage(one);
    }

    @Override
    public void addMessage(List<T> data) {
        int size;
        synchronized (messages) {
            messages.addAll(data);
            while (messages.size() > maxSize) {
                messages.removeFirst();
            }
            size = messages.size();
        }
        notifySize(size);
    }

    @Override
    public T pollMessage() {
        T message;
        int size;
        synchronized (messages) {
            message = messages.pollFirst();
            size = messages.size();
        }
        notifySize(size);
        return message;
    }

    @Override
    public List<T> pollMessage(int count) {
        List<T> polled = new ArrayList<T>();
        int size;
        synchronized (messages) {
            while (polled.size() < count && !messages.isEmpty()) {
                polled.add(messages.removeFirst());
            }
            size = messages.size();
        }
        notifySize(size);
        return polled;
    }

    @Override
    public List<T> pollAllMessage() {
        return pollMessage(Integer.MAX_VALUE);
    }

    @Override
    public int getMaxMessageSize() {
        return maxSize;
    }

    @Override
    public int getCurrentMessageSize() {
        synchronized (messages) {
            return messages.size();
        }
    }

    @Override
    public void setOnMessageSizeChangedListener(IOnMessageSizeChangedListener onMessageSizeChangedListener) {
        this.listener = onMessageSizeChangedListener;
    }

    @Override
    public void shutdown() {
        synchronized (messages) {
            messages.clear();
        }
        listener = null;
    }

    private void notifySize(int size) {
        IOnMessageSizeChangedListener l = listener;
        if (l != null) {
            l.onMessageSizeChanged(size);
            if (size >= maxSize) {
                l.onMessageReachMax(maxSize);
            }
        }
    }
}
