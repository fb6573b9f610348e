package com.belvabex.libcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belvabex.Views;
import com.belvabex.YhyBackend;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.router.YhyRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import local.backend.BackendServer;
import local.backend.yhy.YhyProtocol;

@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class, qualifiers = "w411dp-h1500dp")
public class CardListActivityTest {
    private YhyBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new YhyBackend();
        backend.registerDevice();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void cardPageRendersTheCardsOfTheBackend() {
        String club = "{\\\"recommendClubInfo\\\":{\\\"list\\\":[{\\\"id\\\":7,\\\"title\\\":\\\"西湖羽毛球俱乐部\\\",\\\"peopleNum\\\":\\\"32\\\","
                + "\\\"aboutTimes\\\":\\\"5\\\",\\\"catagory\\\":\\\"羽毛球\\\",\\\"districtName\\\":\\\"西湖区\\\",\\\"lastMatchJoinNum\\\":\\\"8\\\"}]}}";
        backend.answer("resourcecenter.getPageData", "{\"pageCode\":\"_CLUB_LIST\",\"pageName\":\"俱乐部\",\"cardList\":["
                + "{\"id\":1,\"cardType\":17,\"cardName\":\"俱乐部卡片\",\"bottomMargin\":0,\"cardData\":\"" + club + "\"},"
                + "{\"id\":2,\"cardType\":9999,\"cardName\":\"unknown\",\"cardData\":\"{}\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        YhyRouter.getInstance().startCardListActivity(app, "_CLUB_LIST", "330100", "2.0");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CardListActivity.class.getName(), intent.getComponent().getClassName());

        CardListActivity activity = Robolectric.buildActivity(CardListActivity.class, intent).setup().get();
        backend.settle();

        BackendServer.Request sent = null;
        for (BackendServer.Request request : backend.server.getRequests()) {
            if ("resourcecenter.getPageData".equals(YhyProtocol.method(request))) {
                sent = request;
            }
        }
        assertEquals("{\"pageCode\":\"_CLUB_LIST\",\"cityCode\":\"330100\",\"version\":\"2.0\"}", sent.params().get("pageInfoQuery"));
        // The club card shows its club; the card type no Card handles is left out.
        assertTrue(Views.hasText(activity.getWindow().getDecorView(), "西湖羽毛球俱乐部"));
        assertTrue(Views.hasText(activity.getWindow().getDecorView(), "32人"));
        // Its own top bar (back, the page's name) is the only one.
        assertNull(activity.getSupportActionBar());
    }
}
