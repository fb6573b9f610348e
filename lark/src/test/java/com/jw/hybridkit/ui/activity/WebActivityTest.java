package com.jw.hybridkit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenmero.framework.hybrid.HybridTestEnv;
import com.fenmero.framework.hybrid.entity.WebPageInfo;
import com.fenmero.framework.hybrid.plugin.manager.PluginManager;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;
import com.galtetra.lark.jsplugin.NUI;
import com.galtetra.lark.ui.activity.PayOkActivity;
import com.galtetra.larkutillib.PreferencesUtils;
import com.jw.hybridkit.R;
import com.jw.hybridkit.common.web.LarkWebView;
import com.jw.hybridkit.plugins.NRouter;
import com.jw.hybridkit.ui.fragment.web.WebFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class WebActivityTest {

    private WebActivity page;

    @Before
    public void openPage() throws Exception {
        HybridTestEnv.reset();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.startWeb(caller, "http://web.example/club/detail.html?id=7", "", "活动详情");
        Intent started = shadowOf(caller).getNextStartedActivity();
        page = Robolectric.buildActivity(WebActivity.class, started).setup().get();
    }

    /** startWeb's page opens in the web view with the title it was given. */
    @Test
    public void opensTheUrlItsExtrasGive() {
        LarkWebView webView = page.getWebFragment().mWebView;
        // The page's URL goes out with the app and H5 versions added.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("http://web.example/club/detail.html?id=7&ydandroid_version="));
        assertEquals("活动详情", ((TextView) page.findViewById(R.id.center_title_loan_textview)).getText().toString());
    }

    /** A call:// prompt from the page runs the registered plug-in's method on this page. */
    @Test
    public void jsBridgeRunsThePluginMethod() throws Exception {
        PluginManager.getInstance().addPlugin(NUI.class);
        WebView webView = page.getWebFragment().mWebView;
        assertNotNull(shadowOf(webView).getWebChromeClient());
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, webView.getUrl(),
                "call://NUI.setCenter('{\"data\":{\"title\":\"报名成功\"}}')", "", promptResult());
        assertEquals("报名成功", ((TextView) page.findViewById(R.id.center_title_loan_textview)).getText().toString());
    }

    /** NRouter.open from the page (through the bridge) opens the next page in a new web screen. */
    @Test
    public void routerPluginOpensTheNextPage() throws Exception {
        PluginManager.getInstance().addPlugin(NRouter.class);
        WebView webView = page.getWebFragment().mWebView;
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, webView.getUrl(),
                "call://NRouter.open('{\"url\":\"http://web.example/club/sign.html\",\"title\":\"报名\"}')", "", promptResult());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        WebPageInfo info = next.getParcelableExtra(WebFragment.ARG_PARAM_PAGE_INFO);
        assertTrue(info.getInitUrl(), info.getInitUrl().startsWith("http://web.example/club/sign.html"));
        assertEquals("报名", info.getTitle());
    }

    /** A module page that NRouter.open opened from another module's page opens again after the user came back. */
    @Test
    public void routerOpensAModulePageAgainAfterComingBack() throws Exception {
        HybridTestEnv.installHomeModule(Collections.singletonMap("tarento/my-homepage.html", "<html></html>"));
        PluginManager.getInstance().addPlugin(NRouter.class);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.startWeb(caller, "http://web.example/club/list.html", "club", "俱乐部");
        WebActivity club = Robolectric.buildActivity(WebActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        WebView webView = club.getWebFragment().mWebView;
        for (int open = 0; open < 2; open++) {
            shadowOf(webView).getWebChromeClient().onJsPrompt(webView, webView.getUrl(),
                    "call://NRouter.open('{\"module\":\"lark\",\"url\":\"tarento/my-homepage.html\"}')", "", promptResult());
            assertTrue(Wait.until(() -> shadowOf(club).peekNextStartedActivity() != null));
            Intent home = shadowOf(club).getNextStartedActivity();
            assertTrue(((WebPageInfo) home.getParcelableExtra(WebFragment.ARG_PARAM_PAGE_INFO)).getInitUrl().startsWith("tarento/my-homepage.html"));
            // The user looks at the page for a second and comes back.
            Robolectric.buildActivity(WebActivity.class, home).setup().pause().stop().destroy();
            Thread.sleep(1000);
        }
    }

    /** The page's pay-status call (NRouter.openNative) opens the pay-OK screen with what it reads: a public order's choices. */
    @Test
    public void payStatusOpensThePayOkScreen() throws Exception {
        PluginManager.getInstance().addPlugin(NRouter.class);
        WebView webView = page.getWebFragment().mWebView;
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, webView.getUrl(),
                "call://NRouter.openNative('{\"page\":\"bigfan://stadiumPayStatus\"}')", "", promptResult());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PayOkActivity.class.getName(), next.getComponent().getClassName());
        PayOkActivity payOk = Robolectric.buildActivity(PayOkActivity.class, next).setup().get();
        assertEquals("查看活动码", ((TextView) payOk.findViewById(com.galtetra.lark.R.id.look_codeId)).getText().toString());
        float density = payOk.getResources().getDisplayMetrics().density;
        assertEquals((int) (400 * density), payOk.getWindow().getAttributes().height);
    }

    /** The page's sport-date publish call without place info keeps the date's times and goes on to the publish screen. */
    @Test
    public void datePublishWithoutPlaceInfoGoesOn() throws Exception {
        PluginManager.getInstance().addPlugin(NRouter.class);
        WebView webView = page.getWebFragment().mWebView;
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, webView.getUrl(), "call://NRouter.openNative('{\"page\":\"bigfan://dateSportsPublishVC\","
                + "\"data\":{\"orderNo\":\"D7\",\"startTime\":\"10:00\",\"endTime\":\"11:00\"}}')", "", promptResult());
        assertNotNull(shadowOf(page).getNextStartedActivity());
        assertEquals("10:00&11:00", PreferencesUtils.getString(page, "date_time"));
    }

    /** A home-module page (the user home AppEntry opens) loads from the installed module's files. */
    @Test
    public void localModulePageLoadsFromTheModule() throws Exception {
        File module = HybridTestEnv.installHomeModule(Collections.singletonMap("tarento/my-homepage.html", "<html></html>"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppEntry.enterUserhomeActivity(caller, 42);
        WebActivity home = Robolectric.buildActivity(WebActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        String loaded = shadowOf(home.getWebFragment().mWebView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("file://" + new File(module, "tarento/my-homepage.html").getPath() + "?currentUid=42&"));
    }

    private static JsPromptResult promptResult() throws Exception {
        Class<?> receiver = Class.forName("android.webkit.JsResult$ResultReceiver");
        Object noop = Proxy.newProxyInstance(receiver.getClassLoader(), new Class[]{receiver}, (p, m, a) -> null);
        Constructor<JsPromptResult> constructor = JsPromptResult.class.getDeclaredConstructor(receiver);
        constructor.setAccessible(true);
        return constructor.newInstance(noop);
    }
}
