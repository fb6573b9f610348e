/*
 * Stand-in for the AMap (Gaode) location SDK (com.amap.api.location), which no served registry
 * has: the location service can't be had here. A started client hands its listener each fix that
 * a run or test gives with setLastKnownLocation (on the main looper), and the last such fix when
 * it starts; without one it reports nothing.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static final List<AMapLocationClient> STARTED = new ArrayList<>();
    private static AMapLocation lastKnownLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /** A new fix (null: none): kept, and handed to every started client. */
    public static void setLastKnownLocation(AMapLocation location) {
        List<AMapLocationClient> clients;
        synchronized (STARTED) {
            lastKnownLocation = location;
            clients = new ArrayList<>(STARTED);
        }
        if (location == null) {
            return;
        }
        for (AMapLocationClient client : clients) {
            client.deliver(location);
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        AMapLocation last;
        synchronized (STARTED) {
            started = true;
            if (!STARTED.contains(this)) {
                STARTED.add(this);
            }
            last = lastKnownLocation;
        }
        if (last != null) {
            deliver(last);
        }
    }

    public void stopLocation() {
        synchronized (STARTED) {
            started = false;
            STARTED.remove(this);
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(final AMapLocation location) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started || listener == null) {
                    return;
                }
                listener.onLocationChanged(location);
            }
        });
    }
}
