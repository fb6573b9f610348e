/*
 * Wraps each auction-related server call as a static method that picks a fixed endpoint path,
 * joins it to the base returned by EAPIConstants.getUserUrl() through getFullUrl, serializes the
 * caller's JSONObject to a string and hands everything to the inherited doExecute. Every method
 * passes the caller's context, callback, cache model, handler and guid straight through, and
 * always passes true as the final argument, so callers cannot turn that flag off here. Each body
 * runs inside a try whose catch only logs, so no method throws to its caller. Only
 * getFavoritedAuction, cancleFavoritedAuction and addMoney return doExecute's result, which is
 * null after a caught exception. The class keeps no state besides the constant log tag.
 */
package com.galtetra.httplib.ReqUtil;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ReqBase;

import org.json.JSONObject;

public class AuctionReqUtil extends ReqBase {

    /**
     * Evaluates to the simple class name and is the tag for every log call in this class's catch
     * blocks.
     */
    public static final String TAG = AuctionReqUtil.class.getSimpleName();

    /**
     * 获取拍卖列表
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void getAuctionList(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                      Object guid, JSONObject inJsonObj) {
        // Building the URL, serializing the body and calling doExecute all sit inside this try. A
        // failure at any of these steps is logged at debug level and then swallowed.
        try {
            String requestMethod = "auction/GetAuctionList.api";
            String url = getFullUrl(requestMethod);
            // A null inJsonObj fails the instanceof test and reaches inJsonObj.toString(), which
            // throws NullPointerException. The catch then logs it and doExecute is never called.
            // For a non-null object the instrumentation helper produces the body string. Whatever
            // doExecute returns is discarded here.
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null", so the message
            // argument is always a non-null String. The throwable is passed as well, so its stack
            // trace is logged.
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 我参与的拍卖
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void getInvolvedAuction(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                          Object guid, JSONObject inJsonObj) {
        try {
            String requestMethod = "auction/GetInvolvedAuction.api";
            // The path is fixed. Any filtering of which auctions come back must travel in
            // inJsonObj.
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            // This method logs failures at error level. getAuctionList, getFavoritedAuction,
            // cancleFavoritedAuction, isHighestPrice and addMoney log at debug level instead.
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 获取收藏的拍卖
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     * @return
     */
    public static ModelBase getFavoritedAuction(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                                Object guid, JSONObject inJsonObj) {
        // Starting from null means the caller receives null whenever an exception skips or
        // interrupts the doExecute assignment, so callers must null-check the result.
        ModelBase modelBase = null;
        try {
            String requestMethod = "auction/getFavoritedAuction.api";
            String url = getFullUrl(requestMethod);
            // Unlike the void methods, the value from doExecute is kept and handed back to the
            // caller.
            modelBase = doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return modelBase;
    }

    /**
     * 取消收藏
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     * @return
     */
    public static ModelBase cancleFavoritedAuction(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                                   Object guid, JSONObject inJsonObj) {
        // Same null-on-failure contract as getFavoritedAuction.
        ModelBase modelBase = null;
        try {
            // This posts to the same CancelFavoriteAuction.api path as cancelAuctionFavorite. The
            // difference is that this method returns doExecute's result, while that one discards
            // it.
            String requestMethod = "auction/CancelFavoriteAuction.api";
            String url = getFullUrl(requestMethod);
            modelBase = doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return modelBase;
    }

    /**
     *  获取拍卖详情
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void getAuctionDetail(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                        Object guid, JSONObject inJsonObj) {
        try {
            // The detail request goes to the V2 endpoint path. Changing the version means editing
            // this string only.
            String requestMethod = "auction/GetAuctionDetailV2.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 检测是否超价
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void isHighestPrice(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                      Object guid, JSONObject inJsonObj) {
        try {
            // The request goes to the CheckUserMoney endpoint. The server's answer to the price
            // check arrives through whatever doExecute delivers; nothing is returned here.
            String requestMethod = "auction/CheckUserMoney.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            // Failures here are logged only at debug level.
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
    }


    /**
     * 加价
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     * @return
     */
    public static ModelBase addMoney(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                     Object guid, JSONObject inJsonObj) {
        // Returns doExecute's result, so a caller can read the outcome synchronously. The result
        // is null when an exception is caught.
        ModelBase modelBase = null;
        try {
            String requestMethod = "auction/AddMoney.api";
            String url = getFullUrl(requestMethod);
            // The flag passed as the last argument is true here, as in every method of this class.
            modelBase = doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return modelBase;
    }

    /**
     * 获取拍卖的价格记录
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void getAuctionRecord(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                        Object guid, JSONObject inJsonObj) {
        try {
            // The request is built exactly like the other list calls. Only the endpoint path
            // differs.
            String requestMethod = "auction/GetAuctionRecord.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 添加收藏
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void addAuction2Favorite(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                           Object guid, JSONObject inJsonObj) {
        try {
            // This is the add counterpart of cancelAuctionFavorite and cancleFavoritedAuction. All
            // three share the same argument list.
            String requestMethod = "auction/FavoriteAuction.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 取消收藏
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void cancelAuctionFavorite(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                             Object guid, JSONObject inJsonObj) {
        try {
            // This is the same endpoint as cancleFavoritedAuction, but the result is dropped and
            // failures are logged at error level.
            String requestMethod = "auction/CancelFavoriteAuction.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 获取用户标签
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void getUserLabel(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                    Object guid, JSONObject inJsonObj) {
        try {
            // The user-label lookup is routed under the auction path prefix like the rest of this
            // class.
            String requestMethod = "auction/GetUserLabel.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 创建拍卖
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void createAuction(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                     Object guid, JSONObject inJsonObj) {
        try {
            // Creation uses the original CreateAuction endpoint. createAuctionV2 further down
            // targets CreateAuctionV2.api with an identical argument list.
            String requestMethod = "auction/CreateAuction.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 获取所有已经发布出的拍卖
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void getPublishedAuction(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                           Object guid, JSONObject inJsonObj) {
        try {
            // getPublishedAuction and getUnpublishedAuction differ only in this path string.
            String requestMethod = "auction/GetPublishedAuction.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 获取所有未发布的拍卖
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void getUnpublishedAuction(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                             Object guid, JSONObject inJsonObj) {
        try {
            // This path is the only difference from getPublishedAuction.
            String requestMethod = "auction/GetUnpublishedAuction.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     *  管理拍卖
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void auctionManage(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                     Object guid, JSONObject inJsonObj) {
        try {
            // The endpoint is fixed. The management action to perform must be described inside
            // inJsonObj.
            String requestMethod = "auction/AuctionManage.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     *  修改拍卖
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void updateAuction(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                     Object guid, JSONObject inJsonObj) {
        try {
            // The edits are carried entirely in the serialized body.
            String requestMethod = "auction/UpdateAuction.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     *  取消拍卖place
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void cancelAuctionPlace(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                          Object guid, JSONObject inJsonObj) {
        try {
            // updateAuctionPlace posts the matching update to UpdateAuctionPlace.api.
            String requestMethod = "auction/CancelAuctionPlace.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     *  评论
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void auctionComment(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                      Object guid, JSONObject inJsonObj) {
        try {
            // This call posts a comment. getPublisherAllComment reads comments back from
            // GetAuctionComment.api.
            String requestMethod = "auction/AuctionComment.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 投诉
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void auctionComplain(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                       Object guid, JSONObject inJsonObj) {
        try {
            // This call files a complaint. getAuctionComplain reads complaints from
            // GetComplain.api.
            String requestMethod = "auction/Complain.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 获取拍主的评论
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void getPublisherAllComment(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                              Object guid, JSONObject inJsonObj) {
        try {
            // The method name speaks of the publisher, but the path is the generic
            // GetAuctionComment endpoint, so which comments come back depends on the body.
            String requestMethod = "auction/GetAuctionComment.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 获取投诉
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void getAuctionComplain(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                          Object guid, JSONObject inJsonObj) {
        try {
            // This is the read side of auctionComplain.
            String requestMethod = "auction/GetComplain.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }


    /**
     * 获取用户的拍卖列表
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void getUserAuctionList(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                          Object guid, JSONObject inJsonObj) {
        try {
            // Which user's list is returned must be identified in inJsonObj, since the path
            // carries no user.
            String requestMethod = "auction/GetUserAuctionList.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 拍卖付款
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void auctionPay(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                  Object guid, JSONObject inJsonObj) {
        try {
            // The path uses a lowercase "doPay.api", unlike the capitalised names around it. The
            // string is sent exactly as written.
            String requestMethod = "auction/doPay.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 拍卖保证金付款
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void auctionPayGuarantee(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                           Object guid, JSONObject inJsonObj) {
        try {
            // Guarantee payment has its own endpoint, separate from doPay.api and DoPayCloth.api.
            String requestMethod = "auction/DoPayGuarantee.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 实物款付款
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void auctionPayClothStyle(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                            Object guid, JSONObject inJsonObj) {
        try {
            // This is the same DoPayCloth.api path that doPayCloth uses. Both methods build
            // identical requests from identical arguments.
            String requestMethod = "auction/DoPayCloth.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 获取支付详情
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void getPayContent(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                     Object guid, JSONObject inJsonObj) {
        try {
            // This is a read of payment details that feeds no other method here. The callback
            // receives whatever doExecute delivers.
            String requestMethod = "auction/GetPayDetailInfo.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 获取实物款支付信息
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void getClothPayInfo(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                       Object guid, JSONObject inJsonObj) {
        try {
            // This endpoint fetches the payment info that precedes a DoPayCloth payment.
            String requestMethod = "auction/GetClothPayInfo.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }
    /**
     * 实物款付款
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void doPayCloth(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                  Object guid, JSONObject inJsonObj) {
        try {
            // This request is identical to auctionPayClothStyle, including the discarded result
            // and the error-level logging.
            String requestMethod = "auction/DoPayCloth.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }


    /**
     * 获取用户账户详情
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void getUserAccountInfo(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                          Object guid, JSONObject inJsonObj) {
        try {
            // The account lookup is routed under the auction prefix.
            String requestMethod = "auction/GetUserAccountInfo.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     *  校验拍卖权限
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void checkAuctionAuth(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                        Object guid, JSONObject inJsonObj) {
        try {
            // The permission check runs through doExecute with the flag true, like every other
            // call here.
            String requestMethod = "auction/CheckAuctionAuth.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 快速创建拍卖
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void fastCreateAuction(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                         Object guid, JSONObject inJsonObj) {
        try {
            // This is one of three creation paths, alongside CreateAuction.api and
            // CreateAuctionV2.api.
            String requestMethod = "auction/FastCreateAuction.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }


    /**
     *
     * 获取价格配置
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void getUserPriceConfig(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                          Object guid, JSONObject inJsonObj) {
        try {
            // The price configuration comes back through the callback path, not as a return value.
            String requestMethod = "auction/GetUserPriceConfig.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 修改拍卖place
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void updateAuctionPlace(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                          Object guid, JSONObject inJsonObj) {
        try {
            // This is the update counterpart of cancelAuctionPlace.
            String requestMethod = "auction/UpdateAuctionPlace.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }
    /**
     * 获取免责协议
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void getDisclaimer(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                     Object guid, JSONObject inJsonObj) {
        try {
            String requestMethod = "api/user/base/parameter";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 获取h5配置
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void getH5Config(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                   Object guid, JSONObject inJsonObj) {
        try {
            // This configuration fetch follows the shared request shape, with the flag true.
            String requestMethod = "auction/GetH5Config.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 获取默认配置
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void getDefaultConfig(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                        Object guid, JSONObject inJsonObj) {
        try {
            // Defaults are fetched with the same argument list as getH5Config. Only the path
            // differs.
            String requestMethod = "auction/GetDefaultConfig.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 获取master信息
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void getMasterInfo(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                     Object guid, JSONObject inJsonObj) {
        try {
            // The request is built like the other lookups. The body selects what is returned.
            String requestMethod = "auction/GetMasterInfo.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * 创建拍卖(V2)
     * @param context
     * @param apiCallBack
     * @param handler
     * @param cache
     * @param guid
     * @param inJsonObj
     */
    public static void createAuctionV2(Context context, IApiCallback apiCallBack, Handler handler, ModelBase cache,
                                       Object guid, JSONObject inJsonObj) {
        try {
            // This is the V2 counterpart of createAuction, with an identical request except for
            // the path.
            String requestMethod = "auction/CreateAuctionV2.api";
            String url = getFullUrl(requestMethod);
            doExecute(context, apiCallBack, cache, url, inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(inJsonObj) : inJsonObj.toString(), handler, guid, true);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * Plain string concatenation that inserts no separator. Every path here lacks a leading slash,
     * so the base must already end with one. For example, "B/" + "auction/AddMoney.api" yields
     * "B/auction/AddMoney.api". The base is re-read on each call, so a changed base applies to the
     * next request.
     */
    private static String getFullUrl(String method) {
        return EAPIConstants.getUserUrl() + method;
    }
}
