package com.galtetra.lark.activity.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.dao.msg.ClubMessage;
import com.galtetra.dao.msg.ClubMessageDao;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.galtetra.lark.activity.MainActivity;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class NormalNotifyMessageActivityTest {

    private ClubMessageDao clubMessages;

    @Before
    public void keepTwoClubMessages() {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().initMsgDatabase(RuntimeEnvironment.getApplication());
        clubMessages = DBManager.getInstance().getMsgDaoSession().getClubMessageDao();
        clubMessages.deleteAll();
        clubMessages.insert(new ClubMessage(1000L, "{\"boxType\":2,\"title\":\"旧的\",\"body\":\"a\"}", 1));
        clubMessages.insert(new ClubMessage(2000L, "{\"boxType\":2,\"title\":\"新的\",\"body\":\"b\"}", 0));
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The club box from the message list: its kept messages, newest first; clearing asks the server, then empties it. */
    @Test
    public void showsTheKeptMessagesAndClearsTheBoxOnceTheServerAgrees() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "push/DelMsg.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200}");
            NormalNotifyMessageActivity activity = Robolectric.buildActivity(NormalNotifyMessageActivity.class,
                    new Intent().putExtra("boxType", 2L).putExtra("type", 1)).setup().get();
            ListView list = (ListView) activity.findViewById(R.id.notifyList);
            assertEquals("俱乐部消息", activity.getTitle().toString());
            assertEquals(2, list.getAdapter().getCount());
            View first = list.getAdapter().getView(0, null, list);
            assertTrue(withText(first, "新的") != null);

            withText(activity.getWindow().getDecorView(), "清空").performClick();
            withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            Wait.until(() -> clubMessages.count() <= 0);
            assertEquals(0, clubMessages.count());
            assertEquals(0, list.getAdapter().getCount());
            assertEquals(2, new JSONObject(backend.lastRequest(path).body).getInt("boxType"));
        }
    }

    /** Opening the club box asks the server for its messages: they are kept in the box and shown, newest first. */
    @Test
    public void openingTheBoxLoadsItsMessagesFromTheServer() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "push/getMsgList.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"payload\":{\"boxType\":2,\"title\":\"周六训练改到下午\",\"nickname\":\"羽毛球俱乐部\"},\"status\":0,\"timestamp\":4000},"
                    + "{\"payload\":{\"boxType\":2,\"title\":\"欢迎加入\",\"nickname\":\"羽毛球俱乐部\"},\"status\":0,\"timestamp\":3000}]}}");
            NormalNotifyMessageActivity activity = Robolectric.buildActivity(NormalNotifyMessageActivity.class,
                    new Intent().putExtra("boxType", 2L).putExtra("type", 1)).setup().get();
            ListView list = (ListView) activity.findViewById(R.id.notifyList);
            Wait.until(() -> list.getAdapter().getCount() >= 4);
            assertEquals(2, new JSONObject(backend.lastRequest(path).body).getInt("boxType"));
            assertEquals(4, clubMessages.count());
            assertEquals(4, list.getAdapter().getCount());
            assertTrue(withText(list.getAdapter().getView(0, null, list), "周六训练改到下午") != null);
        }
    }

    /** Opened from a notification (type 2), Back goes to the main screen and closes this one. */
    @Test
    public void backFromANotificationOpensTheMainScreen() {
        NormalNotifyMessageActivity activity = Robolectric.buildActivity(NormalNotifyMessageActivity.class,
                new Intent().putExtra("boxType", 2L).putExtra("type", 2)).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
