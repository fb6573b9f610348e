package com.lorvevik.yhy.ui.integralmall.integralmallcontroller;

import android.content.Context;
import android.os.Handler;

import com.lorvevik.base.BaseController;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.net.model.master.QueryTermsDTO;
import com.lorvevik.yhy.net.model.trip.ShortItemsResult;

/**
 * The points mall's requests, answered through the screen's handler: a page of products
 * (196609, or 196610 with the error code in arg1) and the user's point total (196611 with the
 * total as a Long, or 196612).
 */
public class IntegralmallController extends BaseController {

    public IntegralmallController(Context context, Handler handler) {
        super(context, handler);
    }

    public void doGetIntegralmallList(Context context, QueryTermsDTO queryTermsDTO) {
        NetManager.getInstance(context).doGetPointMallItems(queryTermsDTO, new OnResponseListener<ShortItemsResult>() {
            @Override
            public void onComplete(boolean isOK, ShortItemsResult result, int errorCode, String errorMsg) {
                if (isOK) {
                    sendMessage(196609, result == null ? new ShortItemsResult() : result);
                } else {
                    sendMessage(196610, errorCode, 0, errorMsg);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMessage) {
                sendMessage(196610, errorCode, 0, errorMessage);
            }
        });
    }

    public void doTotalPointQuery(Context context) {
        NetManager.getInstance(context).doTotalPointQuery(new OnResponseListener<Long>() {
            @Override
            public void onComplete(boolean isOK, Long result, int errorCode, String errorMsg) {
                if (isOK) {
                    sendMessage(196611, result);
                } else {
                    sendMessage(196612, errorCode, 0, errorMsg);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMessage) {
                sendMessage(196612, errorCode, 0, errorMessage);
            }
        });
    }
}
