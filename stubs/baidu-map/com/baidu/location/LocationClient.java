/*
 * Stand-in for the Baidu location SDK (com.baidu.location): the location service can't be had
 * here. A client takes its option (and reads none of it) and keeps its listeners; starting it, or
 * requestLocation() on a started client, hands each listener the last fix set with
 * setLastKnownLocation (none has been set unless a run or test gives one). As in the SDK, start() delivers later (on the main thread), and a
 * request while that first fix is on its way is answered by it.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static BDLocation lastKnownLocation;

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean started;
    private boolean firstFixPending;

    public LocationClient(Context context) {
    }

    /** The fix every client reports from now on (null: no fix). */
    public static void setLastKnownLocation(BDLocation location) {
        lastKnownLocation = location;
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        if (lastKnownLocation != null) {
            firstFixPending = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (firstFixPending) {
                        firstFixPending = false;
                        deliver();
                    }
                }
            });
        }
    }

    public void stop() {
        started = false;
        firstFixPending = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** Hands the last known fix (if any) to each listener of a started client; returns 0 then, else 1. */
    public int requestLocation() {
        if (!started || lastKnownLocation == null) {
            return 1;
        }
        if (!firstFixPending) {
            deliver();
        }
        return 0;
    }

    private void deliver() {
        if (!started || lastKnownLocation == null) {
            return;
        }
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(lastKnownLocation);
        }
    }
}
