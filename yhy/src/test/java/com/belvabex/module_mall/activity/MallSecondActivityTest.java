package com.belvabex.module_mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.Views;
import com.belvabex.YhyBackend;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.module_mall.R;
import com.belvabex.module_mall.utils.MallCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A mall category page (opened from a ball of the mall's five-ball card): its sub-categories as
 * tabs (MallSecondFragment), each a commodity page drawn from the server's cards; and the second
 * commodity page of route /mall/commodity_second.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class, qualifiers = "w411dp-h1500dp")
public class MallSecondActivityTest {
    private YhyBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new YhyBackend();
        backend.answer("resourcecenter.getShopPageList", "{\"pageNodeList\":[{\"pageCode\":\"_MALL_SPORT\",\"pageName\":\"运动装备\","
                + "\"color\":\"#282828\",\"hasChildren\":1,\"selected\":false,\"children\":["
                + "{\"pageCode\":\"_MALL_SHOES\",\"pageName\":\"跑鞋\",\"color\":\"#282828\",\"hasChildren\":0,\"selected\":false},"
                + "{\"pageCode\":\"_MALL_BALL\",\"pageName\":\"球类\",\"color\":\"#282828\",\"hasChildren\":0,\"selected\":false}]}]}");
        backend.registerDevice();
        new com.belvabex.module_mall.MallModuleApplication().onCreate(YHYBaseApplication.getInstance());
        // The sub-categories are kept once the page list has come.
        for (int i = 0; i < 10 && MallCache.getCategoryJsonByPageCode("_MALL_SPORT") == null; i++) {
            backend.settle();
        }
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void opensOnTheChosenSubCategoryAmongItsSiblings() {
        backend.answer("resourcecenter.getPageData", "{\"pageCode\":\"_MALL_BALL\",\"pageName\":\"球类\",\"cardList\":[]}");
        Application app = RuntimeEnvironment.getApplication();
        // The route and extras of YhyRouter.startMallSecondActivity, with this run's application as
        // the context (ARouter keeps the context of its first start, which an earlier test may have
        // left).
        ARouter.getInstance().build("/mall/mall_second_activity").withString("parentPageCode", "_MALL_SPORT")
                .withString("pageCode", "_MALL_BALL").withString("title", "运动装备").withString("shareUrl", "")
                .navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("_MALL_SPORT", intent.getStringExtra("parentPageCode"));

        ActivityController<MallSecondActivity> controller = Robolectric.buildActivity(MallSecondActivity.class, intent).setup();
        backend.settle();
        MallSecondActivity activity = controller.get();

        assertEquals("运动装备", ((TextView) activity.findViewById(R.id.mall_second_title)).getText().toString());
        // Its own title bar (back, title, share) is the only one.
        assertNull(activity.getSupportActionBar());
        assertTrue(Views.hasText(activity.getWindow().getDecorView(), "跑鞋"));
        com.flyco.tablayout.SlidingTabLayout tabs = activity.findViewById(R.id.mall_second_navigation_bar);
        assertEquals(1, tabs.getCurrentTab());
        assertTrue(backend.received("resourcecenter.getPageData"));
        controller.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theChosenSubCategorysCardsAreShownInTheWindow() {
        String club = "{\\\"recommendClubInfo\\\":{\\\"list\\\":[{\\\"id\\\":8,\\\"title\\\":\\\"篮球俱乐部\\\",\\\"peopleNum\\\":\\\"6\\\"},"
                + "{\\\"id\\\":9,\\\"title\\\":\\\"足球俱乐部\\\",\\\"peopleNum\\\":\\\"9\\\"}]}}";
        backend.answer("resourcecenter.getPageData", "{\"pageCode\":\"_MALL_BALL\",\"pageName\":\"球类\",\"cardList\":["
                + "{\"id\":1,\"cardType\":17,\"cardName\":\"俱乐部卡片\",\"bottomMargin\":0,\"cardData\":\"" + club + "\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/mall/mall_second_activity").withString("parentPageCode", "_MALL_SPORT")
                .withString("pageCode", "_MALL_BALL").withString("title", "运动装备").withString("shareUrl", "")
                .navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<MallSecondActivity> controller = Robolectric.buildActivity(MallSecondActivity.class, intent).setup();
        backend.settle();

        // The category panel waits for the arrow; the pager below the tabs shows the page's cards.
        View root = controller.get().getWindow().getDecorView();
        assertEquals(View.GONE, root.findViewById(R.id.mall_commodity_category_dialog).getVisibility());
        assertTrue(shownInWindow(root, "篮球俱乐部"));
        assertTrue(shownInWindow(root, "足球俱乐部"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aCategoryWhoseSubCategoriesHaveNotComeOpensWithItsTitle() {
        Application app = RuntimeEnvironment.getApplication();
        // A ball whose category is not in the page list that has come.
        ARouter.getInstance().build("/mall/mall_second_activity").withString("parentPageCode", "_MALL_OUTDOOR")
                .withString("pageCode", "_MALL_TENT").withString("title", "户外").withString("shareUrl", "")
                .navigation(app);
        ActivityController<MallSecondActivity> controller = Robolectric.buildActivity(MallSecondActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        backend.settle();

        assertEquals("户外", ((TextView) controller.get().findViewById(R.id.mall_second_title)).getText().toString());
        assertEquals(View.GONE, controller.get().findViewById(R.id.mall_second_down).getVisibility());
        controller.pause().stop().destroy();
    }

    private static boolean shownInWindow(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            Rect rect = new Rect();
            return view.isShown() && view.getGlobalVisibleRect(rect) && rect.height() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shownInWindow(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theCommoditySecondPageRouteDrawsItsCards() {
        String club = "{\\\"recommendClubInfo\\\":{\\\"list\\\":[{\\\"id\\\":8,\\\"title\\\":\\\"球类俱乐部\\\",\\\"peopleNum\\\":\\\"6\\\"}]}}";
        backend.answer("resourcecenter.getPageData", "{\"pageCode\":\"_MALL_BALL\",\"pageName\":\"球类\",\"cardList\":["
                + "{\"id\":1,\"cardType\":17,\"cardName\":\"俱乐部卡片\",\"bottomMargin\":0,\"cardData\":\"" + club + "\"}]}");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment page = (Fragment) ARouter.getInstance().build("/mall/commodity_second")
                .withString("pageCode", "_MALL_BALL").withString("title", "球类").navigation();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        backend.settle();

        assertTrue(Views.hasText(page.getView(), "球类俱乐部"));
        host.pause().stop().destroy();
    }
}
