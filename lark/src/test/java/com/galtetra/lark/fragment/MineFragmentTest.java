package com.galtetra.lark.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.RespLogin;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.galtetra.lark.activity.MainActivity;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.userlib.activity.SecondLoginActivity;
import com.galtetra.userlib.activity.SportLevelSelectBallActivity;
import com.google.gson.Gson;

import butterknife.internal.DebouncingOnClickListener;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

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
