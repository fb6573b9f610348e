package com.galtetra.sportvenuelib.governmentcompetition.pk.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The PK ranking as PKGameEnty.enterRankingActivity opens it on the user tab (type 0). */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class RankingActivityTest {

    private static final String PATH = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/index/queryPKGameRankList");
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
    public void theUserTabAsksForTheSportsFirstPageAndShowsThePodiumAndOwnRank() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"ownRank\":0,\"pageObj\":{\"items\":["
                + "{\"rank\":1,\"grade\":\"LV.9\",\"score\":88.0,\"user\":{\"uid\":7,\"nickName\":\"张三\"}},"
                + "{\"rank\":2,\"grade\":\"LV.3\",\"score\":60.0,\"user\":{\"uid\":8,\"nickName\":\"李四\"}},"
                + "{\"rank\":3,\"score\":50.0,\"user\":{\"uid\":9}},{\"rank\":4,\"score\":40.0,\"user\":{\"uid\":10}}]}}}");
        Intent intent = new Intent(KeelApplication.getApplicationConext(), RankingActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("categoryId", 3);
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class, intent).setup().get();
        Backend.await(backend, 1);

        JSONObject body = new JSONObject(backend.lastRequest(PATH).body);
        assertEquals(0, body.getInt("pageNum"));
        assertEquals(3, body.getInt("categoryId"));
        assertEquals("我的排名：暂无排名", ((TextView) activity.findViewById(R.id.ranking_bottom_layout_txt)).getText().toString());
        assertEquals("张三", ((TextView) activity.findViewById(R.id.ranking_people1_name)).getText().toString());
        assertEquals("88.0", ((TextView) activity.findViewById(R.id.ranking_people1_score)).getText().toString());
        assertEquals("李四", ((TextView) activity.findViewById(R.id.ranking_people2_name)).getText().toString());
        ListView list = (ListView) activity.findViewById(R.id.ranking_listview);
        ListAdapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        // The podium takes the first three; the list below starts at the fourth.
        assertEquals(1, adapter.getCount());
    }
}
