package com.galtetra.daren.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.daren.activity.AuctionManageActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class AuctionManageFragmentTest {
    private static final String UNPUBLISHED = "/auction/GetUnpublishedAuction.api";

    /** The manager's first tab lists the talent's unpublished auctions, an unreviewed one as such. */
    @Test
    public void listsTheUnreviewedAuction() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(UNPUBLISHED, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"status\":300,"
                    + "\"auctionBaseInfo\":{\"id\":8,\"title\":\"网球陪练\",\"createTime\":1500000000,\"currentTime\":1500000000,"
                    + "\"auctionUserInfo\":{\"nickname\":\"阿杰\",\"head\":\"h.png\"},\"respBizPlaceBaseInfo\":{\"name\":\"体育馆\"}}}]}}");
            ActivityController<AuctionManageActivity> controller = Robolectric.buildActivity(AuctionManageActivity.class).setup();
            AuctionManageActivity activity = controller.get();
            Wait.until(() -> activity.unPublishedFragment.getView() != null);
            ListView list = (ListView) activity.unPublishedFragment.getView().findViewById(R.id.my_auction_lv_auction);
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            Wait.until(() -> rows.getCount() != 0);
            View row = rows.getView(0, null, list);
            assertEquals("网球陪练", ((TextView) row.findViewById(R.id.auction_manager_item_tv_name)).getText().toString());
            assertEquals("未审核", ((TextView) row.findViewById(R.id.auction_manager_item_tv_state)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
