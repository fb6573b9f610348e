/*
 * Handles three actions for an auction web page. Each method reads the payload's "data" object and
 * logs the values it received. It then passes them to the host activity of mWebPage: the system
 * dialer for a phone number, or HybridApi for a one-to-one or group chat. The methods share no
 * state beyond the inherited web page reference.
 */
package com.galtetra.daren.jsplugin;

import android.content.Intent;
import android.net.Uri;

import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.IActResultHandler;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.galtetra.commonlib.moduleapi.HybridApi;

import org.json.JSONObject;

public class NAuctionHandle extends AbsBasePlugin {

    public NAuctionHandle(IWebPage container, IActResultHandler handler) {
        super(container, handler);
    }

    public NAuctionHandle(IWebPage container) {
        super(container);
    }

    @Override
    public String getPluginName() {
        return "NAuctionHandle";
    }




    /**
     * H5调用拨打电话方法
     */
    public void auctionCallPhone(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        String phoneNumber = data.optString("phoneNumber");

        JLog.i("testInfo","H5调用了拨打电话方法。"+"--  页面传递过来的电话号码为："+phoneNumber);
        //开启系统拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL);// 启动Call界面
        Uri data1 = Uri.parse("tel:" + phoneNumber);// 设置拨打电话的号码
        intent.setData(data1);
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call, so no call permission is required. A number such as 10086 becomes the URI
        // tel:10086.
        mWebPage.getContainerActivity().startActivity(intent);
    }

    /**
     * H5调用聊一聊方法
     */
    public void auctionChat(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        String uid = data.optString("uid");
        String nickName = data.optString("nickName");

        JLog.i("testInfo","H5调用了聊一聊方法。"+"--  页面传递过来的用户ID为："+uid+" , 昵称为："+nickName);

        // The uid arrives as a string and is parsed here, so it must hold a decimal int such as
        // "1024". In the group chat below, groupId is passed on as a string without conversion.
        HybridApi.hybridChat(mWebPage.getContainerActivity(),Integer.parseInt(uid),nickName);

    }

    /**
     * H5调用群聊方法
     */
    public void auctionGroupChat(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        String groupId = data.optString("groupId");
        String groupName = data.optString("groupName");

        JLog.i("testInfo","H5调用了群聊方法。"+"--  页面传递过来的groupID为："+groupId+" , groupName："+groupName);
        HybridApi.hybridGroupChat(mWebPage.getContainerActivity(),groupId,groupName);


    }

}
