package com.galtetra.daren.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.commonlib.view.TimerView;
import com.galtetra.daren.activity.AuctionShowActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class AuctionShowFragmentTest {
    private static final String PATH = "/auction/GetUserAuctionList.api";

    /** Each running auction counts down the time left from the server's time; the list is asked once. */
    @Test
    public void rowsCountDownTheTimeLeftAndTheListIsAskedOnce() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"status\":102,\"curMoney\":80,\"auctionBaseInfo\":{\"id\":5,\"title\":\"网球陪练\",\"currentTime\":1000,"
                    + "\"auctionEndTime\":2800,\"auctionUserInfo\":{\"nickname\":\"阿杰\",\"score\":4.5}}},"
                    + "{\"status\":102,\"curMoney\":60,\"auctionBaseInfo\":{\"id\":6,\"title\":\"夜跑\",\"currentTime\":1000,"
                    + "\"auctionEndTime\":1125,\"auctionUserInfo\":{\"nickname\":\"阿杰\",\"score\":4.5}}}]}}");
            ActivityController<AuctionShowActivity> controller = Robolectric.buildActivity(AuctionShowActivity.class,
                    new Intent().putExtra("auction_user_id", 31).putExtra("auction_user_name", "阿杰")).setup();
            ListView list = (ListView) controller.get().findViewById(R.id.auction_show_lv_auction);
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            Wait.until(() -> rows.getCount() >= 2 && list.getChildCount() > list.getHeaderViewsCount());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Wait.turns(30);
            View first = list.getChildAt(list.getHeaderViewsCount());
            View second = rows.getView(1, null, list);
            // About three seconds have gone since the answer: 30 minutes and 125 seconds were left.
            String firstLeft = ((TimerView) first.findViewById(R.id.auction_show_count_down_timer)).getText().toString();
            String secondLeft = ((TimerView) second.findViewById(R.id.auction_show_count_down_timer)).getText().toString();
            assertTrue(firstLeft, firstLeft.matches("倒计时29分5[6-7]秒"));
            assertTrue(secondLeft, secondLeft.matches("倒计时2分[1-2]秒"));
            int asked = 0;
            for (LarkBackend.Request request : backend.getRequests()) {
                asked += PATH.equals(request.path) ? 1 : 0;
            }
            assertEquals(1, asked);
            controller.pause().stop().destroy();
        }
    }
}
