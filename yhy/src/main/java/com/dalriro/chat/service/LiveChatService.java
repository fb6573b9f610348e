package com.dalriro.chat.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.dalriro.chat.event.LiveChatLoginEvent;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;

import de.greenrobot.event.EventBus;

/**
 * The live chat service the push screens bind to (through LiveChatServiceConnector) to join
 * their live's chat room.
 *
 * The service opens no socket to the chat server: its login asks the backend for the room's
 * chat address (live.userGetIMAddress), keeps the room it logged in to and posts the outcome on
 * EventBus (LiveChatLoginEvent). It brings in no messages or viewer counts of the room.
 */
public class LiveChatService extends Service {

    public final LiveChatLoginManager liveChatLoginManager = new LiveChatLoginManager();

    private final IBinder mBinder = new LiveChatBinder();

    /** What a bound client gets: the service itself. */
    public class LiveChatBinder extends Binder {
        public LiveChatService getService() {
            return LiveChatService.this;
        }
    }

    /** Logs in to one live's chat room at a time. */
    public class LiveChatLoginManager {

        /** The room logged in to; 0 while none. */
        private long mLiveId;

        /**
         * Asks the backend for the room's chat address. On an answer the room becomes the one
         * logged in to and a SUCCESS event is posted; otherwise a FAIL event with the error code,
         * and the room logged in to before, if any, is left.
         */
        public void login(final long liveId) {
            NetManager.getInstance(LiveChatService.this).doGetIMAddress(liveId, new OnResponseListener<Boolean>() {
                @Override
                public void onComplete(boolean isOk, Boolean result, int errorCode, String errorMsg) {
                    if (isOk) {
                        mLiveId = liveId;
                        EventBus.getDefault().post(new LiveChatLoginEvent(LiveChatLoginEvent.Event.SUCCESS, liveId, 0));
                    } else {
                        fail(errorCode);
                    }
                }

                @Override
                public void onInternError(int errorCode, String errorMsg) {
                    fail(errorCode);
                }

                private void fail(int errorCode) {
                    mLiveId = 0;
                    EventBus.getDefault().post(new LiveChatLoginEvent(LiveChatLoginEvent.Event.FAIL, liveId, errorCode));
                }
            });
        }

        public long getLiveId() {
            return mLiveId;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
