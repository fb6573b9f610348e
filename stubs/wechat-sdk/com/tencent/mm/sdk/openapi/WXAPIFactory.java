/*
 * Stand-in for the Tencent WeChat SDK (com.tencent.mm.sdk). There is no WeChat client here: the
 * handle keeps the registered app id and sends no request
 * (sendReq answers false, as the SDK does when WeChat is missing), and finds no WeChat answer
 * in any intent, so no payment or login is ever reported as done.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new LocalWXAPI();
    }

    static class LocalWXAPI implements IWXAPI {
        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Log.i("WXAPI", "no WeChat client here; request of type " + (req == null ? -1 : req.getType()) + " not sent");
            return false;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            return false;
        }
    }
}
