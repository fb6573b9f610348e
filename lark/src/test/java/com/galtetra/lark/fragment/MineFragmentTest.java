package com.galtetra.lark.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fenmero.framework.hybrid.AppGlobal;
import com.fenmero.framework.hybrid.HybridTestEnv;
import com.fenmero.framework.hybrid.manager.update.UpdateJsonDownloadWork;
import com.fenmero.framework.hybrid.utils.HybridConstant;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.RespLogin;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.galtetra.lark.activity.MainActivity;
import com.galtetra.lark.hybrid.HybridRegisterManager;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.userlib.activity.SecondLoginActivity;
import com.galtetra.userlib.activity.SportLevelSelectBallActivity;
import com.google.gson.Gson;
import com.jw.hybridkit.app.AppUtil;
import com.jw.hybridkit.services.LarkIntentService;
import com.jw.hybridkit.ui.activity.WebActivity;

import butterknife.internal.DebouncingOnClickListener;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The mine tab: a signed-in user's summary, and the ways in to the sign-in and level screens. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private static final String MY = Backend.path(EAPIConstants.getUserUrl() + "api/user/information/my");
    private static final String GRADE = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/gradeIntegral/getUserGradeIntegral");

    /** A signed-in user sees the name, lark code, level and badges the server gives. */
    @Test
    public void aSignedInUserSeesTheirProfileSummary() throws Exception {
        DBManager.getInstance().saveUser(new Gson().fromJson("{\"RespUserEntity\":{\"uid\":42,\"icon\":{\"imageUrl\":\"\"}}}", RespLogin.class));
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(MY, "{\"ret\":true,\"errcode\":200,\"data\":{\"uid\":42,\"nickName\":\"小云\",\"larkCode\":\"L1001\","
                    + "\"level\":3,\"levelRemark\":\"再得20经验升级\",\"currentXp\":80,\"nextLevelXp\":100,\"medalNum\":5,"
                    + "\"multimediaNum\":2,\"baseState\":1,\"userSelectInterestList\":[]}}");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            main.selectTab(MainActivity.TAB_MINE);
            Wait.until(() -> backend.lastRequest(MY) != null);
            Backend.await(backend, 0);
            assertEquals(MineFragment.class, main.getSupportFragmentManager().findFragmentByTag("tab3").getClass());
            assertEquals(View.VISIBLE, main.findViewById(R.id.layout_mine_login).getVisibility());
            assertEquals("小云", ((TextView) main.findViewById(R.id.tv_fragment_mine_nickname)).getText().toString());
            assertEquals("ID: L1001", ((TextView) main.findViewById(R.id.tv_fragment_mine_larkcode)).getText().toString());
            assertEquals("LV.3", ((TextView) main.findViewById(R.id.tv_fragment_mine_grades)).getText().toString());
            assertEquals("5枚", ((TextView) main.findViewById(R.id.tv_fragment_mine_badge_number)).getText().toString());
            assertEquals("小云", DBManager.getInstance().getUser().getNickName());
            controller.pause().stop().destroy();
        } finally {
            DBManager.getInstance().setUserId(0);
        }
    }

    /**
     * A fresh start (no environment stored) runs on the environment the manifest names: it fetches
     * the hybrid module's update and zip from the backend and installs them, and the signed-in
     * user's 我的主页 on the mine tab opens the installed page.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void myHomePageOpensThePageAFreshStartInstalled() throws Exception {
        Application app = HybridTestEnv.reset();
        int[] started = {0};
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                started[0] = intent.getIntExtra("KEY_INIT_RESULT_CODE", 0);
            }
        }, new IntentFilter("BROADCAST_RES_INIT_FINISHED"));
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("tarento/my-homepage.html"));
            out.write("<html>我的主页</html>".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(zip.toByteArray())));
        DBManager.getInstance().saveUser(new Gson().fromJson("{\"RespUserEntity\":{\"uid\":42,\"icon\":{\"imageUrl\":\"\"}}}", RespLogin.class));
        try (LarkBackend backend = new LarkBackend()) {
            // As LarkApp starts: AppUtil.init reads the environment and starts the resource service.
            shadowOf(app).clearStartedServices();
            AppUtil.init(app, "lark", HybridRegisterManager.class);
            String json = new URL(UpdateJsonDownloadWork.getUpdateUrl()).getPath();
            backend.answerPath(json, "{\"lastVersion\":\"20160301000000\","
                    + "\"url\":\"http://downpre.hybrid-app.example/hybrid/app/lark_20160301000000.zip\",\"md5\":\"" + md5 + "\",\"data\":[]}");
            backend.answerPath("/hybrid/app/lark_20160301000000.zip", zip.toByteArray());
            backend.answerPath(MY, "{\"ret\":true,\"errcode\":200,\"data\":{\"uid\":42,\"nickName\":\"小云\",\"larkCode\":\"L1001\","
                    + "\"level\":3,\"medalNum\":5,\"userSelectInterestList\":[]}}");
            Robolectric.buildService(LarkIntentService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
            Wait.until(() -> started[0] != 0);
            assertEquals(1003, started[0]);
            assertEquals("downpre.hybrid-app.example", backend.lastRequest(json).headers.get("host"));

            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            main.selectTab(MainActivity.TAB_MINE);
            Wait.until(() -> main.findViewById(R.id.tv_fragment_mine_nickname) != null
                    && "小云".contentEquals(((TextView) main.findViewById(R.id.tv_fragment_mine_nickname)).getText()));
            tap(main, main.findViewById(R.id.layout_mine_login));
            Intent home = shadowOf(main).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), home.getComponent().getClassName());
            WebActivity page = Robolectric.buildActivity(WebActivity.class, home).setup().get();
            String loaded = shadowOf(page.getWebFragment().mWebView).getLastLoadedUrl();
            File installed = new File(AppGlobal.getInstance().getWebroot(), HybridConstant.HOME_MODULE_NAME + "/tarento/my-homepage.html");
            assertTrue(loaded, loaded.startsWith("file://" + installed.getPath() + "?currentUid=42&"));
            assertTrue(installed.exists());
            controller.pause().stop().destroy();
        } finally {
            DBManager.getInstance().setUserId(0);
        }
    }

    /** A guest's sign-in row opens the returning user's sign-in when a sign-in way is stored. */
    @Test
    public void aReturningGuestIsOfferedTheSecondSignIn() {
        DBManager.getInstance().setUserId(0);
        PreferencesUtils.putInt(RuntimeEnvironment.getApplication(), "loginType", 1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.selectTab(MainActivity.TAB_MINE);
        shadowOf(Looper.getMainLooper()).idle();
        View signIn = main.findViewById(R.id.layout_mine_nologin);
        assertEquals(View.VISIBLE, signIn.getVisibility());
        click(signIn);
        assertEquals(SecondLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    /** The sport level entry of a user never evaluated opens the ball choice of the first evaluation. */
    @Test
    public void aFirstEvaluationStartsWithTheBallChoice() throws Exception {
        DBManager.getInstance().saveUser(new Gson().fromJson("{\"RespUserEntity\":{\"uid\":43,\"icon\":{\"imageUrl\":\"\"}}}", RespLogin.class));
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(GRADE, "{\"ret\":true,\"errcode\":200,\"data\":{\"firstEval\":true,\"userGradeIntegralList\":[]}}");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            main.selectTab(MainActivity.TAB_MINE);
            shadowOf(Looper.getMainLooper()).idle();
            click(main.findViewById(R.id.layout_fragment_mine_sport_level));
            Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(SportLevelSelectBallActivity.class.getName(), next.getComponent().getClassName());
            controller.pause().stop().destroy();
        } finally {
            DBManager.getInstance().setUserId(0);
        }
    }

    /** Taps the view where it is drawn, as a finger would. */
    private static void tap(Activity activity, View view) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View decor = activity.getWindow().getDecorView();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a view the tab binds through ButterKnife. Its debounce is shut by each click until the
     * task the click posts runs; a test that ended before its looper ran that task leaves it shut.
     */
    private static void click(View view) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
