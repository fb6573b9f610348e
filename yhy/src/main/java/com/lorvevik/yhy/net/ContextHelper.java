/*
 * Holds process-wide network settings in static fields, such as gateway URLs, the app id, the
 * domain id and the image, log and share URLs. It builds ApiContext objects from them and can
 * attach a certificate paired with a device token. sendRequest copies the stored coordinates into
 * the ApiContext, then picks sendHttpsRequest when the HTTPS URL contains "https" and
 * sendHttpRequest otherwise. Both send paths post through WebRequestUtil with a random cid and
 * parse the response back into the requests. A zero code on the first request leads to session and
 * credit handling, and any other code goes to handlerLocalException. That handling uses mContext,
 * which only getApiContext assigns.
 */
package com.lorvevik.yhy.net;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ralderio.nb.camera.FileUtil;
import com.lorvevik.base.util.LocalUtils;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.common.DirConstants;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.net.model.CreditNotification;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.smart.sdk.api.resp.Api_CreditNotification;
import com.smart.sdk.client.ApiContext;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.ServerResponse;
import com.yixia.camera.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 全局上下文
 */
public class ContextHelper {

    /**
     * 默认域
     */
    private static final String DOMAIN_DEFAULT = "";


    /**
     * The domain id used until setDomainId is called; getApiContext sends it as the decimal string
     * "0".
     */
    private static final int DEFAULT_DOMAIN_ID = 0;

    /**
     * Fallback for setImageUrl on empty input and for getImageUrl when the field is null.
     */
    private static final String DEFAULT_SERVER_IMAGE_SUFFIX = "";

    /**
     * The initial gateway URL, and the value sendHttpRequest substitutes whenever mEnvUrl is empty
     * at send time.
     */
    private static final String DEFAULT_API_URL = "";

    /**
     * Fallback for setUploadImageUrl on empty input and for getUploadImageUrl when the field is
     * null.
     */
    private static final String DEFAULT_IMAGE_UPLOAD_URL = "";

    /**
     * Only the initial share URL; setLiveShareUrl stores its argument without any fallback.
     */
    private static final String DEFAULT_LIVE_SHARE_URL = "";

    /**
     * The initial HTTPS URL, and the value sendHttpsRequest substitutes when mHttpsApiUrl is
     * empty.
     */
    private static final String DEFAULT_HTTPS_API_URL = "";

    /**
     * The app id that getApiContext uses until setAppId replaces it.
     */
    private static final String DEFAULT_APP_ID = "";

    /**
     * Fallback for setLogUrl on empty input and for getLogUrl when the field is null.
     */
    private static final String DEFAULT_LOG_URL = "";


    /**
     * 全局Context
     */
    private static Context mContext;

    /**
     * 环境网关路径
     */
    private static String mEnvUrl = DEFAULT_API_URL;
    /**
     * Besides being the HTTPS target, its text decides the transport, because both sendRequest
     * overloads use HTTPS only if it contains "https". It must not be null when a request is sent,
     * since contains is called on it directly.
     */
    private static String mHttpsApiUrl = DEFAULT_HTTPS_API_URL;
    /**
     * 向服务器发出的AppId
     */
    private static String mAppId = DEFAULT_APP_ID;
    /**
     * 开发域
     */
    private static int mDomainId = DEFAULT_DOMAIN_ID;
    /**
     * 上传服务器地址
     */
    private static String mUplodImageUrl = DEFAULT_IMAGE_UPLOAD_URL;
    /**
     * 服务器地址
     */
    private static String mImageUrl = DEFAULT_SERVER_IMAGE_SUFFIX;

    /**
     * log上传地址
     */
    private static String mLogUrl = DEFAULT_LOG_URL;

    /**
     * 分享连接
     */
    private static String mLiveShareUrl = DEFAULT_LIVE_SHARE_URL;

    /**
     * 域名
     */
    private static String mDefaultDomain = DOMAIN_DEFAULT;


    /**
     * 获取当前版本网关信息
     *
     * @param context Context
     * @return ApiContext
     */
    public static ApiContext getApiContext(Context context) {

        // Stores the context in the static mContext field, which response handling later uses for
        // preferences, broadcasts and navigation. The ApiContext is built fresh on each call from
        // the current app id, the version code and NetManager's public key.
        mContext = context;
        ApiContext apiContext = new ApiContext(mAppId,
                LocalUtils.getVersionCode(context), NetManager.mPublicKey);

        apiContext.setChannel(LocalUtils.getChannel(context));
        // The domain goes out as a decimal string, so id 3 becomes "3". The id is read at call
        // time, so only contexts built after setDomainId see a new id.
        apiContext.setDomain(String.valueOf(ContextHelper.getDomainId()));

        return apiContext;
    }

    /**
     *
     * @param context Context
     * @param pfxPath   pfx文件路径
     * @param dtk       dtk
     */
    public static ApiContext getApiContext(Context context, String pfxPath,
                                           String dtk) {
        // Builds the same base context as the one-argument overload, then tries to attach a
        // certificate paired with dtk; a null dtk skips certificates entirely.
        mContext = context;
        ApiContext apiContext = new ApiContext(mAppId,
                LocalUtils.getVersionCode(context), NetManager.mPublicKey);

        apiContext.setChannel(LocalUtils.getChannel(context));
        apiContext.setDomain(String.valueOf(ContextHelper.getDomainId()));
        if (dtk != null) {
            // Without mounted external storage, the certificate is read from the app's private
            // file named by SPUtils.getCertificateName.
            if (!LocalUtils.isSDCardMounted()) {
                try {
                    FileInputStream fis = context
                            .openFileInput(SPUtils
                                    .getCertificateName(context));
                    try {
                        // The available() > 0 check skips an empty file and leaves the context
                        // without a certificate.
                        if (fis != null && fis.available() > 0) {
                            apiContext.setCertificateWithDeviceToken(
                                    InputStreamToByte(fis), dtk);
                        }
                    } finally {
                        if (fis != null) {
                            fis.close();
                        }
                    }
                } catch (Exception e) {
                    // Any open or read failure is printed and swallowed, and the context is still
                    // returned without a certificate.
                    e.printStackTrace();
                }
            } else {
                // With storage mounted, the file at pfxPath is used directly when it exists;
                // otherwise the private copy is read as in the branch above. pfxPath must not be
                // null here, because new File(null) throws NullPointerException outside any try
                // block.
                if (dtk == null || (!new File(pfxPath).exists())) {
                    try {
                        FileInputStream fis = context
                                .openFileInput(SPUtils
                                        .getCertificateName(context));
                        try {
                            if (fis != null && fis.available() > 0) {
                                apiContext
                                        .setCertificateWithDeviceToken(
                                                InputStreamToByte(fis), dtk);
                            }
                        } finally {
                            if (fis != null) {
                                fis.close();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    apiContext.setCertificateWithDeviceToken(pfxPath, dtk);
                }
            }
        }
        return apiContext;
    }

    /**
     * Copies the stream one byte at a time until read returns -1, so a 3-byte file yields a
     * 3-element array. It does not close the input, which the callers do in their finally blocks.
     */
    private static byte[] InputStreamToByte(InputStream is) throws IOException {
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
        int ch;
        while ((ch = is.read()) != -1) {
            bytestream.write(ch);
        }
        byte imgdata[] = bytestream.toByteArray();
        bytestream.close();
        return imgdata;
    }

    /**
     * 请求服务器数据
     *
     * @param ctx     Context
     * @param context ApiContext
     * @param request 接口
     * @throws Exception
     */
    public static void sendRequest(final Context ctx,
                                   final ApiContext context,
                                   final BaseRequest<?> request) throws Exception {

        // Coordinates are copied only when the stored values are non-empty, so an empty preference
        // leaves whatever latitude or longitude the ApiContext already had.
        if (!StringUtil.isEmpty(SPUtils.getExtraCurrentLat(ctx))) {
            context.setLatitude(SPUtils.getExtraCurrentLat(ctx));
        }
        if (!StringUtil.isEmpty(SPUtils.getExtraCurrentLon(ctx))) {
            context.setLongitude(SPUtils.getExtraCurrentLon(ctx));
        }
        // The transport is chosen on each call from the text of mHttpsApiUrl, not from a separate
        // flag.
        if(mHttpsApiUrl.contains("https")){
            // A single request is wrapped in a one-element array so it follows the same batch path
            // as the overload below.
            sendHttpsRequest(ctx, context, new BaseRequest<?>[]{request});
        } else {
            sendHttpRequest(ctx, context, new BaseRequest<?>[]{request});
        }
    }

    /**
     * 批量请求
     *
     * @param ctx      Context
     * @param context  ApiContext
     * @param request 接口
     * @throws Exception
     */
    public static void sendRequest(final Context ctx,
                                   final ApiContext context,
                                   BaseRequest<?>[] request) throws Exception {

        // The array is passed on unchanged and must hold at least one request, because the
        // response callbacks read requests[0]. That first request's return code alone decides
        // success for the whole batch.
        if (!StringUtil.isEmpty(SPUtils.getExtraCurrentLat(ctx))) {
            context.setLatitude(SPUtils.getExtraCurrentLat(ctx));
        }
        if (!StringUtil.isEmpty(SPUtils.getExtraCurrentLon(ctx))) {
            context.setLongitude(SPUtils.getExtraCurrentLon(ctx));
        }
        if(mHttpsApiUrl.contains("https")){
            sendHttpsRequest(ctx, context, request);
        } else {
            sendHttpRequest(ctx, context, request);
        }
    }

    public static void setLiveShareUrl(String liveShareUrl) {
        mLiveShareUrl = liveShareUrl;
    }

    public static String getLiveShareUrl() {
        return mLiveShareUrl;
    }

    /**
     * This instance method reads static state, returning the context stored by the last
     * getApiContext call, or null if none has run.
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * No fallback is applied here; an empty value is replaced by the default only when
     * sendHttpRequest runs.
     */
    public static void setEnvUrl(String envUrl) {
        ContextHelper.mEnvUrl = envUrl;
    }

    public static String getEnvUrl() {
        return mEnvUrl;
    }


    public static String getHttpsApiUrl() {
        return mHttpsApiUrl;
    }

    /**
     * Stored as given, so a value without "https" sends every later sendRequest call through plain
     * HTTP.
     */
    public static void setHttpsApiUrl(String mHttpsApiUrl) {
        ContextHelper.mHttpsApiUrl = mHttpsApiUrl;
    }

    public static void setAppId(String appId) {
        mAppId = appId;
    }

    public static String getAppId() {
        return mAppId;
    }


    public static int getDomainId() {
        return mDomainId;
    }

    /**
     * Affects only ApiContext objects built after this call, because getApiContext reads the id
     * each time.
     */
    public static void setDomainId(int domainId) {
        mDomainId = domainId;
    }

    public static void setImageUrl(String imgUrl) {
        // Empty or null input resets the field to the default instead of storing an empty URL.
        if (TextUtils.isEmpty(imgUrl)) {
            mImageUrl = DEFAULT_SERVER_IMAGE_SUFFIX;
        } else {
            mImageUrl = imgUrl;
        }
    }

    public static String getImageUrl() {
        // The null check covers the field even though setImageUrl never stores null.
        return mImageUrl == null ? DEFAULT_SERVER_IMAGE_SUFFIX : mImageUrl;
    }

    public static void setLogUrl(String logUrl) {
        if (TextUtils.isEmpty(logUrl)) {
            mLogUrl = DEFAULT_LOG_URL;
        } else {
            mLogUrl = logUrl;
        }
    }
    public static String getLogUrl() {
        return mLogUrl == null ? DEFAULT_LOG_URL : mLogUrl;
    }

    public static void setUploadImageUrl(String uploadImageUrl) {
        if (TextUtils.isEmpty(uploadImageUrl)) {
            mUplodImageUrl = DEFAULT_IMAGE_UPLOAD_URL;
        } else {
            mUplodImageUrl = uploadImageUrl;
        }
    }

    public static String getUploadImageUrl() {
        return mUplodImageUrl == null ? DEFAULT_IMAGE_UPLOAD_URL
                : mUplodImageUrl;
    }

    public static String getDefaultDomain() {
        return mDefaultDomain;
    }

    /**
     * Stored as given, with no fallback or validation.
     */
    public static void setDefaultDomain(String defaultDomain) {
        ContextHelper.mDefaultDomain = defaultDomain;
    }

    /**
     * 处理session
     */
    private static void handlerCreditNotification(ServerResponse serverResponse) {
        // Runs only after the first request succeeds. A null response is ignored, and a non-empty
        // session is saved to preferences and then to the session file.
        if (serverResponse != null) {
            if (!StringUtil.isEmpty(serverResponse.getSession())) {
                SPUtils.setSession(mContext, serverResponse.getSession());
                saveSessionIntoFile(serverResponse.getSession());
            }
            // Each credit notification gets its own delayed broadcast and score update; with a
            // stored score of 120 and a credit of 5, 125 is written back.
            if (serverResponse.getCreditNotifications() != null) {
                for (final Api_CreditNotification creditNotification : serverResponse
                        .getCreditNotifications()) {
                    final Intent intent = new Intent("com.task.complete");
                    // If deserialize or the score update throws, the error is printed and the
                    // broadcast is still sent, possibly without the "data" extra.
                    try {
                        intent.putExtra("data",
                                CreditNotification.deserialize(creditNotification
                                        .serialize()));
                        long score = SPUtils.getScore(mContext);
                        score = score + creditNotification.credit;
                        SPUtils.setScore(mContext, score);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A new main-looper Handler for each notification sends the broadcast after
                    // 1000 ms, so it goes out on the main thread although this code runs in the
                    // response callback. Message 0 is the only one handled.
                    Handler handler = new Handler(mContext.getMainLooper()) {
                        @Override
                        public void handleMessage(Message msg) {

                            switch (msg.what) {
                                case 0:
                                    mContext.sendBroadcast(intent);
                                    break;
                            }
                        }
                    };
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }

        }
    }

    /**
     * 保存session
     *
     * @param session
     */
    private static void saveSessionIntoFile(String session) {

        // The session file path comes from preferences, and the DIR_PFX directory is created only
        // when external storage is mounted.
        String sessionPath = SPUtils.getSessionPath(ContextHelper.mContext);
        if (LocalUtils.isSDCardMounted()) {
            FileUtil.mkdirs(DirConstants.DIR_PFX);
        }
        String sourceSession = getBytesFromFile(new File(SPUtils.getSessionPath(ContextHelper.mContext)));
        // Writes only when the stored copy is empty or differs, so an unchanged session costs one
        // read and no write.
        if (StringUtil.isEmpty(sourceSession) || !sourceSession.equals(session)) {
            // session与文件中保存的不同时写入文件并更新
            FileOutputStream sessionFos;
            try {
                sessionFos = new FileOutputStream(sessionPath);
                // getBytes uses the platform default charset, the same one getBytesFromInputStream
                // decodes with, so the equality check above compares values in the same encoding.
                sessionFos.write(session.getBytes());
                sessionFos.flush();
                sessionFos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // These two calls run whenever the session changed, even if the file write failed,
            // because both catch blocks only print; -1 is passed as the expiry time.
            SPUtils.setDeviceSessionAndExpiredTime(mContext, session, -1);
            NetManager.getInstance(mContext).release();
        }
    }

    /**
     * http请求数据
     *
     * @param ctx      Context
     * @param context  ApiContext
     * @param requests 需请求数据
     * @throws Exception
     */
    public static void sendHttpRequest(final Context ctx,
                                       final ApiContext context,
                                       final BaseRequest<?>[] requests) throws Exception {
        // An empty mEnvUrl is replaced with the default permanently, not just for this call.
        if (TextUtils.isEmpty(mEnvUrl)) mEnvUrl = DEFAULT_API_URL;
        // cid is a random whole number below 10^10 as decimal text, so a Math.random() value of
        // 0.1234567891 gives "1234567891". On errors it is passed on to handlerLocalException.
        final String cid = ((long) (Math.random() * 10000000000D)) + "";
        WebRequestUtil.fillResponse(mEnvUrl,
                context.getParameterString(requests), cid, true,
                new WebRequestUtil.ResponseFiller() {

                    @SuppressWarnings("unused")
                    @Override
                    public void fill(InputStream is) {
                        // fillResponse parses the stream into every request in the array and
                        // returns the shared ServerResponse.
                        ServerResponse serverResponse = context.fillResponse(
                                requests, is);
                        // Only the first request's return code is checked: zero goes to session
                        // and credit handling, and any other code goes to handlerLocalException
                        // with the response data.
                        if (requests[0].getReturnCode() == 0) {
                            handlerCreditNotification(serverResponse);
                        } else {

                            //检查登录凭证,是否过期，如果过期的话，会自己再刷新的
                            handlerLocalException(requests[0].getReturnCode(),
                                    cid, ctx, context, requests,
                                    serverResponse.getData());
                        }
                    }

                });
    }

    /**
     * https请求数据
     *
     * @param ctx      Context
     * @param context  ApiContext
     * @param requests 需请求数据
     * @throws Exception
     */
    public static void sendHttpsRequest(final Context ctx,
                                       final ApiContext context,
                                       final BaseRequest<?>[] requests) throws Exception {
        if (TextUtils.isEmpty(mHttpsApiUrl)) mHttpsApiUrl = DEFAULT_HTTPS_API_URL;
        // Logs the target URL at error level under the "netdebug" tag on every HTTPS send.
        Log.e("netdebug","sendHttpsRequest="+mHttpsApiUrl);
        final String cid = ((long) (Math.random() * 10000000000D)) + "";
        // Matches sendHttpRequest except for the URL and the WebRequestUtil method, with the same
        // cid scheme and first-request check.
        WebRequestUtil.fillHttpsResponse(mHttpsApiUrl,
                context.getParameterString(requests), cid, true,
                new WebRequestUtil.ResponseFiller() {

                    @SuppressWarnings("unused")
                    @Override
                    public void fill(InputStream is) {
                        ServerResponse serverResponse = context.fillResponse(
                                requests, is);
                        if (requests[0].getReturnCode() == 0) {
                            handlerCreditNotification(serverResponse);
                        } else {

                            //检查登录凭证,是否过期，如果过期的话，会自己再刷新的
                            handlerLocalException(requests[0].getReturnCode(),
                                    cid, ctx, context, requests,
                                    serverResponse.getData());
                        }
                    }

                });
    }

    /**
     * 错误码处理
     *
     * @param code      错误码
     * @param data      错误消息
     * @param context   ApiContext
     * @param requests  接口
     */
    private static void handlerLocalException(int code, String cid,
                                              final Context ctx,
                                              final ApiContext context,
                                              BaseRequest<?>[] requests,
                                              String data) {

        //凭证过期
        if (code == -300) {
            // The refresh starts with a listener whose callbacks do nothing, so the failed request
            // is not retried from here.
            NetManager.getInstance(ctx).doRefreshUserToken(
                    new OnResponseListener<Boolean>() {
                        @Override
                        public void onComplete(boolean isOK, Boolean result,
                                               int errorCode, String errorMsg) {
                        }

                        @Override
                        public void onInternError(int errorCode,
                                                  String errorMessage) {
                        }
                    });
        } else if (code == -340 || code == -320 || code == -380) {
            //用户被其他客户端踢出
            NavUtils.gotoKickOut(mContext);

        } else if (code == -370) {
            // For -370, data is parsed as a decimal long and passed to gotoBlackHouse. Null or
            // empty data skips this, and non-numeric text such as "abc" throws
            // NumberFormatException out of the response callback. Codes other than -300, -320,
            // -340, -370 and -380 are ignored.
            if (data != null
                    && (data == null || data.length() >= 1)) {
                long validTime = Long.parseLong(data);
                gotoBlackHouse(mContext, validTime);
            }
        }
    }

    public static void gotoBlackHouse(final Context context, long validTime) {
    }

    /**
     * 刷新context
     *
     * @return ApiContext
     */
    private static ApiContext refreshEnvInfo() {
        /**
         * 获取dtk
         */
        String dtk = getDtk();

        // Starts at -1, then the stored uid is parsed from its decimal text.
        long userId = -1;
        String tmpUserId = String.valueOf(SPUtils.getUid(mContext));
        if (tmpUserId != null) {
            userId = Long.parseLong(tmpUserId);
        }
        String userToken = SPUtils.getUserToken(mContext);

        Log.e("netdebug", "CertificatePath=" + SPUtils.getCertificatePath(mContext));
        // Builds the context with the stored certificate path and the token from getDtk, so
        // certificate loading follows the rules of the three-argument getApiContext.
        final ApiContext context = ContextHelper.getApiContext(mContext,
                SPUtils.getCertificatePath(mContext), dtk);

        if (!TextUtils.isEmpty(userToken))
            context.setToken(userToken);
        // Token and user id are attached only when present, so a uid of 0 or -1 leaves the context
        // without a user id.
        if (userId > 0)
            context.setUserId(userId);

        return context;
    }

    /**
     * 获取dtk
     *
     * @return dtk
     */
    private static String getDtk() {
        // Looks for the token in three places in order: preferences, then the file at getDtkPath,
        // then the private file named by getDtkName. A non-empty value found in either file is
        // cached back to preferences with expiry -1.
        String dtk = SPUtils.getDeviceToken(mContext);
        // Only null counts as missing, so an empty file at getDtkPath yields "" instead of null,
        // which skips the private-file lookup and returns an empty token.
        if (dtk == null) {
            dtk = ContextHelper.getBytesFromFile(new File(SPUtils
                    .getDtkPath(mContext)));
            if (!TextUtils.isEmpty(dtk)) {
                SPUtils.setDeviceTokenAndExpiredTime(mContext, dtk, -1);
            }
        }

        // 从应用私有目录读取dtk
        if (dtk == null) {
            FileInputStream dtkFis = null;
            try {
                // openFileInput reads from the app's private files directory; a missing file is
                // printed and dtk stays null.
                dtkFis = mContext.openFileInput(SPUtils.getDtkName(mContext));
                dtk = getBytesFromInputStream(dtkFis);
                if (!TextUtils.isEmpty(dtk)) {
                    SPUtils.setDeviceTokenAndExpiredTime(mContext, dtk, -1);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dtk;
    }

    /**
     * Returns null for a null file or for any read failure, such as a missing file, so callers
     * cannot tell an absent file from an unreadable one.
     */
    private static String getBytesFromFile(File f) {
        if (f == null) {
            return null;
        }
        try {
            FileInputStream stream = new FileInputStream(f);
            return getBytesFromInputStream(stream);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reads in 1000-byte chunks, so a 2500-byte file takes reads of 1000, 1000 and 500 bytes. It
     * decodes the bytes with the platform default charset and closes the input on success.
     */
    private static String getBytesFromInputStream(FileInputStream fis) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream(1000);
        byte[] b = new byte[1000];
        int n;
        while ((n = fis.read(b)) != -1) {
            out.write(b, 0, n);
        }
        fis.close();
        out.close();
        return new String(out.toByteArray());
    }

}
