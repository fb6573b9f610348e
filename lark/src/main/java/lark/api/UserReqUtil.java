/*
 * Sends user-account and social requests (verification codes, login and registration, profile,
 * labels, followers, favourites, messages, grades, recommendations) to the server by turning each
 * caller's JSON parameters into a string and handing it, with an endpoint, to the inherited
 * doExecute. Every public method has the same shape: serialise the parameters, pick an endpoint
 * from the inherited USE_DEV flag, then return whatever doExecute gives back as a ModelBaseCache.
 * When USE_DEV is true the endpoint is a full URL built by getFullUrl from EAPIConsts.getUserUrl()
 * plus a relative path; otherwise it is a fixed apiurl/apimethod/apipar string. The class keeps no
 * mutable state of its own, so calls need no particular order. Only TAG and getFullUrl are shared
 * by all methods.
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
 * Holds only static request builders and inherits both USE_DEV and doExecute from ReqBase, so
 * changing the signature of doExecute in ReqBase means editing every method below.
 */
public class UserReqUtil extends ReqBase {

    /**
     * Resolves to the simple class name, so every caught exception in this class is logged under
     * the tag "UserReqUtil" and can be filtered in logcat by that string.
     */
    public final static String TAG = UserReqUtil.class.getSimpleName();


    /**
     * 验证码
     */
    public static ModelBaseCache vakudCode(Context context,
                                           IApiCallback apiCallback,
                                           Handler handler,
                                           ModelBase model,
                                           Object parent,
                                           JSONObject jsonObj,
                                           boolean isNetWork) {
        // Serialisation runs before the try block, so a null jsonObj throws a NullPointerException
        // straight to the caller instead of being logged and turned into a null return. For
        // example, a JSONObject holding type=1 becomes the compact string {"type":1}.
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            // USE_DEV is read on every call rather than cached, so flipping the flag in ReqBase
            // changes the endpoint used by the next request without rebuilding anything here.
            if (USE_DEV) {
                strUrl = getFullUrl("app/api/user/validCode.api");
            } else {
                // The non-dev string ends at "apipar=" and carries no parameters itself. The JSON
                // is passed to doExecute as a separate argument, and this method never
                // concatenates the two.
                strUrl = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            // The arguments reach doExecute in a different order from this method's own
            // parameters: handler moves from third place to after paramsJson. Anyone adding a new
            // request must follow doExecute's order, not the caller's.
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            // getMessage() can return null, so String.valueOf turns it into the literal text
            // "null" and Log.d always gets a non-null message. The throwable is passed as the
            // third argument so its stack trace is logged at debug level.
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        // Reached only after an exception inside the try block, so callers must treat null as a
        // failure. A null can also come straight from doExecute on the normal path.
        return null;
    }

    /**
     * 绑定手机号
     */
    public static ModelBaseCache bindPhone(Context context,
                                           IApiCallback apiCallback,
                                           Handler handler,
                                           ModelBase model,
                                           Object parent,
                                           JSONObject jsonObj,
                                           boolean isNetWork) {
        // As in the other builders, the JSON object is serialised outside the try block, so a null
        // argument fails with an exception rather than a logged null.
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // In dev mode the phone-binding request goes to getUserUrl() followed directly by
                // "app/api/user/bindPhone.api".
                strUrl = getFullUrl("app/api/user/bindPhone.api");
            } else {
                strUrl = "apiurl=galtetra_bindPhone&apimethod=bindPhone&apipar=";
            }
            // Control returns to the caller with doExecute's result unchanged. The Handler and
            // IApiCallback go along so doExecute can deliver the response to the caller.
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 用户注册
     */
    public static ModelBaseCache userRegist(Context context,
                                            IApiCallback apiCallback,
                                            Handler handler,
                                            ModelBase model,
                                            Object parent,
                                            JSONObject jsonObj,
                                            boolean isNetWork) {
        // Registration parameters are sent as one JSON string. The method does not check which
        // keys the object contains; that is left to the server and to the caller.
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // The dev path uses "userReg.api" while the method is named userRegist, so a
                // search for the endpoint must use the path text.
                strUrl = getFullUrl("app/api/user/userReg.api");
            } else {
                strUrl = "apiurl=galtetra_userRegist&apimethod=userRegist&apipar=";
            }
            // Registration keeps the same argument shape as login, so both can share a caller's
            // callback and handler.
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 用户登录
     */
    public static ModelBaseCache userLogin(Context context,
                                           IApiCallback apiCallback,
                                           Handler handler,
                                           ModelBase model,
                                           Object parent,
                                           JSONObject jsonObj,
                                           boolean isNetWork) {
        // Login parameters are serialised the same way as every other request. Nothing here stores
        // a session or token; any login state is held outside this method.
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Dev login endpoint: getUserUrl() followed directly by
                // "app/api/user/userLogin.api".
                strUrl = getFullUrl("app/api/user/userLogin.api");
            } else {
                // Many production branches further down reuse this same fixed string. The endpoint
                // each method reaches in non-dev mode therefore depends on the literal written in
                // that method, not on its name.
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            // Any exception thrown while building the URL or inside doExecute is logged here and
            // swallowed. The caller learns of it only through the null return below.
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 获取用户信息
     */
    public static ModelBaseCache userInfo(Context context,
                                          IApiCallback apiCallback,
                                          Handler handler,
                                          ModelBase model,
                                          Object parent,
                                          JSONObject jsonObj,
                                          boolean isNetWork) {
        // User-info lookups take their query keys from jsonObj like every other method. An empty
        // JSONObject serialises to "{}" and is still sent.
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // The dev path points to "userInfo.api", and the fixed string in the other branch
                // is chosen independently of that path.
                strUrl = getFullUrl("app/api/user/userInfo.api");
            } else {
                strUrl = "apiurl=galtetra_orderList&apimethod=orderList&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 上传通讯录
     */
    public static ModelBaseCache addressBooks(Context context,
                                              IApiCallback apiCallback,
                                              Handler handler,
                                              ModelBase model,
                                              Object parent,
                                              JSONObject jsonObj,
                                              boolean isNetWork) {
        // Contact-upload data travels inside the JSON object. Its whole serialised form becomes
        // one string, so a large contact list produces a correspondingly long paramsJson.
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Dev endpoint for contact upload: "app/api/user/addressBooks.api" appended to
                // getUserUrl().
                strUrl = getFullUrl("app/api/user/addressBooks.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 获取好友列表
     */
    public static ModelBaseCache friends(Context context,
                                         IApiCallback apiCallback,
                                         Handler handler,
                                         ModelBase model,
                                         Object parent,
                                         JSONObject jsonObj,
                                         boolean isNetWork) {
        // Friend-list paging or filter values, if the caller sets any, arrive only through
        // jsonObj; this method adds no defaults.
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                strUrl = getFullUrl("app/api/user/friends.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            // The isNetWork flag from the caller is passed on unchanged. This method never decides
            // between network and cache itself.
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 关注，取关
     */
    public static ModelBaseCache addOrDelFriend(Context context,
                                                IApiCallback apiCallback,
                                                Handler handler,
                                                ModelBase model,
                                                Object parent,
                                                JSONObject jsonObj,
                                                boolean isNetWork) {
        // One method covers both following and unfollowing, so the choice must be encoded by the
        // caller inside jsonObj.
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Both actions share the single dev path "app/api/user/addOrDelFriend.api".
                strUrl = getFullUrl("app/api/user/addOrDelFriend.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 新增标签
     */
    public static ModelBaseCache userLabelAdd(Context context,
                                              IApiCallback apiCallback,
                                              Handler handler,
                                              ModelBase model,
                                              Object parent,
                                              JSONObject jsonObj,
                                              boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Adding a label uses "userLabelAdd.api". Deleting uses a separate method and
                // path, userLabelDel, further below.
                strUrl = getFullUrl("app/api/user/userLabelAdd.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 添加喜欢的标签
     */
    public static ModelBaseCache userLabelFavoriteAdd(Context context,
                                                      IApiCallback apiCallback,
                                                      Handler handler,
                                                      ModelBase model,
                                                      Object parent,
                                                      JSONObject jsonObj,
                                                      boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Favourite-label additions go to their own dev path, "userLabelFavoriteAdd.api",
                // separate from plain label creation.
                strUrl = getFullUrl("app/api/user/userLabelFavoriteAdd.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 删除标签
     */
    public static ModelBaseCache userLabelDel(Context context,
                                              IApiCallback apiCallback,
                                              Handler handler,
                                              ModelBase model,
                                              Object parent,
                                              JSONObject jsonObj,
                                              boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Label deletion goes to "app/api/user/userLabelDel.api". Which label is removed
                // is decided only by the ids the caller puts in jsonObj.
                strUrl = getFullUrl("app/api/user/userLabelDel.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 最近访客，我的访客
     */
    public static ModelBaseCache visitorUser(Context context,
                                             IApiCallback apiCallback,
                                             Handler handler,
                                             ModelBase model,
                                             Object parent,
                                             JSONObject jsonObj,
                                             boolean isNetWork) {
        // Recent visitors and "my visitors" share one method, so the caller's JSON must say which
        // list is wanted.
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // The dev path for the visitor lists is "app/api/user/visitorUser.api".
                strUrl = getFullUrl("app/api/user/visitorUser.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 活动访问次数
     */
    public static ModelBaseCache activityAccess(Context context,
                                                IApiCallback apiCallback,
                                                Handler handler,
                                                ModelBase model,
                                                Object parent,
                                                JSONObject jsonObj,
                                                boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Activity access counts are posted to "app/api/user/activityAccess.api" in dev
                // mode.
                strUrl = getFullUrl("app/api/user/activityAccess.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 我的粉丝，我的偶像
     */
    public static ModelBaseCache userFansList(Context context,
                                              IApiCallback apiCallback,
                                              Handler handler,
                                              ModelBase model,
                                              Object parent,
                                              JSONObject jsonObj,
                                              boolean isNetWork) {
        // Fans and idols share one method, like visitors, so the list type comes from jsonObj.
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                strUrl = getFullUrl("app/api/user/userFansList.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 我的收藏
     */
    public static ModelBaseCache userFavoriteList(Context context,
                                                  IApiCallback apiCallback,
                                                  Handler handler,
                                                  ModelBase model,
                                                  Object parent,
                                                  JSONObject jsonObj,
                                                  boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // In dev mode the favourites list is read from
                // "app/api/user/userFavoriteList.api". The activity favourites have their own
                // method below.
                strUrl = getFullUrl("app/api/user/userFavoriteList.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 标签列表
     */
    public static ModelBaseCache queryRespLabelList(Context context,
                                                    IApiCallback apiCallback,
                                                    Handler handler,
                                                    ModelBase model,
                                                    Object parent,
                                                    JSONObject jsonObj,
                                                    boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // This path sits under "app/api/base/" instead of "app/api/user/", but getFullUrl
                // still prefixes it with the same getUserUrl() base.
                strUrl = getFullUrl("app/api/base/queryRespLabelList.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }


    /**
     * 更换手机号
     */
    public static ModelBaseCache modifyMobile(Context context,
                                              IApiCallback apiCallback,
                                              Handler handler,
                                              ModelBase model,
                                              Object parent,
                                              JSONObject jsonObj,
                                              boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Changing the mobile number goes to "modifyMobile.api". Adding a secondary number
                // uses addUserMobileExtention instead.
                strUrl = getFullUrl("app/api/user/modifyMobile.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 更新用户信息
     */
    public static ModelBaseCache updateUserInfo(Context context,
                                                IApiCallback apiCallback,
                                                Handler handler,
                                                ModelBase model,
                                                Object parent,
                                                JSONObject jsonObj,
                                                boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Profile updates post the caller's fields to "app/api/user/updateUserInfo.api".
                // The method does not merge them with any stored profile.
                strUrl = getFullUrl("app/api/user/updateUserInfo.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 我收藏的活动
     */
    public static ModelBaseCache userFavoriteActivityList(Context context,
                                                          IApiCallback apiCallback,
                                                          Handler handler,
                                                          ModelBase model,
                                                          Object parent,
                                                          JSONObject jsonObj,
                                                          boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Activity favourites have a separate dev endpoint,
                // "userFavoriteActivityList.api", from the general favourites list.
                strUrl = getFullUrl("app/api/user/userFavoriteActivityList.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 添加意见反馈
     */
    public static ModelBaseCache addFeedBack(Context context,
                                             IApiCallback apiCallback,
                                             Handler handler,
                                             ModelBase model,
                                             Object parent,
                                             JSONObject jsonObj,
                                             boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Feedback submissions go to "app/api/user/addFeedBack.api". The feedback text
                // travels in jsonObj.
                strUrl = getFullUrl("app/api/user/addFeedBack.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }


    /**
     * Requests the list of a user's behaviour records, using a path under "app/api/dynamic/". It
     * is otherwise built the same way as the other requests.
     */
    public static ModelBaseCache userBehaviorList(Context context,
                                                  IApiCallback apiCallback,
                                                  Handler handler,
                                                  ModelBase model,
                                                  Object parent,
                                                  JSONObject jsonObj,
                                                  boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // The "dynamic" segment places this endpoint beside takeAges, leftTimes and
                // userShare rather than under "user".
                strUrl = getFullUrl("app/api/dynamic/userBehaviorList.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }


    /**
     * 获取用户消息设置
     */
    public static ModelBaseCache getUserMessageSetting(Context context,
                                                       IApiCallback apiCallback,
                                                       Handler handler,
                                                       ModelBase model,
                                                       Object parent,
                                                       JSONObject jsonObj,
                                                       boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Reading message settings goes to "getUserMessageSetting.api". Writing them uses
                // the separate update method below.
                strUrl = getFullUrl("app/api/user/getUserMessageSetting.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }


    /**
     * 更改用户消息设置
     */
    public static ModelBaseCache updateUserMessageSetting(Context context,
                                                          IApiCallback apiCallback,
                                                          Handler handler,
                                                          ModelBase model,
                                                          Object parent,
                                                          JSONObject jsonObj,
                                                          boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Updated message settings are sent as the full JSON object the caller built.
                // There is no partial-update logic here.
                strUrl = getFullUrl("app/api/user/updateUserMessageSetting.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 用戶登出
     */
    public static ModelBaseCache userLogout(Context context,
                                            IApiCallback apiCallback,
                                            Handler handler,
                                            ModelBase model,
                                            Object parent,
                                            JSONObject jsonObj,
                                            boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Logout in dev mode goes to "app/api/user/userLogout.api". Clearing any local
                // login state is left to whoever handles the callback.
                strUrl = getFullUrl("app/api/user/userLogout.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 首页站长列表
     */
    public static ModelBaseCache homeStationMasterList(Context context,
                                                       IApiCallback apiCallback,
                                                       Handler handler,
                                                       ModelBase model,
                                                       Object parent,
                                                       boolean isNetWork) {
        // Unlike every other method, this one takes no JSONObject. Serialisation therefore happens
        // inside the try block, and there is no null-argument case to reach the caller.
        try {
            // A fixed empty string is sent as the parameter payload, so every call to this method
            // sends the same request body.
            String paramsJson = "";
            String strUrl;
            if (USE_DEV) {
                // The station-master list sits under "app/api/base/", like the label list, and
                // needs no per-user parameters from the caller.
                strUrl = getFullUrl("app/api/base/homeStationMasterList.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }


    /**
     * 按用户获取动态数量
     */
    public static ModelBaseCache getDynamicCountByUid(Context context,
                                                      IApiCallback apiCallback,
                                                      Handler handler,
                                                      ModelBase model,
                                                      Object parent,
                                                      JSONObject jsonObj,
                                                      boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Dynamic counts per user go to "app/api/dynamic/getDynamicCountByUid.api". The
                // user id is expected in jsonObj.
                strUrl = getFullUrl("app/api/dynamic/getDynamicCountByUid.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 等级 分页
     */
    public static ModelBaseCache userGradePage(Context context,
                                               IApiCallback apiCallback,
                                               Handler handler,
                                               ModelBase model,
                                               Object parent,
                                               JSONObject jsonObj,
                                               boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // The paged grade request goes to "userGradePage.api". The single-grade request
                // below uses "userGrade.api".
                strUrl = getFullUrl("app/api/user/userGradePage.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 等级
     */
    public static ModelBaseCache userGrade(Context context,
                                           IApiCallback apiCallback,
                                           Handler handler,
                                           ModelBase model,
                                           Object parent,
                                           JSONObject jsonObj,
                                           boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Dev endpoint for one user's grade: getUserUrl() followed by
                // "app/api/user/userGrade.api".
                strUrl = getFullUrl("app/api/user/userGrade.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 用户标签
     */
    public static ModelBaseCache userLabelList(Context context,
                                               IApiCallback apiCallback,
                                               Handler handler,
                                               ModelBase model,
                                               Object parent,
                                               JSONObject jsonObj,
                                               boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // The user's own labels are listed from "userLabelList.api". The catalogue of
                // available labels comes from queryRespLabelList above.
                strUrl = getFullUrl("app/api/user/userLabelList.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 删除消息中心中的消息
     */
    public static ModelBaseCache delRespMessage(Context context,
                                                IApiCallback apiCallback,
                                                Handler handler,
                                                ModelBase model,
                                                Object parent,
                                                JSONObject jsonObj,
                                                boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Message deletion is routed under "app/api/pushmsg/". The ids of the messages to
                // delete must be in jsonObj.
                strUrl = getFullUrl("app/api/pushmsg/delRespMessage.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * Requests a master's homepage data. Its dev path starts with "api/master/" and has no "app/"
     * segment, unlike the user endpoints.
     */
    public static ModelBaseCache masterHomepage(Context context,
                                                IApiCallback apiCallback,
                                                Handler handler,
                                                ModelBase model,
                                                Object parent,
                                                JSONObject jsonObj,
                                                boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // getFullUrl("api/master/homepage.api") returns getUserUrl() followed immediately
                // by "api/master/homepage.api".
                strUrl = getFullUrl("api/master/homepage.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * Sends a follow-create request for a master, using the same serialise, choose endpoint and
     * delegate pattern as the other builders.
     */
    public static ModelBaseCache masterCreate(Context context,
                                              IApiCallback apiCallback,
                                              Handler handler,
                                              ModelBase model,
                                              Object parent,
                                              JSONObject jsonObj,
                                              boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // This "follow/create" path pairs with the "follow/delete" path in masterDelete.
                // These two requests are separate from addOrDelFriend, which uses one method for
                // both actions.
                strUrl = getFullUrl("api/master/follow/create.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * Sends the matching follow-delete request. It takes exactly the same parameters as
     * masterCreate.
     */
    public static ModelBaseCache masterDelete(Context context,
                                              IApiCallback apiCallback,
                                              Handler handler,
                                              ModelBase model,
                                              Object parent,
                                              JSONObject jsonObj,
                                              boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // The only difference from masterCreate is this path,
                // "api/master/follow/delete.api".
                strUrl = getFullUrl("api/master/follow/delete.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 活动网页统计
     */
    public static ModelBaseCache activityWebStatistics(Context context,
                                                       IApiCallback apiCallback,
                                                       Handler handler,
                                                       ModelBase model,
                                                       Object parent,
                                                       JSONObject jsonObj,
                                                       boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Web statistics for activities also sit under "api/master/" rather than
                // "app/api/".
                strUrl = getFullUrl("api/master/activityWebStatistics.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 获取用户成就
     */
    public static ModelBaseCache achievements(Context context,
                                              IApiCallback apiCallback,
                                              Handler handler,
                                              ModelBase model,
                                              Object parent,
                                              JSONObject jsonObj,
                                              boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Achievements are fetched from "app/api/user/achievements.api". Any user
                // selection comes from jsonObj.
                strUrl = getFullUrl("app/api/user/achievements.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }


    /**
     * 获得年龄
     */
    public static ModelBaseCache takeAges(Context context,
                                          IApiCallback apiCallback,
                                          Handler handler,
                                          ModelBase model,
                                          Object parent,
                                          JSONObject jsonObj,
                                          boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Age data is fetched from "app/api/dynamic/takeAges.api".
                strUrl = getFullUrl("app/api/dynamic/takeAges.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }


    /**
     * 查询剩余发布次数
     */
    public static ModelBaseCache leftTimes(Context context,
                                           IApiCallback apiCallback,
                                           Handler handler,
                                           ModelBase model,
                                           Object parent,
                                           JSONObject jsonObj,
                                           boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // The remaining-publish count is fetched from "app/api/dynamic/leftTimes.api". The
                // count arrives through doExecute's response handling, not as this method's return
                // type.
                strUrl = getFullUrl("app/api/dynamic/leftTimes.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }


    /**
     * 用户分享
     */
    public static ModelBaseCache userShare(Context context,
                                           IApiCallback apiCallback,
                                           Handler handler,
                                           ModelBase model,
                                           Object parent,
                                           JSONObject jsonObj,
                                           boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // Shares are posted to "app/api/dynamic/userShare.api".
                strUrl = getFullUrl("app/api/dynamic/userShare.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }


    /**
     * 用户累计列表
     */
    public static ModelBaseCache userAccumulateList(Context context,
                                                    IApiCallback apiCallback,
                                                    Handler handler,
                                                    ModelBase model,
                                                    Object parent,
                                                    JSONObject jsonObj,
                                                    boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // The accumulation list is read from "app/api/user/userAccumulateList.api".
                strUrl = getFullUrl("app/api/user/userAccumulateList.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }



    /**
     * 添加副手机号
     */
    public static ModelBaseCache addUserMobileExtention(Context context,
                                                    IApiCallback apiCallback,
                                                    Handler handler,
                                                    ModelBase model,
                                                    Object parent,
                                                    JSONObject jsonObj,
                                                    boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // This path begins with "/", and getFullUrl adds no separator. The result is
                // therefore getUserUrl() followed directly by
                // "/app/api/user/addUserMobileExtention.api", slash included.
                strUrl = getFullUrl("/app/api/user/addUserMobileExtention.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 用户安全校验
     */
    public static ModelBaseCache userSecurityCheck(Context context,
                                                        IApiCallback apiCallback,
                                                        Handler handler,
                                                        ModelBase model,
                                                        Object parent,
                                                        JSONObject jsonObj,
                                                        boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // This path also begins with "/", so its leading slash appears right after the
                // base returned by getUserUrl().
                strUrl = getFullUrl("/app/api/user/userSecurityCheck.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }



    /**
     * 获取推荐列表
     */
    public static ModelBaseCache getRecommendList(Context context,
                                                   IApiCallback apiCallback,
                                                   Handler handler,
                                                   ModelBase model,
                                                   Object parent,
                                                   JSONObject jsonObj,
                                                   boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // The recommend-list path starts with "/app/api/accumulate/". The leading slash is
                // kept unchanged in the final URL.
                strUrl = getFullUrl("/app/api/accumulate/getRecommendList.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }



    /**
     * 获取推荐链接
     */
    public static ModelBaseCache getRecommendLink(Context context,
                                                  IApiCallback apiCallback,
                                                  Handler handler,
                                                  ModelBase model,
                                                  Object parent,
                                                  JSONObject jsonObj,
                                                  boolean isNetWork) {
        String paramsJson = jsonObj.toString();
        try {
            String strUrl;
            if (USE_DEV) {
                // The recommend-link path starts with "/app/api/activity/", the only endpoint here
                // under the "activity" segment.
                strUrl = getFullUrl("/app/api/activity/getRecommendLink.api");
            } else {
                strUrl = "apiurl=galtetra_userLogin&apimethod=userLogin&apipar=";
            }
            return doExecute(context, apiCallback, model, strUrl, paramsJson, handler, parent, isNetWork);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return null;
    }
    /**
     * Builds every dev-mode URL in the class by plain string concatenation, with no check or
     * normalisation of either part. If getUserUrl() returns a base B,
     * getFullUrl("app/api/user/userGrade.api") returns B immediately followed by
     * "app/api/user/userGrade.api". It is private and is called only from the USE_DEV branches
     * above.
     */
    private static String getFullUrl(String methodName) {
        // getUserUrl() is called on every request, so a change to the base URL held by EAPIConsts
        // takes effect on the next call without touching this class.
        return EAPIConsts.getUserUrl() + methodName;
    }



}
