/*
 * Wraps two NetManager requests, item lists and category tags, and turns their asynchronous
 * callbacks into messages through BaseController.sendMessage. Each request has one success code,
 * carrying the result object, and one failure code, carrying errorCode and the error text.
 * Internal errors and unsuccessful completions send the same failure message. The stored context
 * is used only to reach the NetManager instance.
 */
package com.lorvevik.yhy.ui.views;

import android.content.Context;
import android.os.Handler;

import com.lorvevik.base.BaseController;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.net.model.rc.CategoryTagList;
import com.lorvevik.yhy.net.model.trip.ItemVOResult;
import com.lorvevik.yhy.net.model.trip.QueryItemDTO;

public class SouvenirHomeController extends BaseController {
    private Handler mHandler;
    private Context mContext;

    public SouvenirHomeController(Context context, Handler handler) {
        super(context, handler);
        // Kept so the request methods can fetch the NetManager instance.
        this.mContext = context;
    }

    /**
     * 特产列表
     * @param dto
     */
    public void doGetItems(QueryItemDTO dto){
        // Returns at once; the listener later sends 196611 with an ItemVOResult or 196612 with the
        // error.
        NetManager.getInstance(mContext).doGetItems(dto, new OnResponseListener<ItemVOResult>(){
            @Override
            public void onInternError(int errorCode, String error) {
                // Sent with the same code as a failed completion, so the receiver handles both
                // kinds of failure in one place.
                sendMessage(196612, errorCode, 0, error);
            }

            @Override
            public void onComplete(boolean isOk, ItemVOResult result, int errorCode, String error) {
                if(isOk) {
                    if(result == null) {
                        // A null success result becomes an empty ItemVOResult, so a 196611 message
                        // always carries an object.
                        result = new ItemVOResult();
                    }
                    sendMessage(196611, result);
                } else {
                    sendMessage(196612, errorCode, 0, error);
                }
            }
        });
    }

    /**
     * 搜索列表标签
     * @param type
     */
    public void doGetCategoryTags(String type){
        // The type string is passed through unchanged; the outcome arrives later as 196609 or
        // 196610.
        NetManager.getInstance(mContext).doGetCategoryTags(type, new OnResponseListener<CategoryTagList>(){
            @Override
            public void onInternError(int errorCode, String error) {
                sendMessage(196610, errorCode, 0, error);
            }

            @Override
            public void onComplete(boolean isOk, CategoryTagList result, int errorCode, String error) {
                if(isOk) {
                    if(result == null) {
                        // A null success result becomes an empty CategoryTagList, so a 196609
                        // message always carries an object.
                        result = new CategoryTagList();
                    }
                    sendMessage(196609, result);
                } else {
                    sendMessage(196610, errorCode, 0, error);
                }
            }
        });
    }
}
