package com.galtetra.lark.activity.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ExpandableListView;

import com.fenmero.framework.hybrid.entity.WebPageInfo;
import com.galtetra.dao.msg.MsgBox;
import com.galtetra.dao.msg.MsgBoxDao;
import com.galtetra.dao.msg.SecretaryMessage;
import com.galtetra.dao.msg.SecretaryMessageDao;
import com.galtetra.dao.user.User;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.fragment.ConversationListFragment;
import com.galtetra.lark.Finger;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.jw.hybridkit.ui.fragment.web.WebFragment;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class OfficialSecretaryMessageActivityTest {

    /** The secretary box from a notification: its kept articles, newest first. */
    @Test
    public void showsTheKeptArticlesNewestFirst() {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().initMsgDatabase(RuntimeEnvironment.getApplication());
        SecretaryMessageDao secretary = DBManager.getInstance().getMsgDaoSession().getSecretaryMessageDao();
        secretary.deleteAll();
        secretary.insert(new SecretaryMessage(1L, "{\"title\":\"周报\",\"url\":\"http://lark/1\"}", 0));
        secretary.insert(new SecretaryMessage(2L, "{\"title\":\"新活动\",\"url\":\"http://lark/2\"}", 0));
        OfficialSecretaryMessageActivity activity = Robolectric.buildActivity(OfficialSecretaryMessageActivity.class,
                new Intent().putExtra("boxType", 14L).putExtra("type", 2).putExtra("taskTag", "t9")).setup().get();
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.secretaryList);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertTrue(NormalNotifyMessageActivityTest.withText(
                list.getExpandableListAdapter().getGroupView(0, false, null, list), "新活动") != null);
        assertEquals("t9", activity.taskTag);
    }

    /**
     * The secretary box opened from the message list asks the server for the box's messages, keeps them and shows
     * each one's text; a tap on a message with a link opens that page, one without a link opens nothing.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void openedFromTheMessageListShowsTheBoxsMessagesFromTheServer() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().initMsgDatabase(RuntimeEnvironment.getApplication());
        SecretaryMessageDao secretary = DBManager.getInstance().getMsgDaoSession().getSecretaryMessageDao();
        secretary.deleteAll();
        MsgBoxDao boxes = DBManager.getInstance().getMsgDaoSession().getMsgBoxDao();
        boxes.deleteAll();
        boxes.insertOrReplace(new MsgBox(14L, 9000L, 2));
        DBManager.getInstance().updateUser(new User(1003));
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "push/getMsgList.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"payload\":{\"boxType\":14,\"title\":\"春季跑步季开始报名\",\"body\":\"湖边十公里，周六早上七点出发\","
                    + "\"url\":\"http://lark.example/run-season\",\"img\":\"http://media.example/run.png!/fw/800\",\"timestamp\":9000},\"status\":0,\"timestamp\":9000},"
                    + "{\"payload\":{\"boxType\":14,\"title\":\"百灵鸟新版本上线\",\"body\":\"新增运动等级\",\"timestamp\":8000},"
                    + "\"status\":0,\"timestamp\":8000}]}}");
            FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            ConversationListFragment fragment = new ConversationListFragment();
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            Finger.tap(fragment.getView(), "百灵鸟小秘书");

            Intent opened = shadowOf(main).getNextStartedActivity();
            OfficialSecretaryMessageActivity activity = Robolectric.buildActivity(OfficialSecretaryMessageActivity.class, opened).setup().get();
            ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.secretaryList);
            Wait.until(() -> list.getExpandableListAdapter().getGroupCount() == 2);
            assertEquals(14, new JSONObject(backend.lastRequest(path).body).getInt("boxType"));
            assertEquals(2, secretary.count());

            assertTrue(Wait.until(() -> backend.lastRequest("/run.png!/fw/800") != null));
            View screen = activity.getWindow().getDecorView();
            Finger.tap(screen, "新增运动等级");
            assertNull(shadowOf(activity).getNextStartedActivity());
            Finger.tap(screen, "湖边十公里，周六早上七点出发");
            Intent web = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("http://lark.example/run-season",
                    ((WebPageInfo) web.getParcelableExtra(WebFragment.ARG_PARAM_PAGE_INFO)).getInitUrl());
        }
    }
}
