package com.galtetra.lark.activity.notify;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.dao.msg.PraiseMessage;
import com.galtetra.dao.msg.PraiseMessageDao;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class DynamicNotifyMessageActivityTest {

    /** Opening the praise box asks the server for its praises and shows them, newest first. */
    @Test
    public void openingTheBoxLoadsItsPraisesFromTheServer() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().initMsgDatabase(RuntimeEnvironment.getApplication());
        DBManager.getInstance().getMsgDaoSession().getPraiseMessageDao().deleteAll();
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "push/getMsgList.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"payload\":{\"boxType\":9,\"title\":\"赞了你\",\"body\":\"晨跑十公里\",\"nickname\":\"小林\",\"extend\":{\"newsImage\":\"http://img/run.png\"}},\"status\":0,\"timestamp\":5000},"
                    + "{\"payload\":{\"boxType\":9,\"title\":\"赞了你\",\"body\":\"夜骑\",\"nickname\":\"老周\",\"extend\":{\"newsImage\":\"http://img/ride.png\"}},\"status\":0,\"timestamp\":4000}]}}");
            DynamicNotifyMessageActivity activity = Robolectric.buildActivity(DynamicNotifyMessageActivity.class,
                    new Intent().putExtra("boxType", 9L).putExtra("type", 1)).setup().get();
            ListView list = (ListView) activity.findViewById(R.id.notifyList);
            Wait.until(() -> list.getAdapter().getCount() >= 2);
            assertEquals(9, new JSONObject(backend.lastRequest(path).body).getInt("boxType"));
            assertEquals(2, list.getAdapter().getCount());
            assertEquals("小林", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tvName)).getText().toString());
            assertEquals("夜骑", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tvContext)).getText().toString());
        }
    }

    /** The praise box shows its kept praises; a refused clear keeps them. */
    @Test
    public void showsThePraisesAndKeepsThemWhenTheServerRefusesToClear() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().initMsgDatabase(RuntimeEnvironment.getApplication());
        PraiseMessageDao praises = DBManager.getInstance().getMsgDaoSession().getPraiseMessageDao();
        praises.deleteAll();
        praises.insert(new PraiseMessage(3000L, "{\"boxType\":9,\"title\":\"赞了你\",\"body\":\"跑步\",\"extend\":{\"newsImage\":\"http://img/run.png\"}}", 0));
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "push/DelMsg.api").getPath();
            backend.answerPath(path, "{\"ret\":false,\"errcode\":500,\"errmsg\":\"稍后再试\"}");
            DynamicNotifyMessageActivity activity = Robolectric.buildActivity(DynamicNotifyMessageActivity.class,
                    new Intent().putExtra("boxType", 9L).putExtra("type", 1)).setup().get();
            ListView list = (ListView) activity.findViewById(R.id.notifyList);
            assertEquals("点赞", activity.getTitle().toString());
            assertEquals(1, list.getAdapter().getCount());

            NormalNotifyMessageActivityTest.withText(activity.getWindow().getDecorView(), "清空").performClick();
            NormalNotifyMessageActivityTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
            Wait.until(() -> "稍后再试".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("稍后再试", ShadowToast.getTextOfLatestToast());
            assertEquals(1, praises.count());
            assertEquals(1, list.getAdapter().getCount());
        }
    }
}
