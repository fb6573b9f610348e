package com.smart.sdk.client;

import com.smart.sdk.api.resp.Api_CreditNotification;

import java.util.List;

/**
 * 服务端应答：what one answer of the gateway carried besides each call's result: its code
 * (0, or a system code such as -300 token expired), its data (for a system code, the text
 * that goes with it), the session the server handed out and the credit notifications.
 */
public class ServerResponse {

    /** notificationList key of a credit notification; its value is the notification's JSON */
    public static final String CREDIT_NOTIFICATION = "_cn";

    private int code;
    private long systime;
    private String cid;
    private String data;
    private String session;
    private List<Api_CreditNotification> creditNotifications;

    ServerResponse(int code) {
        this.code = code;
    }

    void fill(long systime, String cid, String data, String session,
              List<Api_CreditNotification> creditNotifications) {
        this.systime = systime;
        this.cid = cid;
        this.data = data;
        this.session = session;
        this.creditNotifications = creditNotifications;
    }

    public int getCode() {
        return code;
    }

    public long getSystime() {
        return systime;
    }

    public String getCid() {
        return cid;
    }

    public String getData() {
        return data;
    }

    public String getSession() {
        return session;
    }

    /** null when the answer held none */
    public List<Api_CreditNotification> getCreditNotifications() {
        return creditNotifications;
    }
}
