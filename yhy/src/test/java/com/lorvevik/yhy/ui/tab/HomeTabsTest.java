package com.lorvevik.yhy.ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvabex.AppScreens;
import com.belvabex.Views;
import com.belvabex.main.MainActivity;
import com.belvabex.router.YhyRouter;
import com.belvabex.router.types.MainActivityFromType;
import com.lorvevik.base.view.customview.imgpager.ImgPagerView;
import com.lorvevik.yhy.ui.common.WebViewActivity;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.discovery.LiveDetailActivity;
import com.lorvevik.yhy.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import local.backend.BackendServer;
import local.backend.yhy.SdkProtocol;

/**
 * The home and consultant tabs of the main screen, opened by tab name as the router does; each
 * shows the booths that the backend returns for its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.lorvevik.yhy.BaseApplication.class, qualifiers = "w411dp-h3000dp")
public class HomeTabsTest extends AppScreens {
    @Test
    public void homeTabShowsTheHomeBooths() {
        sdk.answer("resourcecenter.getMultiBooths", SdkProtocol.answer("{\"value\":["
                + "{\"code\":\"JX_HOME_BANNER\",\"showcases\":[{\"title\":\"春季徒步\"},{\"title\":\"湖畔骑行\"}]},"
                + "{\"code\":\"JX_HOME_SIX_BLOCKS\",\"showcases\":[{\"title\":\"景区门票\"},{\"title\":\"特色酒店\"}]},"
                + "{\"code\":\"JX_HOME_RECOMMEND\",\"title\":\"达人推荐\",\"showcases\":[{\"title\":\"一\"}]},"
                + "{\"code\":\"JX_HOME_LIVE\",\"showcases\":[{\"title\":\"洱海日落\"},{\"title\":\"雪山徒步\"}]}]}"));

        MainActivity activity = openMain("_APP_INDEX");

        assertEquals("_APP_INDEX", activity.getCurrentTabName());
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("_APP_INDEX");
        assertTrue(home instanceof HomeFragment2);
        assertEquals("[\"JX_HOME_BANNER\",\"JX_HOME_SIX_BLOCKS\",\"JX_HOME_HEADLINE\",\"JX_HOME_FIVE_BLOCKS\","
                        + "\"JX_HOME_THREE_BLOCKS\",\"JX_HOME_BALL\",\"JX_HOME_RECOMMEND\",\"JX_HOME_LIVE\","
                        + "\"JX_HOME_LIVE_MORE\",\"JX_HOME_CONSULT_MORE\"]",
                sent("resourcecenter.getMultiBooths").get("boothCodes"));
        assertTrue(Views.hasText(home.getView(), "景区门票"));
        assertTrue(Views.hasText(home.getView(), "特色酒店"));
        assertTrue(Views.hasText(home.getView(), "达人推荐"));
        ImgPagerView banner = Views.find(home.getView(), ImgPagerView.class);
        assertEquals(2, banner.getBannerList().size());
        assertEquals("湖畔骑行", banner.getBannerList().get(1).title);
        // The two lives side by side, each with its title.
        View live = home.getView().findViewById(com.lorvevik.yhy.R.id.view_home_live_content_layout);
        TextView first = ((ViewGroup) live).getChildAt(0).findViewById(com.lorvevik.yhy.R.id.view_home_live_item_title);
        TextView second = ((ViewGroup) live).getChildAt(1).findViewById(com.lorvevik.yhy.R.id.view_home_live_item_title);
        assertEquals("雪山徒步", second.getText().toString());
        assertTrue(first.getWidth() > 0 && second.getWidth() > 0);
        int[] at = new int[2];
        int[] secondAt = new int[2];
        first.getLocationInWindow(at);
        second.getLocationInWindow(secondAt);
        assertEquals(at[1], secondAt[1]);
        // The bar over the page keeps its own height (48dp), leaving the page below it in sight.
        View bar = Views.find(home.getView(), com.lorvevik.yhy.ui.tab.view.MasterNavView.class);
        assertEquals(Math.round(48 * activity.getResources().getDisplayMetrics().density), bar.getHeight(), 1);
    }

    @Test
    public void homeTabPagesTheThemeBallsByTen() {
        StringBuilder balls = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            balls.append(i > 1 ? "," : "").append("{\"title\":\"主题").append(i).append("\"}");
        }
        sdk.answer("resourcecenter.getMultiBooths", SdkProtocol.answer("{\"value\":["
                + "{\"code\":\"JX_HOME_BALL\",\"showcases\":[" + balls + "]}]}"));

        MainActivity activity = openMain("_APP_INDEX");

        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("_APP_INDEX");
        android.support.v4.view.ViewPager themes = home.getView().findViewById(com.lorvevik.yhy.R.id.home_header_view_grid_pager);
        // HomeThemeView: ten balls a page (HomeHeaderGridPager), the rest on the next.
        assertEquals(2, themes.getAdapter().getCount());
        assertTrue(Views.hasText(themes, "主题1"));
        assertTrue(Views.hasText(themes, "主题10"));
    }

    @Test
    public void homeTabShowsItsCacheWhenTheServerFails() {
        sdk.answer("resourcecenter.getMultiBooths", SdkProtocol.answer("{\"value\":["
                + "{\"code\":\"JX_HOME_SIX_BLOCKS\",\"showcases\":[{\"title\":\"景区门票\"}]}]}"));
        openMain("_APP_INDEX").finish();

        sdk.answer("resourcecenter.getMultiBooths", SdkProtocol.callError(-100, "服务繁忙"));
        MainActivity again = openMain("_APP_INDEX");

        Fragment home = again.getSupportFragmentManager().findFragmentByTag("_APP_INDEX");
        assertTrue(Views.hasText(home.getView(), "景区门票"));
    }

    @Test
    public void homeTabShowsTheServersThemesOverItsCache() {
        sdk.answer("resourcecenter.getMultiBooths", SdkProtocol.answer("{\"value\":["
                + "{\"code\":\"JX_HOME_BALL\",\"showcases\":[{\"title\":\"昨日主题\"}]}]}"));
        openMain("_APP_INDEX").finish();

        sdk.answer("resourcecenter.getMultiBooths", SdkProtocol.answer("{\"value\":["
                + "{\"code\":\"JX_HOME_BALL\",\"showcases\":[{\"title\":\"今日主题\"}]}]}"));
        MainActivity again = openMain("_APP_INDEX");

        Fragment home = again.getSupportFragmentManager().findFragmentByTag("_APP_INDEX");
        View themes = home.getView().findViewById(com.lorvevik.yhy.R.id.home_header_view_grid_pager);
        assertTrue(Views.hasText(themes, "今日主题"));
        assertFalse(Views.hasText(themes, "昨日主题"));
    }

    /** The booths of a pull that come back after the screen has closed are not shown on it. */
    @Test
    public void aHomeScreenClosedBeforeItsRefreshAnswersKeepsNoBannerTurning() {
        sdk.answer("resourcecenter.getMultiBooths", SdkProtocol.answer("{\"value\":["
                + "{\"code\":\"JX_HOME_BANNER\",\"showcases\":[{\"title\":\"春季徒步\"},{\"title\":\"湖畔骑行\"},{\"title\":\"古镇夜游\"}]}]}"));
        ActivityController<MainActivity> main = startHome();
        View home = main.get().getSupportFragmentManager().findFragmentByTag("_APP_INDEX").getView();
        ViewPager banner = (ViewPager) Views.find(home, ImgPagerView.class).getChildAt(0);
        int asked = sdk.requests("resourcecenter.getMultiBooths").size();

        // A finger pulls the page down, and the screen closes before the booths come back.
        View page = home.findViewById(com.lorvevik.yhy.R.id.tab_home_scroll_view);
        int[] at = new int[2];
        page.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        float x = at[0] + page.getWidth() / 2f;
        float y = at[1] + page.getHeight() / 4f;
        home.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        home.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, y + 40, 0));
        home.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, x, y + page.getHeight() / 2f, 0));
        home.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y + page.getHeight() / 2f, 0));
        main.pause().stop().destroy();
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(asked + 1, sdk.requests("resourcecenter.getMultiBooths").size());
        assertEquals(0, banner.getCurrentItem());
    }

    @Test
    public void masterTabShowsTheConsultantBooths() {
        sdk.answer("resourcecenter.getMultiBooths", SdkProtocol.answer("{\"value\":["
                + "{\"code\":\"JX_MASTER_RECOMMEND1\",\"title\":\"本周达人\",\"subTitle\":\"跟着达人去旅行\","
                + "\"showcases\":[{\"title\":\"大理\"}]}]}"));

        MainActivity activity = openMain("MASTER");

        Fragment master = activity.getSupportFragmentManager().findFragmentByTag("MASTER");
        assertTrue(master instanceof MasterFragment2);
        assertTrue(Views.hasText(master.getView(), "本周达人"));
        assertTrue(Views.hasText(master.getView(), "跟着达人去旅行"));
        assertFalse(Views.hasText(master.getView(), "春季徒步"));
    }

    @Test
    public void circleTabShowsTheHotPosts() {
        sdk.answer("snscenter.getUGCPageList", SdkProtocol.answer("{\"pageNo\":1,\"hasNext\":false,\"ugcInfoList\":["
                + "{\"id\":7,\"textContent\":\"湖边晨跑五公里\",\"supportNum\":12,\"commentNum\":3,"
                + "\"userInfo\":{\"userId\":88,\"nickname\":\"跑者小林\"}}]}"));

        MainActivity activity = openMain("CIRCLE");

        Fragment discovery = activity.getSupportFragmentManager().findFragmentByTag("CIRCLE");
        assertTrue(discovery instanceof DiscoveryFragment);
        // The pager opens on the hot page; logged out, the follow page invites to it instead.
        assertEquals(1, ((DiscoveryFragment) discovery).getCurrentPageNo());
        assertTrue(Views.hasText(discovery.getView(), "湖边晨跑五公里"));
        assertTrue(Views.hasText(discovery.getView(), "跑者小林"));
        assertTrue(Views.hasText(discovery.getView(), "未登录，您可以去热门看看"));
        boolean hotAsked = false;
        for (BackendServer.Request request : sdk.requests("snscenter.getUGCPageList")) {
            hotAsked |= SdkProtocol.callParams(request, 0, 1).get("TopicPageListQuery").contains("\"type\":0");
        }
        assertTrue(hotAsked);
    }

    @Test
    public void circleTabPostAsksALoggedOutUserToSignIn() {
        sdk.answer("snscenter.getUGCPageList", SdkProtocol.answer("{\"pageNo\":1,\"hasNext\":false,\"ugcInfoList\":[]}"));
        MainActivity activity = openMain("CIRCLE");
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what the start itself opened
        }

        Fragment discovery = activity.getSupportFragmentManager().findFragmentByTag("CIRCLE");
        discovery.getView().findViewById(com.lorvevik.yhy.R.id.discover_fragment_post_live).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lorvevik.yhy.ui.login.LoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void aShowcaseWithoutATitleShowsABlankTile() {
        sdk.answer("resourcecenter.getMultiBooths", SdkProtocol.answer("{\"value\":["
                + "{\"code\":\"JX_HOME_SIX_BLOCKS\",\"showcases\":[{\"title\":null},{\"title\":\"特色酒店\"}]}]}"));

        MainActivity activity = openMain("_APP_INDEX");

        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("_APP_INDEX");
        GridView tiles = home.getView().findViewById(com.lorvevik.yhy.R.id.view_home_tabs_grid);
        assertTrue(Views.hasText(tiles, "特色酒店"));
        assertFalse(Views.hasText(tiles, "null"));
    }

    @Test
    public void aShowcaseWithAWebAddressOpensItsPage() {
        sdk.answer("resourcecenter.getMultiBooths", SdkProtocol.answer("{\"value\":["
                + "{\"code\":\"JX_HOME_SIX_BLOCKS\",\"showcases\":[{\"title\":\"春季赛事\",\"operationContent\":\"http://m.yhy.example/race\"},"
                + "{\"title\":\"特色酒店\"}]}]}"));
        MainActivity activity = openMain("_APP_INDEX");
        // The home tab opened the sign-in screen first.
        shadowOf(activity).getNextStartedActivity();

        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("_APP_INDEX");
        GridView tiles = home.getView().findViewById(com.lorvevik.yhy.R.id.view_home_tabs_grid);
        tiles.performItemClick(tiles.getChildAt(0), 0, 0);

        WebViewActivity page = opened(shadowOf(activity).getNextStartedActivity(), WebViewActivity.class);
        WebView view = page.findViewById(com.lorvevik.yhy.R.id.ac_webview_web);
        assertEquals("http://m.yhy.example/race", shadowOf(view).getLastLoadedUrl());
        assertTrue(Views.hasText(page.getWindow().getDecorView(), "春季赛事"));
    }

    @Test
    public void aCircleRowOpensThePostWithItsComments() {
        sdk.answer("snscenter.getUGCPageList", SdkProtocol.answer("{\"pageNo\":1,\"hasNext\":false,\"ugcInfoList\":["
                + "{\"id\":7,\"textContent\":\"湖边晨跑五公里\",\"supportNum\":12,\"commentNum\":2,"
                + "\"userInfo\":{\"userId\":88,\"nickname\":\"跑者小林\"}}]}"));
        sdk.answer("snscenter.getUGCDetail", SdkProtocol.answer("{\"id\":7,\"textContent\":\"湖边晨跑五公里，配速五分半\","
                + "\"supportNum\":13,\"commentNum\":2,\"userInfo\":{\"userId\":88,\"nickname\":\"跑者小林\"}}"));
        sdk.answer("comcenter.pageGetComments", SdkProtocol.answer("{\"pageNo\":1,\"hasNext\":false,\"commentNum\":2,\"commentInfoList\":["
                + "{\"id\":1,\"textContent\":\"一起跑！\",\"createUserInfo\":{\"userId\":90,\"nickname\":\"阿杰\"}},"
                + "{\"id\":2,\"textContent\":\"明早见\",\"createUserInfo\":{\"userId\":91,\"nickname\":\"小雨\"}}]}"));
        MainActivity activity = openMain("CIRCLE");
        shadowOf(activity).getNextStartedActivity();

        Fragment discovery = activity.getSupportFragmentManager().findFragmentByTag("CIRCLE");
        ListView posts = findFilledList(discovery.getView());
        posts.performItemClick(null, posts.getHeaderViewsCount(), 0);

        LiveDetailActivity page = opened(shadowOf(activity).getNextStartedActivity(), LiveDetailActivity.class);
        View shown = page.getWindow().getDecorView();
        assertTrue(Views.hasText(shown, "湖边晨跑五公里，配速五分半"));
        assertTrue(Views.hasText(shown, "一起跑！"));
        assertTrue(Views.hasText(shown, "小雨"));
        assertEquals("7", sent("comcenter.pageGetComments").get("subjectId"));
        assertEquals("LIVECOM", sent("comcenter.pageGetComments").get("outType"));
    }

    /** Sign-in is offered on a fresh start of the home tab, and not again when the screen is turned. */
    @Test
    public void homeTabOffersSignInOnceWhenSignedOut() {
        ActivityController<MainActivity> main = startHome();
        assertTrue(startedSignIn());

        main.recreate();
        backend.settle();

        assertTrue(main.get().getSupportFragmentManager().findFragmentByTag("_APP_INDEX") instanceof HomeFragment2);
        assertFalse(startedSignIn());
    }

    @Test
    public void homeTabOffersNoSignInToASignedInUser() {
        SPUtils.setUid(RuntimeEnvironment.getApplication(), 9L);
        SPUtils.setUserToken(RuntimeEnvironment.getApplication(), "token-9");

        startHome();

        assertFalse(startedSignIn());
    }

    /** The main screen opened on the home tab, its first calls answered. */
    private ActivityController<MainActivity> startHome() {
        Application app = RuntimeEnvironment.getApplication();
        YhyRouter.getInstance().startMainActivity(app, MainActivityFromType.START_FROM_UNKNOWN, "_APP_INDEX", "");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        backend.settle();
        return main;
    }

    /** Whether a screen started since the last look is the sign-in screen. */
    private static boolean startedSignIn() {
        boolean signIn = false;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            signIn |= LoginActivity.class.getName().equals(next.getComponent().getClassName());
        }
        return signIn;
    }

    private static ListView findFilledList(View view) {
        if (view instanceof ListView && view.isShown() && ((ListView) view).getAdapter() != null
                && ((ListView) view).getAdapter().getCount() > ((ListView) view).getHeaderViewsCount() + ((ListView) view).getFooterViewsCount()) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findFilledList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
