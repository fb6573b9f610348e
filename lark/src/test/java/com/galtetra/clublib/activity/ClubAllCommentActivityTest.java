package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import android.support.v7.widget.RecyclerView;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubAllCommentActivityTest {
    /** The club's comments are listed. */
    @Test
    public void listsTheComments() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/club/comment/list", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"commentId\":1,\"nickName\":\"阿明\",\"content\":\"很好\",\"star\":5},"
                    + "{\"commentId\":2,\"nickName\":\"小红\",\"content\":\"不错\",\"star\":4}]}}");
            // As ClubEntry.startClubCommentActivity opens it.
            ActivityController<ClubAllCommentActivity> controller = Robolectric.buildActivity(ClubAllCommentActivity.class,
                    new Intent().putExtra("clubId", 7)).setup();
            final RecyclerView list = (RecyclerView) controller.get().findViewById(R.id.recycler_view);
            Wait.until(() -> list.getAdapter().getItemCount() == 2);
            assertEquals(2, list.getAdapter().getItemCount());
            assertTrue(backend.lastRequest("/api/club/comment/list").body.contains("\"clubId\":7"));
            controller.pause().stop().destroy();
        }
    }

    /** A club with more than a page of comments: scrolling to the end of the first twenty loads the next page below them. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.setKey(r -> r.path + "?" + r.body.replaceAll(".*\"pageNum\":(\\d+).*", "$1"));
            StringBuilder items = new StringBuilder();
            for (int id = 1; id <= 20; id++) {
                items.append(id == 1 ? "" : ",").append("{\"commentId\":").append(id).append(",\"nickName\":\"阿明\",\"content\":\"评论").append(id).append("\"}");
            }
            backend.answerPath("/api/club/comment/list?0", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[" + items + "]}}");
            backend.answerPath("/api/club/comment/list?1", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"commentId\":21,\"nickName\":\"小红\",\"content\":\"评论21\"}]}}");
            ActivityController<ClubAllCommentActivity> controller = Robolectric.buildActivity(ClubAllCommentActivity.class,
                    new Intent().putExtra("clubId", 7)).setup();
            final RecyclerView list = (RecyclerView) controller.get().findViewById(R.id.recycler_view);
            Wait.until(() -> list.getAdapter().getItemCount() == 20);
            for (int i = 0; i < 20 && list.getAdapter().getItemCount() == 20; i++) {
                Finger.drag(list, -list.getHeight() / 2);
                Wait.turns(10);
            }
            assertEquals(21, list.getAdapter().getItemCount());
            assertTrue(backend.lastRequest("/api/club/comment/list").body.contains("\"pageNum\":1"));
            controller.pause().stop().destroy();
        }
    }

    /** A comment with four pictures shows all four in its picture grid. */
    @Test
    public void showsACommentsFourPictures() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/club/comment/list", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"commentId\":3,\"nickName\":\"阿明\",\"content\":\"场地很好\",\"star\":5,"
                    + "\"picUrls\":[\"http://img.example/1.jpg\",\"http://img.example/2.jpg\",\"http://img.example/3.jpg\",\"http://img.example/4.jpg\"]}]}}");
            ActivityController<ClubAllCommentActivity> controller = Robolectric.buildActivity(ClubAllCommentActivity.class,
                    new Intent().putExtra("clubId", 7)).setup();
            final RecyclerView list = (RecyclerView) controller.get().findViewById(R.id.recycler_view);
            Wait.until(() -> list.getChildCount() == 1);
            ViewGroup pictures = (ViewGroup) list.getChildAt(0).findViewById(R.id.lay_picture);
            assertEquals(4, countImages(pictures));
            controller.pause().stop().destroy();
        }
    }

    private static int countImages(View view) {
        if (view instanceof ImageView) {
            return view.hasOnClickListeners() ? 1 : 0;
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += countImages(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }
}
