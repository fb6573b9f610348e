package com.galtetra.lark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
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
public class MultipleHaveSignedActivityTest {

    /** The sessions of an activity (activityId and memberNum, as GameDetailActivity passes them); a session with members opens its own list. */
    @Test
    public void listsTheSessionsAndOpensOne() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "app/api/activity/activityMemberInfoList.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":2,\"items\":["
                    + "{\"productId\":7,\"totalNum\":2,\"bizPlaceName\":\"朝阳体育馆\",\"userMemberInfos\":[]},"
                    + "{\"productId\":8,\"totalNum\":0,\"bizPlaceName\":\"海淀体育馆\"}]}}");
            ActivityController<MultipleHaveSignedActivity> controller = Robolectric.buildActivity(
                    MultipleHaveSignedActivity.class, new Intent().putExtra("activityId", 31).putExtra("memberNum", 2)).setup();
            MultipleHaveSignedActivity activity = controller.get();
            ListView list = (ListView) activity.findViewById(R.id.multiple_have_signed_list);
            Wait.until(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 2);
            assertEquals(31, new JSONObject(backend.lastRequest(path).body).getInt("activityId"));
            int first = list.getHeaderViewsCount();
            android.view.View row = list.getAdapter().getView(first, null, list);
            assertEquals("朝阳体育馆", ((TextView) row.findViewById(R.id.multiple_have_signed_list_address)).getText().toString());
            assertEquals("2人", ((TextView) row.findViewById(R.id.multiple_have_signed_list_num)).getText().toString());
            row.findViewById(R.id.multiple_have_signed_list_item_click_layout).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(SingleHaveSignedActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(7, next.getIntExtra("productId", 0));
            controller.pause().stop().destroy();
        }
    }
}
