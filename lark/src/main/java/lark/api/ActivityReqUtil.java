/*
 * Builds and sends a set of named service requests, one static method per call, all passing their
 * arguments on to doExecute from ReqBase. Each method picks a target string and a request body,
 * then hands these to doExecute together with the caller's context, callback, handler, model,
 * input and network flag. When the inherited USE_DEV flag is set, getFullUrl appends a relative
 * path to the base from EAPIConsts.getActivityUrl(); otherwise the method uses a fixed
 * apiurl/apimethod/apipar string. Methods that take a JSONObject send its toString() as the body,
 * and the four that take none send an empty string. No state is kept between calls, and an
 * Exception raised inside a method's try is logged under TAG and becomes a null return.
 */
package lark.api;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.utils.api.EAPIConsts;
import com.utils.api.IApiCallback;
import com.utils.api.ModelBase;
import com.utils.api.ModelBaseCache;
import com.utils.api.ReqBase;

import org.json.JSONObject;

/**
 * Static request helpers that share one pattern. USE_DEV, inherited from ReqBase, picks a
 * development address built by getFullUrl or a parameter string for the other mode. The result
 * goes to doExecute together with a request body, and whatever doExecute returns is handed
 * straight back.
 */
public class ActivityReqUtil extends ReqBase {

    /**
     * getSimpleName gives "ActivityReqUtil", used as the log tag for every failure in this class.
     */
    public static final String TAG = ActivityReqUtil.class.getSimpleName();

    /**
     * Takes no JSON input, so the request body passed on is the empty string.
     */
    public static ModelBaseCache cityList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input, boolean isNetWork) {
        // The try covers both choosing the target and the doExecute call, so a runtime exception
        // from getFullUrl, EAPIConsts or doExecute is logged and turned into null instead of
        // reaching the caller.
        try {
            String url = "";
            // USE_DEV is read on every call, not cached, so switching it takes effect on the next
            // request.
            if (USE_DEV) {
                // In dev mode the result is the base address followed directly by this relative
                // path. For a base ending in "/", that gives base + "app/api/base/city.api".
                url = getFullUrl("app/api/base/city.api");
            } else {
                // The non-dev value goes to doExecute exactly as written, escaped quotes around
                // the apipar literal included. Nothing is added to it, and the body stays empty.
                url = "apiurl=galtetra_cityList&apimethod=cityList&apipar=\"hshsh\"";
            }
            // The argument order here is url then body then handler, which differs from this
            // method's own parameter order. Callers of doExecute must keep that order.
            return doExecute(context, callback, modelBase, url, "", handler, input, isNetWork);
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null", so Log.d never
            // gets a null message. The exception goes as the third argument, so its stack trace is
            // logged too.
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            // For anything caught here, null is the only failure signal, so callers must check the
            // result for null before using it.
            return null;
        }
    }

    /**
     * Same shape as cityList: no JSON input and an empty body.
     */
    public static ModelBaseCache channelList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input, boolean isNetWork) {
        // Nothing before this try can fail, because this method serializes no JSON. Every
        // exception in the method is therefore caught and logged.
        try {
            String url = "";
            if (USE_DEV) {
                // This uses the same base as every dev branch in the class. Only the file name
                // under app/api/base differs from cityList's.
                url = getFullUrl("app/api/base/channel.api");
            } else {
                // Unlike the other non-dev branches, this string is a complete address with the
                // query parameters appended, not the parameters alone.
                url = "http://203.0.113.9:8180/epservice/api.do?apiurl=galtetra_channelList&apimethod=channelList&apipar=\"abc\" ";
            }
            // As in cityList, the body is empty. input, handler and isNetWork are passed to
            // doExecute untouched, in the same positions every method uses.
            return doExecute(context, callback, modelBase, url, "", handler, input, isNetWork);
        } catch (Exception e) {
            // This is logged at debug level under TAG with the stack trace attached. The log entry
            // is the only record of which step threw.
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            // The caller sees only null, so a failed target lookup and a failed doExecute call
            // look the same from outside.
            return null;
        }
    }

    /**
     * Like every method that takes inJsonObj, this one serializes it before entering the try
     * block.
     */
    public static ModelBaseCache categoryAndDistrictList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                         JSONObject inJsonObj, boolean isNetWork) {
        // This call sits outside the try. A null inJsonObj therefore throws NullPointerException
        // to the caller rather than being logged and turned into a null return.
        String requestStr = inJsonObj.toString();
        // Failures from this point on are caught. The serialization above has already produced
        // requestStr, so both branches share it.
        try {
            String url = "";
            if (USE_DEV) {
                // This dev path sits under app/api/base, next to cityList and channelList, even
                // though the request carries a JSON body.
                url = getFullUrl("app/api/base/categoryAndDistrict.api");
            } else {
                // apipar= is left with no value here. The serialized JSON travels to doExecute as
                // its own body argument instead.
                url = "apiurl=galtetra_categoryList&apimethod=categoryList&apipar=";
            }
            // requestStr is the compact JSON text from JSONObject.toString(), with no added
            // whitespace. For example, {"id":1} stays exactly that.
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            // The message and stack trace go to the debug log. The JSON that was sent is not
            // logged.
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            // Null is returned for any caught Exception. Callers cannot tell it apart from other
            // failures without the log.
            return null;
        }
    }

    /**
     * Serializes inJsonObj as the body. The same null rule applies: a null argument fails before
     * the try block.
     */
    public static ModelBaseCache getActivityList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input, JSONObject inJsonObj,
                                                 boolean isNetWork) {
        // Serialization happens once, and the same requestStr goes to doExecute whichever branch
        // sets the target.
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                // This dev path sits under app/api/activity. With a base ending in "/", it joins
                // to base + "app/api/activity/getActivityList.api".
                url = getFullUrl("app/api/activity/getActivityList.api");
            } else {
                // Here the apiurl suffix and apimethod name the same call. apipar stays empty
                // because the request data travels as the body.
                url = "apiurl=galtetra_getActivityList&apimethod=getActivityList&apipar=";
            }
            // Every call in this class passes url, then requestStr, then handler. Swapping url and
            // requestStr would still compile, since both are Strings, but would send the JSON as
            // the target.
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            // Caught exceptions are logged under the shared TAG, so entries from every method in
            // this class share one tag.
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;
        }
    }

    /**
     * Sends the compact JSON of inJsonObj as the body to the getProductDateAndDistrictInfo target.
     * It returns doExecute's result, or null after a caught Exception; a null inJsonObj throws
     * before the try.
     */
    public static ModelBaseCache getProductDateAndDistrictInfo(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                               JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                // This is the dev target under app/api/activity. getFullUrl adds no slash, so this
                // path must not begin with one if the base ends in "/".
                url = getFullUrl("app/api/activity/getProductDateAndDistrictInfo.api");
            } else {
                // The apiurl suffix and apimethod both name getProductDateAndDistrictInfo, with an
                // empty apipar. The JSON body carries the parameters.
                url = "apiurl=galtetra_getProductDateAndDistrictInfo&apimethod=getProductDateAndDistrictInfo&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;
        }
    }

    /**
     * Sends the JSON of inJsonObj as the body to the getActivityProductAndPlaceList target. The
     * result comes straight from doExecute, and null appears only after a caught Exception.
     */
    public static ModelBaseCache getActivityProductAndPlaceList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                                JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/activity/getActivityProductAndPlaceList.api");
            } else {
                // apipar is empty again. Any request data for this call must be in inJsonObj,
                // since the target string carries none.
                url = "apiurl=galtetra_getActivityProductAndPlaceList&apimethod=getActivityProductAndPlaceList&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;
        }
    }

    /**
     * Same pattern: the JSON input becomes the body, and a failure inside the try gives null.
     */
    public static ModelBaseCache activityDetail(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                JSONObject inJsonObj, boolean isNetWork) {
        // For example, an inJsonObj holding only "id" set to 7 becomes the body {"id":7}.
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/activity/activityDetail.api");
            } else {
                url = "apiurl=galtetra_activityDetail&apimethod=activityDetail&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;
        }
    }

    /**
     * Sends inJsonObj's JSON to the activityRefer target. The dev path and both non-dev query
     * values all use the name activityRefer.
     */
    public static ModelBaseCache activityRefer(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                               JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/activity/activityRefer.api");
            } else {
                // In this non-dev string, apiurl and apimethod both name activityRefer, and apipar
                // is left empty.
                url = "apiurl=galtetra_activityRefer&apimethod=activityRefer&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;
        }
    }

    /**
     * Same pattern, but the non-dev apiurl is galtetra_list while apimethod is activityReferList,
     * so the two query values differ here.
     */
    public static ModelBaseCache activityReferList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                   JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/activity/activityReferList.api");
            } else {
                url = "apiurl=galtetra_list&apimethod=activityReferList&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;
        }
    }

    /**
     * The non-dev apiurl and apimethod use userFavoriteActivityAdd, while the dev file is
     * activityFavoriteAdd.api. The two modes reach differently named targets.
     */
    public static ModelBaseCache activityFavoriteAdd(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                     JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/activity/activityFavoriteAdd.api");
            } else {
                url = "apiurl=galtetra_userFavoriteActivityAdd&apimethod=userFavoriteActivityAdd&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;
        }
    }

    /**
     * Sends inJsonObj's JSON to the labelList target. The dev path sits under app/api/base, like
     * the other base lookups.
     */
    public static ModelBaseCache labelList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                           JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/base/labelList.api");
            } else {
                url = "apiurl=galtetra_labelList&apimethod=labelList&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            // This logs the same way as every other method in the class, so labelList failures
            // show up only through the message text and stack trace.
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;

        }
    }

    /**
     * No JSON input. As with cityList and channelList, the body is the empty string and only the
     * address varies by mode.
     */
    public static ModelBaseCache defaultConfig(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input, boolean isNetWork) {
        // Nothing is serialized in this method, so every exception it can raise is inside this
        // try.
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/base/defaultConfig.api");
            } else {
                // The trailing space after the quoted apipar value is part of the string passed to
                // doExecute, as it is in channelList's non-dev address.
                url = "apiurl=galtetra_defaultConfig&apimethod=defaultConfig&apipar=\"kkk\" ";
            }
            // The body is empty, matching cityList and channelList, which also take no inJsonObj.
            return doExecute(context, callback, modelBase, url, "", handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;

        }
    }

    /**
     * The JSON input is serialized before the try block, so only doExecute and the URL step are
     * covered by the catch.
     */
    public static ModelBaseCache index(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input, JSONObject inJsonObj,
                                       boolean isNetWork) {
        // If inJsonObj is null, this throws before any logging happens, so the caller must handle
        // that NullPointerException itself.
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                // This dev target is app/api/activity/index.api. The non-dev string below uses
                // index for both apiurl and apimethod.
                url = getFullUrl("app/api/activity/index.api");
            } else {
                url = "apiurl=galtetra_index&apimethod=index&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;

        }
    }

    /**
     * Sends inJsonObj's JSON to the subjectActivityList target. In non-dev mode,
     * maxMemberActivity, dynamicList, dynamicDetail, userBehavior and addComment send this same
     * string.
     */
    public static ModelBaseCache subjectActivityList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                     JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/activity/subjectActivityList.api");
            } else {
                url = "apiurl=galtetra_subjectActivityList&apimethod=subjectActivityList&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;

        }
    }

    /**
     * The dev branch uses its own path, while the non-dev string is the same one
     * subjectActivityList sends.
     */
    public static ModelBaseCache maxMemberActivity(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                   JSONObject inJsonObj, boolean isNetWork) {
        // maxMemberActivity differs from subjectActivityList only in the dev path. In non-dev mode
        // the two send the same target string with their own bodies.
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/activity/maxMemberActivity.api");
            } else {
                url = "apiurl=galtetra_subjectActivityList&apimethod=subjectActivityList&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;

        }
    }

    /**
     * The dev path moves to the app/api/dynamic folder. The non-dev string matches
     * subjectActivityList's, so in that mode only the body sets this call apart.
     */
    public static ModelBaseCache dynamicList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input, JSONObject inJsonObj,
                                             boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/dynamic/dynamicList.api");
            } else {
                url = "apiurl=galtetra_subjectActivityList&apimethod=subjectActivityList&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;

        }
    }

    /**
     * Sends inJsonObj's JSON to dynamicDetail.api under app/api/dynamic in dev mode. Otherwise it
     * uses the subjectActivityList string.
     */
    public static ModelBaseCache dynamicDetail(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                               JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/dynamic/dynamicDetail.api");
            } else {
                url = "apiurl=galtetra_subjectActivityList&apimethod=subjectActivityList&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;

        }
    }

    /**
     * Sends inJsonObj's JSON to userBehavior.api under app/api/dynamic in dev mode. Otherwise it
     * uses the subjectActivityList string.
     */
    public static ModelBaseCache userBehavior(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input, JSONObject inJsonObj,
                                              boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/dynamic/userBehavior.api");
            } else {
                url = "apiurl=galtetra_subjectActivityList&apimethod=subjectActivityList&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;

        }
    }

    /**
     * Sends inJsonObj's JSON to addComment.api under app/api/dynamic in dev mode. The non-dev
     * target is again the subjectActivityList string.
     */
    public static ModelBaseCache addComment(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                            JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/dynamic/addComment.api");
            } else {
                url = "apiurl=galtetra_subjectActivityList&apimethod=subjectActivityList&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;

        }
    }

    /**
     * From here through activityList, every non-dev branch uses the same userLogin string. In that
     * mode these calls differ only in the body they send.
     */
    public static ModelBaseCache addDynamicDetail(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                  JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/dynamic/addDynamicDetail.api");
            } else {
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;

        }
    }

    /**
     * Sends inJsonObj's JSON to userMemberActivityList.api under app/api/activity in dev mode.
     * Otherwise it uses the shared userLogin string.
     */
    public static ModelBaseCache userMemberActivityList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                        JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/activity/userMemberActivityList.api");
            } else {
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;

        }
    }

    /**
     * Sends inJsonObj's JSON to delDynamicDetail.api under app/api/dynamic in dev mode. Otherwise
     * it uses the shared userLogin string.
     */
    public static ModelBaseCache delDynamicDetail(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                  JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/dynamic/delDynamicDetail.api");
            } else {
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;

        }
    }

    /**
     * Sends inJsonObj's JSON to masterActiveEntityList.api under app/api/activity in dev mode.
     * Otherwise it uses the shared userLogin string.
     */
    public static ModelBaseCache masterActiveEntityList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                        JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/activity/masterActiveEntityList.api");
            } else {
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;

        }
    }

    /**
     * Takes JSON input like its neighbours. The body is whatever inJsonObj serializes to, and a
     * null inJsonObj throws before the try block.
     */
    public static ModelBaseCache userBehaviorList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                  JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                // The dev target is app/api/base/enabledCityList.api, in the same base folder
                // cityList uses. Changing this method's name does not change that target.
                url = getFullUrl("app/api/base/enabledCityList.api");
            } else {
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;

        }
    }

    /**
     * Sends inJsonObj's JSON to userMemberInfoList.api under app/api/activity in dev mode.
     * Otherwise it uses the shared userLogin string.
     */
    public static ModelBaseCache userMemberInfoList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                    JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/activity/userMemberInfoList.api");
            } else {
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;
        }
    }

    /**
     * Sends inJsonObj's JSON to activityMemberInfoList.api under app/api/activity in dev mode.
     * Otherwise it uses the shared userLogin string.
     */
    public static ModelBaseCache activityMemberInfoList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                        JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/activity/activityMemberInfoList.api");
            } else {
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;
        }
    }

    /**
     * This is the only method whose dev path is under app/api/pushmsg. Its body is the serialized
     * inJsonObj, as with its neighbours.
     */
    public static ModelBaseCache getRespMessage(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/pushmsg/getRespMessage.api");
            } else {
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;
        }
    }

    /**
     * The dev path here starts with a slash, unlike most others in this class.
     */
    public static ModelBaseCache showCommnet(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                             JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                // getFullUrl inserts no separator, so this leading slash lands right after
                // whatever the base address ends with.
                url = getFullUrl("/app/api/activity/showCommentActivity.api");
            } else {
                // This non-dev string is identical to the one in the methods around it. The dev
                // path above is what names showCommentActivity.
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;
        }
    }

    /**
     * Same pattern as showCommnet, including a dev path with a leading slash.
     */
    public static ModelBaseCache getpProductImageList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                      JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                // getFullUrl concatenates as-is, so with a base ending in "/" this gives
                // "//app/api/activity/productImageList.api" at the join.
                url = getFullUrl("/app/api/activity/productImageList.api");
            } else {
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;
        }
    }

    /**
     * Sends inJsonObj's JSON to activityImageList.api under app/api/activity in dev mode, with no
     * leading slash. Otherwise it uses the shared userLogin string.
     */
    public static ModelBaseCache getActivityImageList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                      JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/activity/activityImageList.api");
            } else {
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;
        }
    }

    /**
     * Sends inJsonObj's JSON to nearby.api under app/api/activity in dev mode. Any position data
     * must already be in inJsonObj, since no other parameter carries it.
     */
    public static ModelBaseCache nearby(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input, JSONObject inJsonObj,
                                        boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/activity/nearby.api");
            } else {
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;
        }
    }

    /**
     * No JSON input. Here the empty body is declared inside the try block, so nothing can fail
     * before the catch.
     */
    public static ModelBaseCache getCategoryList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input, boolean isNetWork) {
        try {
            // Empty body, matching the other methods that take no inJsonObj.
            String requestStr = "";
            String url = "";
            if (USE_DEV) {
                // This dev path sits under app/api/base. With no JSON input, both modes send the
                // same empty body.
                url = getFullUrl("app/api/base/categoryList.api");
            } else {
                // The shared userLogin string is used here too, so in non-dev mode this call
                // differs from its neighbours only by its empty body.
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;
        }
    }

    /**
     * 获取站长列表
     */
    public static ModelBaseCache getMasterList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input, JSONObject inJsonObj, boolean isNetWork) {
        // Serialized outside the try block, so a null inJsonObj reaches the caller as
        // NullPointerException.
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                // The dev file is stationMasterList.api under app/api/activity. It is the only dev
                // path with that name.
                url = getFullUrl("app/api/activity/stationMasterList.api");
            } else {
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;
        }
    }

    /**
     * The dev path also begins with a slash, so the join in getFullUrl decides whether the result
     * has one slash or two at that point.
     */
    public static ModelBaseCache updateUserLocation(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input, JSONObject inJsonObj,
                                                    boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                // This is the only dev path under app/api/user. As with showCommnet, a base ending
                // in "/" gives a doubled slash at the join.
                url = getFullUrl("/app/api/user/updateUserLocation.api");
            } else {
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;
        }

    }

    /**
     * The dev file is spelled dynamicComtentsPage.api, which differs from the method name. The
     * path string is what gets sent, so renaming the method leaves the target unchanged.
     */
    public static ModelBaseCache dynamicCommentsPage(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                     JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/dynamic/dynamicComtentsPage.api");
            } else {
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;
        }
    }

    /**
     * Sends inJsonObj's JSON to dynamicActivity.api under app/api/dynamic in dev mode. Otherwise
     * it uses the shared userLogin string.
     */
    public static ModelBaseCache dynamicActivity(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                 JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/dynamic/dynamicActivity.api");
            } else {
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;
        }
    }

    /**
     * Sends inJsonObj's JSON to getShareProductInfo.api under app/api/activity in dev mode.
     * Otherwise it uses the shared userLogin string.
     */
    public static ModelBaseCache getShareProductInfo(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                     JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/activity/getShareProductInfo.api");
            } else {
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;

        }
    }

    /**
     * Sends inJsonObj's JSON to getBizPlaceList.api under app/api/activity in dev mode. Otherwise
     * it uses the shared userLogin string.
     */
    public static ModelBaseCache getBizPlaceList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                                 JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                url = getFullUrl("app/api/activity/getBizPlaceList.api");
            } else {
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;

        }
    }

    /**
     * The dev path starts with "api/" rather than "app/api/" like the rest. It is still appended
     * to the same base from EAPIConsts.getActivityUrl().
     */
    public static ModelBaseCache activityList(Context context, IApiCallback callback, Handler handler, ModelBase modelBase, Object input,
                                              JSONObject inJsonObj, boolean isNetWork) {
        String requestStr = inJsonObj.toString();
        try {
            String url = "";
            if (USE_DEV) {
                // With a base ending in "/", this gives base + "api/master/activityList.api". It
                // is the only dev target in a master folder.
                url = getFullUrl("api/master/activityList.api");
            } else {
                url = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            // Like every method here, the result of doExecute is returned as-is. A caught
            // Exception below yields null instead.
            return doExecute(context, callback, modelBase, url, requestStr, handler, input, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            return null;

        }
    }

    /**
     * 拼接URL
     */
    public static String getFullUrl(String method) {
        // Plain string concatenation with no check or normalization. The base and the method path
        // together must supply exactly one slash at the join. For example, a base ending in "/"
        // plus "app/api/base/city.api" joins cleanly, while the same base plus
        // "/app/api/user/updateUserLocation.api" gives two slashes in a row.
        return EAPIConsts.getActivityUrl() + method;
    }
}
