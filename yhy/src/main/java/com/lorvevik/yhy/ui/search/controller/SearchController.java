/*
 * Wraps NetManager requests for the search and destination screens and turns each asynchronous
 * reply into a Handler message through BaseController.sendMessage. Every method follows the same
 * pattern. On success, a null result is replaced by an empty model object so receivers never get
 * null, and a success code carries it. A failed reply and an internal error both post the same
 * failure code with the error number, a zero and the error text. Each request has its own success
 * and failure code pair, so the handler tells replies apart by code alone.
 */
package com.lorvevik.yhy.ui.search.controller;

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

public class SearchController extends BaseController {
    public SearchController(Context context, Handler handler) {
        super(context, handler);
    }

    /**
     * Fetches the filter terms for the given type and posts a QueryTerm under 262153, or a failure
     * under 262160.
     */
    public void doGetQueryFilter(Context context, String type) {
        NetManager.getInstance(context).doGetQueryFilter(type, new OnResponseListener<QueryTerm>() {

            @Override
            public void onComplete(boolean isOK, QueryTerm result, int errorCode, String errorMsg) {
                if (isOK) {
                    if (result == null) {
                        result = new QueryTerm();
                    }
                    // An empty QueryTerm replaces a null result so the handler can use the object
                    // without a null check.
                    sendMessage(262153, result);
                } else {
                    sendMessage(262160, errorCode, 0, errorMsg);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMessage) {
                // Internal errors reuse the failure code of server failures, so the handler sees
                // both cases the same way.
                sendMessage(262160, errorCode, 0, errorMessage);
            }
        });
    }

    /**
     * Runs a scenic list query that the caller has built; results go out under 6291463 and
     * failures under 6291464.
     */
    public void doGetScenicList(Context context, QueryTermsDTO queryTermsDTO) {
        NetManager.getInstance(context).doGetScenicList(queryTermsDTO, new OnResponseListener<ScenicInfoResult>() {
            @Override
            public void onComplete(boolean isOK, ScenicInfoResult result, int errorCode, String errorMsg) {
                if (isOK) {
                    if (result == null) {
                        result = new ScenicInfoResult();
                    }
                    sendMessage(6291463, result);
                } else {
                    sendMessage(6291464, errorCode, 0, errorMsg);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMessage) {
                sendMessage(6291464, errorCode, 0, errorMessage);
            }
        });
    }

    /**
     * 目的地首页本地推荐
     *
     * @param context
     */
    public void doGetLocalRecommandScenicList(Context context, String code) {
        // Builds its own query: the stored current position, one city filter and a page of 5
        // results.
        QueryTermsDTO queryTermsDTO = new QueryTermsDTO();
        // Latitude and longitude are set only when a stored value is present; otherwise the DTO
        // keeps its default for that field.
        if (!StringUtil.isEmpty(SPUtils.getExtraCurrentLat(context))) {
            queryTermsDTO.latitude = Double.parseDouble(SPUtils.getExtraCurrentLat(context));
        }
        if (!StringUtil.isEmpty(SPUtils.getExtraCurrentLon(context))) {
            queryTermsDTO.longitude = Double.parseDouble(SPUtils.getExtraCurrentLon(context));
        }
        List<QueryTerm> queryTerms = new ArrayList<QueryTerm>();
        QueryTerm queryTerm = new QueryTerm();
        // A single DEST_CITY term restricts the results to the given code.
        queryTerm.type = "DEST_CITY";
        queryTerm.value = code;
        queryTerms.add(queryTerm);
        queryTermsDTO.queryTerms = queryTerms;
        queryTermsDTO.pageNo = 1;
        queryTermsDTO.pageSize = 5;
        // Uses the same endpoint as doGetScenicList but posts 6291457 and 6291458, so replies to
        // this local recommendation can be told apart from general list replies.
        NetManager.getInstance(context).doGetScenicList(queryTermsDTO, new OnResponseListener<ScenicInfoResult>() {
            @Override
            public void onComplete(boolean isOK, ScenicInfoResult result, int errorCode, String errorMsg) {
                if (isOK) {
                    if (result == null) {
                        result = new ScenicInfoResult();
                    }
                    sendMessage(6291457, result);
                } else {
                    sendMessage(6291458, errorCode, 0, errorMsg);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMessage) {
                sendMessage(6291458, errorCode, 0, errorMessage);
            }
        });
    }


    /**
     * 周边推荐
     */

    public void doGetArroundRecommandScenicList(Context context, String code) {
        // Sends the code to a separate nearby-scenic endpoint; the ScenicInfoResult goes out under
        // 6291459 and failures under 6291460.
        NetManager.getInstance(context).doGetArroundScenicList(code, new OnResponseListener<ScenicInfoResult>() {
            @Override
            public void onComplete(boolean isOK, ScenicInfoResult result, int errorCode, String errorMsg) {
                if (isOK) {
                    if (result == null) {
                        result = new ScenicInfoResult();
                    }
                    sendMessage(6291459, result);
                } else {
                    sendMessage(6291460, errorCode, 0, errorMsg);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMessage) {
                sendMessage(6291460, errorCode, 0, errorMessage);
            }
        });
    }

    /**
     * Here the code is an int, unlike the String codes elsewhere; a Destination is posted under
     * 6291461 and failures under 6291462.
     */
    public void doGetScenicDestList(Context context, int code, String type){
        NetManager.getInstance(context).doGetDestinationByCode(code, type, new OnResponseListener<Destination>() {
            @Override
            public void onComplete(boolean isOK, Destination result, int errorCode, String errorMsg) {
                if (isOK) {
                    if (result == null) {
                        result = new Destination();
                    }
                    sendMessage(6291461, result);
                } else {
                    sendMessage(6291462, errorCode, 0, errorMsg);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMessage) {
                sendMessage(6291462, errorCode, 0, errorMessage);

            }
        });
    }


    /**
     * 查看目的地首页展位
     */

    public void doGetScenicHomeData(Context context) {
        // All three booth codes are requested in one call, so their data arrives together in a
        // single BoothList under 65540.
        List<String> list = new ArrayList<>();
        list.add("JX_SCENIC_BANNER");
        list.add("JX_SCENIC_EIGHT_BALL");
        list.add("JX_SCENIC_FOUR_AREA");
        NetManager.getInstance(context).doGetMultiBooths(list, new OnResponseListener<BoothList>() {
            @Override
            public void onInternError(int errorCode, String errorMessage) {
                // Both failure paths share 65541.
                sendMessage(65541, errorCode, 0, errorMessage);
            }

            @Override
            public void onComplete(boolean isOK, BoothList result, int errorCode, String errorMsg) {
                if (isOK) {
                    if (result == null) {
                        result = new BoothList();
                    }
                    sendMessage(65540, result);
                } else {
                    sendMessage(65541, errorCode, 0, errorMsg);
                }
            }
        });
    }


    public void doInitArroundScenicList(Context context, String cityCode) {
        // An empty cityCode is replaced by the fixed default "530100", so the request always
        // carries a city code.
        if (StringUtil.isEmpty(cityCode)) {
            cityCode = "530100";
        }
        NetManager.getInstance(context).doInitArroundScenicList(cityCode, new OnResponseListener<ArroundScenicInitListResult>() {
            @Override
            public void onComplete(boolean isOK, ArroundScenicInitListResult result, int errorCode, String errorMsg) {
                if (isOK) {
                    if (result == null) {
                        result = new ArroundScenicInitListResult();
                    }
                    // Success posts 6291465 and both failure paths post 6291472.
                    sendMessage(6291465, result);
                } else {
                    sendMessage(6291472, errorCode, 0, errorMsg);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMessage) {
                sendMessage(6291472, errorCode, 0, errorMessage);
            }
        });
    }
}
