package com.galtetra.uilib.user.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 短信验证码接收器: the validate screen keeps a field of this type but never creates or registers
 * one, so no SMS reaches it and it does nothing with a broadcast.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
