package com.smart.sdk.client;

import com.smart.sdk.api.resp.Api_CallState;
import com.smart.sdk.api.resp.Api_CreditNotification;
import com.smart.sdk.api.resp.Api_KeyValuePair;
import com.smart.sdk.api.resp.Api_Response;
import com.smart.sdk.client.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 网关上下文：who calls (app id, version, channel, domain, location, user token and id, the
 * device's certificate and token), how a batch of requests becomes the gateway's parameters
 * (getParameterString) and how the gateway's answer is read back into the requests
 * (fillResponse).
 *
 * Parameters: _mt holds the method names joined by ","; a lone request's own parameters keep
 * their names, in a batch the i-th request's carry the prefix "i_". Then the caller's fields
 * (_aid, _vc, _ch, _domid, _lat, _lng, _tk, _uid, _dtk), and last _sig, the MD5 (hex) of every
 * other parameter as name=value sorted by name, followed by the user token when a request
 * needs a logged-in user, else the device token, else nothing; _sm names that method.
 *
 * Answer: the JSON of Api_Response. A code other than 0 is the whole batch's (a system code,
 * data its text); else stateList holds each call's state in order, and data the calls' results
 * one after another, each state's length the length of its result.
 */
public class ApiContext {

    /** 接口安全级别 user login (1 << 13) */
    private static final int USER_LOGIN = 1 << 13;

    private static final String SIGN_METHOD = "md5";

    /** 服务端RSA公钥 (Base64 of its X.509 encoding), as the last context was given it */
    private static String rsaPubKey;

    private final Logger logger = new Logger("ApiContext");

    private final String appId;
    private final int versionCode;
    private String channel;
    private String domain;
    private String latitude;
    private String longitude;
    private String token;
    private long userId;
    private byte[] certificate;
    private String deviceToken;

    public ApiContext(String appId, int versionCode, String rsaPubKey) {
        this.appId = appId;
        this.versionCode = versionCode;
        ApiContext.rsaPubKey = rsaPubKey;
    }

    public static String getRsaPubKey() {
        return rsaPubKey;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /** 设置设备证书 (the pfx file's bytes) and the device token that goes with it. */
    public void setCertificateWithDeviceToken(byte[] certificate, String deviceToken) {
        this.certificate = certificate;
        this.deviceToken = deviceToken;
    }

    /** The same, reading the certificate from a file; an unreadable file sets nothing. */
    public void setCertificateWithDeviceToken(String certificatePath, String deviceToken) {
        try (InputStream in = new FileInputStream(new File(certificatePath))) {
            setCertificateWithDeviceToken(readAll(in), deviceToken);
        } catch (Exception e) {
            logger.error(e, "certificate " + certificatePath + " cannot be read.");
        }
    }

    /** The form-encoded parameters (name=value&...) that send these requests. */
    public String getParameterString(BaseRequest<?>[] requests) {
        Map<String, String> all = new TreeMap<>();
        StringBuilder methods = new StringBuilder();
        boolean needsUser = false;
        for (int i = 0; i < requests.length; i++) {
            BaseRequest<?> request = requests[i];
            if (i > 0) {
                methods.append(',');
            }
            methods.append(request.getMethodName());
            needsUser |= (request.getSecurityType() & USER_LOGIN) != 0;
            String prefix = requests.length == 1 ? "" : i + "_";
            for (Map.Entry<String, String> param : request.getParams().entrySet()) {
                if (param.getValue() != null) {
                    all.put(prefix + param.getKey(), param.getValue());
                }
            }
        }
        all.put("_mt", methods.toString());
        putIfSet(all, "_aid", appId);
        all.put("_vc", String.valueOf(versionCode));
        putIfSet(all, "_ch", channel);
        putIfSet(all, "_domid", domain);
        putIfSet(all, "_lat", latitude);
        putIfSet(all, "_lng", longitude);
        putIfSet(all, "_tk", token);
        if (userId > 0) {
            all.put("_uid", String.valueOf(userId));
        }
        if (certificate != null) {
            putIfSet(all, "_dtk", deviceToken);
        }
        all.put("_sm", SIGN_METHOD);
        all.put("_sig", sign(all, needsUser && token != null ? token : certificate != null ? deviceToken : null));

        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> param : all.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(encode(param.getKey())).append('=').append(encode(param.getValue()));
        }
        return text.toString();
    }

    /**
     * Reads the gateway's answer into the requests and returns what it carried besides. No
     * answer (empty) gives every request NO_RESPONSE, an answer that is not an Api_Response
     * DESERIALIZE_ERROR; a request that the answer holds no state for gets NO_RESPONSE.
     */
    public ServerResponse fillResponse(BaseRequest<?>[] requests, InputStream is) {
        String text;
        try {
            text = is == null ? "" : new String(readAll(is), StandardCharsets.UTF_8);
        } catch (Exception e) {
            logger.error(e, "answer cannot be read.");
            text = "";
        }
        Api_Response answer;
        try {
            answer = Api_Response.deserialize(text);
        } catch (Exception e) {
            logger.error(e, "answer is not a gateway answer.");
            return failAll(requests, LocalException.DESERIALIZE_ERROR, "answer is not a gateway answer");
        }
        if (answer == null) {
            return failAll(requests, LocalException.NO_RESPONSE, "no answer");
        }

        ServerResponse serverResponse = new ServerResponse(answer.code);
        serverResponse.fill(answer.systime, answer.cid, answer.data, answer.session,
                creditNotifications(answer.notificationList));
        if (answer.code != 0) {
            for (BaseRequest<?> request : requests) {
                request.fillResponse(answer.code, null, null);
            }
            return serverResponse;
        }
        String data = answer.data == null ? "" : answer.data;
        int offset = 0;
        for (int i = 0; i < requests.length; i++) {
            Api_CallState state = answer.stateList != null && i < answer.stateList.size()
                    ? answer.stateList.get(i) : null;
            if (state == null) {
                requests[i].fillResponse(LocalException.NO_RESPONSE, "no state in the answer", null);
                continue;
            }
            if (state.length < 0 || offset + state.length > data.length()) {
                requests[i].fillResponse(LocalException.DESERIALIZE_ERROR, "answer shorter than its states", null);
                offset = data.length();
                continue;
            }
            requests[i].fillResponse(state.code, state.msg, data.substring(offset, offset + state.length));
            offset += state.length;
        }
        return serverResponse;
    }

    private static ServerResponse failAll(BaseRequest<?>[] requests, int code, String msg) {
        for (BaseRequest<?> request : requests) {
            request.fillResponse(code, msg, null);
        }
        return new ServerResponse(code);
    }

    private List<Api_CreditNotification> creditNotifications(List<Api_KeyValuePair> notifications) {
        if (notifications == null) {
            return null;
        }
        List<Api_CreditNotification> credits = null;
        for (Api_KeyValuePair pair : notifications) {
            if (pair == null || !ServerResponse.CREDIT_NOTIFICATION.equals(pair.key)) {
                continue;
            }
            try {
                Api_CreditNotification credit = Api_CreditNotification.deserialize(pair.value);
                if (credit != null) {
                    if (credits == null) {
                        credits = new ArrayList<>();
                    }
                    credits.add(credit);
                }
            } catch (Exception e) {
                logger.error(e, "credit notification cannot be read.");
            }
        }
        return credits;
    }

    private static void putIfSet(Map<String, String> params, String name, String value) {
        if (value != null && !value.isEmpty()) {
            params.put(name, value);
        }
    }

    /** MD5 (hex) of name=value for every parameter in name order, then the key. */
    static String sign(Map<String, String> sorted, String key) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> param : sorted.entrySet()) {
            text.append(param.getKey()).append('=').append(param.getValue());
        }
        if (key != null) {
            text.append(key);
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new LocalException(e, "SIGN_ERROR", LocalException.SERIALIZE_ERROR);
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", LocalException.SERIALIZE_ERROR);
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
