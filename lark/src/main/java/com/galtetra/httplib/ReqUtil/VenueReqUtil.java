/*
 * Builds and sends the venue, order, comment, favourite, activity and club requests. Each public
 * static method chooses an endpoint string, turns the caller's JSONObject into text, and passes
 * both, with the callback, handler, model, tag and dialog flag, to the inherited doExecute,
 * returning the ModelBaseCache it gives back. When the inherited USE_DEV flag is set, getFullUrl
 * builds the endpoint by joining the base from EAPIConstants.getUserUrl() to a relative path;
 * otherwise a fixed parameter string is kept. The only shared field is the log tag, so the methods
 * do not depend on each other and can be called in any order. Any exception thrown while building
 * or dispatching is logged and becomes a null return.
 */
package com.galtetra.httplib.ReqUtil;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.api.ReqBase;

import org.json.JSONObject;

/**
 * Every member is static and no instance state is kept. Extending ReqBase gives these static
 * methods unqualified access to the inherited USE_DEV flag and doExecute.
 */
public class VenueReqUtil extends ReqBase {

    /**
     * Shared log tag for every catch block in this class. Its text comes from UserReqUtil's simple
     * name, so in logcat, lines from this class appear under that name.
     */
    public static final String TAG = UserReqUtil.class.getSimpleName();

    /**
     * 获取已开通的城市
     */
    public static ModelBaseCache getActiveCitys(Context oContext,
                                                IApiCallback pApiCallback, Handler pCurHandler,
                                                ModelBase pCurModel, Object tag,
                                                JSONObject pParJsonObj, boolean isShowDialog) {
        // The try covers both building the URL and the call to doExecute. An exception from either
        // step is logged and returned as null, so it never reaches the caller.
        try {
            // This string is the endpoint only when USE_DEV is false. Every method here uses the
            // same text except cancelPlaces, which adds a value after apipar=. With this default,
            // the actual endpoint is decided by the request name alone, not by the relative path
            // below.
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            // USE_DEV is inherited and read on every call, so changing it affects the next request
            // without any re-initialisation here.
            if (USE_DEV) {
                // Every path in this class is written without a leading slash. That matters
                // because getFullUrl adds none.
                url = getFullUrl("api/place/base/getActiveCitys");
            }
            // For a parameter declared as JSONObject, the instanceof test is true whenever the
            // argument is non-null. A null argument makes the test false, and the else branch then
            // throws NullPointerException on toString(). The catch logs that exception and the
            // method returns null, so a null parameter object never sends a request.
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            // The result of doExecute is returned without being checked. Whatever it yields,
            // including null, reaches the caller unchanged. The callback, handler, tag and dialog
            // flag pass through here untouched, in the order doExecute declares them.
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            // String.valueOf turns a null message, common for NullPointerException, into the text
            // "null", so Log.d always gets a non-null message. The stack trace goes along as the
            // third argument and stays visible at debug level.
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        // Reached only through the catch. A null result therefore means the request was never
        // handed off or doExecute threw, and the caller cannot tell which step failed.
        return null;
    }

    /**
     * 获取区域列表
     */
    public static ModelBaseCache getDistrictList(Context oContext,
                                                 IApiCallback pApiCallback, Handler pCurHandler,
                                                 ModelBase pCurModel, Object tag,
                                                 JSONObject pParJsonObj, boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // Unlike getActiveCitys, this path starts with app/api and ends in .api. Both are
                // still joined to the same base URL, so each path must carry its full route below
                // that base.
                url = getFullUrl("app/api/place/districtList.api");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        // As in every method here, null is the only signal that building or dispatching failed,
        // because the exception is swallowed above.
        return null;
    }

    /**
     * 场馆搜索
     */
    public static ModelBaseCache getPlaceSearch(Context oContext,
                                                IApiCallback pApiCallback, Handler pCurHandler,
                                                ModelBase pCurModel, Object tag,
                                                JSONObject pParJsonObj, boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // The path sits directly under api/place. getFullUrl does no encoding, so the
                // search terms are not part of the URL; they travel only in the parameter string
                // below.
                url = getFullUrl("api/place/placeSearch");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            // The serialised search criteria go to doExecute as a separate string argument. The
            // URL stays the same whatever the criteria are.
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }

    /**
     * 获取搜索条件
     */
    public static ModelBaseCache getSearchElements(Context oContext,
                                                   IApiCallback pApiCallback, Handler pCurHandler,
                                                   ModelBase pCurModel, Object tag,
                                                   JSONObject pParJsonObj, boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // Same api/place prefix as getPlaceSearch. Each method holds its own literal path,
                // so renaming a route means editing only the matching method.
                url = getFullUrl("api/place/searchElements");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            // The request and its result handling depend only on the arguments passed in. This
            // method does not use any state kept by other methods in the class.
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }

    /**
     * 获取用户所在城市
     */
    public static ModelBaseCache locationCity(Context oContext,
                                              IApiCallback pApiCallback, Handler pCurHandler,
                                              ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                              boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // Like the other paths in this class, this one has no leading slash, since
                // getFullUrl adds none.
                url = getFullUrl("app/api/place/getCity");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            // The user's location data, if the caller supplies any, travels only inside sPar. The
            // URL holds nothing but the fixed path.
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }

    /**
     * 获取场馆，票务 价格表
     */
    public static ModelBaseCache placeSalePlan(Context oContext,
                                               IApiCallback pApiCallback, Handler pCurHandler,
                                               ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                               boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // placeSalePlan, newPlaceSalePlan and ticketSalePlan share the same Javadoc text
                // but target three different paths: api/place/placeSalePlan,
                // api/place/order/placeSalePlan and api/place/ticket/placeTicketInfo.
                url = getFullUrl("api/place/placeSalePlan");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }

    /**
     * 获取一个场馆的详情
     */
    public static ModelBaseCache placeDetail(Context oContext,
                                             IApiCallback pApiCallback, Handler pCurHandler,
                                             ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                             boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // The path ends in placeDetailInfo, which differs from the method name. Search for
                // the path string, not the method name, when tracing server routes.
                url = getFullUrl("api/place/placeDetailInfo");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }

    /**
     * 获取评论列表
     */
    public static ModelBaseCache commentInfo(Context oContext,
                                             IApiCallback pApiCallback, Handler pCurHandler,
                                             ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                             boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // Sends to commentList. commentType and ReqCommentAdd below use the sibling paths
                // commentType and comment under the same api/place prefix.
                url = getFullUrl("api/place/commentList");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }

    /**
     * 预定
     */
    public static ModelBaseCache preOrder(Context oContext,
                                          IApiCallback pApiCallback, Handler pCurHandler,
                                          ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                          boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // Sends to the preOrder endpoint. Like every other method here, the request
                // contents come only from pParJsonObj; nothing is added or validated first.
                url = getFullUrl("api/place/preOrder");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            // isShowDialog goes to doExecute unchanged. Whether a dialog appears depends on that
            // method, not on anything decided here.
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }

    /**
     * 收藏场馆
     */
    public static ModelBaseCache collect(Context oContext,
                                         IApiCallback pApiCallback, Handler pCurHandler,
                                         ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                         boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // collect, collectList and cancelPlaces share the api/place prefix and differ only
                // in the last path segment.
                url = getFullUrl("api/place/collect");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }

    /**
     * 获取收藏列表
     */
    public static ModelBaseCache collectList(Context oContext,
                                             IApiCallback pApiCallback, Handler pCurHandler,
                                             ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                             boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // The list request is built exactly like the single-item collect request; any
                // paging values must come inside pParJsonObj.
                url = getFullUrl("api/place/collectList");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }

    /**
     * 删除收藏列表
     */
    public static ModelBaseCache cancelPlaces(Context oContext,
                                              IApiCallback pApiCallback, Handler pCurHandler,
                                              ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                              boolean isShowDialog) {
        try {
            // This is the only default string in the class with a value after apipar=, so when
            // USE_DEV is false this request differs from the others by that suffix.
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=cancelPlaces";
            if (USE_DEV) {
                // When USE_DEV is true, the default above is discarded completely, so its suffix
                // has no effect on this path.
                url = getFullUrl("api/place/cancelPlaces");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }

    /**
     * 获取场馆评论类型
     */
    public static ModelBaseCache commentType(Context oContext,
                                             IApiCallback pApiCallback, Handler pCurHandler,
                                             ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                             boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // Sends to commentType. Nothing is cached here, so each call issues a new request
                // through doExecute.
                url = getFullUrl("api/place/commentType");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }

    /**
     * 用户对场馆添加评价
     */
    public static ModelBaseCache ReqCommentAdd(Context oContext,
                                               IApiCallback pApiCallback, Handler pCurHandler,
                                               ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                               boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // The method name starts with a capital letter, unlike most methods here, and
                // sends to the bare comment path under api/place.
                url = getFullUrl("api/place/comment");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }

    /**
     * 支付
     */
    public static ModelBaseCache pay(Context oContext,
                                     IApiCallback pApiCallback, Handler pCurHandler,
                                     ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                     boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // pay, getPayInfo and orderPay all use separate paths under api/place and build
                // their requests in the same way.
                url = getFullUrl("api/place/pay");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }

    /**
     * 用户订单列表
     */
    public static ModelBaseCache userPlaceOrder(Context oContext,
                                                IApiCallback pApiCallback, Handler pCurHandler,
                                                ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                                boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // Sends to userPlaceOrder. Which user's orders are returned depends on what
                // doExecute and pParJsonObj supply, since no user data is added here.
                url = getFullUrl("api/place/userPlaceOrder");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }

    /**
     * 订单删除和取消操作
     */
    public static ModelBaseCache orderOperate(Context oContext,
                                              IApiCallback pApiCallback, Handler pCurHandler,
                                              ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                              boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // One endpoint handles both operations named in the Javadoc. The choice between
                // them can only travel inside pParJsonObj, since the URL is fixed.
                url = getFullUrl("api/place/orderOperate");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        // Unlike the methods above, there is no blank line before this return, but the behaviour
        // is the same: null only after a caught exception.
        return null;
    }

    /**
     * 订单详情信息
     */
    public static ModelBaseCache orderDetail(Context oContext,
                                             IApiCallback pApiCallback, Handler pCurHandler,
                                             ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                             boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // This path has an extra shops segment (api/place/shops/orderDetail), unlike the
                // other order paths, which sit directly under api/place.
                url = getFullUrl("api/place/shops/orderDetail");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 获取支付信息
     */
    public static ModelBaseCache getPayInfo(Context oContext,
                                            IApiCallback pApiCallback, Handler pCurHandler,
                                            ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                            boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // Sends to getPayInfo. The result reaches the caller through the ModelBaseCache
                // and callback given by doExecute, not through any field of this class.
                url = getFullUrl("api/place/getPayInfo");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 订单支付
     */
    public static ModelBaseCache orderPay(Context oContext,
                                          IApiCallback pApiCallback, Handler pCurHandler,
                                          ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                          boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // Sends to orderPay, a different path from pay above. A caller must pick the
                // method that matches its route.
                url = getFullUrl("api/place/orderPay");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 订单分享
     */
    public static ModelBaseCache orderShare(Context oContext,
                                            IApiCallback pApiCallback, Handler pCurHandler,
                                            ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                            boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // Sends to orderShare. The share target data, if any, travels only in the
                // serialised parameter object.
                url = getFullUrl("api/place/orderShare");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 获取场馆活动或比赛
     */
    public static ModelBaseCache getLastGameEvent(Context oContext,
                                                  IApiCallback pApiCallback, Handler pCurHandler,
                                                  ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                                  boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // The method name says game event, but the path is activityOrMatchList. The path
                // string is what decides the server route.
                url = getFullUrl("api/place/activityOrMatchList");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 查询活动或比赛的详细信息
     */
    public static ModelBaseCache activityOrMatchDetail(Context oContext,
                                                       IApiCallback pApiCallback, Handler pCurHandler,
                                                       ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                                       boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // The detail request pairs with the list request above and uses the same api/place
                // prefix.
                url = getFullUrl("api/place/activityOrMatchDetail");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 获取场馆内场次信息
     */
    public static ModelBaseCache getAuctionListByPlace(Context oContext,
                                                       IApiCallback pApiCallback, Handler pCurHandler,
                                                       ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                                       boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // This path is under auction/ rather than api/place and ends in .api. It is still
                // joined to the same base from getUserUrl.
                url = getFullUrl("auction/GetAuctionListByPlace.api");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 获取推荐亲友团
     */
    public static ModelBaseCache getRecommendClub(Context oContext,
                                                  IApiCallback pApiCallback, Handler pCurHandler,
                                                  ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                                  boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // The path goes four segments deep under api/club. getFullUrl appends it exactly
                // as written, slashes included.
                url = getFullUrl("api/club/system/recommend/list");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 获取场馆,活动,比赛详情分享活动分享
     */
    public static ModelBaseCache activityLocationShare(Context oContext,
                                                       IApiCallback pApiCallback, Handler pCurHandler,
                                                       ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                                       boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // The path is under homepage/ with a .api suffix, one of several prefixes this
                // class sends to through the same base URL.
                url = getFullUrl("homepage/activityLocationShare.api");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 申请加入亲友团
     */
    public static ModelBaseCache personApplyAddGroup(Context oContext,
                                                     IApiCallback pApiCallback, Handler pCurHandler,
                                                     ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                                     boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // The path keeps the uppercase IM/ and PersonApplyAddGroup.api exactly as written,
                // because getFullUrl changes no characters.
                url = getFullUrl("IM/PersonApplyAddGroup.api");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 用户动拍关联场馆审核状态查询
     */
    public static ModelBaseCache CheckAuctionPlaceStatus(Context oContext,
                                                         IApiCallback pApiCallback, Handler pCurHandler,
                                                         ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                                         boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // Like getAuctionListByPlace, this path is under auction/ and ends in .api.
                url = getFullUrl("auction/CheckAuctionPlaceStatus.api");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 获取场馆，票务 价格表
     */
    public static ModelBaseCache newPlaceSalePlan(Context oContext,
                                                  IApiCallback pApiCallback, Handler pCurHandler,
                                                  ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                                  boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // Inserts an order segment before placeSalePlan. It is a separate route from the
                // one placeSalePlan uses, despite the shared Javadoc.
                url = getFullUrl("api/place/order/placeSalePlan");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        return null;
    }

    /**
     * 获取场馆，票务 价格表
     */
    public static ModelBaseCache ticketSalePlan(Context oContext,
                                                IApiCallback pApiCallback, Handler pCurHandler,
                                                ModelBase pCurModel, Object tag, JSONObject pParJsonObj,
                                                boolean isShowDialog) {
        try {
            String url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            if (USE_DEV) {
                // The path ends in placeTicketInfo under a ticket segment, not in ticketSalePlan
                // as the method name suggests.
                url = getFullUrl("api/place/ticket/placeTicketInfo");
            }
            final String sPar = pParJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(pParJsonObj)
                    : pParJsonObj.toString();
            return doExecute(oContext, pApiCallback, pCurModel, url, sPar,
                    pCurHandler, tag, isShowDialog);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

        // The final fallback, as in every method: null after any caught exception, with the cause
        // only in the debug log.
        return null;
    }

    /**
     * Used only when USE_DEV is true. The base is fetched again on each call, so a change to what
     * EAPIConstants.getUserUrl() returns affects the next request.
     */
    private static String getFullUrl(String method) {
        // Plain string concatenation with no separator, trimming or encoding. For example, a base
        // B and method "api/place/pay" give "Bapi/place/pay". If getUserUrl returned null, Java
        // concatenation would produce the text "null" followed by the path.
        return EAPIConstants.getUserUrl() + method;
    }

}
