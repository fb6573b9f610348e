package com.github.mzule.activityrouter.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenmero.framework.hybrid.HybridTestEnv;
import com.galtetra.httplib.KeelApplication;
import com.github.mzule.activityrouter.annotation.Modules;
import com.jw.hybridkit.ui.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = RouterMappingHybridTest.HybridApp.class)
public class RouterMappingHybridTest {

    /** An application that names the hybrid module's routes, as LarkApp's @Modules does. */
    @Modules({"hybrid"})
    public static class HybridApp extends KeelApplication {
    }

    /** bigfan://webPage opens the web screen on the page its url parameter names, header hidden. */
    @Test
    public void webPageRouteOpensTheWebScreen() throws Exception {
        HybridTestEnv.reset();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Routers.open(caller, "bigfan://webPage?url=http%3A%2F%2Fweb.example%2Frank.html&title=排行&hiddenNavigation=true"));
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("hiddenNavigation", false));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, started).setup().get();
        assertFalse(page.isHeaderShowing());
        assertTrue(shadowOf(page.getWebFragment().mWebView).getLastLoadedUrl().startsWith("http://web.example/rank.html"));
    }
}
