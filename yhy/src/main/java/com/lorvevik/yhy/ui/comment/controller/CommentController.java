package com.lorvevik.yhy.ui.comment.controller;

import android.content.Context;
import android.os.Handler;

import com.lorvevik.base.BaseController;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.net.model.trip.HotelFacilityResult;
import com.lorvevik.yhy.net.model.trip.QueryFacilitiesDTO;

/**
 * 评论的数据层（其请求由各自的页面加入；答复发到页面的 handler）
 */
public class CommentController extends BaseController {

    public CommentController(Context context, Handler uiHandler) {
        super(context, uiHandler);
    }

    /**
     * 酒店设施：成功发 589865（结果），失败发 589872（错误码在 arg1）
     */
    public void doGetHotelFacilities(Context context, QueryFacilitiesDTO param) {
        NetManager.getInstance(context).doGetHotelFacilities(param, new OnResponseListener<HotelFacilityResult>() {
            @Override
            public void onComplete(boolean isOk, HotelFacilityResult result, int errorCode, String errorMsg) {
                if (isOk) {
                    sendMessage(589865, result);
                } else {
                    sendMessage(589872, errorCode, 0, errorMsg);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMsg) {
                sendMessage(589872, errorCode, 0, errorMsg);
            }
        });
    }
}
