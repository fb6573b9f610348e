/*
 * A BroadcastReceiver whose onReceive does nothing with the context or the intent it is given.
 */
package com.lorvevik.yhy.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class KeepLiveReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
