package com.lorvevik.yhy.ui.scenichoteldetail;

import android.content.Context;
import android.os.Handler;

import com.lorvevik.base.BaseController;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.net.model.trip.PictureVOResult;
import com.lorvevik.yhy.net.model.trip.QueryPictureDTO;

/**
 * The requests of the scenic and hotel detail screens. The pictures post 458757 with the result
 * (never null) or 458758 with the error code in arg1.
 */
public class ScenicHotelDetailController extends BaseController {

    public ScenicHotelDetailController(Context context, Handler handler) {
        super(context, handler);
    }

    /**
     * One page of the pictures of the hotel or scenic spot id (type HOTEL or SCENIC).
     */
    public void getDetailPicList(Context context, long id, String type, int pageNo, int pageSize) {
        QueryPictureDTO query = new QueryPictureDTO();
        query.outId = id;
        query.outType = type;
        query.pageNo = pageNo;
        query.pageSize = pageSize;
        NetManager.getInstance(context).doGetQueryPicture(query, new OnResponseListener<PictureVOResult>() {
            @Override
            public void onComplete(boolean isOk, PictureVOResult result, int errorCode, String errorMsg) {
                if (isOk) {
                    sendMessage(458757, result == null ? new PictureVOResult() : result);
                } else {
                    sendMessage(458758, errorCode, 0, errorMsg);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMsg) {
                sendMessage(458758, errorCode, 0, errorMsg);
            }
        });
    }
}
