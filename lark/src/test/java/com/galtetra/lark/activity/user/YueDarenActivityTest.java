package com.galtetra.lark.activity.user;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** 约达人 as the mine tab opens it: the manage button shows on each page only for the right the backend grants there. */
@RunWith(RobolectricTestRunner.class)
public class YueDarenActivityTest {

    private static final String AUCTION_AUTH = Backend.path(EAPIConstants.getUserUrl() + "auction/CheckAuctionAuth.api");
    private static final String AUTH_USER = Backend.path(EAPIConstants.getUserUrl() + "oneprice/authUser.api");

    @Test
    public void theManageButtonFollowsEachPagesRight() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(AUCTION_AUTH, "{\"ret\":true,\"errcode\":200,\"data\":{}}");
            backend.answerPath(AUTH_USER, "{\"ret\":true,\"errcode\":200,\"data\":{\"is_reserve\":2}}");
            ActivityController<YueDarenActivity> controller = Robolectric.buildActivity(YueDarenActivity.class).setup();
            YueDarenActivity activity = controller.get();
            Backend.await(backend, 2);
            View manager = activity.findViewById(R.id.tv_manager);
            assertEquals(View.VISIBLE, manager.getVisibility());

            activity.findViewById(R.id.rb_strength).performClick();
            Backend.await(backend, 2);
            assertEquals(1, activity.viewPager.getCurrentItem());
            assertEquals(View.GONE, manager.getVisibility());
            controller.pause().stop().destroy();
        }
    }
}
