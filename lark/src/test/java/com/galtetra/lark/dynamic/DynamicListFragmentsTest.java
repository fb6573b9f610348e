package com.galtetra.lark.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.galtetra.lark.fragment.SportGroupFragment;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The dynamic feeds (sport, follow, and the sport group page): each asks for its own type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class DynamicListFragmentsTest {

    private static final String ANSWER = "{\"ret\":true,\"errcode\":200,\"data\":{\"pageNum\":0,\"pageCount\":1,\"items\":["
            + "{\"id\":1,\"nickName\":\"老王\",\"respDynamicDetailText\":{\"content\":\"周末约球\"}}]}}";

    private JSONObject show(Fragment fragment, int listId) throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "api/user/dynamic/list").getPath();
            backend.answerPath(path, ANSWER);
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            ListView list = (ListView) fragment.getView().findViewById(listId);
            Wait.until(() -> list.getAdapter() != null && rows(list) >= 1);
            assertTrue(rows(list) >= 1);
            return new JSONObject(backend.lastRequest(path).body);
        }
    }

    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void theSportFeedAsksForType1() throws Exception {
        assertEquals(1, show(new DynamicSportFragment(), R.id.list_view).getInt("type"));
    }

    @Test
    public void theFollowFeedAsksForType2AtTheDefaultPlace() throws Exception {
        JSONObject sent = show(new DynamicFollowFragment(), R.id.list_view);
        assertEquals(2, sent.getInt("type"));
        assertEquals(39.915116, sent.getDouble("lat"), 1e-9);
    }

    @Test
    public void theSportGroupPageListsNearbyDynamics() throws Exception {
        assertEquals(1, show(new SportGroupFragment(), R.id.sportListView).getInt("type"));
    }
}
