package com.belvabex.sport.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.Wait;
import com.belvabex.YhyBackend;
import com.belvabex.common.beans.user.User;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.module_sport.R;
import com.belvabex.network.manager.AccountManager;
import com.belvabex.router.YhyRouter;
import com.belvabex.service.IUserService;
import com.belvabex.sport.model.LocalSportInfo;
import com.belvabex.sport.model.SportRealm;
import com.belvabex.sport.model.resp.SaveSportDetailResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import local.backend.yhy.YhyProtocol;

/** The after-sport screen, opened from a day of the sport history (page 32) with the sport the server kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class, qualifiers = "w411dp-h2000dp")
public class SportRunAftActivityTest {
    private YhyBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new YhyBackend();
        backend.registerDevice();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void aSportFromTheHistoryShowsItsDistanceAndAsksTheServerForItsSpeeds() {
        backend.answer("track.getSportDetail", "{\"sport\":{\"id\":88,\"mileage\":5230},\"sportSpeedRecords\":[]}");
        SaveSportDetailResp sport = new SaveSportDetailResp().setId(88).setType("RUNING").setSubType("INDOOR")
                .setMileage(5230).setDuration(1800000).setEndTime(1546300800000L);
        Bundle bundle = new Bundle();
        bundle.putParcelable("sport_detail_bundle_key", sport);
        bundle.putString("SPORT_TYPE", "RUNING");
        bundle.putString("UB_SPORT_TYPE", "INDOOR");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        YhyRouter.getInstance().startSportAftActivity(host, bundle, 32);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SportRunAftActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<SportRunAftActivity> controller = Robolectric.buildActivity(SportRunAftActivity.class, intent).setup();
        backend.settle();
        SportRunAftActivity activity = controller.get();

        assertTrue(backend.received("track.getSportDetail"));
        assertEquals("5.23", ((TextView) activity.findViewById(R.id.tv_kilometer_num)).getText().toString());
        // A sport the server already kept is shared, not saved again.
        assertEquals(activity.getString(R.string.sport_share_dynamic), ((TextView) activity.findViewById(R.id.tv_save_data)).getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void anUnfinishedRecordIsKeptWhenItsSaveFailsAfterTheServerGaveItAnId() throws Exception {
        AccountManager.getAccountManager().login(23, "tk-23", "");
        User user = new User();
        user.setUserId(23);
        ARouter.getInstance().navigation(IUserService.class).saveUserInfo(user);
        try {
            SportRealm.insertOrUpdateLocationInfo(new LocalSportInfo().setSportId(301).setUserId(23).setSportState("START")
                    .setType("RUNING").setSubType("INDOOR").setTotalDistance(3000).setStartTime(1000), true);
            Bundle bundle = new Bundle();
            bundle.putLong("sport_local_sport_id", 301);
            bundle.putString("SPORT_TYPE", "RUNING");
            bundle.putString("UB_SPORT_TYPE", "INDOOR");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            YhyRouter.getInstance().startSportAftActivity(host, bundle, 33, 165);
            SportRunAftActivity activity = Robolectric.buildActivity(SportRunAftActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            backend.settle();

            // The server gives the record an id, then the save of its detail fails.
            backend.answer("track.saveSportDetail", "{\"id\":302}");
            activity.findViewById(R.id.tv_save_data).performClick();
            Wait.answered();
            backend.server.answer("track.saveSportDetail", YhyProtocol.error(500, "busy"));
            backend.settle();

            assertEquals(2, backend.server.requests("track.saveSportDetail").size());
            assertNotNull(SportRealm.obtainFirstInfoBySportId(301));
        } finally {
            AccountManager.getAccountManager().logout();
        }
    }
}
