package com.galtetra.lark.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import java.net.URL;

import lark.model.obj.RespActivityRefer;
import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class OnlineAskActivityTest {

    /** An activity's questions (its activityId) and the organiser's answers, from the server. */
    @Test
    public void listsTheQuestionsOfTheActivity() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "app/api/activity/activityReferList.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":1,\"items\":["
                    + "{\"id\":5,\"referContent\":\"几点集合？\",\"referTime\":1700000000000,\"replyContent\":\"八点\"}]}}");
            OnlineAskActivity activity = Robolectric.buildActivity(OnlineAskActivity.class,
                    new Intent().putExtra("activityId", 44)).setup().get();
            ListView list = (ListView) activity.findViewById(R.id.online_ask_listview);
            Wait.until(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 1);
            RespActivityRefer refer = (RespActivityRefer) list.getAdapter().getItem(list.getHeaderViewsCount());
            assertEquals("几点集合？", refer.getReferContent());
            assertEquals(44, new JSONObject(backend.lastRequest(path).body).getInt("activityId"));
        }
    }
}
