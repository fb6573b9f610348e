/*
 * Opens a one-to-one chat for a page request. The chat method reads uid and nick_name from the
 * payload's "data" object and starts the chat through IMModuleApi on the host activity. It then
 * records an analytics event.
 */
package com.galtetra.daren.jsplugin;

import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.IActResultHandler;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class NChatHandle extends AbsBasePlugin {

    public NChatHandle(IWebPage container, IActResultHandler handler) {
        super(container, handler);
    }

    public NChatHandle(IWebPage container) {
        super(container);
    }

    @Override
    public String getPluginName() {
        return "NChatHandle";
    }


    /**
     * H5 调用进入单聊的 JsBridge 方法
     */
    public void chat(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        // optInt gives 0 when uid is missing or not numeric. The int is turned back into a string
        // because startSingleChat takes its id as a string.
        int uid = data.optInt("uid");
        String nickName = data.optString("nick_name");
        IMModuleApi.getInstance().startSingleChat(mWebPage.getContainerActivity(), String.valueOf(uid), nickName);
        MobclickAgent.onEvent(mWebPage.getContainerActivity(), "fixedPriceDetail_contact_action");
    }

}
