/*
 * Keeps at most one partial wake lock across the process: each call first releases and drops the
 * current lock, then, for a non-empty tag, creates, acquires and returns a new reference-counted
 * lock. A null or empty tag only releases and returns null.
 */
package com.belvabex.sport.util;

import android.content.Context;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.Calendar;

public class WakeLockUtils {

    private static PowerManager.WakeLock mWakeLock;

    @Nullable
    public synchronized static PowerManager.WakeLock getLock(Context context, String tag) {
        if (mWakeLock != null) {
            if (mWakeLock.isHeld())
                mWakeLock.release();
            mWakeLock = null;
        }

        if (TextUtils.isEmpty(tag)) {
            return null;
        }

        if (mWakeLock == null) {

            PowerManager mgr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
            mWakeLock.setReferenceCounted(true);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());
            mWakeLock.acquire();
        }
        return (mWakeLock);
    }
}
