package com.belvabex.libcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.belvabex.Views;
import com.belvabex.Wait;
import com.belvabex.YhyBackend;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.router.YhyRouter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Cards of a card page (route of startCardListActivity) rendered from the card data the server returns. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class, qualifiers = "w411dp-h2000dp")
public class ContentCardsTest {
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

    private ActivityController<CardListActivity> openPage(int cardType, String cardData) throws Exception {
        JSONObject card = new JSONObject().put("id", 1).put("cardType", cardType).put("cardName", "card")
                .put("bottomMargin", 0).put("cardData", cardData);
        backend.answer("resourcecenter.getPageData", new JSONObject().put("pageCode", "_MALL").put("pageName", "商城")
                .put("cardList", new org.json.JSONArray().put(card)).toString());
        Application app = RuntimeEnvironment.getApplication();
        YhyRouter.getInstance().startCardListActivity(app, "_MALL", "330100", "2.0");
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<CardListActivity> controller = Robolectric.buildActivity(CardListActivity.class, intent).setup();
        backend.settle();
        return controller;
    }

    @Test
    public void theOnePlusThreeArticleCardShowsItsArticle() throws Exception {
        ActivityController<CardListActivity> controller = openPage(27, "{\"title\":\"环湖跑攻略\",\"imgList\":[\"a.jpg\",\"b.jpg\",\"c.jpg\",\"d.jpg\"],"
                + "\"isHot\":0,\"authorName\":\"小明\",\"commentNum\":12,\"ugcId\":501,\"time\":0}");
        View page = controller.get().getWindow().getDecorView();

        assertTrue(Views.hasText(page, "环湖跑攻略"));
        assertTrue(Views.hasText(page, "小明"));
        assertTrue(Views.hasText(page, "12评论"));
        controller.pause().stop().destroy();
    }

    @Test
    public void theMallPicturesCardLaysOutFourPicturesWithoutTheBigOne() throws Exception {
        ActivityController<CardListActivity> controller = openPage(30, "{\"checkNew\":false,\"total\":4,\"list\":["
                + "{\"imgURL\":\"1.jpg\",\"operation\":\"URL\",\"operationContent\":\"u1\"},{\"imgURL\":\"2.jpg\"},"
                + "{\"imgURL\":\"3.jpg\"},{\"imgURL\":\"4.jpg\"}]}");
        View page = controller.get().getWindow().getDecorView();

        assertEquals(View.GONE, page.findViewById(com.example.card_oneplustwo.R.id.iv_big).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(com.example.card_oneplustwo.R.id.iv_small3).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(com.example.card_oneplustwo.R.id.iv_small6).getVisibility());
        assertEquals(View.GONE, page.findViewById(com.example.card_oneplustwo.R.id.iv_small7).getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void theCompetitionCardListsTheRecommendedMatches() throws Exception {
        ActivityController<CardListActivity> controller = openPage(16, "{\"recommendMatchInfo\":{\"list\":[{\"id\":3,"
                + "\"title\":\"城市马拉松\",\"catagory\":\"1\",\"status\":1,\"joinPeople\":\"120\","
                + "\"startTime\":1546300800000,\"endTime\":1546387200000}]}}");
        View page = controller.get().getWindow().getDecorView();

        assertTrue(Views.hasText(page, "城市马拉松"));
        assertTrue(Views.hasText(page, "120"));
        controller.pause().stop().destroy();
    }

    @Test
    public void theInviteFightCardStacksTheJoinedPlayersAfterTheOpenPlaces() throws Exception {
        ActivityController<CardListActivity> controller = openPage(15, "{\"recommendAboutWarInfo\":{\"list\":[{\"id\":5,"
                + "\"campaignType\":3,\"catagory\":\"篮球\",\"catagoryId\":2,\"totalNum\":5,\"address\":\"滨江体育馆\","
                + "\"imgList\":[\"u1.jpg\",\"u2.jpg\"],\"startTime\":1546300800000,\"endTime\":1546308000000},{\"id\":6,"
                + "\"campaignType\":3,\"catagory\":\"足球\",\"catagoryId\":1,\"totalNum\":5,\"address\":\"西湖体育场\","
                + "\"startTime\":1546300800000,\"endTime\":1546308000000}]}}");
        View page = controller.get().getWindow().getDecorView();

        assertTrue(Views.hasText(page, "篮球"));
        assertTrue(Views.hasText(page, "滨江体育馆"));
        android.view.ViewGroup avatars = page.findViewById(com.belvabex.card_invite_fight.R.id.overlay_aa_inviting);
        // Four places, two joined: the first two show the open-place mark, the last two the players.
        int openPlace = com.belvabex.card_invite_fight.R.mipmap.icon_who;
        assertEquals(openPlace, shadowOf(((android.widget.ImageView) avatars.getChildAt(1)).getDrawable()).getCreatedFromResId());
        android.graphics.drawable.Drawable player = ((android.widget.ImageView) avatars.getChildAt(2)).getDrawable();
        assertTrue(player == null || openPlace != shadowOf(player).getCreatedFromResId());
        // No one has joined the second: all its places are open.
        android.view.ViewGroup rows = page.findViewById(com.belvabex.card_invite_fight.R.id.rycv_invite_fight_card);
        android.view.ViewGroup empty = rows.getChildAt(1).findViewById(com.belvabex.card_invite_fight.R.id.overlay_aa_inviting);
        for (int i = 0; i < empty.getChildCount(); i++) {
            assertEquals(openPlace, shadowOf(((android.widget.ImageView) empty.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
        controller.pause().stop().destroy();
    }

    @Test
    public void sharingAnInviteFightNamesTheSportOfItsCategory() throws Exception {
        ActivityController<CardListActivity> controller = openPage(15, "{\"recommendAboutWarInfo\":{\"list\":[{\"id\":5,"
                + "\"campaignType\":3,\"catagory\":\"篮球\",\"catagoryId\":2,\"totalNum\":1802,\"address\":\"滨江体育馆\","
                + "\"startTime\":1546300800000,\"endTime\":1546308000000}]}}");
        View share = controller.get().findViewById(com.belvabex.card_invite_fight.R.id.tv_share);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View window = share.getRootView();
        int[] at = new int[2];
        share.getLocationInWindow(at);
        float x = at[0] + share.getWidth() / 2f;
        float y = at[1] + share.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 16, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("[AA约球]篮球 5人制， 等你来参与！", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("滨江体育馆 篮球 5人制"));
        controller.pause().stop().destroy();
    }

    @Test
    public void theOnePlusTwoPictureCardShowsThePicturesAtTheirRelativeAddresses() throws Exception {
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
        backend.server.answer("/pic/left.jpg", png);
        ActivityController<CardListActivity> controller = openPage(4, "{\"checkNew\":false,\"list\":[{\"imgURL\":\"pic/left.jpg\"},"
                + "{\"imgURL\":\"pic/top.jpg\"},{\"imgURL\":\"pic/bottom.jpg\"}]}");
        android.widget.ImageView left = controller.get().findViewById(com.belvabex.card_left_right_pic.R.id.iv_left);

        assertTrue(Wait.until(() -> left.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && shadowOf(left.getDrawable()).getCreatedFromResId() != com.belvabex.card_left_right_pic.R.mipmap.ic_default_207_220));
        controller.pause().stop().destroy();
    }

    @Test
    public void theDoubleCommodityCardPairsTheGoodsOfItsBusinessCode() throws Exception {
        backend.answer("items.getItemListByCode", "{\"hasNext\":false,\"shortItemList\":["
                + "{\"id\":1,\"title\":\"跑步鞋\",\"price\":29900,\"originalPrice\":39900},"
                + "{\"id\":2,\"title\":\"运动水壶\",\"price\":5900}]}");
        ActivityController<CardListActivity> controller = openPage(28, "{\"bizCode\":\"_mall_goods\"}");
        backend.settle();
        View page = controller.get().getWindow().getDecorView();

        assertTrue(backend.received("items.getItemListByCode"));
        assertTrue(Views.hasText(page, "跑步鞋"));
        assertTrue(Views.hasText(page, "运动水壶"));
        assertTrue(Views.hasText(page, "￥399"));
        controller.pause().stop().destroy();
    }

    @Test
    public void theGatherCardShowsItsArticleAndCountsItsGoods() throws Exception {
        ActivityController<CardListActivity> controller = openPage(22, "{\"id\":9,\"ugcId\":77,\"title\":\"夏季跑步装备清单\","
                + "\"author\":\"跑团小王\",\"goodsList\":[{\"title\":\"速干T恤\",\"price\":9900},{\"title\":\"跑步腰包\",\"price\":4900}]}");
        View page = controller.get().getWindow().getDecorView();

        assertTrue(Views.hasText(page, "夏季跑步装备清单"));
        assertTrue(Views.hasText(page, "跑团小王"));
        assertTrue(Views.hasText(page, "2"));
        assertTrue(Views.hasText(page, "速干T恤"));
        controller.pause().stop().destroy();
    }

    @Test
    public void theBannerCardShowsItsPicturesAsPages() throws Exception {
        ActivityController<CardListActivity> controller = openPage(29, "{\"list\":[{\"title\":\"春\",\"imgURL\":\"a.jpg\"},"
                + "{\"title\":\"夏\",\"imgURL\":\"b.jpg\"}]}");
        View page = controller.get().getWindow().getDecorView();

        com.youth.banner.Banner banner = page.findViewById(com.belvabex.card_banner.R.id.card_banner_banner);
        assertEquals(2, ((android.support.v4.view.ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertTrue(banner.getHeight() > 0);
        controller.pause().stop().destroy();
    }

    @Test
    public void theTrainingCardListsTheSchoolsWithTheirScoreAndCourses() throws Exception {
        ActivityController<CardListActivity> controller = openPage(14, "{\"recommendTraingInfo\":{\"list\":["
                + "{\"id\":1,\"title\":\"青少年篮球培训\",\"score\":8,\"price\":19900,\"catagoryNames\":\"篮球\","
                + "\"courseList\":[{\"courseId\":1,\"courseName\":\"暑期班\",\"classTimes\":12,\"price\":99900,\"chargeType\":1}]},"
                + "{\"id\":2,\"title\":\"游泳速成\",\"catagoryNames\":\"游泳\"}]}}");
        View page = controller.get().getWindow().getDecorView();

        assertTrue(Views.hasText(page, "青少年篮球培训"));
        assertTrue(Views.hasText(page, "游泳速成"));
        assertTrue(Views.hasText(page, "8.0"));
        assertTrue(Views.hasText(page, "暑期班"));
        controller.pause().stop().destroy();
    }

    @Test
    public void theSpecialCardsLayTheirGoodsAndSeriesOverTheBanner() throws Exception {
        JSONObject goods = new JSONObject().put("id", 1).put("cardType", 19).put("cardName", "card").put("bottomMargin", 0)
                .put("cardData", "{\"banner\":{\"imgURL\":\"b.jpg\"},\"list\":[{\"title\":\"跑步鞋\",\"price\":29900},"
                        + "{\"title\":\"运动水壶\",\"price\":5900},{\"title\":\"护膝\",\"price\":4900}]}");
        JSONObject series = new JSONObject().put("id", 2).put("cardType", 20).put("cardName", "card").put("bottomMargin", 0)
                .put("cardData", "{\"banner\":{\"imgURL\":\"b.jpg\"},\"list\":[{\"title\":\"夏季系列\"},"
                        + "{\"title\":\"冬季系列\"},{\"title\":\"春季系列\"}]}");
        backend.answer("resourcecenter.getPageData", new JSONObject().put("pageCode", "_MALL").put("pageName", "商城")
                .put("cardList", new org.json.JSONArray().put(goods).put(series)).toString());
        Application app = RuntimeEnvironment.getApplication();
        YhyRouter.getInstance().startCardListActivity(app, "_MALL", "330100", "2.0");
        ActivityController<CardListActivity> controller = Robolectric.buildActivity(CardListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        backend.settle();
        View page = controller.get().getWindow().getDecorView();

        assertTrue(Views.hasText(page, "跑步鞋"));
        assertTrue(Views.hasText(page, "护膝"));
        assertTrue(Views.hasText(page, "夏季系列"));
        assertTrue(Views.hasText(page, "春季系列"));
        controller.pause().stop().destroy();
    }

    @Test
    public void theHomeGatherCardShowsItsArticleAndItsGoods() throws Exception {
        ActivityController<CardListActivity> controller = openPage(32, "{\"id\":9,\"ugcId\":77,\"title\":\"周末骑行攻略\","
                + "\"author\":\"骑行老李\",\"goodsList\":[{\"title\":\"骑行头盔\",\"price\":19900},{\"title\":\"骑行手套\",\"price\":3900}]}");
        View page = controller.get().getWindow().getDecorView();

        assertTrue(Views.hasText(page, "周末骑行攻略"));
        assertTrue(Views.hasText(page, "骑行头盔"));
        assertTrue(Views.hasText(page, "骑行手套"));
        controller.pause().stop().destroy();
    }

    @Test
    public void theJigsawCardShowsTheFlashSaleGoodsWhenNoSessionIsOn() throws Exception {
        backend.answer("activitycenter.getActivityToMall", "{\"records\":[{\"name\":\"跳绳\",\"price\":990,\"prePrice\":1990}]}");
        ActivityController<CardListActivity> controller = openPage(18, "{\"list\":[{\"leftStyle\":3,\"rightStyle\":1,"
                + "\"right\":[{\"title\":\"羽毛球拍\",\"imgURL\":\"a.jpg\"},{\"title\":\"球网\",\"imgURL\":\"b.jpg\"}]}]}");
        backend.settle();
        View page = controller.get().getWindow().getDecorView();

        assertTrue(Views.hasText(page, "羽毛球拍"));
        assertTrue(Views.hasText(page, "¥9.9"));
        assertTrue(Views.hasText(page, "¥19.9"));
        controller.pause().stop().destroy();
    }

    @Test
    public void theTwoPlusTwoCardDropsThePicturesThatARefreshNoLongerGives() throws Exception {
        ActivityController<CardListActivity> controller = openPage(5, "{\"checkNew\":false,\"list\":[{\"imgURL\":\"1.jpg\"},"
                + "{\"imgURL\":\"2.jpg\"},{\"imgURL\":\"3.jpg\"},{\"imgURL\":\"4.jpg\",\"operation\":\"_APP_INDEX\"}]}");
        JSONObject card = new JSONObject().put("id", 1).put("cardType", 5).put("cardName", "card").put("bottomMargin", 0)
                .put("cardData", "{\"checkNew\":false,\"list\":[{\"imgURL\":\"5.jpg\"},{\"imgURL\":\"6.jpg\"}]}");
        backend.answer("resourcecenter.getPageData", new JSONObject().put("pageCode", "_MALL").put("pageName", "商城")
                .put("cardList", new org.json.JSONArray().put(card)).toString());
        View page = controller.get().getWindow().getDecorView();
        Views.find(page, com.scwang.smartrefresh.layout.SmartRefreshLayout.class).autoRefresh();
        backend.settle();

        View lastSlot = page.findViewById(com.belvabex.card_left_right_pic.R.id.iv_right_bottom);
        assertTrue(lastSlot.getVisibility() != View.VISIBLE);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        lastSlot.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        controller.pause().stop().destroy();
    }

    @Test
    public void aTenBallCardWithoutBallsLeavesThePageOpen() throws Exception {
        ActivityController<CardListActivity> controller = openPage(12, "{\"list\":null}");
        View page = controller.get().getWindow().getDecorView();

        assertTrue(Views.hasText(page, "商城"));
        controller.pause().stop().destroy();
    }
}
