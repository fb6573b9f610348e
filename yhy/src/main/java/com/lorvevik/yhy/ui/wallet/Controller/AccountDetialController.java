/*
 * Fetches destinations for a city code through NetManager and reports the outcome to the
 * BaseController handler as messages. 6291461 carries a Destination on success, and 6291462
 * carries the error code and description on failure.
 */
package com.lorvevik.yhy.ui.wallet.Controller;

import android.content.Context;
import android.os.Handler;

import com.lorvevik.base.BaseController;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.net.model.user.Destination;

public class AccountDetialController extends BaseController{


    public AccountDetialController(Context context, Handler handler) {
        super(context, handler);
    }

    /**
     * 按城市编码获取目的地
     *
     * */
    public void doGetScenicDestList(final Context mContext, int cityCode, String type) {

        NetManager.getInstance(mContext).doGetDestinationByCode(cityCode, type, new OnResponseListener<Destination>() {
            @Override
            public void onComplete(boolean success, Destination result, int errCode, String errDesc) {
                // A successful call with no body is still reported as success, with an empty
                // Destination, so receivers never get a null result on this path.
                if (success) {
                    if (result == null) {
                        result = new Destination();
                    }
                    sendMessage(6291461, result);
                } else {
                    // Server failures and internal errors send the same message code with the same
                    // arguments, so receivers handle both alike.
                    sendMessage(6291462, errCode, 0, errDesc);
                }
            }

            @Override
            public void onInternError(int errCode, String errDesc) {
                sendMessage(6291462, errCode, 0, errDesc);
            }
        });
    }

    /**
     * Sends the success message with a null result at once and makes no request.
     */
    public void doGetScenicDestList() {
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
        sendMessage(6291461, null);
    }
}
