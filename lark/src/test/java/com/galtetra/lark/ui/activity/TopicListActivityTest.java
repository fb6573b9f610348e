package com.galtetra.lark.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.Finger;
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
public class TopicListActivityTest {

    /** "大家都爱玩" (req 1005, type 2002, as AllSortActivity opens it): the activities most people joined. */
    @Test
    public void listsTheMostJoinedActivities() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "app/api/activity/maxMemberActivity.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":1,\"items\":["
                    + "{\"id\":51,\"title\":\"城市夜跑\",\"minPrice\":\"0\",\"maxPrice\":\"0\",\"memberNum\":80,\"distance\":800}]}}");
            ActivityController<TopicListActivity> controller = Robolectric.buildActivity(TopicListActivity.class,
                    new Intent().putExtra("req", 1005).putExtra("type", 2002).putExtra("name", "大家都爱玩")).setup();
            TopicListActivity activity = controller.get();
            ListView list = (ListView) activity.findViewById(R.id.topicListId);
            Wait.until(() -> list.getAdapter() != null
                    && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 1);
            assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
            controller.pause().stop().destroy();
        }
    }

    /** A subject's activities (req 1006, type 2003, as the home banners open it): "查看更多" asks for page 2. */
    @Test
    public void loadingMoreOfASubjectAsksForThePageAfter() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "app/api/activity/subjectActivityList.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":2,\"items\":["
                    + "{\"id\":51,\"title\":\"城市夜跑\",\"minPrice\":\"0\",\"maxPrice\":\"0\",\"memberNum\":80,\"distance\":800}]}}");
            ActivityController<TopicListActivity> controller = Robolectric.buildActivity(TopicListActivity.class,
                    new Intent().putExtra("req", 1006).putExtra("type", 2003).putExtra("id", 8).putExtra("name", "夜跑")).setup();
            ListView list = (ListView) controller.get().findViewById(R.id.topicListId);
            Wait.until(() -> list.getAdapter() != null
                    && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 1);
            Finger.tap(list, "查看更多");
            Wait.until(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 2);
            JSONObject sent = new JSONObject(backend.lastRequest(path).body);
            assertEquals(8, sent.getInt("subjectId"));
            assertEquals(2, sent.getInt("pageNum"));
            controller.pause().stop().destroy();
        }
    }
}
