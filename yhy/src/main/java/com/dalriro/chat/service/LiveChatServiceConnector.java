package com.dalriro.chat.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Binds a screen to LiveChatService. connect binds it (starting it if needed) and hands the
 * service to onIMServiceConnected once bound; disconnect unbinds it and calls
 * onServiceDisconnected, as does the service going away on its own.
 */
public abstract class LiveChatServiceConnector {

    private boolean mBound;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            LiveChatService service = binder instanceof LiveChatService.LiveChatBinder
                    ? ((LiveChatService.LiveChatBinder) binder).getService() : null;
            onIMServiceConnected(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LiveChatServiceConnector.this.onServiceDisconnected();
        }
    };

    public abstract void onIMServiceConnected(LiveChatService service);

    public abstract void onServiceDisconnected();

    public void connect(Context context) {
        mBound = context.bindService(new Intent(context, LiveChatService.class), mConnection, Context.BIND_AUTO_CREATE);
    }

    public void disconnect(Context context) {
        if (mBound) {
            mBound = false;
            context.unbindService(mConnection);
        }
        onServiceDisconnected();
    }
}
