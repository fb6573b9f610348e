package com.galtetra.sportvenuelib.governmentcompetition.pk.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.Finger;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.sportvenuelib.governmentcompetition.pk.PKGameEnty;
import com.galtetra.sportvenuelib.governmentcompetition.pk.event.PkOutEvent;

import local.larkserver.LarkBackend;

import org.greenrobot.eventbus.EventBus;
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

import java.util.ArrayList;

/** The PK posts screen (PKNoteActivity) with its sent and received tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class PKNoteActivityTest {

    private LarkBackend backend;
    private ActivityController<PKNoteActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.close();
    }

    @Test
    public void postTypeTwoOpensTheReceivedTab() {
        Intent intent = new Intent(KeelApplication.getApplicationConext(), PKNoteActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("fromId", 9);
        intent.putExtra("postType", 2);
        controller = Robolectric.buildActivity(PKNoteActivity.class, intent).setup();
        PKNoteActivity activity = controller.get();

        assertEquals("PK帖", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pk_note_viewpager)).getCurrentItem());
        assertEquals("收到的PK", ((TabLayout) activity.findViewById(R.id.pk_note_tablayout)).getTabAt(1).getText().toString());
    }

    /** A club's posts: the sent (OutPkFragment) and received (InPKFragment) lists ask for the club's PKs. */
    @Test
    public void aClubsSentAndReceivedListsAskForTheClub() throws Exception {
        String sent = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/pkEvent/queryUserCreatePKList");
        String received = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/pkEvent/queryUserReceivePKList");
        backend.answerPath(sent, "{\"ret\":true,\"errcode\":200,\"data\":[]}");
        backend.answerPath(received, "{\"ret\":true,\"errcode\":200,\"data\":[]}");
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PKGameEnty.enterPKNoteActivity(caller, 9, 1, 1);
        controller = Robolectric.buildActivity(PKNoteActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        Backend.await(backend, 2);

        assertEquals(9, new JSONObject(backend.lastRequest(sent).body).getInt("fromId"));
        assertEquals(9, new JSONObject(backend.lastRequest(received).body).getInt("toId"));
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.out_pk_frag_no_data).getVisibility());
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.in_pk_frag_no_data).getVisibility());
    }

    /** The system recreates the club's posts screen (a rotation): both lists come back and ask for the club's PKs again. */
    @Test
    public void aRecreatedScreenAsksForTheClubsPksAgain() throws Exception {
        String sent = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/pkEvent/queryUserCreatePKList");
        String received = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/pkEvent/queryUserReceivePKList");
        backend.answerPath(sent, "{\"ret\":true,\"errcode\":200,\"data\":[]}");
        backend.answerPath(received, "{\"ret\":true,\"errcode\":200,\"data\":[]}");
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PKGameEnty.enterPKNoteActivity(caller, 9, 1, 2);
        controller = Robolectric.buildActivity(PKNoteActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        Backend.await(backend, 2);

        controller.recreate();
        Backend.await(backend, 4);
        JSONObject in = new JSONObject(backend.lastRequest(received).body);
        assertEquals(1, in.getInt("type"));
        assertEquals(9, in.getInt("toId"));
        JSONObject out = new JSONObject(backend.lastRequest(sent).body);
        assertEquals(1, out.getInt("type"));
        assertEquals(9, out.getInt("fromId"));
    }

    /** The sent list reloads (PkOutEvent) and the club has no PK left: its old row goes too, so no tap reaches a gone PK. */
    @Test
    public void aReloadWithNoPkLeftEmptiesTheSentList() throws Exception {
        String sent = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/pkEvent/queryUserCreatePKList");
        String received = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/pkEvent/queryUserReceivePKList");
        backend.answerPath(sent, "{\"ret\":true,\"errcode\":200,\"data\":[{\"id\":33,\"status\":1,\"categoryId\":2,"
                + "\"fromClub\":{\"clubId\":9,\"clubName\":\"飞羽\"},\"toClub\":{\"clubId\":12,\"clubName\":\"金羽\"}}]}");
        backend.answerPath(received, "{\"ret\":true,\"errcode\":200,\"data\":[]}");
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PKGameEnty.enterPKNoteActivity(caller, 9, 1, 1);
        controller = Robolectric.buildActivity(PKNoteActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        Backend.await(backend, 2);
        View list = controller.get().findViewById(R.id.out_pk_frag_listview);
        ArrayList<View> rows = new ArrayList<>();
        list.findViewsWithText(rows, "金羽", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, rows.size());

        backend.answerPath(sent, "{\"ret\":true,\"errcode\":200,\"data\":[]}");
        EventBus.getDefault().post(new PkOutEvent());
        Backend.await(backend, 3);
        rows.clear();
        list.findViewsWithText(rows, "金羽", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(0, rows.size());
    }

    /** An ended PK of the club's: 录入结果 on its row opens the result dialog, and 胜 then 确定 sends the win under the club. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void anEndedPkTakesItsResultFromItsRow() throws Exception {
        String sent = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/pkEvent/queryUserCreatePKList");
        String received = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/pkEvent/queryUserReceivePKList");
        String result = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/pkEvent/entryPKResult");
        backend.answerPath(sent, "{\"ret\":true,\"errcode\":200,\"data\":[{\"id\":31,\"status\":2,\"categoryId\":2,"
                + "\"fromClub\":{\"clubId\":9,\"clubName\":\"飞羽\"},\"toClub\":{\"clubId\":10,\"clubName\":\"快球\"}},"
                + "{\"id\":32,\"status\":0,\"categoryId\":2,\"fromClub\":{\"clubId\":9,\"clubName\":\"飞羽\"},\"toClub\":{\"clubId\":11,\"clubName\":\"银羽\"}}]}");
        backend.answerPath(received, "{\"ret\":true,\"errcode\":200,\"data\":[]}");
        backend.answerPath(result, "{\"ret\":true,\"errcode\":200,\"errmsg\":\"已录入\"}");
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PKGameEnty.enterPKNoteActivity(caller, 9, 1, 1);
        controller = Robolectric.buildActivity(PKNoteActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        Backend.await(backend, 2);

        Finger.tap(controller.get().findViewById(R.id.pk_note_listview_item_edit_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Finger.tap(dialog.findViewById(R.id.pk_record_result_radio_win));
        Finger.tap(dialog.findViewById(R.id.pk_record_result_ensure));
        Backend.await(backend, 3);
        JSONObject body = new JSONObject(backend.lastRequest(result).body);
        assertEquals(31, body.getInt("id"));
        assertEquals(9, body.getInt("entryId"));
        assertEquals(1, body.getInt("pkResult"));
    }
}
