package com.galtetra.lark.jsplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.fenmero.framework.hybrid.webview.IWebPage;
import com.jw.hybridkit.common.view.IHeader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NUITest {

    /** A web page with a header that records what the plugin asks of it. */
    private IWebPage page(final Activity activity, final List<String> calls) {
        return (IWebPage) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{IWebPage.class, IHeader.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getContainerActivity")) {
                        return activity;
                    }
                    calls.add(method.getName() + (args == null ? "" : ":" + args[args.length - 1]));
                    return null;
                });
    }

    private static android.view.View find(android.view.View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void headerRequestsReachThePageHeader() throws Exception {
        List<String> calls = new ArrayList<>();
        NUI nui = new NUI(page(Robolectric.buildActivity(Activity.class).setup().get(), calls));
        nui.setCenter(new JSONObject("{\"data\":{\"title\":\"活动\"}}"));
        nui.hideNavigationBar(new JSONObject("{}"));
        assertEquals("setCenter:{\"title\":\"活动\"}", calls.get(0));
        assertEquals("hide", calls.get(1));
    }

    @Test
    public void theAlertAnswersTheButtonIndexToTheCallback() throws Exception {
        List<String> calls = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NUI nui = new NUI(page(activity, calls));
        nui.showAlert(new JSONObject("{\"callback\":\"cb1\",\"data\":{\"message\":\"确定退出？\",\"ok\":\"退出\"}}"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        find(dialog.getWindow().getDecorView(), "退出").performClick();
        assertEquals("callJs:{\"index\":1}", calls.get(calls.size() - 1));
    }
}
