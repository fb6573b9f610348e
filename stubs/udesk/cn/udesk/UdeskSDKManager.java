/*
 * Stand-in for the udesk customer-service SDK's UdeskSDKManager, which can't be had here. It
 * keeps the user the app sets (token and info) and, when the app asks for the chat screen,
 * records that request (which user, which order) instead of opening udesk's chat; no udesk
 * server is reached.
 */
package cn.udesk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class UdeskSDKManager {

    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    private String sdkToken;
    private Map<String, String> userInfo = new HashMap<String, String>();
    private String lastChatToken;
    private String lastChatOrderId;

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void initApiKey(Context context) {
    }

    public void logoutUdesk() {
        sdkToken = null;
        userInfo = new HashMap<String, String>();
    }

    public void setUserInfo(Context context, String sdkToken, Map<String, String> info) {
        this.sdkToken = sdkToken;
        this.userInfo = new HashMap<String, String>(info);
    }

    public void setUpdateUserinfo(Map<String, String> info) {
        userInfo.putAll(info);
    }

    public void toLanuchChatAcitvity(Context context) {
        toLanuchChatAcitvity(context, null);
    }

    public void toLanuchChatAcitvity(Context context, String orderId) {
        lastChatToken = sdkToken;
        lastChatOrderId = orderId;
    }

    public Map<String, String> getUserInfo() {
        return new HashMap<String, String>(userInfo);
    }

    /** The token of the user the chat was last asked for, or null. */
    public String getLastChatToken() {
        return lastChatToken;
    }

    /** The order the chat was last asked about, or null. */
    public String getLastChatOrderId() {
        return lastChatOrderId;
    }
}
