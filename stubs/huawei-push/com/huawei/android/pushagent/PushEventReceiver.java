/*
 * Stand-in for the Huawei push SDK's receiver base (com.huawei.android.pushagent), which can not
 * be had here: a plain broadcast receiver; no push service delivers anything to it.
 */
package com.huawei.android.pushagent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
