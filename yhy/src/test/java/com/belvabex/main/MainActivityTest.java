package com.belvabex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.belvabex.Views;
import com.belvabex.YhyBackend;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.module_my.MyFragment;
import com.belvabex.router.YhyRouter;
import com.belvabex.router.types.MainActivityFromType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class, qualifiers = "w411dp-h3000dp")
public class MainActivityTest {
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
    public void routerOpensTheMyTab() {
        backend.answer("resourcecenter.getMianUserToolsInfoWithoutLogin",
                "{\"tools\":[{\"name\":\"场馆预订\"},{\"name\":\"我的积分\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        YhyRouter.getInstance().startMainActivity(app, MainActivityFromType.START_FROM_UNKNOWN, "MY", "");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        backend.settle();

        assertEquals("MY", activity.getCurrentTabName());
        MyFragment my = (MyFragment) activity.getSupportFragmentManager().findFragmentByTag("MY");
        assertTrue(backend.received("resourcecenter.getMianUserToolsInfoWithoutLogin"));
        assertTrue(Views.hasText(my.getView(), "场馆预订"));
        // Signed out, the sign-in entry shows below the top bar and opens the sign-in screen; each
        // tool is a cell with room to tap.
        View bar = my.getView().findViewById(com.belvabex.module_my.R.id.titleView);
        View signIn = my.getView().findViewById(com.belvabex.module_my.R.id.rl_no_login);
        assertTrue(Views.hasText(signIn, "登录 / 注册"));
        int[] barAt = new int[2];
        int[] signInAt = new int[2];
        bar.getLocationInWindow(barAt);
        signIn.getLocationInWindow(signInAt);
        assertTrue(signInAt[1] >= barAt[1] + bar.getHeight());
        assertTrue(my.getView().findViewById(com.belvabex.module_my.R.id.ll_item).getHeight() > 0);
        signIn.performClick();
        assertEquals("com.lorvevik.yhy.ui.login.LoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignedInClubManagerSeesTheClubCardWithItsNumbersAndItsPage() {
        com.belvabex.network.manager.AccountManager.getAccountManager().login(21, "tk-21", "");
        backend.answer("resourcecenter.getMianUserToolsInfo", "{\"tools\":[],\"clubs\":["
                + "{\"actNum\":12,\"clubId\":7,\"clubName\":\"山野俱乐部\",\"clubAmount\":\"560\",\"url\":\"http://m.yhy.example/club/7\"},"
                + "{\"actNum\":2,\"clubId\":8,\"clubName\":\"晨跑团\",\"clubAmount\":\"90\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        YhyRouter.getInstance().startMainActivity(app, MainActivityFromType.START_FROM_UNKNOWN, "MY", "");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        backend.settle();

        MyFragment my = (MyFragment) activity.getSupportFragmentManager().findFragmentByTag("MY");
        View club = my.getView().findViewById(com.belvabex.module_my.R.id.tv_num);
        View card = (View) club.getParent().getParent().getParent();
        assertTrue(Views.hasText(card, "山野俱乐部"));
        assertTrue(Views.hasText(card, "12"));
        assertTrue(Views.hasText(card, "活动数"));
        assertTrue(Views.hasText(card, "社团经费"));
        android.widget.TextView details = card.findViewById(com.belvabex.module_my.R.id.button);
        assertEquals("查看详情", details.getText().toString());
        assertTrue(details.getWidth() > 0 && details.getHeight() > 0);
        details.performClick();
        assertEquals("com.lorvevik.yhy.ui.common.WebViewActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterTheScreenTurnsTheMyTabIsShownOnce() {
        backend.answer("resourcecenter.getMianUserToolsInfoWithoutLogin", "{\"tools\":[{\"name\":\"场馆预订\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        YhyRouter.getInstance().startMainActivity(app, MainActivityFromType.START_FROM_UNKNOWN, "MY", "");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        backend.settle();
        // Turning the phone makes the screen anew from its saved state.
        controller.recreate();
        backend.settle();

        MainActivity activity = controller.get();
        assertEquals("MY", activity.getCurrentTabName());
        int shown = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown++;
            }
        }
        assertEquals(1, shown);
        assertTrue(Views.hasText(activity.getSupportFragmentManager().findFragmentByTag("MY").getView(), "场馆预订"));
    }
}
