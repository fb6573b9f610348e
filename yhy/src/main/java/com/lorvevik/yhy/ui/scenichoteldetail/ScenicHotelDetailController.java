package com.lorvevik.yhy.ui.scenichoteldetail;

import android.content.Context;
import android.os.Handler;

import com.lorvevik.base.BaseController;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.net.model.comment.RateCountInfo;
import com.lorvevik.yhy.net.model.trip.HotelDetail;
import com.lorvevik.yhy.net.model.trip.PictureVOResult;
import com.lorvevik.yhy.net.model.trip.RoomsResult;
import com.lorvevik.yhy.net.model.trip.QueryPictureDTO;

/**
 * The requests of the scenic and hotel detail screens. The pictures post 458757 with the result
 * (never null) or 458758 with the error code in arg1; the hotel 3 or 4, its room types 458753
 * or 458754, its comment count 458759 or 458760.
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

    /** The hotel's detail: 3 with the HotelDetail, or 4 with the error code in arg1. */
    public void getHotelDetail(Context context, long id) {
        NetManager.getInstance(context).doGetHotelDetail(id, new OnResponseListener<HotelDetail>() {
            @Override
            public void onComplete(boolean isOk, HotelDetail result, int errorCode, String errorMsg) {
                if (isOk) {
                    sendMessage(3, result);
                } else {
                    sendMessage(4, errorCode, 0, errorMsg);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMsg) {
                sendMessage(4, errorCode, 0, errorMsg);
            }
        });
    }

    /**
     * The hotel's room types for the stay: 458753 with the RoomsResult (null when the server sent
     * none), or 458754 with the error code in arg1.
     */
    public void getHotelRoomTypeList(Context context, long id, long startDate, long endDate) {
        NetManager.getInstance(context).doGetHotelRoomList(id, startDate, endDate, new OnResponseListener<RoomsResult>() {
            @Override
            public void onComplete(boolean isOk, RoomsResult result, int errorCode, String errorMsg) {
                if (isOk) {
                    sendMessage(458753, result);
                } else {
                    sendMessage(458754, errorCode, 0, errorMsg);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMsg) {
                sendMessage(458754, errorCode, 0, errorMsg);
            }
        });
    }

    /** The count of comments on id (type HOTEL, SCENIC, ...): 458759 or 458760. */
    public void getCommentNum(Context context, long id, String type) {
        NetManager.getInstance(context).doGetRateCount(id, type, new OnResponseListener<RateCountInfo>() {
            @Override
            public void onComplete(boolean isOk, RateCountInfo result, int errorCode, String errorMsg) {
                if (isOk) {
                    sendMessage(458759, result);
                } else {
                    sendMessage(458760, errorCode, 0, errorMsg);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMsg) {
                sendMessage(458760, errorCode, 0, errorMsg);
            }
        });
    }
}
