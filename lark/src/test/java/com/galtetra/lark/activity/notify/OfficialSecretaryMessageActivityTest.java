package com.galtetra.lark.activity.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ExpandableListView;

import com.galtetra.dao.msg.SecretaryMessage;
import com.galtetra.dao.msg.SecretaryMessageDao;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;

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
        secretary.insert(new SecretaryMessage(1L, "{\"title\":\"周报\",\"link\":\"http://lark/1\"}", 0));
        secretary.insert(new SecretaryMessage(2L, "{\"title\":\"新活动\",\"link\":\"http://lark/2\"}", 0));
        OfficialSecretaryMessageActivity activity = Robolectric.buildActivity(OfficialSecretaryMessageActivity.class,
                new Intent().putExtra("boxType", 14L).putExtra("type", 2).putExtra("taskTag", "t9")).setup().get();
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.secretaryList);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertTrue(NormalNotifyMessageActivityTest.withText(
                list.getExpandableListAdapter().getGroupView(0, false, null, list), "新活动") != null);
        assertEquals("t9", activity.taskTag);
    }
}
