/*
 * Builds and sends album and photo requests. Each public method joins a fixed relative endpoint
 * path onto the environment's user base URL and serializes the caller's JSON body to a string. It
 * then passes both, with the caller's context, callback, handler, output model and input, to the
 * inherited doExecute and returns its model unchanged. Any exception on the way is logged and
 * becomes a null result. The six methods differ only in the endpoint path, so a new endpoint
 * follows the same three steps.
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

public class PhotoManagerReqUtils extends ReqBase {

    private static final String TAG = PhotoManagerReqUtils.class.getSimpleName();

    /**
     * The base URL is read on every call, so switching the environment affects the next request
     * without a restart. Every base URL ends in a slash, so the paths passed here must not start
     * with one.
     */
    private static String spliceServerUrl(String url){
        String reUrl = EAPIConstants.getUserUrl() + url;
        return reUrl;
    }

    /**
     * 获取所有相册
     * @param context
     * @param callback
     * @param handler
     * @param outModel
     * @param input
     * @param jsonObject
     * @return
     */
    public static ModelBase getUserPhotoCategory(Context context, IApiCallback callback,
                                                 Handler handler, ModelBase outModel,
                                                 Object input, JSONObject jsonObject){

        try {
            String serverUrl = PhotoManagerReqUtils.spliceServerUrl("auction/GetUserAlbumInfo.api");
            // The instanceof test is false only when jsonObject is null. Then toString() throws a
            // NullPointerException, the catch below logs it and the method returns null. A
            // non-null body is serialized through the NBS instrumentation wrapper.
            String content = jsonObject instanceof JSONObject?NBSJSONObjectInstrumentation.toString(jsonObject):jsonObject.toString();
            // The trailing true is the same in every request of this class and is left for
            // doExecute to interpret.
            return doExecute(context, callback, outModel,serverUrl, content,
                    handler, input, true);
        }catch (Exception e){
            // String.valueOf turns a null exception message into the text "null", and the
            // throwable carries the stack trace.
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        }
        // Reached only after an exception, so this null marks a failure before or inside
        // doExecute, not a server answer.
        return null;
    }

    /**
     * 设置相册风格
     * @param context
     * @param callback
     * @param handler
     * @param outModel
     * @param input
     * @param jsonObject
     * @return
     */
    public static ModelBase setUserPhotoStyle(Context context, IApiCallback callback,
                                                 Handler handler, ModelBase outModel,
                                                 Object input, JSONObject jsonObject){
        try {
            // Same flow as getUserPhotoCategory; only the endpoint path differs.
            String serverUrl = PhotoManagerReqUtils.spliceServerUrl("auction/SetAlbumStyleName.api");
            String content = jsonObject instanceof JSONObject?NBSJSONObjectInstrumentation.toString(jsonObject):jsonObject.toString();
            return doExecute(context, callback, outModel,serverUrl, content,
                handler, input, true);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 获取相册中相片
     * @param context
     * @param callback
     * @param handler
     * @param outModel
     * @param input
     * @param jsonObject
     * @return
     */
    public static ModelBase getUserPhoto(Context context, IApiCallback callback,
                                              Handler handler, ModelBase outModel,
                                              Object input, JSONObject jsonObject){
        try {
            // Same flow as getUserPhotoCategory; only the endpoint path differs.
            String serverUrl = PhotoManagerReqUtils.spliceServerUrl("auction/GetAlbumImage.api");
            String content = jsonObject instanceof JSONObject?NBSJSONObjectInstrumentation.toString(jsonObject):jsonObject.toString();
            return doExecute(context, callback, outModel,serverUrl, content,
                handler, input, true);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 删除相册中相片
     * @param context
     * @param callback
     * @param handler
     * @param outModel
     * @param input
     * @param jsonObject
     * @return
     */
    public static ModelBase deleteUserPhoto(Context context, IApiCallback callback,
                                           Handler handler, ModelBase outModel,
                                           Object input, JSONObject jsonObject){
        try {
            // Same flow as getUserPhotoCategory; only the endpoint path differs.
            String serverUrl = PhotoManagerReqUtils.spliceServerUrl("auction/DeleteImage.api");
            String content = jsonObject instanceof JSONObject?NBSJSONObjectInstrumentation.toString(jsonObject):jsonObject.toString();
            return doExecute(context, callback, outModel,serverUrl, content,
                handler, input, true);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 更换相册中相片位置
     * @param context
     * @param callback
     * @param handler
     * @param outModel
     * @param input
     * @param jsonObject
     * @return
     */
    public static ModelBase changePhotoStyle(Context context, IApiCallback callback,
                                            Handler handler, ModelBase outModel,
                                            Object input, JSONObject jsonObject){
        try {
            // Same flow as getUserPhotoCategory; only the endpoint path differs.
            String serverUrl = PhotoManagerReqUtils.spliceServerUrl("auction/MoveImage.api");
            String content = jsonObject instanceof JSONObject?NBSJSONObjectInstrumentation.toString(jsonObject):jsonObject.toString();
            return doExecute(context, callback, outModel,serverUrl, content,
                    handler, input, true);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        }
        return null;
    }

    /**
     * 上传相片
     * @param context
     * @param callback
     * @param handler
     * @param outModel
     * @param input
     * @param jsonObject
     * @return
     */
    public static ModelBase uploadPhoto(Context context, IApiCallback callback,
                                             Handler handler, ModelBase outModel,
                                             Object input, JSONObject jsonObject){
        try {
            // Uploads through the same JSON-string path as the other methods, not through
            // FileUploadHelper's empty-body route.
            String serverUrl = PhotoManagerReqUtils.spliceServerUrl("auction/UploadImage.api");
            String content = jsonObject instanceof JSONObject?NBSJSONObjectInstrumentation.toString(jsonObject):jsonObject.toString();
            return doExecute(context, callback, outModel,serverUrl, content,
                    handler, input, true);
        }catch (Exception e){
            Log.d(TAG,String.valueOf(e.getMessage()), e);
        }
        return null;
    }
}
