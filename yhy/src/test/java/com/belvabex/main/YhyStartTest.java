package com.belvabex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvabex.Views;
import com.belvabex.YhyBackend;
import com.belvabex.network.manager.AccountManager;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import local.backend.BackendServer;
import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

/**
 * Starts yhy as the host does: the program's Application, then the manifest's launcher activity
 * (the video guide), whose button leads to the main tabs. Prints the screen it reaches and saves
 * a picture of it (target/yhy-start.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.lorvevik.yhy.BaseApplication.class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YhyStartTest {
    private YhyBackend backend;
    private YhyGateway sdk;

    @Before
    public void setUp() throws Exception {
        backend = new YhyBackend();
        // The home tab's booths come through the app's sdk client, from the same gateway.
        sdk = backend.server;
        sdk.answer("resourcecenter.getMultiBooths", SdkProtocol.answer("{\"value\":["
                + "{\"code\":\"JX_HOME_BANNER\",\"showcases\":[{\"title\":\"春季徒步\"}]},"
                + "{\"code\":\"JX_HOME_SIX_BLOCKS\",\"showcases\":[{\"title\":\"景区门票\"},{\"title\":\"特色酒店\"},{\"title\":\"周边游\"}]},"
                + "{\"code\":\"JX_HOME_RECOMMEND\",\"title\":\"达人推荐\",\"showcases\":[{\"title\":\"大理\"}]}]}"));
        NetManager.getInstance(RuntimeEnvironment.getApplication()).release();
        backend.answer("resourcecenter.getShopPageList", "{\"pageNodeList\":["
                + "{\"pageCode\":\"_MALL_SPORT\",\"pageName\":\"运动装备\",\"color\":\"#282828\",\"hasChildren\":0,\"selected\":false}]}");
        backend.registerDevice();
        // The mall module's start, with the backend at hand.
        new com.belvabex.module_mall.MallModuleApplication().onCreate(com.belvabex.common.base.YHYBaseApplication.getInstance());
        backend.settle();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The launcher activity, its button, and the main screen it leads to. */
    private MainActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        launcher.setClassName(app, found.get(0).activityInfo.name);

        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherClass = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        Activity guide = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        guide.findViewById(app.getResources().getIdentifier("btn_go", "id", app.getPackageName())).performClick();

        Intent next = shadowOf(guide).getNextStartedActivity();
        assertNotNull(next);
        MainActivity main = (MainActivity) Robolectric.buildActivity(MainActivity.class, next).setup().get();
        backend.settle();
        return main;
    }

    @Test
    public void launcherLeadsToTheMainTabs() throws Exception {
        MainActivity main = start();

        assertEquals(4097, main.getFromTypeCode());
        assertEquals(java.util.Arrays.asList("_APP_INDEX", "MASTER", "SPORT", "CIRCLE", "MALL", "MY"), main.getTabNames());
        // With no tab named, the main screen opens on its first tab, the home tab.
        assertEquals("_APP_INDEX", main.getCurrentTabName());
        assertTrue(Views.hasText(main.getWindow().getDecorView(), "景区门票"));

        View root = main.getWindow().getDecorView();
        StringBuilder screen = new StringBuilder("screen: " + main.getClass().getName() + " tab " + main.getCurrentTabName() + "\n");
        describe(root, 0, screen);
        System.out.println(screen);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/yhy-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
    }

    @Test
    public void aUserWhoSignsInOnTheStartReachesTheHomeTabTheFollowedPostsAndTheirProfile() throws Exception {
        sdk.account("13800000008", "pass-word", "{\"token\":\"tk-8\",\"uid\":8,\"mobile\":\"13800000008\"}");
        sdk.answer("snscenter.getUGCPageList", SdkProtocol.answer("{\"pageNo\":1,\"hasNext\":false,\"ugcInfoList\":["
                + "{\"id\":7,\"textContent\":\"关注的人的晨跑\",\"userInfo\":{\"userId\":88,\"nickname\":\"跑者小林\"}}]}"));
        sdk.answer("resourcecenter.getMainSquareUserInfo", SdkProtocol.answer("{\"user\":{\"id\":8,\"nickname\":\"山野行者\"},"
                + "\"followedCount\":12,\"fansCount\":34,\"ugcCount\":5,\"memberLevel\":{\"levelName\":\"黄金\"}}"));
        MainActivity main = start();

        // The home tab opens the sign-in screen over itself (route /user/login).
        Intent signIn = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        ((EditText) login.findViewById(R.id.ac_login_mobile)).setText("13800000008");
        ((EditText) login.findViewById(R.id.ac_login_password)).setText("pass-word");
        login.findViewById(R.id.ac_login_submit).performClick();
        backend.settle();

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        Map<String, String> sent = sdkCall("user.login");
        assertEquals("13800000008", sent.get("mobile"));
        assertEquals("pass-word", SdkProtocol.decrypt(sent.get("password")));
        assertEquals("_APP_INDEX", main.getCurrentTabName());
        assertTrue(Views.hasText(main.getWindow().getDecorView(), "景区门票"));

        // Signed in, the circle tab's follow page asks for the followed posts with the user's token.
        main.selectTab(main.getTabNames().indexOf("CIRCLE"), null);
        backend.settle();
        assertTrue(Views.hasText(main.getWindow().getDecorView(), "关注的人的晨跑"));
        assertFalse(Views.hasText(main.getWindow().getDecorView(), "未登录，您可以去热门看看"));
        boolean followedAsked = false;
        for (BackendServer.Request request : sdk.getRequests()) {
            if ("snscenter.getUGCPageList".equals(SdkProtocol.method(request))
                    && SdkProtocol.callParams(request, 0, 1).get("TopicPageListQuery").contains("\"type\":2")) {
                followedAsked = true;
                assertEquals("tk-8", request.params().get("_tk"));
                assertEquals("8", request.params().get("_uid"));
            }
        }
        assertTrue(followedAsked);
        assertTrue(AccountManager.getAccountManager().isLogin());

        // The user's profile, fetched on sign-in, fills the my tab's user card.
        assertTrue(sdkCall("resourcecenter.getMainSquareUserInfo").get("mainSquareUserInfoQuery").contains("\"uid\":8"));
        main.selectTab(main.getTabNames().indexOf("MY"), null);
        backend.settle();
        View my = main.getWindow().getDecorView();
        assertTrue(Views.hasText(my, "山野行者"));
        assertTrue(Views.hasText(my, "关注 12"));
        assertTrue(Views.hasText(my, "粉丝 34"));
        assertTrue(Views.hasText(my, "动态 5"));
        assertTrue(Views.hasText(my, "黄金"));
        // The user has no picture of their own: the card shows the default avatar.
        assertEquals(com.belvabex.module_my.R.mipmap.my_default_avatar, shadowOf(((ImageView) my.findViewById(com.belvabex.module_my.R.id.iv_avatar)).getDrawable()).getCreatedFromResId());
    }

    private Map<String, String> sdkCall(String method) {
        for (BackendServer.Request request : sdk.getRequests()) {
            if (method.equals(SdkProtocol.method(request))) {
                return SdkProtocol.callParams(request, 0, 1);
            }
        }
        throw new AssertionError(method + " not sent");
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(' ').append(id).append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
