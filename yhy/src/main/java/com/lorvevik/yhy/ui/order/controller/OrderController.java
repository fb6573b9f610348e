package com.lorvevik.yhy.ui.order.controller;

import android.content.Context;
import android.os.Handler;

import com.lorvevik.base.BaseController;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.net.model.tm.TmCreateOrderContext;
import com.lorvevik.yhy.net.model.tm.TmCreateOrderParam;
import com.lorvevik.yhy.net.model.tm.TmCreateOrderResultTO;

/**
 * The requests of the order forms: what the form opens with (131093 with the context, or 131094
 * with the error code in arg1) and the order itself (393218 with the result, or 393219).
 */
public class OrderController extends BaseController {

    public OrderController(Context context, Handler uiHandler) {
        super(context, uiHandler);
    }

    public void getCreateOrderContext(Context context, long itemId) {
        NetManager.getInstance(context).doGetCreateOrderContext(itemId, new OnResponseListener<TmCreateOrderContext>() {
            @Override
            public void onComplete(boolean isOk, TmCreateOrderContext result, int errCode, String errMsg) {
                if (isOk) {
                    sendMessage(131093, result);
                } else {
                    sendMessage(131094, errCode, 0, errMsg);
                }
            }

            @Override
            public void onInternError(int errCode, String errMsg) {
                sendMessage(131094, errCode, 0, errMsg);
            }
        });
    }

    public void doCreateOrder(Context context, TmCreateOrderParam param) {
        NetManager.getInstance(context).doCreateOrder(param, new OnResponseListener<TmCreateOrderResultTO>() {
            @Override
            public void onComplete(boolean isOk, TmCreateOrderResultTO result, int errCode, String errMsg) {
                if (isOk) {
                    sendMessage(393218, result);
                } else {
                    sendMessage(393219, errCode, 0, errMsg);
                }
            }

            @Override
            public void onInternError(int errCode, String errMsg) {
                sendMessage(393219, errCode, 0, errMsg);
            }
        });
    }
}
