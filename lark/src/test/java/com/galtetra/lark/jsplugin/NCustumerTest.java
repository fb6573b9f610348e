package com.galtetra.lark.jsplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenmero.framework.hybrid.webview.IWebPage;

import cn.udesk.UdeskSDKManager;

import java.lang.reflect.Proxy;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NCustumerTest {

    /** contactCustumer from a web page: a guest gets one lasting guest identity and the chat about the page's order. */
    @Test
    public void aGuestAsksAboutAnOrder() throws Exception {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IWebPage page = (IWebPage) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IWebPage.class},
                (proxy, method, args) -> method.getName().equals("getContainerActivity") ? activity : null);
        NCustumer plugin = new NCustumer(page);

        plugin.contactCustumer(new JSONObject("{\"data\":{\"orderId\":\"A100\"}}"));
        String guest = UdeskSDKManager.getInstance().getLastChatToken();
        assertTrue(guest.startsWith("未登录用户"));
        assertEquals("A100", UdeskSDKManager.getInstance().getLastChatOrderId());
        assertEquals("未知", UdeskSDKManager.getInstance().getUserInfo().get("cellphone"));

        plugin.contactCustumer(new JSONObject("{}"));
        assertEquals(guest, UdeskSDKManager.getInstance().getLastChatToken());
    }
}
