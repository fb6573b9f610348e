/*
 * Defines how startActivityForResult results reach the code that asked for them: processors are
 * registered per request code and onActivityResult hands results on. EMPTY is a no-op
 * implementation that only logs, usable where a handler reference is required but none exists.
 */
package com.fenmero.framework.hybrid.utils;

import android.content.Intent;

import com.orhanobut.logger.Logger;

/**
 * <p>
 * Class Note:
 * 处理startActivityForResult的回调
 * <p/>
 * <p>
 * ClassPath:com.fenmero.framework.hybrid.utils.IActResultHandler
 */
public interface IActResultHandler {
    /**
     * Every method only logs "empty" under its tag; processors registered here are discarded and
     * never invoked.
     */
    IActResultHandler EMPTY = new IActResultHandler() {
        String TAG = "EMPTY_ActResultHandler";

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Logger.t(TAG).d("empty");
        }

        @Override
        public void registerActivityResultProcessor(int requestCode, ActivityResultProcessor activityResultProcessor) {
            Logger.t(TAG).d("empty");
        }

        @Override
        public void unRegisterActivityResultProcessor(int requestCode) {
            Logger.t(TAG).d("empty");
        }
    };

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Binds a processor to a request code; unRegisterActivityResultProcessor removes it by the
     * same code, and handling of duplicate codes is left to implementations.
     */
    void registerActivityResultProcessor(int requestCode, ActivityResultProcessor activityResultProcessor);

    void unRegisterActivityResultProcessor(int requestCode);

    /**
     * Callback that receives the same three values passed to onActivityResult.
     */
    public interface ActivityResultProcessor {
        public void processResult(int requestCode, int resultCode, Intent data);
    }
}
