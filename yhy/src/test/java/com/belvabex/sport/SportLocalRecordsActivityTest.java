package com.belvabex.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.common.beans.user.User;
import com.belvabex.module_sport.R;
import com.belvabex.network.manager.AccountManager;
import com.belvabex.service.IUserService;
import com.belvabex.sport.activity.SportLocalRecordsActivity;
import com.belvabex.sport.model.LocalSportInfo;
import com.belvabex.sport.model.SportRealm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The records waiting for upload, opened from the sport page's upload hint. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class, qualifiers = "w411dp-h2000dp")
public class SportLocalRecordsActivityTest {

    @After
    public void tearDown() {
        AccountManager.getAccountManager().logout();
    }

    @Test
    public void listsThisDevicesUnsentRunsNewestFirst() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-records");
        SportRealm.insertOrUpdateLocationInfo(new LocalSportInfo().setSportId(101).setDeviceId("dev-records")
                .setType("RUNING").setSubType("OUTDOOR").setTotalDistance(3000).setStartTime(1000).setCalorie(150f), true);
        SportRealm.insertOrUpdateLocationInfo(new LocalSportInfo().setSportId(102).setDeviceId("dev-records")
                .setType("RUNING").setSubType("OUTDOOR").setTotalDistance(5000).setStartTime(2000).setCalorie(250f), true);
        SportRealm.insertOrUpdateLocationInfo(new LocalSportInfo().setSportId(103).setDeviceId("dev-records")
                .setType("WALKING").setSubType("WALK").setTotalDistance(5000).setStartTime(3000), true);

        ARouter.getInstance().build("/sport/upload/record").withString("sportType", "RUNING").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        SportLocalRecordsActivity activity = Robolectric.buildActivity(SportLocalRecordsActivity.class, intent).setup().get();
        // Its own title bar (back, 待上传/异常记录) is the only one.
        assertNull(activity.getSupportActionBar());
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.rcv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView firstCalorie = list.getChildAt(0).findViewById(R.id.tv_item_calorie);
        assertEquals("250.0" + app.getString(R.string.sport_calorie), firstCalorie.getText().toString());
    }

    @Test
    public void aRunWithNoAverageSpeedShowsAZeroPace() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-pace");
        SportRealm.insertOrUpdateLocationInfo(new LocalSportInfo().setSportId(111).setDeviceId("dev-pace")
                .setType("RUNING").setSubType("OUTDOOR").setTotalDistance(300).setStartTime(1000).setAveSpeed(0), true);

        ARouter.getInstance().build("/sport/upload/record").withString("sportType", "RUNING").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        SportLocalRecordsActivity activity = Robolectric.buildActivity(SportLocalRecordsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.rcv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals("00'00\"", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_speed)).getText().toString());
    }

    @Test
    public void signingInToUploadReturnsToTheRecordsScreenThatTheSystemRebuilt() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-login");
        SportRealm.insertOrUpdateLocationInfo(new LocalSportInfo().setSportId(121).setDeviceId("dev-login")
                .setType("RUNING").setSubType("OUTDOOR").setTotalDistance(3000).setStartTime(1000), true);
        ARouter.getInstance().build("/sport/upload/record").withString("sportType", "RUNING").navigation(app);
        ActivityController<SportLocalRecordsActivity> screen =
                Robolectric.buildActivity(SportLocalRecordsActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // Uploading all asks a guest to sign in first
        screen.get().findViewById(R.id.tv_all_upload).performClick();
        Intent login = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        AccountManager.getAccountManager().login(25, "tk-25", "");
        User user = new User();
        user.setUserId(25);
        ARouter.getInstance().navigation(IUserService.class).saveUserInfo(user);
        screen.recreate();
        shadowOf(screen.get()).receiveResult(login, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = screen.get().findViewById(R.id.rcv);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
