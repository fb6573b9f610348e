package com.galtetra.sportvenuelib.governmentcompetition.pk.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.sportvenuelib.governmentcompetition.pk.PKGameEnty;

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
}
