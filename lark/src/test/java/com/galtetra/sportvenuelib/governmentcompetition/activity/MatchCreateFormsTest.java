package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.models.obj.RespSearchLocation;
import com.galtetra.httplib.models.obj.RespSearchPlaceInfo;
import com.galtetra.httplib.models.obj.club.RespActivityPoster;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.github.mzule.activityrouter.router.Routers;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The one-page create forms: a club's game (MatchCreateSimpleActivity) and a personal game (route individualMatchCreate). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Backend.RoutedApp.class)
public class MatchCreateFormsTest {

    private static final String SYSTEMS = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/gameEvent/gameCategoryAndSystem");
    private static final String CREATE = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/gameEvent/createClubGameEvent");
    private static final String PERSONAL = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/personalGameEvent/gameCategoryAndSystem");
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
    public void theClubFormAsksForItsSystemsAndNamesTheGameAfterTheClub() throws Exception {
        backend.answerPath(SYSTEMS, "{\"ret\":true,\"errcode\":200,\"data\":{\"systemList\":[{\"name\":\"循环赛\",\"gameSystemType\":5}],"
                + "\"gradeLevelList\":[{\"desc\":\"业余\"}],\"categoryList\":[{\"name\":\"单打\",\"gameCategoryType\":6}]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OfficialGameEntry.enterMatchCreateSimpleActivity(caller, 12, 2, 1, "飞羽俱乐部");
        ActivityController<MatchCreateSimpleActivity> controller = Robolectric.buildActivity(MatchCreateSimpleActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        Backend.await(backend, 1);

        JSONObject body = new JSONObject(backend.lastRequest(SYSTEMS).body);
        assertEquals(1, body.getInt("gameType"));
        assertEquals(2, body.getInt("categoryId"));
        assertEquals("飞羽俱乐部", ((EditText) controller.get().findViewById(R.id.tv_match_name)).getText().toString());
        controller.pause().stop().destroy();
    }

    /** In a sport other than 1 and 3, a paid fee type with a fee entered creates the game at that fee. */
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    public void theClubFormSendsTheFeeOfAPaidFeeType() throws Exception {
        backend.answerPath(SYSTEMS, "{\"ret\":true,\"errcode\":200,\"data\":{\"systemList\":[{\"name\":\"淘汰赛\",\"gameSystemType\":1}],"
                + "\"gradeLevelList\":[{\"desc\":\"业余\",\"gradeLevelType\":1}],\"categoryList\":[{\"name\":\"单打\",\"gameCategoryType\":6}],"
                + "\"payList\":[{\"name\":\"AA制\",\"payType\":1},{\"name\":\"免费\",\"payType\":4}]}}");
        backend.answerPath(CREATE, "{\"ret\":true,\"errcode\":200,\"data\":{\"id\":99}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OfficialGameEntry.enterMatchCreateSimpleActivity(caller, 12, 2, 1, "飞羽俱乐部");
        ActivityController<MatchCreateSimpleActivity> controller = Robolectric.buildActivity(MatchCreateSimpleActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        MatchCreateSimpleActivity form = controller.get();
        Backend.await(backend, 1);

        pick(form, R.id.layout_fee_type);
        ((EditText) form.findViewById(R.id.ed_fee)).setText("25");
        pickDay(form, R.id.layout_sign_end_time, 1);
        pickDay(form, R.id.layout_start_time, 2);
        pickDay(form, R.id.layout_end_time, 3);
        Finger.tap(form.findViewById(R.id.layout_belong));
        RespSearchPlaceInfo place = new RespSearchPlaceInfo();
        place.setLocation(new RespSearchLocation());
        place.setAddress("滨海大道");
        Shadows.shadowOf(form).receiveResult(Shadows.shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("respSearchPlaceInfo", place));
        pick(form, R.id.layout_level);
        pick(form, R.id.layout_role);
        pick(form, R.id.layout_system);
        ((EditText) form.findViewById(R.id.ed_num_limit)).setText("16");
        Finger.tap(form.findViewById(R.id.layout_poster));
        RespActivityPoster poster = new Gson().fromJson("{\"url\":\"http://media.example/p.jpg\"}", RespActivityPoster.class);
        Shadows.shadowOf(form).receiveResult(Shadows.shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("poster", poster));
        ((EditText) form.findViewById(R.id.ed_mobile)).setText("13800000000");
        Finger.tap(form.findViewById(R.id.next));
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Wait.until(() -> backend.lastRequest(CREATE) != null);

        assertEquals(25.0, new JSONObject(backend.lastRequest(CREATE).body).getDouble("price"), 1e-9);
        controller.pause().stop().destroy();
    }

    /** Taps a picker row and confirms the first entry of the picker it opens. */
    private static void pick(Activity form, int row) {
        Finger.tap(form.findViewById(row));
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    /** Taps a time row, turns the day wheel the given days on and confirms. */
    private static void pickDay(Activity form, int row, int days) {
        Finger.tap(form.findViewById(row));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View wheel = dialog.findViewById(R.id.day);
        Finger.drag(wheel, -days * 36 * wheel.getResources().getDisplayMetrics().density);
        Finger.tap(dialog.getWindow().getDecorView(), "确定");
    }

    @Test
    public void thePersonalFormShowsARefusal() throws Exception {
        backend.answerPath(PERSONAL, "{\"ret\":false,\"errcode\":500,\"errmsg\":\"暂不支持\"}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Routers.open(caller, "bigfan://individualMatchCreate"));
        ActivityController<PersonMatchCreateActivity> controller = Robolectric.buildActivity(PersonMatchCreateActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        Backend.await(backend, 1);

        assertEquals(2, new JSONObject(backend.lastRequest(PERSONAL).body).getInt("gameType"));
        assertEquals("暂不支持", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }
}
