package com.belvabex.splash_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.YhyBackend;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.common.beans.net.model.common.Booth;
import com.belvabex.service.IAdService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class)
public class AdServiceTest {
    private YhyBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new YhyBackend();
        backend.answer("resourcecenter.getBooth", "{\"code\":\"JX_HOME_AD\",\"showcases\":[{\"id\":3,\"title\":\"夏季跑步节\",\"imgUrl\":\"/ad/run.png\",\"operationContent\":\"http://h5.yhy.example/run\"}]}");
        backend.registerDevice();
        // The splash ad module's start, with the backend at hand.
        new SplashAdModuleApplication().onCreate(YHYBaseApplication.getInstance());
        backend.settle();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void splashAdFetchedAtStartIsServedFromCache() {
        IAdService adService = ARouter.getInstance().navigation(IAdService.class);
        Booth splash = adService.getSplashAd();
        assertNotNull(splash);
        assertEquals("夏季跑步节", splash.showcases.get(0).title);
        assertTrue(backend.received("resourcecenter.getBooth"));
    }

    @Test
    public void popAdShowsAtMostOnceADay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = activity.getWindow().getDecorView();
        IAdService adService = ARouter.getInstance().navigation(IAdService.class);

        adService.loadPopAd(activity, anchor);
        backend.settle();
        PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(shown);
        assertTrue(shown.isShowing());
        shown.dismiss();

        adService.loadPopAd(activity, anchor);
        backend.settle();
        // Within a day of the last one, no new pop ad is shown.
        PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertSame(shown, latest);
        assertFalse(latest.isShowing());
        assertTrue(AdUtils.getPopAdTime(RuntimeEnvironment.getApplication()) > 0);
    }
}
