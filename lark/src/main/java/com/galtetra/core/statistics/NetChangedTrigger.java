package com.galtetra.core.statistics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Fires when the device gets a network connection, so that events kept while offline go out.
 */
public class NetChangedTrigger implements ITrigger {

    public static final String NAME = "NetChangedTrigger";

    private final Context context;
    private OnTriggerListener onTriggerListener;
    private BroadcastReceiver receiver;

    public NetChangedTrigger(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void setOnTriggerListener(OnTriggerListener onTriggerListener) {
        this.onTriggerListener = onTriggerListener;
    }

    @Override
    public synchronized void start() {
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
                if (info != null && info.isConnected() && onTriggerListener != null) {
                    onTriggerListener.onTrigger(NetChangedTrigger.this);
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public synchronized void shutdown() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void reset() {
    }
}
