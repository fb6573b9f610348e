/*
 * Subclasses the Huawei push event receiver with an empty onReceive, so push intents delivered
 * here do nothing.
 */
package com.galtetra.imlib.receiver;

import android.content.Context;
import android.content.Intent;

import com.huawei.android.pushagent.PushEventReceiver;

//华为IM推送消息
public class IMHuaweipushReceiver extends PushEventReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
