/*
 * Sends user-account, social, reward, profile and order requests. Most methods turn a JSONObject
 * into the body text, append an endpoint path to the base from EAPIConstants.getUserUrl(), and
 * pass everything to the inherited doExecute. Instance methods are reached through getInstance();
 * they pass a null Handler, a public key constant as task id and true for the force flag. Static
 * methods take the Handler, task id and force flag from the caller, catch any Exception from
 * doExecute, log it, and return the result or null. Several static methods choose their URL
 * through the inherited USE_DEV flag.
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
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.venue.H5ModelBase;

import org.json.JSONObject;

/**
 * Holds no per-request state: apart from the singleton, the fields are constant paths and keys.
 * The private constructor and the nested holder make getInstance() the only way to get an object.
 * Because the static methods call doExecute and read USE_DEV directly, both must be static members
 * of ReqBase.
 */
public class UserReqUtil extends ReqBase {
    /**
     * Log tag for every caught exception below. getSimpleName() yields "UserReqUtil", so the tag
     * changes if the class is renamed.
     */
    public static final String TAG = UserReqUtil.class.getSimpleName();

    //获取应用启动cookies
    public static final String NETWORK_URL_SET_COOKIES = "userInfo/appInit.api"; //启动应用
    /**
     * Passed to doExecute as the task id of setCookies. It is public, so code outside this class
     * can refer to the same value the request was sent with.
     */
    public static final String NETWORK_KEY_SET_COOKIES = "setCookies";
    /**
     * Instance entry for the userInfo/appInit.api endpoint. The value doExecute returns is
     * dropped, so results can reach the caller only through calBack or model. The request is
     * always forced (true) and no Handler is passed.
     */
    public void setCookies(Context context, IApiCallback calBack, ModelBase model,JSONObject jsonObject){
        String json=null;
        // The parameter is declared JSONObject, so this test is true only for null. Any non-null
        // argument takes the NBSJSONObjectInstrumentation.toString branch; a null one calls
        // toString() on null and throws NullPointerException before any URL is built.
        if ( !(jsonObject instanceof JSONObject) ){
            json=jsonObject.toString();
        }else {
            json=NBSJSONObjectInstrumentation.toString(jsonObject);
        }
        // getFullUrl adds no separator. With base text B from EAPIConstants.getUserUrl(), the
        // result is B followed directly by "userInfo/appInit.api", so the base must already end
        // where the path should begin.
        String url = getFullUrl(NETWORK_URL_SET_COOKIES);
        // No try block wraps this call, unlike the static methods below, so an exception from
        // doExecute propagates to whoever called setCookies.
        doExecute(context,calBack,model,url,json,null,NETWORK_KEY_SET_COOKIES,true);
    }

    /**
     * Path for the base-parameter request. It is public, so other code can build or compare the
     * same endpoint.
     */
    public static final String NETWORK_URL_USER_BASE_PARAM = "api/user/base/parameter";
    /**
     * Task id of baseParameter. h5RequestMethod passes this same key, so those two kinds of
     * request reach doExecute with one shared task id.
     */
    public static final String NETWORK_KEY_USER_BASE_PARAM = "baseParameter";

    /**
     * The one instance method here that returns the doExecute result. A caller gets the
     * ModelBaseCache directly as well as through calBack; nothing catches exceptions here.
     */
    public ModelBaseCache baseParameter(Context context, IApiCallback calBack, ModelBase model, JSONObject jsonObject) {
        String json = null;
        if (!(jsonObject instanceof JSONObject)) {
            json = jsonObject.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(jsonObject);
        }
        String url = getFullUrl(NETWORK_URL_USER_BASE_PARAM);
        // The forced flag true and the null Handler match the other instance methods; only the
        // return differs.
        return doExecute(context, calBack, model, url, json, null, NETWORK_KEY_USER_BASE_PARAM, true);

    }
    
    
    /**
     * Not declared final, though as a private field it could only be reassigned inside this class,
     * and no code here does so.
     */
    private static String VALIDCODE_URL = "userInfo/validCode.api";

    /**
     * Has no return value, so whatever doExecute produces reaches the caller only through the
     * objects it passed in. An exception thrown by doExecute is logged and swallowed.
     */
    public static void validCode(Context context, IApiCallback calBack, Handler handle, ModelBase model,
                                 Object taskid, JSONObject inJsonObj, boolean isforceUpdate) {

        String json = null;
        // The conversion runs before the try, so a null inJsonObj throws NullPointerException out
        // of this method instead of being logged below.
        if (!(inJsonObj instanceof JSONObject)) {
            json = inJsonObj.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(inJsonObj);
        }


        // Built before the try. It is the same concatenation as elsewhere: base from EAPIConstants
        // plus "userInfo/validCode.api".
        String url = getFullUrl(VALIDCODE_URL);

        try {

            // handle, taskid and isforceUpdate come straight from the caller, so the caller
            // controls forcing here, unlike in the instance methods.
            doExecute(context, calBack, model, url, json, handle, taskid, isforceUpdate);
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null", so Log.d always gets a
            // non-null message. Passing e as the third argument adds its stack trace to the log
            // entry.
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }

    }

    //验证注册信息
    private static String VERIF_REG_URL = "userInfo/verifReg.api";
    /**
     * Returns the ModelBaseCache from doExecute, or null when doExecute throws. bCache starts as
     * null so the catch path can fall through to the single return.
     */
    public static ModelBaseCache verifReg(Context context, IApiCallback calBack, Handler handle, ModelBase model,
                                          Object taskid, JSONObject inJsonObj, boolean isforceUpdate) {

        String json = null;
        if (!(inJsonObj instanceof JSONObject)) {
            json = inJsonObj.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        // Declared outside the try so the value survives to the return after the catch block.
        ModelBaseCache bCache = null;
        try {
            String url = null;
            if (USE_DEV) {
                url = getFullUrl(VERIF_REG_URL);
            } else {
                url = getFullUrl(VERIF_REG_URL);
            }
            // The catch below covers only URL building and this call; the JSON conversion above
            // sits outside it.
            bCache = doExecute(context, calBack, model, url, json, handle, taskid,
                    isforceUpdate);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        // Null here means either that doExecute threw, or that doExecute itself returned null; the
        // caller cannot tell these apart from the value alone.
        return bCache;
    }
    public static final String NETWORK_URL_LOGIN = "api/user/login/appInit";
    /**
     * Task id that login passes to doExecute. It is public so other code can refer to the same
     * value.
     */
    public static final String NETWORK_KEY_LOGIN = "login";

    /**
     * Instance login request. It follows the same steps as setCookies: convert the body, build the
     * URL, force the request with no Handler, and drop the returned value.
     */
    public void login(Context context, IApiCallback calBack, ModelBase model,JSONObject jsonObject){
        String json=null;
        if ( !(jsonObject instanceof JSONObject) ){
            json=jsonObject.toString();
        }else {
            json=NBSJSONObjectInstrumentation.toString(jsonObject);
        }
        String url = getFullUrl(NETWORK_URL_LOGIN);
        // Any exception from doExecute propagates to the caller, because this instance method has
        // no try block.
        doExecute(context,calBack,model,url,json,null,NETWORK_KEY_LOGIN,true);
    }
    
    // 修改密码
    private static String CHANGEPASSWD_URL = "userInfo/changePasswd.api";
    /**
     * Static request to userInfo/changePasswd.api. It returns the doExecute result, or null when
     * that call throws; a null inJsonObj fails before the try.
     */
    public static ModelBaseCache changePasswd(Context context, IApiCallback calBack, Handler handle, ModelBase model,
                                              Object taskid, JSONObject inJsonObj, boolean isforceUpdate) {

        String json = null;
        if (!(inJsonObj instanceof JSONObject)) {
            json = inJsonObj.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache bCache = null;
        try {
            String url = null;
            // The URL is computed inside the try, so anything thrown while building it is also
            // logged and turned into a null return.
            if (USE_DEV) {
                url = getFullUrl(CHANGEPASSWD_URL);
            } else {
                url = getFullUrl(CHANGEPASSWD_URL);

            }
            bCache = doExecute(context, calBack, model, url, json, handle, taskid,
                    isforceUpdate);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        // The caller should check for null before using the returned cache.
        return bCache;
    }
    
    // 手机短信找回密码校验密码
    private static String CHANGEPASSWDPHONE_URL = "userInfo/changePasswdPhone.api";
    /**
     * Static request to userInfo/changePasswdPhone.api, with the same conversion, URL and error
     * handling as changePasswd. Only the endpoint differs.
     */
    public static ModelBaseCache changePasswdPhone(Context context, IApiCallback calBack, Handler handle, ModelBase model,
                                                   Object taskid, JSONObject inJsonObj, boolean isforceUpdate) {

        String json = null;
        if (!(inJsonObj instanceof JSONObject)) {
            json = inJsonObj.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache bCache = null;
        try {
            String url = null;
            if (USE_DEV) {
                url = getFullUrl(CHANGEPASSWDPHONE_URL);
            } else {
                url = getFullUrl(CHANGEPASSWDPHONE_URL);

            }
            // The caller's isforceUpdate decides whether the request is forced; the instance
            // methods always pass true instead.
            bCache = doExecute(context, calBack, model, url, json, handle, taskid,
                    isforceUpdate);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return bCache;
    }

    /**
     * Path of the sign request. It is under api/video rather than api/user, yet it is still
     * prefixed with the user base URL.
     */
    private static String SIGN_URL = "api/video/sign";
    /**
     * Returns the doExecute result typed as ModelBase, and there is no isforceUpdate parameter.
     * Null comes back when anything inside the try throws.
     */
    public static ModelBase sign(Context context, IApiCallback calBack, Handler handle, ModelBase model,
                                 Object taskid, JSONObject inJsonObj) {
        // Unlike most static methods here, the URL and JSON conversion sit inside the try. A null
        // inJsonObj is therefore caught and logged, and the method returns null.
        try {
            String url = getFullUrl(SIGN_URL);
            String json = null;
            if (!(inJsonObj instanceof JSONObject)) {
                json = inJsonObj.toString();
            } else {
                json = NBSJSONObjectInstrumentation.toString(inJsonObj);
            }
            // Always forced with true, because the signature offers no force flag.
            return doExecute(context, calBack, model, url, json, handle, taskid, true);
        } catch (Exception e) {
            // Logs at debug level, the same as the other static methods except nearbyPlayerList,
            // which uses Log.e.
            Log.d(TAG, String.valueOf(e.getMessage()), e);
            // An explicit null return is needed because the try returns directly and there is no
            // local variable to fall through to.
            return null;
        }
    }

    /**
     * Path of bindPhone. It is private and not final, like the other userInfo paths used by the
     * static methods.
     */
    private static String BINDPHONE_URL = "userInfo/bindPhone.api";
    /**
     * Static request to userInfo/bindPhone.api. It returns the ModelBaseCache or null on a caught
     * exception; a null inJsonObj throws before the try.
     */
    public static ModelBaseCache bindPhone(Context context, IApiCallback calBack, Handler handle, ModelBase model,
                                           Object taskid, JSONObject inJsonObj, boolean isforceUpdate) {

        String json = null;
        if (!(inJsonObj instanceof JSONObject)) {
            json = inJsonObj.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache bCache = null;
        try {
            String url = null;
            if (USE_DEV) {
                url = getFullUrl(BINDPHONE_URL);
            } else {
                url = getFullUrl(BINDPHONE_URL);

            }
            // handle may be null; it is passed to doExecute as given, with no check here.
            bCache = doExecute(context, calBack, model, url, json, handle, taskid,
                    isforceUpdate);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return bCache;
    }

    /**
     * Path of verifiPasswd, used as it stands.
     */
    private static String VERIFIPASSWD_URL = "userInfo/verifiPasswd.api";
    /**
     * Static request to userInfo/verifiPasswd.api, with the same flow as bindPhone. The result is
     * null when doExecute or URL building throws inside the try.
     */
    public static ModelBaseCache verifiPasswd(Context context, IApiCallback calBack, Handler handle, ModelBase model,
                                              Object taskid, JSONObject inJsonObj, boolean isforceUpdate) {

        String json = null;
        if (!(inJsonObj instanceof JSONObject)) {
            json = inJsonObj.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache bCache = null;
        try {
            String url = null;
            if (USE_DEV) {
                url = getFullUrl(VERIFIPASSWD_URL);
            } else {
                url = getFullUrl(VERIFIPASSWD_URL);

            }
            bCache = doExecute(context, calBack, model, url, json, handle, taskid,
                    isforceUpdate);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return bCache;
    }

    /**
     * Path of changePhone.
     */
    private static String CHANGEPHONE_URL = "userInfo/changePhone.api";
    /**
     * Static request to userInfo/changePhone.api. It converts the body outside the try and calls
     * doExecute inside it, returning null if that throws.
     */
    public static ModelBaseCache changePhone(Context context, IApiCallback calBack, Handler handle, ModelBase model,
                                             Object taskid, JSONObject inJsonObj, boolean isforceUpdate) {

        String json = null;
        if (!(inJsonObj instanceof JSONObject)) {
            json = inJsonObj.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache bCache = null;
        try {
            String url = null;
            if (USE_DEV) {
                url = getFullUrl(CHANGEPHONE_URL);
            } else {
                url = getFullUrl(CHANGEPHONE_URL);

            }
            bCache = doExecute(context, calBack, model, url, json, handle, taskid,
                    isforceUpdate);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return bCache;
    }
    // 效解绑
    private static String CANCLEBIND_URL = "userInfo/cancleBind.api";
    /**
     * Static request to userInfo/cancleBind.api. It follows the same steps and null-on-exception
     * return as changePhone; only the endpoint differs.
     */
    public static ModelBaseCache cancleBind(Context context, IApiCallback calBack, Handler handle, ModelBase model,
                                            Object taskid, JSONObject inJsonObj, boolean isforceUpdate) {

        String json = null;
        if (!(inJsonObj instanceof JSONObject)) {
            json = inJsonObj.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache bCache = null;
        try {
            String url = null;
            if (USE_DEV) {
                url = getFullUrl(CANCLEBIND_URL);
            } else {
                url = getFullUrl(CANCLEBIND_URL);

            }
            bCache = doExecute(context, calBack, model, url, json, handle, taskid,
                    isforceUpdate);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return bCache;
    }

    /**
     * Path of bindThrid, used as it stands.
     */
    private static String BINDTHRID_URL = "userInfo/bindThrid.api";
    /**
     * Static request to userInfo/bindThrid.api. It returns the doExecute result or null; the
     * caller supplies the task id that identifies the response.
     */
    public static ModelBaseCache bindThrid(Context context, IApiCallback calBack, Handler handle, ModelBase model,
            Object taskid, JSONObject inJsonObj, boolean isforceUpdate) {

        String json = null;
        if (!(inJsonObj instanceof JSONObject)) {
            json = inJsonObj.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache bCache = null;
        try {
            String url = null;
            if (USE_DEV) {
                url = getFullUrl(BINDTHRID_URL);
            } else {
                url = getFullUrl(BINDTHRID_URL);
            }
            bCache = doExecute(context, calBack, model, url, json, handle, taskid, isforceUpdate);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return bCache;
    }

    
    /**
     * Shared by both phoneCodeLogin overloads, so both send to the same endpoint.
     */
    public static final String NETWORK_URL_CODE_LOGIN = "userInfo/phoneCodeLogin.api";
    /**
     * Used as the task id only by the instance overload; the static overload takes its task id
     * from the caller.
     */
    public static final String NETWORK_KEY_CODE_LOGIN = "codeLogin";
    
    /**
     * Static overload of phoneCodeLogin. The caller supplies the Handler, task id and force flag,
     * and it returns the cache or null when doExecute throws.
     */
    public static ModelBaseCache phoneCodeLogin(Context context, IApiCallback calBack, Handler handle, ModelBase model,
                                                Object taskid, JSONObject inJsonObj, boolean isforceUpdate) {

        String json = null;
        if (!(inJsonObj instanceof JSONObject)) {
            json = inJsonObj.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        // Built before the try, so only the doExecute call is covered by the catch below.
        String url = getFullUrl(NETWORK_URL_CODE_LOGIN);
        ModelBaseCache bCache = null;
        try {
            // Passes the caller's taskid, not NETWORK_KEY_CODE_LOGIN, so responses from the two
            // overloads can carry different ids.
            bCache = doExecute(context, calBack, model, url, json, handle, taskid,
                    isforceUpdate);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return bCache;
    }

    /**
     * Instance overload with the same endpoint. It uses the fixed key NETWORK_KEY_CODE_LOGIN, a
     * null Handler and forcing, and it drops the returned value.
     */
    public void phoneCodeLogin(Context context, IApiCallback calBack, ModelBase model,JSONObject inJsonOBject){
        String json=null;
        if ( !(inJsonOBject instanceof JSONObject )){
            json=inJsonOBject.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonOBject);
        }
        String url = getFullUrl(NETWORK_URL_CODE_LOGIN);
        // No try block, so exceptions from doExecute propagate, unlike in the static overload
        // above.
        doExecute(context,calBack,model,url,json,null,NETWORK_KEY_CODE_LOGIN,true);

    }
    
    /**
     * Endpoint used by bindInfo when USE_DEV is false.
     */
    private static String BINDINFO_URL = "userInfo/bindInfo.api";
    /**
     * Endpoint used by bindInfo when USE_DEV is true.
     */
    private static String MODIFY_BINDINFO_URL = "api/user/login/bindingList";
    /**
     * Static request whose target depends on USE_DEV. When it is true the path is
     * api/user/login/bindingList; otherwise it is userInfo/bindInfo.api. Both use the same body
     * and return null on a caught exception.
     */
    public static ModelBaseCache bindInfo(Context context, IApiCallback calBack, Handler handle, ModelBase model,
            Object taskid, JSONObject inJsonObj, boolean isforceUpdate) {

        String json = null;
        if (!(inJsonObj instanceof JSONObject)) {
            json = inJsonObj.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache bCache = null;
        try {
            String url = null;
            // USE_DEV is read on every call, so changing it in ReqBase switches the endpoint for
            // later requests without touching this method.
            if (USE_DEV) {
                url = getFullUrl(MODIFY_BINDINFO_URL);
            } else {
                url = getFullUrl(BINDINFO_URL);
            }

            bCache = doExecute(context, calBack, model, url, json, handle, taskid, isforceUpdate);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return bCache;
    }


    /**
     * Path of verifyPhone. Like validCode, its URL is built outside the try.
     */
    private static String VERIFYPHONE_URL = "userInfo/verifyPhone.api";
    /**
     * Returns nothing, so the result can reach the caller only through calBack, handle or model.
     * An exception from doExecute is logged and dropped.
     */
    public static void verifyPhone(Context context, IApiCallback calBack, Handler handle, ModelBase model,
            Object taskid, JSONObject inJsonObj, boolean isforceUpdate) {

        String json = null;
        if (!(inJsonObj instanceof JSONObject)) {
            json = inJsonObj.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        // Built before the try; only the doExecute call below is guarded.
        String url = getFullUrl(VERIFYPHONE_URL);
        try {
            doExecute(context, calBack, model, url, json, handle, taskid, isforceUpdate);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * Logout endpoint used when USE_DEV is false.
     */
    private static String LOGOUT_URL = "userInfo/logOut.api";
    /**
     * Logout endpoint used when USE_DEV is true.
     */
    private static String MODIFY_LOGOUT_URL = "api/user/login/logout";
    // 退出登录
    public static ModelBaseCache logOut(Context context, IApiCallback calBack, Handler handle, ModelBase model,
            Object taskid, JSONObject inJsonObj, boolean isforceUpdate) {

        String json = null;
        if (!(inJsonObj instanceof JSONObject)) {
            json = inJsonObj.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache bCache = null;
        try {
            String url = null;
            // Picks between the two logout paths in the same way bindInfo does. The body and other
            // arguments are the same on both paths.
            if (USE_DEV) {
                url = getFullUrl(MODIFY_LOGOUT_URL);
            } else {
                url = getFullUrl(LOGOUT_URL);
            }

            bCache = doExecute(context, calBack, model, url, json, handle, taskid, isforceUpdate);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return bCache;
    }

    /**
     * 兴趣运动列表
     */
    public static final String NETWORK_KEY_INTEREST_LIST = "interestList";
    /**
     * Path of interestList. It is public, with the key on the line above.
     */
    public static final String NETWORK_URL_INTEREST_LIST = "api/user/interest/list";
    /**
     * Instance request to api/user/interest/list. It uses NETWORK_KEY_INTEREST_LIST as task id and
     * a null Handler, always forces, and drops the returned value.
     */
    public void interestList(Context context, IApiCallback calBack, ModelBase model,JSONObject jsonObject){
        String json=null;
        if ( !(jsonObject instanceof JSONObject) ){
            json=jsonObject.toString();
        }else {
            json=NBSJSONObjectInstrumentation.toString(jsonObject);
        }

        String url = getFullUrl(NETWORK_URL_INTEREST_LIST);
        // Uncaught: an exception from doExecute leaves this method and reaches its caller.
        doExecute(context,calBack,model,url,json,null,NETWORK_KEY_INTEREST_LIST,true);
    }

    /**
     * 现在用户的运动兴趣
     */
    public static final String NETWORK_KEY_INTEREST_MY_LIST = "interestMyList";
    /**
     * Path of interestMyList. It sits next to the list path but ends in "my" instead of "list".
     */
    public static final String NETWORK_URL_INTEREST_MY_LIST = "api/user/interest/my";
    /**
     * Instance request to api/user/interest/my. It follows the same steps as interestList; only
     * the path and the task id NETWORK_KEY_INTEREST_MY_LIST differ.
     */
    public void interestMyList(Context context, IApiCallback calBack, ModelBase model,JSONObject jsonObject){
        String json=null;
        if ( !(jsonObject instanceof JSONObject) ){
            json=jsonObject.toString();
        }else {
            json=NBSJSONObjectInstrumentation.toString(jsonObject);
        }

        String url = getFullUrl(NETWORK_URL_INTEREST_MY_LIST);
        doExecute(context,calBack,model,url,json,null,NETWORK_KEY_INTEREST_MY_LIST,true);
    }
    /**
     * 更新用户运动标签
     */
    public static final String NETWORK_URL_UPDATE_INTEREST = "api/user/interest/update";
    /**
     * Task id of interestUpdate. It is declared after its URL constant, unlike the two interest
     * requests above.
     */
    public static final String NETWORK_KEY_UPDATE_INTEREST = "interestUpdate";
    /**
     * Instance request to api/user/interest/update. The body comes from jsonObject as in the other
     * instance methods, and the request is forced with no Handler.
     */
    public void interestUpdate(Context context, IApiCallback calBack, ModelBase model,JSONObject jsonObject){
        String json=null;
        if ( !(jsonObject instanceof JSONObject) ){
            json=jsonObject.toString();
        }else {
            json=NBSJSONObjectInstrumentation.toString(jsonObject);
        }

        String url = getFullUrl(NETWORK_URL_UPDATE_INTEREST);
        doExecute(context,calBack,model,url,json,null,NETWORK_KEY_UPDATE_INTEREST,true);
    }

    
    /**
     * Path of settingMy, used only when USE_DEV is true.
     */
    private static String SETTING_MY_URL = "api/user/setting/my";
    
    /**
     * Sends an empty body whatever inJsonObj holds, because that parameter is never read. It
     * returns the doExecute result or null on a caught exception.
     */
    public static ModelBaseCache settingMy(Context context, IApiCallback calBack, Handler handle, ModelBase model,
                                            Object taskid, JSONObject inJsonObj, boolean isforceUpdate) {

        // Starts as the empty string rather than null, so doExecute always receives a non-null
        // body here.
        String json = "";
        ModelBaseCache bCache = null;
        try {
            String url = null;
            if (USE_DEV) {
                url = getFullUrl(SETTING_MY_URL);
            } else {
                // When USE_DEV is false, the URL is this fixed literal instead of a getFullUrl
                // result, so no base from EAPIConstants is prefixed.
                url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }


            // The same call is made on either branch; only the url value differs.
            bCache = doExecute(context, calBack, model, url, json, handle, taskid, isforceUpdate);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return bCache;
    }
    
    /**
     * Path of settingSetUp, used when USE_DEV is true.
     */
    private static String SETTING_SETUP_URL = "api/user/setting/setUp";
    
    /**
     * Has no Handler parameter, so null is passed for it. Otherwise it converts inJsonObj and
     * returns the cache or null, like the other static methods.
     */
    public static ModelBaseCache settingSetUp(Context context, IApiCallback calBack, ModelBase model,
                                           Object taskid, JSONObject inJsonObj, boolean isforceUpdate) {

        String json = null;
        if (!(inJsonObj instanceof JSONObject)) {
            json = inJsonObj.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache bCache = null;
        try {
            String url = null;
            if (USE_DEV) {
                url = getFullUrl(SETTING_SETUP_URL);
            } else {
                url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }


            // The literal null is the Handler argument, matching the instance methods while
            // keeping the caller's taskid and isforceUpdate.
            bCache = doExecute(context, calBack, model, url, json, null, taskid, isforceUpdate);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return bCache;
    }

    
    /**
     * Path under homepage rather than userInfo or api/user, still joined to the user base URL.
     */
    private static String FUNNYPLAYER_URL = "homepage/funnyPlayerV2.api";
    
    /**
     * Static request to homepage/funnyPlayerV2.api when USE_DEV is true, or to the fixed literal
     * otherwise. It returns the cache or null.
     */
    public static ModelBaseCache funnyPlayer(Context context, IApiCallback calBack, Handler handle, ModelBase model,
                                                                   Object taskid, JSONObject inJsonObj, boolean isforceUpdate) {
        
        String json = null;
        if (!(inJsonObj instanceof JSONObject)) {
            json = inJsonObj.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache bCache = null;
        try {
            String url = null;
            if (USE_DEV) {
                url = getFullUrl(FUNNYPLAYER_URL);
            } else {
                // This literal is the same text used as the URL by every USE_DEV-false branch
                // below.
                url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            
            
            bCache = doExecute(context, calBack, model, url, json, handle, taskid, isforceUpdate);
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getMessage()), e);
        }
        return bCache;
    }   
    
    
    /**
     * Path of getBlackList under the IM prefix.
     */
    private static String GETBLACKLIST_URL="IM/GetBlackList.api";
    /**
     * Static request to IM/GetBlackList.api, with the same USE_DEV choice as funnyPlayer. The
     * local is named mCache but works like bCache above: it is null unless doExecute returns
     * normally.
     */
    public static ModelBaseCache getBlackList(Context context,IApiCallback calBack, Handler handle, ModelBase model,Object taskid, 
                                                                              JSONObject inJsonObj, boolean isforceUpdate){
        String json=null;
        if ( !(inJsonObj instanceof JSONObject )){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(GETBLACKLIST_URL);
                
            } else  {
                // Chosen only when USE_DEV is false.
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            
            mCache=doExecute(context,calBack,model,url,json,handle,taskid,isforceUpdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        }
        return mCache;
    }   
    
    /**
     * Path of getFriendsList under the IM prefix.
     */
    private static String GETFRIENDSLIST_URL="IM/getFriendsList.api";
    /**
     * Static request to IM/getFriendsList.api. It follows the same steps as getBlackList, and only
     * the path differs.
     */
    public static ModelBaseCache getFriendsList(Context context,IApiCallback calBack, Handler handle, ModelBase model,Object taskid, 
                                                JSONObject inJsonObj, boolean isforceUpdate){
        String json=null;
        if ( !(inJsonObj instanceof JSONObject )){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(GETFRIENDSLIST_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            
            mCache=doExecute(context,calBack,model,url,json,handle,taskid,isforceUpdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        }
        return mCache;
    }  
    
    /**
     * Path of followUser under the IM prefix.
     */
    private static String FOLLOWUSER_URL="IM/followUser.api";
    /**
     * Static request to IM/followUser.api. The body comes from inJsonObj, and the return is the
     * cache or null when doExecute throws.
     */
    public static ModelBaseCache followUser(Context context,IApiCallback calBack, Handler handle, ModelBase model,Object taskid, 
                                                JSONObject inJsonObj, boolean isforceUpdate){
        String json=null;
        if ( !(inJsonObj instanceof JSONObject )){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(FOLLOWUSER_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            
            mCache=doExecute(context,calBack,model,url,json,handle,taskid,isforceUpdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        }
        return mCache;
    }  
    
    /**
     * Path of cancelFollowUser under the IM prefix.
     */
    private static String CANCELFOLLOWUSER_URL="IM/cancelFollowUser.api";
    /**
     * Static request to IM/cancelFollowUser.api. It is built the same way as followUser, with a
     * different endpoint.
     */
    public static ModelBaseCache cancelFollowUser(Context context,IApiCallback calBack, Handler handle, ModelBase model,Object taskid, 
                                                JSONObject inJsonObj, boolean isforceUpdate){
        String json=null;
        if ( !(inJsonObj instanceof JSONObject )){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(CANCELFOLLOWUSER_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            
            mCache=doExecute(context,calBack,model,url,json,handle,taskid,isforceUpdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        }
        return mCache;
    }   
    
    /**
     * Path of taskList. It is declared final, unlike the userInfo paths above.
     */
    private static final String GETTASKLIST_URL="api/user/task/list";
    /**
     * Sends an empty body, because inJsonObj is accepted but never read. It returns the cache from
     * doExecute or null on a caught exception.
     */
    public static ModelBaseCache taskList(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskid,JSONObject inJsonObj,boolean isforceUpdate){
        
        // Because the body is always the empty string, a null inJsonObj causes no failure here,
        // unlike in methods that convert it.
        String json="";
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(GETTASKLIST_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            mCache=doExecute(context,calBack,model,url,json,handle,taskid,isforceUpdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }  
    
    /**
     * Path of newList, next to task/list under api/user/task.
     */
    private static final String NEW_LIST_URL="api/user/task/newList";
    /**
     * No Handler parameter, so null is passed. The body is empty and inJsonObj is unused.
     */
    public static ModelBaseCache newList(Context context,IApiCallback calBack,ModelBase model,Object taskid,JSONObject inJsonObj,boolean isforceUpdate){
        
        String json="";
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(NEW_LIST_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            // Passes null for the Handler, while taskid and isforceUpdate come from the caller.
            mCache=doExecute(context,calBack,model,url,json,null,taskid,isforceUpdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }  
    
    /**
     * Path of receiveDetailAdd.
     */
    private static final String RECEIVE_DETAIL_ADD_URL="api/user/receiveDetail/add";
    /**
     * Static request to api/user/receiveDetail/add. Here the force flag is named isupdate but is
     * passed through in the same position as isforceUpdate elsewhere.
     */
    public static ModelBaseCache receiveDetailAdd(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskId,JSONObject inJsonObj,boolean isupdate){
        
        String json=null;
        if ( !(inJsonObj instanceof JSONObject) ){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(RECEIVE_DETAIL_ADD_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }

            mCache=doExecute(context,calBack,model,url,json,handle,taskId,isupdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    
    /**
     * Path of treasureBox.
     */
    private static final String TREASUREBOX_URL="api/user/treasureBox/list";
    /**
     * Static request to api/user/treasureBox/list. It converts inJsonObj before the try and
     * returns the cache or null.
     */
    public static ModelBaseCache treasureBox(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskId,JSONObject inJsonObj,boolean isupdate){
        
        String json=null;
        if ( !(inJsonObj instanceof JSONObject) ){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(TREASUREBOX_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            
            mCache=doExecute(context,calBack,model,url,json,handle,taskId,isupdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    
    /**
     * The name says treasure box, but the path is api/user/receiveDetail/list.
     */
    private static final String TREASUREBOXLIST_URL="api/user/receiveDetail/list";
    /**
     * Static request to TREASUREBOXLIST_URL, with the same steps and null-on-exception return as
     * treasureBox.
     */
    public static ModelBaseCache treasureBoxList(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskId,JSONObject inJsonObj,boolean isupdate){
        
        String json=null;
        if ( !(inJsonObj instanceof JSONObject) ){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(TREASUREBOXLIST_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }


            mCache=doExecute(context,calBack,model,url,json,handle,taskId,isupdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    
    /**
     * Path of randomEggs under api/assets/eggs.
     */
    private static final String RANDOMEGGS_URL="api/assets/eggs/randomEggs";
    /**
     * Declared to return BaseModel while holding a ModelBaseCache. This compiles only because
     * ModelBaseCache is a subtype of BaseModel, so callers must cast to reach cache-specific
     * members.
     */
    public static BaseModel randomEggs(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskId,JSONObject inJsonObj,boolean isupdate){
        
        String json=null;
        if ( !(inJsonObj instanceof JSONObject) ){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(RANDOMEGGS_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
            
            mCache=doExecute(context,calBack,model,url,json,handle,taskId,isupdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        // Returns null when doExecute throws or URL building fails inside the try.
        return mCache;
    }
    /**
     * Path of ruleUseStatus under api/assets/eggs.
     */
    private static final String RULEUSESTATUS_URL="api/assets/eggs/ruleUseStatus";
    /**
     * Also returns BaseModel from a ModelBaseCache local, like randomEggs, and follows the same
     * steps with a different endpoint.
     */
    public static BaseModel ruleUseStatus(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskId,JSONObject inJsonObj,boolean isupdate){
        
        String json=null;
        if ( !(inJsonObj instanceof JSONObject) ){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(RULEUSESTATUS_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }


            mCache=doExecute(context,calBack,model,url,json,handle,taskId,isupdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    /**
     * Path of eggCount.
     */
    private static final String GETEGGCOUNT_URL="api/assets/eggs/account";
    /**
     * Sends an empty body to api/assets/eggs/account, with no USE_DEV choice; inJsonObj is
     * ignored. It returns the cache or null.
     */
    public static ModelBaseCache eggCount(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskId,JSONObject inJsonObj,boolean isupdate){
        
        // The empty string means doExecute gets no JSON content for this request.
        String json="";
        ModelBaseCache mCache=null;
        try {
            // Always built with getFullUrl, whatever USE_DEV is, unlike most static methods above.
            String url=getFullUrl(GETEGGCOUNT_URL);
            
            mCache=doExecute(context,calBack,model,url,json,handle,taskId,isupdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    /**
     * Path of eggHistory.
     */
    private static final String HISTORY_URL="api/assets/eggs/history";  
    
    /**
     * Static request to api/assets/eggs/history, always using getFullUrl. It converts inJsonObj
     * outside the try and returns the cache or null.
     */
    public static ModelBaseCache eggHistory(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskId,JSONObject inJsonObj,boolean isupdate){
        
        String json=null;
        if ( !(inJsonObj instanceof JSONObject) ){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=getFullUrl(HISTORY_URL);
            
            mCache=doExecute(context,calBack,model,url,json,handle,taskId,isupdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    } 
    
    
    /**
     * Path of eggHistoryDetail.
     */
    private static final String HISTORYDETAIL_URL="api/assets/eggs/historyDetail"; 
    /**
     * Static request to api/assets/eggs/historyDetail. It builds the URL the same way as
     * eggHistory, whatever USE_DEV is.
     */
    public static ModelBaseCache eggHistoryDetail(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskId,JSONObject inJsonObj,boolean isupdate){
        
        String json=null;
        if ( !(inJsonObj instanceof JSONObject) ){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=getFullUrl(HISTORYDETAIL_URL);
            
            mCache=doExecute(context,calBack,model,url,json,handle,taskId,isupdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    } 
    
    
    /**
     * Path of eggRechange, used as it stands.
     */
    private static final String RECHANGE_URL="api/assets/eggs/rechange"; 
    /**
     * Returns ModelBase from a ModelBaseCache local, so ModelBaseCache must be a ModelBase
     * subtype. It always uses getFullUrl.
     */
    public static ModelBase eggRechange(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskId,JSONObject inJsonObj,boolean isupdate){
        
        String json=null;
        if ( !(inJsonObj instanceof JSONObject) ){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=getFullUrl(RECHANGE_URL);

            
            mCache=doExecute(context,calBack,model,url,json,handle,taskId,isupdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        // Null when doExecute threw inside the try.
        return mCache;
    }
    
    
    //用户选择的精彩时刻列表
    private static final String GET_USER_CATEGORY_LIST_URL="api/stadium/sportCard/getUserCategoryList";
    /**
     * Static request to api/stadium/sportCard/getUserCategoryList when USE_DEV is true, or to the
     * fixed literal otherwise. It returns the cache or null.
     */
    public static ModelBaseCache getUserCategoryList(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskId,JSONObject inJsonObj,boolean isupdate){
        
        String json=null;
        if ( !(inJsonObj instanceof JSONObject) ){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(GET_USER_CATEGORY_LIST_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }


            mCache=doExecute(context,calBack,model,url,json,handle,taskId,isupdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    
    //设置精彩时刻的优先级
    private static final String SET_CATEGORY_PRIORITY_URL="api/stadium/sportCard/setCategoryPriority";
    /**
     * Static request to api/stadium/sportCard/setCategoryPriority. The body comes from inJsonObj,
     * and the URL follows the same USE_DEV choice as getUserCategoryList.
     */
    public static ModelBaseCache setCategoryPriority(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskId,JSONObject inJsonObj,boolean isupdate){
        
        String json=null;
        if ( !(inJsonObj instanceof JSONObject) ){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(SET_CATEGORY_PRIORITY_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }


            mCache=doExecute(context,calBack,model,url,json,handle,taskId,isupdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    
    //用户自己填写运动水平
    private static final String SET_SPORT_LEVEL_URL="api/stadium/radarchart/selfEvaluate";
    /**
     * Static request to api/stadium/radarchart/selfEvaluate, despite the method name
     * setSportLevel. It returns the cache or null on a caught exception.
     */
    public static ModelBaseCache setSportLevel(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskId,JSONObject inJsonObj,boolean isupdate){
        
        String json=null;
        if ( !(inJsonObj instanceof JSONObject) ){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(SET_SPORT_LEVEL_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }


            mCache=doExecute(context,calBack,model,url,json,handle,taskId,isupdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    
    
    /**
     * Path under api/stadium/sportCard, shared as a prefix with the two category requests above.
     */
    private static final String GET_SPORT_CARD_DATA_URL="api/stadium/sportCard/getSportCardData";
    /**
     * Static request to GET_SPORT_CARD_DATA_URL, following the same USE_DEV choice and
     * null-on-exception return as its neighbours.
     */
    public static ModelBaseCache getSportCardData(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskId,JSONObject inJsonObj,boolean isupdate){
        
        String json=null;
        if ( !(inJsonObj instanceof JSONObject) ){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(GET_SPORT_CARD_DATA_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }


            mCache=doExecute(context,calBack,model,url,json,handle,taskId,isupdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    
    
    //用户雷达图
    private static final String USER_RADAR_CHART_URL="api/stadium/radarchart/userRadarChart";
    /**
     * Static request to api/stadium/radarchart/userRadarChart. The body comes from inJsonObj, and
     * the URL depends on USE_DEV.
     */
    public static ModelBaseCache userRadarChart(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskId,JSONObject inJsonObj,boolean isupdate){
        
        String json=null;
        if ( !(inJsonObj instanceof JSONObject) ){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(USER_RADAR_CHART_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }


            mCache=doExecute(context,calBack,model,url,json,handle,taskId,isupdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    
    
    
    /**
     * Path of mine under api/user/information.
     */
    private static final String MINE_URL="api/user/information/my";
    /**
     * Sends an empty body, leaving inJsonObj unused. It returns the cache from doExecute, or null
     * if building the URL or the call throws.
     */
    public static ModelBaseCache mine(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskid,JSONObject inJsonObj,boolean isforceUpdate){
        // The empty body means the request depends only on the URL and on whatever doExecute adds.
        String json="";
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(MINE_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }

            mCache=doExecute(context,calBack,model,url,json,handle,taskid,isforceUpdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    
    
    /**
     * Path of myQRCode.
     */
    private static final String MY_QR_CODE_URL="api/user/information/myQRCode";
    /**
     * Same empty-body flow as mine, sent to api/user/information/myQRCode.
     */
    public static ModelBaseCache myQRCode(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskid,JSONObject inJsonObj,boolean isforceUpdate){
        String json="";
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(MY_QR_CODE_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }

            mCache=doExecute(context,calBack,model,url,json,handle,taskid,isforceUpdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    
    
    
    /**
     * Path of get under api/user/information.
     */
    private static final String GET_URL="api/user/information/get";
    /**
     * Named get, with an empty body and an unused inJsonObj. It returns the cache or null like
     * mine.
     */
    public static ModelBaseCache get(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskid,JSONObject inJsonObj,boolean isforceUpdate){
        String json="";
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(GET_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }

            mCache=doExecute(context,calBack,model,url,json,handle,taskid,isforceUpdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    
    /**
     * Path of situation under api/user/base.
     */
    private static final String SITUATION_URL="api/user/base/situation";
    /**
     * Takes no Handler and no JSON parameter. It sends an empty body with a null Handler and
     * returns the cache or null.
     */
    public static ModelBaseCache situation(Context context,IApiCallback calBack, ModelBase model,Object taskid,boolean isforceUpdate){
        String json="";
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(SITUATION_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }

            // null for the Handler is hard-coded, because the signature has none to pass.
            mCache=doExecute(context,calBack,model,url,json,null,taskid,isforceUpdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    
    /**
     * Path of update under api/user/information.
     */
    private static final String UPDATE_URL="api/user/information/update";
    /**
     * Static request that converts inJsonObj and sends it to UPDATE_URL when USE_DEV is true. It
     * returns the cache or null.
     */
    public static ModelBaseCache update(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskid,JSONObject inJsonObj,boolean isforceUpdate){
        String json=null;
        if ( !(inJsonObj instanceof JSONObject) ){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(UPDATE_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }
        
            mCache=doExecute(context,calBack,model,url,json,handle,taskid,isforceUpdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    
    /**
     * Path of index under api/user/information.
     */
    private static final String INDEX_URL="api/user/information/index";
    /**
     * Returns BaseModel from a ModelBaseCache local, as randomEggs does. Otherwise it follows the
     * same USE_DEV choice and null-on-exception return.
     */
    public static BaseModel index(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskid,JSONObject inJsonObj,boolean isforceUpdate){
        String json=null;
        if ( !(inJsonObj instanceof JSONObject )){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(INDEX_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }

            mCache=doExecute(context,calBack,model,url,json,handle,taskid,isforceUpdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        // Callers get a BaseModel reference and must cast to use it as a ModelBaseCache.
        return mCache;
    }

    // 更新用户基本信息
    private static final String UPDATE_USER_BASE_INFO_URL="api/user/information/updateUserBaseInfo";
    /**
     * Static request to api/user/information/updateUserBaseInfo, built from inJsonObj. The URL is
     * set only inside the USE_DEV branch, and the return is the cache or null.
     */
    public static ModelBaseCache updateUserBaseInfo(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskid,JSONObject inJsonObj,boolean isforceUpdate){
        String json=null;
        if ( !(inJsonObj instanceof JSONObject )){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(UPDATE_USER_BASE_INFO_URL);
                
            }

            // url here is whatever the branch above assigned; it is still null when USE_DEV is
            // false.
            mCache=doExecute(context,calBack,model,url,json,handle,taskid,isforceUpdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }

    /**
     * Path of acList, used as it stands; it points to api/user/collection/list.
     */
    private static final String ACLIST_URL="api/user/collection/list";
    /**
     * Static request that always uses getFullUrl. It converts inJsonObj before the try and returns
     * the cache or null.
     */
    public static ModelBaseCache acList(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskid,JSONObject inJsonObj,boolean isforceUpdate){
        String json=null;
        if ( !(inJsonObj instanceof JSONObject )){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        
        ModelBaseCache mCache=null;
        try {
            // No USE_DEV choice here, so the request always goes under the user base URL.
            String url=getFullUrl(ACLIST_URL);
            
            mCache=doExecute(context,calBack,model,url,json,handle,taskid,isforceUpdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    
    /**
     * Path of acDelete, api/user/collection/delete.
     */
    private static final String ACDELETE_URL="api/user/collection/delete";
    /**
     * Same steps as acList, sent to the delete path.
     */
    public static ModelBaseCache acDelete(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskid,JSONObject inJsonObj,boolean isforceUpdate){
        String json=null;
        if ( !(inJsonObj instanceof JSONObject )){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
       
        ModelBaseCache mCache=null;
        try {
            String url=getFullUrl(ACDELETE_URL);

            mCache=doExecute(context,calBack,model,url,json,handle,taskid,isforceUpdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    
    /**
     * Path of medalList under api/user/medal.
     */
    private static final String MEDALLIST_URL="api/user/medal/list";
    /**
     * Static request that always uses getFullUrl. It returns the cache or null on a caught
     * exception.
     */
    public static ModelBaseCache medalList(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskid,JSONObject inJsonObj,boolean isforceUpdate){
        String json=null;
        if ( !(inJsonObj instanceof JSONObject )){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        
        ModelBaseCache mCache=null;
        try {
            String url=getFullUrl(MEDALLIST_URL);
            
            mCache=doExecute(context,calBack,model,url,json,handle,taskid,isforceUpdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    
    /**
     * Path of medalGet under api/user/medal.
     */
    private static final String MEDALGET_URL="api/user/medal/get";
    /**
     * Same steps as medalList with the get path. The body comes from inJsonObj.
     */
    public static ModelBaseCache medalGet(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskid,JSONObject inJsonObj,boolean isforceUpdate){
        String json=null;
        if ( !(inJsonObj instanceof JSONObject )){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        
        ModelBaseCache mCache=null;
        try {
            String url=getFullUrl(MEDALGET_URL);
            
            mCache=doExecute(context,calBack,model,url,json,handle,taskid,isforceUpdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    
    /**
     * Path under api/travel, still joined to the user base URL.
     */
    private static final String ORDERREFUNDPREVIEW_URL="api/travel/order/orderRefundPreview";
    /**
     * Static request to api/travel/order/orderRefundPreview when USE_DEV is true, or to the fixed
     * literal otherwise. It returns the cache or null.
     */
    public static ModelBaseCache orderRefundPreview(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskid,JSONObject inJsonObj,boolean isforceUpdate){
        String json=null;
        if ( !(inJsonObj instanceof JSONObject )){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(ORDERREFUNDPREVIEW_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }

            mCache=doExecute(context,calBack,model,url,json,handle,taskid,isforceUpdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    /**
     * Path of orderRefund, next to the preview path.
     */
    private static final String ORDERREFUND_URL="api/travel/order/orderRefund";
    /**
     * Same steps as orderRefundPreview, sent to api/travel/order/orderRefund.
     */
    public static ModelBaseCache orderRefund(Context context,IApiCallback calBack,Handler handle,ModelBase model,Object taskid,JSONObject inJsonObj,boolean isforceUpdate){
        String json=null;
        if ( !(inJsonObj instanceof JSONObject )){
            json=inJsonObj.toString();
        }else {
            json= NBSJSONObjectInstrumentation.toString(inJsonObj);
        }
        ModelBaseCache mCache=null;
        try {
            String url=null;
            if (USE_DEV){
                url=getFullUrl(ORDERREFUND_URL);
                
            } else  {
                url="apiurl=galtetra_validCode&apimethod=validCode&apipar=";
            }

            mCache=doExecute(context,calBack,model,url,json,handle,taskid,isforceUpdate);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        } 
        return mCache;
    }
    
    /**
     * Returns nothing and always forces the request. The caller's model is named instance here but
     * fills the same position as model elsewhere.
     */
    public static void nearbyPlayerList(Context context,IApiCallback calBack,Handler handle,ModelBase instance,Object taskid,JSONObject inJsonObj){

        // Declared without a value, because every path through the try either assigns it or throws
        // into the catch.
        String json;
        try {
            //获取网址
            String url =getFullUrl("homepage/nearbyPlayerListV2.api");
            //获取网络请求中的参数 json
            if (!(inJsonObj instanceof JSONObject))
                json=inJsonObj.toString();
            else {
                // Both the URL and the conversion are inside the try, so a null inJsonObj is
                // caught and logged instead of escaping.
                json=NBSJSONObjectInstrumentation.toString(inJsonObj);
            }
            // Forced with true, because there is no force parameter.
            doExecute(context,calBack,instance,url,json,handle,taskid,true);
        } catch (Exception e) {
            // Logs at error level with Log.e, unlike the Log.d used by every other catch block
            // here.
            Log.e(TAG,String.valueOf(e.getMessage()), e);
        }

    }

    /**
     * Path of getShortLink, under api/place but joined to the user base URL.
     */
    public static final String NETWORK_URL_SHORTLINK = "api/place/shareUrl";
    /**
     * Task id of getShortLink. It is public so other code can refer to the same value.
     */
    public static final String NETWORK_KEY_SHORTLINK = "shareUrl";
    /**
     * Instance request for the share URL. It drops the doExecute result and lets its exceptions
     * propagate.
     */
    public void getShortLink(Context context,IApiCallback callBack, ModelBase model, JSONObject jsonObject) {
        String json = null;
        if (!(jsonObject instanceof JSONObject)) {
            json = jsonObject.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(jsonObject);
        }
        String url = getFullUrl(NETWORK_URL_SHORTLINK);
        // Forced, with no Handler, like the other instance methods.
        doExecute(context, callBack, model, url, json, null, NETWORK_KEY_SHORTLINK, true);

    }




    /**
     * H5提交请求执行
     */
    public void h5RequestMethod(Context context,
            IApiCallback calBack, String jsonString, String methodUrl){
        // methodUrl is appended to the user base URL as given; getFullUrl neither checks it nor
        // adds a separator.
        String url=getFullUrl(methodUrl);
        // A new H5ModelBase is built on every call, and jsonString is sent unchanged. The task id
        // is NETWORK_KEY_USER_BASE_PARAM, the same key baseParameter uses, and the doExecute
        // result is dropped.
        doExecute(context, calBack, new H5ModelBase(), url, jsonString, null, NETWORK_KEY_USER_BASE_PARAM, true);
    }



    //    提交版本的参数检测
    public static final String NETWORK_URL_VERSION_UPDATE = "api/user/base/checkVersion";
    /**
     * Task id of updateVersion. It is public so other code can refer to the same value.
     */
    public static final String NETWORK_KEY_VERSION_UPDATE = "versionUpdate";
    /**
     * Instance request to api/user/base/checkVersion. It converts jsonObject as the other instance
     * methods do and drops the result.
     */
    public void updateVersion(Context context,IApiCallback callBack, ModelBase model, JSONObject jsonObject){
        String json = null;
        if (!(jsonObject instanceof JSONObject)) {
            json = jsonObject.toString();
        } else {
            json = NBSJSONObjectInstrumentation.toString(jsonObject);
        }
        String url = getFullUrl(NETWORK_URL_VERSION_UPDATE);
        // No try block, so doExecute failures propagate to the caller.
        doExecute(context, callBack, model, url, json, null, NETWORK_KEY_VERSION_UPDATE, true);
    }

    
    /**
     * 下面是工具方法
     */

    private static String getFullUrl(String method) {
        // Reads the base from EAPIConstants on every call, so a change to that base affects all
        // later requests from this class.
        String url = EAPIConstants.getUserUrl();
        // Plain concatenation. With base B and method "api/user/medal/get", the result is B
        // directly followed by "api/user/medal/get", with no slash added or removed.
        return url + method;
    }

    /**
     * Private, so only the nested holder can create an instance.
     */
    private UserReqUtil() {
    }

    /**
     * The first call loads Instance, and JVM class initialization builds userReqUtil exactly once.
     * Later calls return that same object.
     */
    public static UserReqUtil getInstance() {
        // Never returns null, because the holder field is set during class initialization, before
        // any read.
        return UserReqUtil.Instance.userReqUtil;
    }

    /**
     * Holder class. It is not loaded until getInstance() first touches it, which delays building
     * the singleton until then.
     */
    private static class Instance {
        /**
         * Private and not final, but nothing in this class reassigns it after class
         * initialization.
         */
        private static UserReqUtil userReqUtil = new UserReqUtil();
    }
    
    
    
}
