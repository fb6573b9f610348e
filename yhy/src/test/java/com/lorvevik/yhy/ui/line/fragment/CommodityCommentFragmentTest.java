package com.lorvevik.yhy.ui.line.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.belvabex.AppScreens;
import com.belvabex.Views;
import com.belvabex.Wait;
import com.lorvevik.yhy.net.NetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

@RunWith(RobolectricTestRunner.class)
public class CommodityCommentFragmentTest {

    /** The master's products tab lists that user's posts, asked for by the id it was given. */
    @Test
    public void masterProductsTabListsTheUsersPosts() throws Exception {
        try (YhyGateway server = AppScreens.sdkServer()) {
            server.answer("snscenter.getUserUGCPageList", SdkProtocol.answer("{\"pageNo\":1,\"hasNext\":false,\"ugcInfoList\":["
                    + "{\"id\":7,\"type\":0,\"textContent\":\"洱海骑行一日\",\"userInfo\":{\"userId\":88,\"nickname\":\"阿白\"}}]}"));
            ActivityController<FragmentActivity> host = open(88L, "MASTER_PRODUCTS");
            Wait.until(() -> Views.hasText(host.get().getWindow().getDecorView(), "洱海骑行一日"));
            assertTrue(Views.hasText(host.get().getWindow().getDecorView(), "阿白"));
            assertEquals("88", SdkProtocol.callParams(server.requests("snscenter.getUserUGCPageList").get(0), 0, 1).get("uId"));
            host.destroy();
        }
    }

    /** Any other tab is the comment list, which shows that there are no comments yet. */
    @Test
    public void commentTabShowsNoComments() {
        ActivityController<FragmentActivity> host = open(3L, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Views.hasText(host.get().getWindow().getDecorView(), "暂无评论"));
        host.destroy();
    }

    private static ActivityController<FragmentActivity> open(long lineId, String type) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        NetManager.getInstance(host.get()).release();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CommodityCommentFragment.getInstance(lineId, type)).commitNow();
        return host;
    }
}
