package com.belvabex.module_mall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belvabex.Views;
import com.belvabex.YhyBackend;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.main.MainActivity;
import com.belvabex.router.YhyRouter;
import com.belvabex.router.types.MainActivityFromType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class, qualifiers = "w411dp-h1500dp")
public class MallFragmentTest {
    private YhyBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new YhyBackend();
        // The mall module loads the shop's page list at start, once the device is registered.
        backend.answer("resourcecenter.getShopPageList", "{\"pageNodeList\":["
                + "{\"pageCode\":\"_MALL_SPORT\",\"pageName\":\"运动装备\",\"color\":\"#282828\",\"hasChildren\":0,\"selected\":false},"
                + "{\"pageCode\":\"_MALL_FOOD\",\"pageName\":\"健康食品\",\"color\":\"#E64340\",\"hasChildren\":0,\"selected\":false}]}");
        backend.registerDevice();
        // The mall module's start, with the backend at hand.
        new com.belvabex.module_mall.MallModuleApplication().onCreate(YHYBaseApplication.getInstance());
        backend.settle();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void mallTabShowsTheShopPagesOfTheBackend() {
        Application app = RuntimeEnvironment.getApplication();
        YhyRouter.getInstance().startMainActivity(app, MainActivityFromType.START_FROM_UNKNOWN, "MALL", "_MALL_FOOD");
        Intent intent = shadowOf(app).getNextStartedActivity();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        backend.settle();

        assertEquals("MALL", activity.getCurrentTabName());
        MallFragment mall = (MallFragment) activity.getSupportFragmentManager().findFragmentByTag("MALL");
        assertTrue(Views.hasText(mall.getView(), "运动装备"));
        assertTrue(Views.hasText(mall.getView(), "健康食品"));
        // The tab's extra names the page to open.
        com.flyco.tablayout.SlidingTabLayout tabs = mall.getView().findViewById(com.belvabex.module_mall.R.id.mall_home_navigation_bar);
        assertEquals(1, tabs.getCurrentTab());
    }

    @Test
    public void theChosenShopPageDrawsItsCardsFromTheServer() {
        String club = "{\\\"recommendClubInfo\\\":{\\\"list\\\":[{\\\"id\\\":7,\\\"title\\\":\\\"健康食品俱乐部\\\",\\\"peopleNum\\\":\\\"12\\\"}]}}";
        backend.answer("resourcecenter.getPageData", "{\"pageCode\":\"_MALL_FOOD\",\"pageName\":\"健康食品\",\"cardList\":["
                + "{\"id\":1,\"cardType\":17,\"cardName\":\"俱乐部卡片\",\"bottomMargin\":0,\"cardData\":\"" + club + "\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        YhyRouter.getInstance().startMainActivity(app, MainActivityFromType.START_FROM_UNKNOWN, "MALL", "_MALL_FOOD");
        Intent intent = shadowOf(app).getNextStartedActivity();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        backend.settle();

        // The page of the chosen tab (CommodityFragment, route /mall/commodity) asks for its own page.
        MallFragment mall = (MallFragment) activity.getSupportFragmentManager().findFragmentByTag("MALL");
        assertTrue(Views.hasText(mall.getView(), "健康食品俱乐部"));
    }
}
