package com.galtetra.lark.hybrid;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.fenmero.framework.hybrid.webview.IWebPage;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.larkutillib.PreferencesUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NUserTest {

    private final List<String> calls = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private NUser plugin() {
        DBManager.getInstance().init(activity.getApplicationContext());
        IWebPage page = (IWebPage) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IWebPage.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getContainerActivity")) {
                        return activity;
                    }
                    calls.add(method.getName() + ":" + args[0] + ":" + args[1]);
                    return null;
                });
        return new NUser(page);
    }

    /** A page asks whether someone is signed in (no one is) and for the chosen city. */
    @Test
    public void answersTheSignInStateAndTheStoredCity() throws Exception {
        PreferencesUtils.putInt(activity.getApplicationContext(), "cityId", 5);
        NUser user = plugin();
        user.getUserLoginInfo(new JSONObject("{\"callback\":\"login\"}"));
        user.getCityId(new JSONObject("{\"callback\":\"city\"}"));
        assertEquals("callJs:login:{\"isLogin\":false}", calls.get(0));
        assertEquals("callJs:city:{\"cityId\":5}", calls.get(1));
    }
}
