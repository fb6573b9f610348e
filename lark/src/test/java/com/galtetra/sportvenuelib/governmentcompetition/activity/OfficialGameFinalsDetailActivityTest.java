package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.jw.hybridkit.plugins.NRouter;

import java.lang.reflect.Proxy;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** 赛事详情 of a finished game as OfficialGameEntry opens it: its three tabs for the game. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class OfficialGameFinalsDetailActivityTest {

    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void theGameOpensOnItsIntroductionScheduleAndDataTabs() throws Exception {
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        OfficialGameEntry.enterOfficalGameFinalDetailActivity(caller, 42);
        Intent started = Shadows.shadowOf(caller).getNextStartedActivity();
        OfficialGameFinalsDetailActivity activity = Robolectric.buildActivity(OfficialGameFinalsDetailActivity.class, started).setup().get();

        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("介绍", tabs.getTabAt(0).getText().toString());
        assertEquals("数据", tabs.getTabAt(2).getText().toString());
        // The first two tabs (GameIntroduceFragment, GameScheduleFragment) ask for the game's details and grounds.
        Backend.await(backend, 2);
        String detail = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/gameEvent/gameEventDetail");
        String grounds = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/gameEvent/gameGroundList");
        assertEquals(42, new JSONObject(backend.lastRequest(detail).body).getLong("gameEventId"));
        assertEquals(42, new JSONObject(backend.lastRequest(grounds).body).getLong("gameEventId"));
    }

    /** The H5 page's bigfan://officalFinalMatch hands its activityId on as the game the finals screen reads. */
    @Test
    public void theH5LinkOpensTheFinalsOfItsGame() throws Exception {
        android.app.Activity web = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        IWebPage page = (IWebPage) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IWebPage.class},
                (proxy, method, args) -> method.getName().equals("getContainerActivity") ? web : null);
        new NRouter(page).openNative(new JSONObject("{\"page\":\"bigfan://officalFinalMatch\",\"data\":{\"activityId\":42}}"));
        Intent started = Shadows.shadowOf(web).getNextStartedActivity();
        assertEquals(OfficialGameFinalsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(42, started.getLongExtra("gameEventId", -1));
    }
}
