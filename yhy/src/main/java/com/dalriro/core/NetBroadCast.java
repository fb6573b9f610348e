package com.dalriro.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalriro.utils.NetWorkUtil;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;

/**
 * Registered by the live push screens for CONNECTIVITY_ACTION while they are open: tells the host
 * when the network drops or changes to one that is not WiFi, since the stream goes on through it.
 * The sticky broadcast delivered at registration is the state the screen already checked, so it
 * says nothing.
 */
public class NetBroadCast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isInitialStickyBroadcast()) {
            return;
        }
        int state = NetWorkUtil.getNetworkState(context);
        if (state == NetWorkUtil.NETWORK_NONE) {
            ToastUtil.showToast(context, "当前没有网络，请检查后再试");
        } else if (state != NetWorkUtil.NETWORK_WIFI) {
            ToastUtil.showToast(context, "您当前没有使用WIFI");
        }
    }
}
