/*
 * Opens a customer-service chat in the Udesk SDK for the current user when the page asks.
 * contactCustumer first logs out any previous Udesk session, then sets the static
 * UdeskConfig.sdkToken and a user info map, and only then launches the chat, so the token and map
 * are in place before either launch call.
 */
package com.galtetra.lark.jsplugin;

import android.text.TextUtils;

import cn.udesk.PreferenceHelper;
import cn.udesk.UdeskConst;
import cn.udesk.UdeskSDKManager;
import cn.udesk.config.UdeskConfig;

import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.IActResultHandler;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.LarkApp;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联系客服
 */
public class NCustumer extends AbsBasePlugin {
    public NCustumer(IWebPage webPage, IActResultHandler activityResultHandler) {
        super(webPage, activityResultHandler);
    }

    public NCustumer(IWebPage webPage) {
        super(webPage);
    }

    @Override
    public String getPluginName() {
        return "NCustumer";
    }

    public void contactCustumer(JSONObject jsonObj) {
        UdeskSDKManager.getInstance().logoutUdesk();

        Map<String, String> info = new HashMap<>();
        if (!DBManager.getInstance().isLogined()) {
            // Guests get a lasting anonymous identity. The token stored under udesk_sdktokenLogout
            // is reused, and only when it is empty is a new one made from the guest prefix plus a
            // random UUID and saved. Repeated guest calls therefore keep the same token.
            UdeskConfig.sdkToken = PreferenceHelper.readString(LarkApp.getInstance(), UdeskConst.SharePreParams.Udesk_Sharepre_Name, "udesk_sdktokenLogout");
            if (TextUtils.isEmpty(UdeskConfig.sdkToken)) {
                UdeskConfig.sdkToken = "未登录用户" + UUID.randomUUID().toString();
                PreferenceHelper.write(LarkApp.getInstance(), UdeskConst.SharePreParams.Udesk_Sharepre_Name, "udesk_sdktokenLogout", UdeskConfig.sdkToken);
            }
            info.put("sdk_token", UdeskConfig.sdkToken);
            info.put("nick_name", UdeskConfig.sdkToken);
            info.put("cellphone", "未知");
        } else {
            // Logged-in users use their uid as the token, along with their nickname and mobile.
            UdeskConfig.sdkToken = "" + DBManager.getInstance().getUser().getUid();
            info.put("sdk_token", UdeskConfig.sdkToken);
            info.put("nick_name", DBManager.getInstance().getUser().getNickName());
            info.put("cellphone", DBManager.getInstance().getUser().getMobile());
        }
        UdeskSDKManager.getInstance().setUserInfo(LarkApp.getInstance(), UdeskConfig.sdkToken, info);
        UdeskSDKManager.getInstance().setUpdateUserinfo(info);

        // A missing "data" object throws, is caught, and leaves orderId empty, which falls through
        // to the plain chat launch. A non-empty orderId opens the chat tied to that order.
        String orderId = "";
        try {
            orderId = jsonObj.getJSONObject("data").optString("orderId");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(orderId)) {
            UdeskSDKManager.getInstance().toLanuchChatAcitvity(LarkApp.getInstance());
        } else {
            UdeskSDKManager.getInstance().toLanuchChatAcitvity(LarkApp.getInstance(), orderId);
        }
    }
}
