package com.galtetra.clublib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.clublib.activity.ClubMyActivityActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** ClubMyActivityActivity's two pages: 正在进行 (MyActivityOutdoorFragment) and 已结束 (MyActivityClubFragment). */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MyActivityFragmentsTest {
    private static final String PATH = "/api/club/myActivityList";

    private static String page(int firstId, int count) {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < count; i++) {
            items.append(i == 0 ? "" : ",").append("{\"activityId\":").append(firstId + i)
                    .append(",\"name\":\"活动").append(firstId + i).append("\"}");
        }
        return "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[" + items + "]}}";
    }

    private static int rows(Fragment fragment) {
        ListView list = (ListView) fragment.getView().findViewById(R.id.lv_activity);
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Each page asks for its own activities when it opens; a full page of 10 goes on to the next. */
    @Test
    public void eachPageListsItsActivitiesAndLoadsTheNextPage() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.setKey(r -> r.path + "?" + (r.body.contains("\"type\":1") ? 1 : 2) + "," + (r.body.contains("\"pageNum\":1") ? 1 : 0));
            backend.answer(PATH + "?1,0", page(1, 10));
            backend.answer(PATH + "?1,1", page(11, 1));
            backend.answer(PATH + "?2,0", page(21, 2));
            ActivityController<ClubMyActivityActivity> controller = Robolectric.buildActivity(ClubMyActivityActivity.class).setup();
            final Fragment going = controller.get().getSupportFragmentManager().getFragments().get(0);
            final Fragment ended = controller.get().getSupportFragmentManager().getFragments().get(1);
            Wait.until(() -> rows(going) == 10 && rows(ended) == 2);
            // The footer under a full page loads the next one.
            ListView goingList = (ListView) going.getView().findViewById(R.id.lv_activity);
            goingList.getAdapter().getView(goingList.getAdapter().getCount() - 1, null, goingList).performClick();
            Wait.until(() -> rows(going) == 11);

            assertEquals(11, rows(going));
            assertEquals(2, rows(ended));
            ListView list = (ListView) ended.getView().findViewById(R.id.lv_activity);
            assertEquals("活动22", ((TextView) list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list)
                    .findViewById(R.id.tv_activity_name)).getText().toString());
            int asked = 0;
            for (LarkBackend.Request request : backend.getRequests()) {
                asked += PATH.equals(request.path) ? 1 : 0;
                assertTrue(request.body.contains("\"pageSize\":10"));
            }
            assertEquals(3, asked);
            controller.pause().stop().destroy();
        }
    }

    /** A pull that brings back fewer than 10 activities leaves no next page to load: no row shows twice. */
    @Test
    public void aShortRefreshLoadsNoPageAgain() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, page(1, 10));
            ActivityController<ClubMyActivityActivity> controller = Robolectric.buildActivity(ClubMyActivityActivity.class).setup();
            final Fragment going = controller.get().getSupportFragmentManager().getFragments().get(0);
            Wait.until(() -> rows(going) == 10);
            backend.answerPath(PATH, page(1, 3));
            ListView list = (ListView) going.getView().findViewById(R.id.lv_activity);
            Finger.drag(list, 200 * list.getResources().getDisplayMetrics().density);
            Wait.until(() -> rows(going) == 3);
            list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
            Wait.turns(30);

            assertEquals(3, rows(going));
            controller.pause().stop().destroy();
        }
    }
}
