package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.galtetra.httplib.api.EAPIConstants;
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
import org.robolectric.shadows.ShadowToast;

/** The one-page create forms: a club's game (MatchCreateSimpleActivity) and a personal game (route individualMatchCreate). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Backend.RoutedApp.class)
public class MatchCreateFormsTest {

    private static final String SYSTEMS = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/gameEvent/gameCategoryAndSystem");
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
