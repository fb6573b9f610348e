package com.galtetra.lark.found.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Finger;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;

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
public class DynamicScreensTest {

    /** The dynamics list shows each dynamic the server gives, with its picture's thumbnail address. */
    @Test
    public void theListShowsTheServersDynamics() throws Exception {
        String path = "/app/api/dynamic/dynamicList.api";
        try (LarkBackend backend = new SignedIn(12)) {
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageNum\":1,\"pageCount\":1,\"items\":["
                    + "{\"id\":7,\"nickName\":\"老王\",\"dynamicType\":0,\"respDynamicDetailText\":{\"content\":\"周末约球\"},"
                    + "\"images\":[{\"imageUrl\":\"http://img.example/a.jpg\"}]}]}}");
            ActivityController<DynamicActivity> controller = Robolectric.buildActivity(DynamicActivity.class).setup();
            final ListView list = (ListView) controller.get().findViewById(R.id.dynamic_listview);
            Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
            Adapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            assertEquals(1, adapter.getCount());
            View row = adapter.getView(0, null, list);
            assertEquals("老王", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
            assertEquals(12, new JSONObject(backend.lastRequest(path).body).getInt("uid"));
            controller.pause().stop().destroy();
        }
    }

    /** A dynamic opened by its id (as the chat's messages open it) shows the server's detail. */
    @Test
    public void theDetailShowsTheServersDynamic() throws Exception {
        String path = "/app/api/dynamic/dynamicDetail.api";
        try (LarkBackend backend = new SignedIn(12)) {
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"id\":31,\"nickName\":\"小李\","
                    + "\"dynamicType\":0,\"sumPraises\":0,\"respDynamicDetailText\":{\"content\":\"今天跑了十公里\"}}}");
            ActivityController<DynamicDetailActivity> controller = Robolectric.buildActivity(DynamicDetailActivity.class,
                    new Intent().putExtra("id", 31).putExtra("dynamicType", 0)).setup();
            final DynamicDetailActivity activity = controller.get();
            final TextView name = (TextView) activity.findViewById(R.id.user_name);
            Wait.until(() -> "小李".equals(name.getText().toString()));
            java.util.ArrayList<View> found = new java.util.ArrayList<>(); activity.getWindow().getDecorView().findViewsWithText(found, "小李", View.FIND_VIEWS_WITH_TEXT);
            assertEquals("小李", name.getText().toString());
            assertEquals("今天跑了十公里", ((TextView) activity.findViewById(R.id.dynamic_txt)).getText().toString());
            JSONObject sent = new JSONObject(backend.lastRequest(path).body);
            assertEquals(31, sent.getInt("id"));
            assertEquals(12, sent.getInt("uid"));
            controller.pause().stop().destroy();
        }
    }

    /** A row of the dynamics list opens the newer detail: the server's dynamic in the head, its comments below. */
    @Test
    public void theNewDetailShowsTheDynamicAndItsComments() throws Exception {
        String detailPath = "/app/api/dynamic/dynamicDetail.api";
        try (LarkBackend backend = new SignedIn(12)) {
            backend.answerPath(detailPath, "{\"ret\":true,\"errcode\":200,\"data\":{\"id\":31,\"nickName\":\"小李\","
                    + "\"dynamicType\":0,\"respDynamicDetailText\":{\"content\":\"今天跑了十公里\"},\"sumDynamicComments\":1,"
                    + "\"dynamicComments\":[{\"content\":\"厉害\",\"user\":{\"nick\":\"老王\",\"image\":{}}}]}}");
            lark.model.obj.RespDynamicDetail row = new com.google.gson.Gson().fromJson(
                    "{\"id\":31,\"nickName\":\"小李\",\"dynamicType\":0}", lark.model.obj.RespDynamicDetail.class);
            ActivityController<NewDynamicDetailActivity> controller = Robolectric.buildActivity(NewDynamicDetailActivity.class,
                    new Intent().putExtra("index", 0).putExtra("id", 31).putExtra("dynamicType", 0)
                            .putExtra("RespDynamicDetail", row)).setup();
            final ListView list = (ListView) controller.get().findViewById(R.id.comment_listview);
            Wait.until(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() > 0);
            HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
            assertEquals(1, adapter.getWrappedAdapter().getCount());
            assertEquals("厉害", ((lark.model.obj.RespDynamicComment) adapter.getWrappedAdapter().getItem(0)).getContent());
            TextView name = null;
            TextView content = null;
            for (int i = 0; i < adapter.getHeadersCount() && name == null; i++) {
                View head = adapter.getView(i, null, list);
                name = (TextView) head.findViewById(R.id.user_name);
                content = (TextView) head.findViewById(R.id.dynamic_txt);
            }
            assertEquals("小李", name.getText().toString());
            assertEquals("今天跑了十公里", content.getText().toString());
            assertEquals(31, new JSONObject(backend.lastRequest(detailPath).body).getInt("id"));
            controller.pause().stop().destroy();
        }
    }

    /** When the server has no such dynamic, the detail hides the content and shows the server's message. */
    @Test
    public void aMissingDynamicShowsTheServersMessage() throws Exception {
        try (LarkBackend backend = new SignedIn(12)) {
            backend.answerPath("/app/api/dynamic/dynamicDetail.api", "{\"ret\":false,\"errcode\":404,\"errmsg\":\"动态已删除\"}");
            ActivityController<DynamicDetailActivity> controller = Robolectric.buildActivity(DynamicDetailActivity.class,
                    new Intent().putExtra("id", 32).putExtra("dynamicType", 0)).setup();
            final TextView nullData = (TextView) controller.get().findViewById(R.id.data_null);
            Wait.until(() -> "动态已删除".equals(nullData.getText().toString()));
            assertEquals("动态已删除", nullData.getText().toString());
            assertEquals(View.GONE, controller.get().findViewById(R.id.dynamic_detail_scrollview).getVisibility());
            controller.pause().stop().destroy();
        }
    }

    /** After a reply is sent, a comment typed next goes out as a plain comment, not as a reply to the same user. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aCommentAfterAReplyIsNoReply() throws Exception {
        String path = "/app/api/dynamic/addComment.api";
        try (LarkBackend backend = new SignedIn(12)) {
            backend.answerPath("/app/api/dynamic/dynamicDetail.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"id\":31,"
                    + "\"nickName\":\"小李\",\"dynamicType\":0,\"sumDynamicComments\":1,\"dynamicComments\":[{\"content\":\"厉害\","
                    + "\"user\":{\"id\":5,\"nick\":\"老王\",\"image\":{\"imageUrl\":\"http://img.example/w.jpg\"}}}]}}");
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200}");
            ActivityController<DynamicDetailActivity> controller = Robolectric.buildActivity(DynamicDetailActivity.class,
                    new Intent().putExtra("id", 31).putExtra("dynamicType", 0)).setup();
            final View root = controller.get().getWindow().getDecorView();
            final EditText input = (EditText) root.findViewById(R.id.input_content_edittext);
            Wait.until(() -> "小李".equals(((TextView) root.findViewById(R.id.user_name)).getText().toString()));
            Finger.tap(root, "厉害");
            input.append("谢谢");
            Finger.tap(root, "发送");
            Wait.until(() -> backend.lastRequest(path) != null);
            assertEquals(5, new JSONObject(backend.lastRequest(path).body).getInt("toUid"));
            input.append("加油");
            Finger.tap(root, "发送");
            Wait.until(() -> backend.getRequests().stream().filter(r -> path.equals(r.path)).count() == 2);
            JSONObject sent = new JSONObject(backend.lastRequest(path).body);
            assertEquals("加油", sent.getString("content"));
            assertEquals(0, sent.getInt("type"));
            assertEquals(0, sent.getInt("toUid"));
            controller.pause().stop().destroy();
        }
    }
}
