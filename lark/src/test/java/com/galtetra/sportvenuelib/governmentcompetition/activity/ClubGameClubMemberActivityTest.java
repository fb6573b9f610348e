package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.Finger;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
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

/** 代俱乐部成员报名 through its route matchSignUpClubMember: the club's members, and the member search it opens (its clear button empties the box). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Backend.RoutedApp.class)
public class ClubGameClubMemberActivityTest {

    private static final String MEMBERS = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/gameSignUp/getClubUser");
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        Backend.initStore();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void listsTheClubsMembersAndSearchesThem() throws Exception {
        backend.answerPath(MEMBERS, "{\"ret\":true,\"errcode\":200,\"data\":[{\"userId\":1,\"userName\":\"阿明\"},{\"userId\":2,\"userName\":\"阿红\"}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Routers.open(caller, "bigfan://matchSignUpClubMember?gameId=5&clubId=12&limitNum=2"));
        ActivityController<ClubGameClubMemberActivity> members = Robolectric.buildActivity(ClubGameClubMemberActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        Backend.await(backend, 1);

        JSONObject body = new JSONObject(backend.lastRequest(MEMBERS).body);
        assertEquals(5, body.getLong("gameId"));
        assertEquals(12, body.getInt("clubId"));
        ListView list = (ListView) members.get().findViewById(R.id.club_game_club_member_lv_result);
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

        members.get().findViewById(R.id.club_game_club_member_tv_seach).performClick();
        Intent search = Shadows.shadowOf(members.get()).getNextStartedActivityForResult().intent;
        assertFalse(search.getBooleanExtra("seach_lark", true));
        members.pause().stop().destroy();

        ActivityController<ClubGameSeachActivity> seach = Robolectric.buildActivity(ClubGameSeachActivity.class, search).setup();
        EditText box = (EditText) seach.get().findViewById(R.id.club_game_seach_et_search);
        box.setText("阿红");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(backend, 2);
        assertEquals("阿红", new JSONObject(backend.lastRequest(MEMBERS).body).getString("keyWord"));
        Finger.tap(seach.get().findViewById(R.id.club_game_seach_iv_clear));
        assertEquals("", box.getText().toString());
        seach.pause().stop().destroy();
    }
}
