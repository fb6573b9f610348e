package com.galtetra.lark.jsplugin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmero.framework.hybrid.webview.IWebPage;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NActionSheetTest {

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** showActionSheet: a chosen title goes back to the page's callback; "举报" is handled natively and wants a signed-in user. */
    @Test
    public void theSheetAnswersThePageOrReports() throws Exception {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        IWebPage page = (IWebPage) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IWebPage.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getContainerActivity")) {
                        return activity;
                    }
                    if (method.getName().equals("callJs")) {
                        calls.add(args[0] + ":" + args[1]);
                    }
                    return null;
                });
        NActionSheet sheet = new NActionSheet(page);
        JSONObject request = new JSONObject("{\"callback\":\"cb1\",\"data\":{\"uid\":5,\"otherButtonTitles\":[\"分享\",\"举报\"]}}");

        sheet.showActionSheet(request);
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), "分享").performClick();
        assertEquals("cb1:{\"info\":\"分享\"}", calls.get(0));

        sheet.showActionSheet(request);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报").performClick();
        assertEquals("请先登陆后再操作", ShadowToast.getTextOfLatestToast());
        assertEquals(1, calls.size());
    }
}
