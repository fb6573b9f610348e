package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;
import com.galtetra.uilib.R;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MyBirdEggActivityTest {
    private static final String PATH = "/app/api/user/userAccumulateList.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SignedIn(9);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The egg count from the caller heads the list; each record shows its source's description and a signed amount. */
    @Test
    public void showsEggCountAndRecords() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{"
                + "\"accumulateParams\":[{\"src\":1,\"desc\":\"签到\"}],"
                + "\"pageObj\":{\"pageNum\":1,\"total\":1,\"items\":[{\"src\":1,\"type\":1,\"accumulate\":5,\"operateTime\":1600000000000}]}}}");

        MyBirdEggActivity activity = Robolectric.buildActivity(MyBirdEggActivity.class,
                new Intent().putExtra("eggNum", "120")).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.my_bird_egg_listview);
        Wait.until(() -> list.getAdapter() instanceof HeaderViewListAdapter
                && ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() != null);
        assertEquals("120", ((TextView) activity.findViewById(R.id.my_bird_egg_num)).getText().toString());
        assertEquals(9, new JSONObject(backend.lastRequest(PATH).body).getInt("uid"));
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
        assertEquals(1, adapter.getWrappedAdapter().getCount());
        View row = adapter.getWrappedAdapter().getView(0, null, list);
        assertEquals("签到", ((TextView) row.findViewById(R.id.birdegg_listview_item_name)).getText().toString());
        assertEquals("+5", ((TextView) row.findViewById(R.id.birdegg_listview_item_num)).getText().toString());
    }
}
