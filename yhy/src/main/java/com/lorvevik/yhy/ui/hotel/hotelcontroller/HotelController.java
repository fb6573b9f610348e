/*
 * Wraps hotel-related NetManager requests and turns each asynchronous response into a message sent
 * through the inherited sendMessage. Each request uses one numeric code for success and a paired
 * code for failure. Success messages carry the result object. Failure messages carry the response
 * or error code as the first argument and the message text, so server-side failures and
 * onInternError reach the receiver under the same code. Each method returns at once, and its
 * outcome arrives later only as one of these messages.
 */
package com.lorvevik.yhy.ui.hotel.hotelcontroller;

import android.content.Context;
import android.os.Handler;

import com.lorvevik.base.BaseController;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.belvabex.common.beans.net.model.common.Booth;
import com.lorvevik.yhy.net.model.item.CodeQueryDTO;
import com.lorvevik.yhy.net.model.master.QueryTerm;
import com.lorvevik.yhy.net.model.master.QueryTermsDTO;
import com.lorvevik.yhy.net.model.trip.HotelInfoResult;

public class HotelController extends BaseController {


    public HotelController(Context context, Handler handler) {
        super(context, handler);
    }

    //获取酒店搜索筛选
    public void doGetHotelFilter(Context c, String strJson) {
        // Requests the search filter terms with the given JSON string; on success a null result is
        // replaced by an empty QueryTerm, so the success message never carries null.
        NetManager.getInstance(c).doGetQueryFilter(strJson, new OnResponseListener<QueryTerm>() {
            @Override
            public void onComplete(boolean isSuccess, QueryTerm result, int resultCode, String message) {
                if (isSuccess) {
                    if (null == result) {
                        result = new QueryTerm();
                    }
                    sendMessage(5242883, result);
                } else {
                    // Non-success responses and internal errors share code 5242884, with the code
                    // in the first argument and 0 as the second.
                    sendMessage(5242884, resultCode, 0, message);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMessage) {
                sendMessage(5242884, errorCode, 0, errorMessage);
            }
        });
    }


    //获取热门搜索列表
    public void doGetHotSearchList(Context c, String key) {
        // Fetches the Booth for the given key; as with the filter call, a successful null result
        // becomes an empty Booth.
        NetManager.getInstance(c).doGetBooth(key, new OnResponseListener<Booth>() {
            @Override
            public void onComplete(boolean isSuccess, Booth result, int resultCode, String message) {
                if (isSuccess) {
                    if (null == result) {
                        result = new Booth();
                    }
                    sendMessage(5242885, result);
                } else {
                    sendMessage(5242886, resultCode, 0, message);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMessage) {
                sendMessage(5242886, errorCode, 0, errorMessage);
            }
        });
    }


    //获取酒店列表
    public void getHotelList(Context c, QueryTermsDTO queryTermsDTO) {
        NetManager.getInstance(c).doGetHotelList(queryTermsDTO, new OnResponseListener<HotelInfoResult>() {
            @Override
            public void onComplete(boolean isSuccess, HotelInfoResult result, int resultCode, String message) {
                if (isSuccess) {
                    // Unlike the filter and booth calls, the result is forwarded without a null
                    // check, so the receiver may get null here.
                    sendMessage(5242887, result);
                } else {
                    sendMessage(5242888, resultCode, 0, message);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMessage) {
                sendMessage(5242888, errorCode, 0, errorMessage);
            }
        });
    }


    public void getHotelListByCode(Context c, CodeQueryDTO codeQueryDTO) {
        NetManager.getInstance(c).doGetHotelListByCode(codeQueryDTO, new OnResponseListener<HotelInfoResult>() {
            @Override
            public void onComplete(boolean isSuccess, HotelInfoResult result, int resultCode, String message) {
                if (isSuccess) {
                    // Same request as getHotelLnnListByCode below; only the message codes differ,
                    // which lets the receiver tell which caller a reply belongs to.
                    sendMessage(5242881, result);
                } else {
                    sendMessage(5242882, resultCode, 0, message);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMessage) {
                sendMessage(5242882, errorCode, 0, errorMessage);

            }
        });
    }


    public void getHotelLnnListByCode(Context c, CodeQueryDTO codeQueryDTO) {
        // Reuses doGetHotelListByCode but reports on 5242889 and 5242896, so its replies do not
        // mix with those of getHotelListByCode.
        NetManager.getInstance(c).doGetHotelListByCode(codeQueryDTO, new OnResponseListener<HotelInfoResult>() {
            @Override
            public void onComplete(boolean isSuccess, HotelInfoResult result, int resultCode, String message) {
                if (isSuccess) {
                    sendMessage(5242889, result);
                } else {
                    sendMessage(5242896, resultCode, 0, message);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMessage) {
                sendMessage(5242896, errorCode, 0, errorMessage);

            }
        });

    }

}
