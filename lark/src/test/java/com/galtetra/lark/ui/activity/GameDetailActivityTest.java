package com.galtetra.lark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameDetailActivityTest {

    /** An activity of several sessions (as the lists open it, by activityId): its count opens the sessions' sign-up list. */
    @Test
    public void showsTheActivityAndOpensItsSessions() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "app/api/activity/activityDetail.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"id\":31,\"title\":\"周末羽毛球\","
                    + "\"multiple\":1,\"memberNum\":5,\"minPrice\":30,\"maxPrice\":50,"
                    + "\"stationMaster\":{\"nick\":\"老王\",\"supports\":3,\"rejects\":1,\"stars\":4}}}");
            ActivityController<GameDetailActivity> controller = Robolectric.buildActivity(GameDetailActivity.class,
                    new Intent().putExtra("activityId", 31)).setup();
            GameDetailActivity activity = controller.get();
            TextView title = (TextView) activity.findViewById(R.id.game_title);
            Wait.until(() -> title.getText().length() != 0);
            assertEquals("周末羽毛球", title.getText().toString());
            assertEquals("老王", ((TextView) activity.findViewById(R.id.organizer_name)).getText().toString());
            assertEquals("￥30~50", ((TextView) activity.findViewById(R.id.price)).getText().toString());
            assertEquals("选择场次", ((TextView) activity.findViewById(R.id.enroll)).getText().toString());
            assertEquals(31, new JSONObject(backend.lastRequest(path).body).getInt("activityId"));

            activity.findViewById(R.id.member_num).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MultipleHaveSignedActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(31, next.getIntExtra("activityId", 0));
            assertEquals(5, next.getIntExtra("memberNum", 0));
            controller.pause().stop().destroy();
        }
    }

    /** An activity with one price and no organizer on record still opens, showing that price. */
    @Test
    public void showsAnActivityWithoutOrganizer() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "app/api/activity/activityDetail.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"id\":32,\"title\":\"城市夜跑\",\"maxPrice\":50}}");
            ActivityController<GameDetailActivity> controller = Robolectric.buildActivity(GameDetailActivity.class,
                    new Intent().putExtra("activityId", 32)).setup();
            TextView title = (TextView) controller.get().findViewById(R.id.game_title);
            Wait.until(() -> title.getText().length() != 0);
            assertEquals("城市夜跑", title.getText().toString());
            assertEquals("￥50", ((TextView) controller.get().findViewById(R.id.price)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
