package com.galtetra.lark.dynamic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicDetail;
import com.galtetra.httplib.models.obj.dynamic.RespTopicListInfo;
import com.galtetra.lark.Finger;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import java.net.URL;
import java.util.ArrayList;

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
public class DynamicTopicScreensTest {

    private static String path(String method) throws Exception {
        return new URL(EAPIConstants.getUserUrl() + method).getPath();
    }

    /** The home tab's "more topics": the server's hot topics; a row opens that topic's screen. */
    @Test
    public void theTopicListOpensTheTappedTopic() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(path("api/user/dynamic/getForwardTopicList"), "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"topic\":{\"id\":4,\"name\":\"夜跑打卡\"}},{\"topic\":{\"id\":9,\"name\":\"周末球局\"}}]}}");
            ActivityController<DynamicTopicListActivity> controller = Robolectric.buildActivity(DynamicTopicListActivity.class).setup();
            DynamicTopicListActivity activity = controller.get();
            final ListView list = (ListView) activity.findViewById(R.id.list_view);
            Wait.until(() -> activity.list.size() == 2);
            assertEquals(0, new JSONObject(backend.lastRequest(path("api/user/dynamic/getForwardTopicList")).body).getInt("pageNum"));

            shadowOf(list).performItemClick(2);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(DynamicTopicDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(9, ((RespTopicListInfo) next.getSerializableExtra("topic")).getTopic().getId());
            controller.pause().stop().destroy();
        }
    }

    /** A shared topic link gives only the id: the topic is fetched for the head row, its dynamics listed below. */
    @Test
    public void aSharedTopicIdShowsTheTopicAndItsDynamics() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(path("api/user/dynamic/topicDetail"), "{\"ret\":true,\"errcode\":200,\"data\":"
                    + "{\"totalCountHot\":35,\"topic\":{\"id\":9,\"name\":\"周末球局\"}}}");
            backend.answerPath(path("api/user/dynamic/list"), "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"id\":51,\"nickName\":\"老王\",\"respDynamicDetailText\":{\"content\":\"约起\"}}]}}");
            ActivityController<DynamicTopicDetailActivity> controller = Robolectric.buildActivity(DynamicTopicDetailActivity.class,
                    new Intent().putExtra("topicId", 9)).setup();
            DynamicTopicDetailActivity activity = controller.get();
            final ListView list = (ListView) activity.findViewById(R.id.list_view);
            final TextView count = (TextView) activity.findViewById(R.id.tv_topic_count);
            Wait.until(() -> list.getAdapter().getCount() > 1 && count.getText().length() > 0);
            assertEquals("周末球局", ((TextView) activity.findViewById(R.id.tv_topic_name)).getText().toString());
            assertEquals("35人参与", count.getText().toString());
            assertEquals(51, ((RespDynamicDetail) list.getAdapter().getItem(1)).getId());
            assertEquals(9, new JSONObject(backend.lastRequest(path("api/user/dynamic/list")).body).getInt("topicId"));
            controller.pause().stop().destroy();
        }
    }

    /** A failed first page shows the error view; tapping it asks for page 0 again and lists the topics. */
    @Test
    public void aFailedFirstPageShowsTheErrorViewAndItsRetryReloads() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String topics = path("api/user/dynamic/getForwardTopicList");
            ActivityController<DynamicTopicListActivity> controller = Robolectric.buildActivity(DynamicTopicListActivity.class).setup();
            final DynamicTopicListActivity activity = controller.get();
            final android.view.View list = activity.findViewById(R.id.list_view);
            Wait.until(() -> activity.mVaryViewHelper.getCurrentView() != list);
            android.view.View error = activity.mVaryViewHelper.getCurrentView();

            backend.answerPath(topics, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"topic\":{\"id\":4,\"name\":\"夜跑打卡\"}}]}}");
            activity.page = 3;
            error.performClick();
            Wait.until(() -> activity.list.size() == 1);
            assertEquals(0, activity.page);
            assertEquals(0, new JSONObject(backend.lastRequest(topics).body).getInt("pageNum"));
            assertEquals(2, backend.getRequests().size());
            controller.pause().stop().destroy();
        }
    }

    /** A further page of topics that fails is asked for again by the next load, so none of its topics is skipped. */
    @Test
    public void aFailedNextPageIsAskedForAgain() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String topics = path("api/user/dynamic/getForwardTopicList");
            StringBuilder items = new StringBuilder();
            for (int id = 1; id <= 20; id++) {
                items.append(id == 1 ? "" : ",").append("{\"topic\":{\"id\":").append(id).append(",\"name\":\"话题").append(id).append("\"}}");
            }
            backend.answerPath(topics, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[" + items + "]}}");
            ActivityController<DynamicTopicListActivity> controller = Robolectric.buildActivity(DynamicTopicListActivity.class).setup();
            final DynamicTopicListActivity activity = controller.get();
            final ListView list = (ListView) activity.findViewById(R.id.list_view);
            Wait.until(() -> activity.list.size() == 20);
            // The next page fails; scrolling down to the end of the list asks for it.
            backend.answerPath(topics, "{\"ret\":false,\"errcode\":500,\"errmsg\":\"服务繁忙\"}");
            Finger.drag(list, -3 * list.getHeight());
            Wait.until(() -> backend.getRequests().size() == 2);
            // The refusal puts the footer back from "正在加载..." to "查看更多".
            Wait.until(() -> {
                ArrayList<View> footer = new ArrayList<>();
                list.findViewsWithText(footer, "查看更多", View.FIND_VIEWS_WITH_TEXT);
                return !footer.isEmpty();
            });
            backend.answerPath(topics, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"topic\":{\"id\":21,\"name\":\"话题21\"}}]}}");
            Finger.tap(list, "查看更多");
            Wait.until(() -> activity.list.size() == 21);
            assertEquals(1, new JSONObject(backend.lastRequest(topics).body).getInt("pageNum"));
            controller.pause().stop().destroy();
        }
    }
}
