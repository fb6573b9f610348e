/*
 * Wraps the scenic home screen's network requests so that their answers reach the UI as messages.
 * Each public method issues one NetManager call and handles both callbacks of its
 * OnResponseListener. A successful onComplete passes the result to sendMessage under that
 * request's own success code, and a null result is first swapped for an empty instance so the
 * receiver always gets an object. A failed onComplete and onInternError both send one shared
 * failure code, with errCode as the first int argument and errMsg as the object. This class holds
 * no fields of its own, so the requests are independent and can be called in any order.
 */
package com.lorvevik.yhy.ui.scenic.sceniccontroller;

import android.content.Context;
import android.os.Handler;

import com.lorvevik.base.BaseController;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.net.model.common.BoothList;
import com.lorvevik.yhy.net.model.master.QueryTerm;
import com.lorvevik.yhy.net.model.master.QueryTermsDTO;
import com.lorvevik.yhy.net.model.trip.ArroundScenicInitListResult;
import com.lorvevik.yhy.net.model.trip.ScenicInfoResult;
import com.lorvevik.yhy.net.model.user.Destination;
import com.lorvevik.yhy.ui.base.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @category 景区首页的数据层
 *
 */
public class ScenicController extends BaseController {

    /**
     * The context and handler go straight to BaseController, whose sendMessage every callback
     * below relies on.
     */
    public ScenicController(Context context, Handler uiHandler) {
        super(context, uiHandler);
    }

    /**
     * Fetches the filter terms for the area given by areaOfScenic; the receiver tells success from
     * failure only by the message code.
     */
    public void doGetQueryFilter(Context context, String areaOfScenic) {
        NetManager.getInstance(context).doGetQueryFilter(areaOfScenic, new OnResponseListener<QueryTerm>() {


            @Override
            public void onComplete(boolean isOk, QueryTerm result, int errCode, String errMsg) {
                if (isOk) {
                    if (null == result) {
                        result = new QueryTerm();
                    }
                    sendMessage(262153, result);
                } else {
                    sendMessage(262160, errCode, 0, errMsg);
                }

            }

            @Override
            public void onInternError(int errCode, String errMsg) {
                sendMessage(262160, errCode, 0, errMsg);
            }
        });
    }

    /**
     * Runs a scenic list search with a QueryTermsDTO the caller builds, so paging, location and
     * terms are the caller's responsibility. The local recommendation request below calls the same
     * endpoint but uses different message codes, so a handler can tell the two lists apart.
     */
    public void doGetScenicList(Context context, QueryTermsDTO queryParams) {
        NetManager.getInstance(context).doGetScenicList(queryParams, new OnResponseListener<ScenicInfoResult>() {

            @Override
            public void onComplete(boolean isOk, ScenicInfoResult result, int errCode, String errMsg) {
                if (isOk) {
                    if (null == result) {
                        result = new ScenicInfoResult();
                    }
                    sendMessage(6291463, result);
                } else {
                    sendMessage(6291464, errCode, 0, errMsg);
                }
            }


            @Override
            public void onInternError(int errCode, String errMsg) {
                sendMessage(6291464, errCode, 0, errMsg);
            }
        });
    }

    //获取推荐景区（日用）
    public void doGetLocalRecommandScenicList(Context context, String code){
        // The request is built here rather than taken from the caller. Latitude and longitude come
        // from the saved current location, and each is parsed only when its stored string is
        // non-empty; for example, with an empty saved latitude and a saved longitude, only
        // longitude is set on the DTO.
        QueryTermsDTO queryParams = new QueryTermsDTO();
        //如果拿到当前的经纬度，给请求赋值。获取当前地的推荐景区列表
        if (!StringUtil.isEmpty(SPUtils.getExtraCurrentLat(context)))
            queryParams.latitude = Double.parseDouble(SPUtils.getExtraCurrentLat(context));
        if (!StringUtil.isEmpty(SPUtils.getExtraCurrentLon(context)))
            queryParams.longitude = Double.parseDouble(SPUtils.getExtraCurrentLon(context));
        // A single DEST_CITY term carrying code is the only filter, and pageNo 1 with pageSize 5
        // asks for just the first page of five.
        List<QueryTerm> terms = new ArrayList<QueryTerm>();
        QueryTerm queryTerm = new QueryTerm();
        queryTerm.type = "DEST_CITY";
        queryTerm.value = code;
        terms.add(queryTerm);
        queryParams.queryTerms = terms;
        queryParams.pageNo = 1;
        queryParams.pageSize = 5;
        NetManager.getInstance(context).doGetScenicList(queryParams, new OnResponseListener<ScenicInfoResult>() {

            @Override
            public void onComplete(boolean isOk, ScenicInfoResult result, int errCode, String errMsg) {
                if (isOk) {
                    if (null == result) {
                        result = new ScenicInfoResult();
                    }
                    sendMessage(6291457, result);
                } else {
                    sendMessage(6291458, errCode, 0, errMsg);
                }
            }


            @Override
            public void onInternError(int errCode, String errMsg) {
                sendMessage(6291458, errCode, 0, errMsg);
            }
        });
    }


    //获取推荐景区（用户）
    public void doGetArroundRecommandScenicList(Context context, String code) {
        // Passes code unchanged to the around-scenic endpoint and, unlike the local variant, sends
        // no saved coordinates.
        NetManager.getInstance(context).doGetArroundScenicList(code, new OnResponseListener<ScenicInfoResult>() {

            @Override
            public void onComplete(boolean isOk, ScenicInfoResult result, int errCode, String errMsg) {
                if (isOk) {
                    if (null == result) {
                        result = new ScenicInfoResult();
                    }
                    sendMessage(6291459, result);
                } else {
                    sendMessage(6291460, errCode, 0, errMsg);
                }
            }


            @Override
            public void onInternError(int errCode, String errMsg) {
                sendMessage(6291460, errCode, 0, errMsg);
            }
        });
    }


    /**
     * Looks up a Destination by the numeric city code and the ds string, both passed through
     * unchanged.
     */
    public void doGetScenicDestList(Context context, int destCityCode, String ds) {
        NetManager.getInstance(context).doGetDestinationByCode(destCityCode, ds, new OnResponseListener<Destination>() {
            @Override
            public void onComplete(boolean isOk, Destination result, int errCode, String errMsg) {
                if (isOk) {
                    if (null == result) {
                        result = new Destination();
                    }
                    sendMessage(6291461, result);
                } else {
                    sendMessage(6291462, errCode, 0, errMsg);
                }
            }


            @Override
            public void onInternError(int errCode, String errMsg) {
                sendMessage(6291462, errCode, 0, errMsg);
            }
        });
    }


    /**
     * The three booth names travel in one request and come back together as one BoothList, so
     * adding or removing a home section means editing this list.
     */
    public void doGetScenicHomeData(Context context) {
        List<String> names = new ArrayList<>();
        names.add("JX_SCENIC_BANNER");
        names.add("JX_SCENIC_EIGHT_BALL");
        names.add("JX_SCENIC_FOUR_AREA");
        NetManager.getInstance(context).doGetMultiBooths(names, new OnResponseListener<BoothList>() {
            @Override
            public void onInternError(int statusCode, String errMsg) {
                // This callback names its first argument statusCode, but it is sent in the same
                // slot that errCode uses in the other failure messages.
                sendMessage(65541, statusCode, 0, errMsg);

            }

            @Override
            public void onComplete(boolean isOk, BoothList result, int errCode, String errMsg) {
                if (isOk) {
                    if (null == result) {
                        result = new BoothList();
                    }
                    sendMessage(65540, result);
                } else {
                    sendMessage(65541, errCode, 0, errMsg);
                }

            }
        });
    }
    public void doInitArroundScenicList(Context context, String cityCode) {
        // An empty cityCode falls back to a fixed default code, so the request still carries a
        // city code.
        if (StringUtil.isEmpty(cityCode)) {
            cityCode = "530100";
        }
        NetManager.getInstance(context).doInitArroundScenicList(cityCode, new OnResponseListener<ArroundScenicInitListResult>() {

            @Override
            public void onComplete(boolean isOk, ArroundScenicInitListResult result, int errCode, String errMsg) {
                if (isOk) {
                    if (null == result) {
                        result = new ArroundScenicInitListResult();
                    }
                    sendMessage(6291465, result);
                } else {
                    sendMessage(6291472, errCode, 0, errMsg);
                }
            }


            @Override
            public void onInternError(int errCode, String errMsg) {
                sendMessage(6291472, errCode, 0, errMsg);
            }
        });
    }

}
