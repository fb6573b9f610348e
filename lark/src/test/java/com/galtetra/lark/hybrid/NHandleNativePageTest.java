package com.galtetra.lark.hybrid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenmero.framework.hybrid.webview.IWebPage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NHandleNativePageTest {

    private final List<String> calls = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private NHandleNativePage plugin() {
        IWebPage page = (IWebPage) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IWebPage.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getContainerActivity")) {
                        return activity;
                    }
                    calls.add(method.getName() + ":" + args[0] + ":" + args[1]);
                    return null;
                });
        return new NHandleNativePage(page);
    }

    @Test
    public void aKnownPageOpensItsScreenWithTheDataAsExtras() throws Exception {
        plugin().open(new JSONObject("{\"page\":\"bigfan://userhome\",\"data\":{\"uid\":7}}"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.galtetra.lark.activity.user.UserHomeActivity", started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("home_userid", 0));
    }

    @Test
    public void aKnownPageSentWithoutDataStillOpensItsScreen() throws Exception {
        plugin().open(new JSONObject("{\"page\":\"bigfan://clubHomePage\"}"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.galtetra.clublib.activity.ClubIndexActivity", started.getComponent().getClassName());
    }

    @Test
    public void anUnknownPageAnswersTheCallbackAndOpensNothing() throws Exception {
        plugin().open(new JSONObject("{\"page\":\"bigfan://nowhere\",\"callback\":\"cb\",\"data\":{}}"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals("callJs:cb:no this page bigfan://nowhere", calls.get(0));
    }
}
