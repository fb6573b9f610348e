package com.galtetra.lark.dynamic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.galtetra.httplib.KeelApplication;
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
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ShowActivityActivityTest {

    /** Opened from the publish screen with no topic yet: lists the server's topics; a tap hands one back. */
    @Test
    public void listsTheTopicsAndHandsThePickedOneBack() throws Exception {
        String path = new URL(EAPIConstants.getUserUrl() + "api/user/dynamic/getForwardTopicList").getPath();
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"topic\":{\"id\":4,\"name\":\"夜跑打卡\"}},{\"topic\":{\"id\":9,\"name\":\"周末球局\"}}]}}");
            ActivityController<ShowActivityActivity> controller = Robolectric.buildActivity(ShowActivityActivity.class,
                    new Intent().putExtra("isChecked", false).putExtra("topicId", -1)).setup();
            ShowActivityActivity activity = controller.get();
            ListView list = (ListView) activity.findViewById(R.id.list_view);
            Wait.until(() -> list.getAdapter().getCount() != 0);
            assertEquals(2, list.getAdapter().getCount());
            assertEquals(100, new JSONObject(backend.lastRequest(path).body).getInt("pageSize"));

            shadowOf(list).performItemClick(1);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(9, shadowOf(activity).getResultIntent().getIntExtra("topicId", 0));
            assertEquals("周末球局", shadowOf(activity).getResultIntent().getStringExtra("topicName"));
            controller.pause().stop().destroy();
        }
    }
}
