package com.galtetra.lark.im.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class IMMessageScreensTest {

    private static final String PATH = "/app/api/pushmsg/getRespMessage.api";

    /** Opens the screen for user 12 with the server's one message; returns its first row, checks the request. */
    private static View firstRow(Class<? extends Activity> screen, int listId, int msgType, String item) throws Exception {
        try (LarkBackend backend = new SignedIn(12)) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageNum\":1,\"pageCount\":1,\"items\":[" + item + "]}}");
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            ListView list = (ListView) controller.get().findViewById(listId);
            Adapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            Wait.until(() -> adapter.getCount() != 0);
            JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
            assertEquals(12, sent.getInt("uid"));
            assertEquals(msgType, sent.getInt("msgType"));
            assertEquals(1, adapter.getCount());
            View row = adapter.getView(0, null, list);
            controller.pause().stop().destroy();
            return row;
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The broadcast list (opened from the message list's broadcast row) shows the server's broadcasts. */
    @Test
    public void theBroadcastListShowsTheBroadcasts() throws Exception {
        View row = firstRow(LarkBroadcastActivity.class, R.id.broadcast_listview, 1,
                "{\"msgType\":1,\"title\":\"周末活动\",\"text\":\"报名开始\"}");
        assertEquals("周末活动", text(row, R.id.title_broadcast));
        assertEquals("报名开始", text(row, R.id.content_broadcast));
    }

    /** The comment/reply list shows who replied and what, with the dynamic's text. */
    @Test
    public void theCommentListShowsTheReplies() throws Exception {
        View row = firstRow(CommentReplyActivity.class, R.id.consultation_reply_listview, 2,
                "{\"msgType\":10,\"nickName\":\"小李\",\"ticker\":\"说得好\",\"text\":\"周末约球\"}");
        assertEquals("小李", text(row, R.id.user_name));
        assertEquals("说得好", text(row, R.id.content_textview));
        assertEquals("周末约球", text(row, R.id.subject_txt));
    }

    /** The new-followers list shows each follower the server gives. */
    @Test
    public void theFollowerListShowsTheFollowers() throws Exception {
        View row = firstRow(PayAttentionToMeActivity.class, R.id.pay_attention_listview, 3,
                "{\"msgType\":3,\"uid\":5,\"nickName\":\"老王\",\"ticker\":\"关注了你\"}");
        assertEquals("老王", text(row, R.id.user_name));
        assertEquals("关注了你", text(row, R.id.pay_attention_description));
    }
}
