package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.models.obj.sportvenue.GameRecord;
import com.galtetra.lark.SignedIn;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.google.gson.Gson;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rating the other side of a game, as OfficialGameEntry.enterCommentTeamer opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class CommentTeamerTest {

    private static final String INIT = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/radarchart/initEvaluate");
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SignedIn(5);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void aHomePlayerGetsTheAwayPlayersAndTheRatingItemsOfTheSport() throws Exception {
        backend.answerPath(INIT, "{\"ret\":true,\"errcode\":200,\"data\":{\"maxLength\":10,"
                + "\"items\":[{\"categoryId\":31,\"categoryName\":\"技术\",\"initValue\":7},{\"categoryId\":32,\"categoryName\":\"体能\",\"initValue\":5}]}}");
        GameRecord record = new Gson().fromJson("{\"type\":1,\"gameSchedule\":{\"id\":55,\"categoryId\":2,"
                + "\"homeGameTeam\":{\"userList\":[{\"uid\":5,\"nick\":\"我\"}]},"
                + "\"awayGameTeam\":{\"userList\":[{\"uid\":8,\"nick\":\"对手\"},{\"uid\":9,\"nick\":\"对手2\"}]}}}", GameRecord.class);
        Intent intent = new Intent(KeelApplication.getApplicationConext(), CommentTeamer.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("gameRecord", record);
        intent.putExtra("bundle", bundle);
        CommentTeamer activity = Robolectric.buildActivity(CommentTeamer.class, intent).setup().get();
        Backend.await(backend, 1);

        assertEquals(2, new JSONObject(backend.lastRequest(INIT).body).getInt("type"));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.teamer_recyclerview)).getAdapter().getItemCount());
        assertEquals(2, ((ListView) activity.findViewById(R.id.commentListView)).getAdapter().getCount());
    }
}
