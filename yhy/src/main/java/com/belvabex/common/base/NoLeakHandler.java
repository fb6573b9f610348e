/*
 * A Handler that passes messages to a weakly held callback, so it does not keep that callback
 * alive.
 */
package com.belvabex.common.base;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * <p>Note:一个"不会"造成内存泄漏的Handler</p>
 */
public class NoLeakHandler extends Handler {

    private WeakReference<HandlerCallback> mCallback;

    private boolean isValid = true;

    public NoLeakHandler(HandlerCallback callback) {
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages are dropped once the callback is collected or setValid(false) was called;
        // setValid(true) resumes delivery.
        if (mCallback == null || mCallback.get() == null || !isValid) {
            return;
        }
        mCallback.get().handleMessage(msg);
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public interface HandlerCallback {
        void handleMessage(Message msg);
    }
}
