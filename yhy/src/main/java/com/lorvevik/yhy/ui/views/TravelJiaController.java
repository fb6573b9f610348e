/*
 * Wraps two NetManager requests, merchant detail and picture query, and turns their callbacks into
 * handler messages through BaseController.sendMessage. Unlike a controller that stores its
 * context, each method takes the context used to reach NetManager. Success messages carry the
 * result object; failure messages carry errorCode and the error text. Internal errors and failed
 * completions share one code per request.
 */
package com.lorvevik.yhy.ui.views;

import android.content.Context;
import android.os.Handler;

import com.lorvevik.base.BaseController;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.net.model.trip.EntityShopDetail;
import com.lorvevik.yhy.net.model.trip.PictureVOResult;
import com.lorvevik.yhy.net.model.trip.QueryPictureDTO;

public class TravelJiaController  extends BaseController{


    /**
     * @param context
     * @param handler Handler for result
     */
    public TravelJiaController(Context context, Handler handler) {
        super(context, handler);
    }

    /**
     * 获取商家详情
     */
    public void doGetMerchantDetail(Context context,long id, String type) {

        // Asynchronous; the listener sends 458753 with an EntityShopDetail, or 458754 on either
        // kind of failure.
        NetManager.getInstance(context).doGetMerchantDetail(id, type, new OnResponseListener<EntityShopDetail>() {
            @Override
            public void onInternError(int errorCode, String error) {
                // Same code as a failed completion, with errorCode as the first argument and 0 as
                // the second.
                sendMessage(458754, errorCode, 0, error);
            }

            @Override
            public void onComplete(boolean isOk, EntityShopDetail result, int errorCode, String error) {
                if (isOk) {
                    if (result == null) {
                        // A null success result becomes an empty EntityShopDetail, so a 458753
                        // message never carries null.
                        result = new EntityShopDetail();
                    }
                    sendMessage(458753, result);
                } else {
                    sendMessage(458754, errorCode, 0, error);
                }
            }
        });


    }

    /**
     * 获取图片接口
     * @param context
     * @param queryPictureDTO
     */
    public void doGetQueryPicture(Context context,QueryPictureDTO queryPictureDTO){
        // The picture query is passed through unchanged; the result arrives as 458757, failures as
        // 458758.
        NetManager.getInstance(context).doGetQueryPicture(queryPictureDTO, new OnResponseListener<PictureVOResult>() {
            @Override
            public void onInternError(int errorCode, String error) {
                sendMessage(458758, errorCode, 0, error);
            }

            @Override
            public void onComplete(boolean isOk, PictureVOResult result, int errorCode, String error) {
                if (isOk) {
                    if (result == null) {
                        // A null success result becomes an empty PictureVOResult, so a 458757
                        // message never carries null.
                        result = new PictureVOResult();
                    }
                    sendMessage(458757, result);
                } else {
                    sendMessage(458758, errorCode, 0, error);
                }
            }
        });
    }
}
