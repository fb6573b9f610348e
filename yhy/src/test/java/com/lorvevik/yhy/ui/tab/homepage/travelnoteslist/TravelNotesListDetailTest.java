package com.lorvevik.yhy.ui.tab.homepage.travelnoteslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.belvabex.AppScreens;
import com.belvabex.Views;
import com.belvabex.Wait;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.model.discover.TravelJsonInfo;
import com.lorvevik.yhy.ui.GonaActivity;
import com.lorvevik.yhy.ui.base.utils.NavUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

/** A travel note opened from the travel notes list: its header and its paragraphs from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class TravelNotesListDetailTest {

    public static class Host extends GonaActivity {
        @Override
        protected int setLayoutId() {
            return 0;
        }
    }

    @Test
    public void showsTheNoteAndItsParagraphs() throws Exception {
        try (YhyGateway sdk = AppScreens.sdkServer()) {
            sdk.answer("snscenter.getTravelSpecialDetail", SdkProtocol.answer("{\"id\":3,\"title\":\"洱海骑行记\",\"supportNum\":1200,"
                    + "\"redNum\":56,\"isSupport\":\"DELETED\",\"preface\":\"三天环湖\",\"userInfo\":{\"id\":9,\"nickname\":\"小林\"},"
                    + "\"travelContentJsonList\":\"[{\\\"travelDes\\\":\\\"第一天从大理出发\\\",\\\"travelImg\\\":[\\\"a.jpg\\\"],"
                    + "\\\"poiInfo\\\":{\\\"detail\\\":\\\"大理古城\\\"}}]\"}"));
            NetManager.getInstance(RuntimeEnvironment.getApplication()).release();
            Host host = Robolectric.buildActivity(Host.class).setup().get();
            Fragment list = new Fragment();
            host.getSupportFragmentManager().beginTransaction().add(list, "list").commitNow();

            NavUtils.gotoTravelNotesListDetail(list, "洱海骑行记", 3);
            Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
            ActivityController<TravelNotesListDetail> controller = Robolectric.buildActivity(TravelNotesListDetail.class, intent).setup();
            TravelNotesListDetail activity = controller.get();
            Wait.until(() -> Views.hasText(activity.getWindow().getDecorView(), "洱海骑行记"));

            assertTrue(Views.hasText(activity.getWindow().getDecorView(), "小林"));
            assertTrue(Views.hasText(activity.getWindow().getDecorView(), "999+"));
            assertTrue(Views.hasText(activity.getWindow().getDecorView(), "56"));
            TravelJsonInfo paragraph = (TravelJsonInfo) activity.getBaseDropListView().getQuickAdapter().getItem(0);
            assertEquals("第一天从大理出发", paragraph.travelDes);
            assertEquals("大理古城", paragraph.poiInfo.detail);
            assertEquals("3", SdkProtocol.callParams(sdk.requests("snscenter.getTravelSpecialDetail").get(0), 0, 1).get("id"));
            controller.pause().stop().destroy();
        }
    }
}
