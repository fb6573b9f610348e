package com.galtetra.lark.found.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class RelationActivityTest {
    private static final String PATH = "/app/api/order/orderList.api";

    /** Lists the activities of the user's orders; picking one returns its title and id. */
    @Test
    public void picksAnOrderedActivity() throws Exception {
        try (LarkBackend backend = new SignedIn(8)) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":1,\"items\":"
                    + "[{\"respProductEntity\":{\"id\":3,\"activeEntity\":{\"id\":41,\"title\":\"夜跑\"}}}]}}");
            RelationActivity activity = Robolectric.buildActivity(RelationActivity.class).setup().get();
            ListView list = (ListView) activity.findViewById(R.id.relation_activity_listview);
            Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() != 0);
            assertEquals(8, new JSONObject(backend.lastRequest(PATH).body).getInt("uid"));
            TextView title = (TextView) list.getAdapter().getView(0, null, list)
                    .findViewById(R.id.relation_activity_item_title);
            assertEquals("夜跑", title.getText().toString());

            shadowOf(list).performItemClick(0);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals("夜跑", shadowOf(activity).getResultIntent().getStringExtra("activityTitle"));
            assertEquals(41, shadowOf(activity).getResultIntent().getIntExtra("activityId", 0));
            assertTrue(activity.isFinishing());
        }
    }
}
