package com.galtetra.lark.activity.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.galtetra.dao.msg.ClubMessageDao;
import com.galtetra.dao.msg.ClubMessage;
import com.galtetra.daren.activity.OrderDetailActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;
import com.galtetra.sportvenuelib.governmentcompetition.activity.MatchManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class NotifyJumpActivityTest {

    /** A box message with a jump (查看详情) opens its target: type 16, the fixed-price order; one without does nothing. */
    @Test
    public void tappingAMessageWithAJumpOpensItsTarget() {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().initMsgDatabase(RuntimeEnvironment.getApplication());
        ClubMessageDao clubMessages = DBManager.getInstance().getMsgDaoSession().getClubMessageDao();
        clubMessages.deleteAll();
        clubMessages.insert(new ClubMessage(1000L, "{\"boxType\":2,\"title\":\"无跳转\",\"body\":\"a\"}", 1));
        clubMessages.insert(new ClubMessage(2000L, "{\"boxType\":2,\"title\":\"订单\",\"body\":\"b\","
                + "\"jump\":{\"idType\":16,\"param\":{\"orderId\":9}}}", 1));
        NormalNotifyMessageActivity activity = Robolectric.buildActivity(NormalNotifyMessageActivity.class,
                new Intent().putExtra("boxType", 2L).putExtra("type", 1)).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.notifyList);

        list.performItemClick(null, 1, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        list.performItemClick(null, 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(9L, started.getLongExtra("reserve_info_primary_id", 0));
    }

    /** Type 23 opens the club's match management: the club's id and its category each under its own name. */
    @Test
    public void aMatchManageJumpOpensTheClubsMatches() {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().initMsgDatabase(RuntimeEnvironment.getApplication());
        ClubMessageDao clubMessages = DBManager.getInstance().getMsgDaoSession().getClubMessageDao();
        clubMessages.deleteAll();
        clubMessages.insert(new ClubMessage(3000L, "{\"boxType\":2,\"title\":\"赛事\",\"body\":\"c\","
                + "\"jump\":{\"idType\":23,\"param\":{\"clubId\":57,\"categoryId\":2,\"clubName\":\"飞羽\"}}}", 1));
        NormalNotifyMessageActivity activity = Robolectric.buildActivity(NormalNotifyMessageActivity.class,
                new Intent().putExtra("boxType", 2L).putExtra("type", 1)).setup().get();

        ((ListView) activity.findViewById(R.id.notifyList)).performItemClick(null, 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatchManageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(57, started.getIntExtra("clubId", 0));
        assertEquals(2, started.getIntExtra("categoryId", 0));
    }
}
