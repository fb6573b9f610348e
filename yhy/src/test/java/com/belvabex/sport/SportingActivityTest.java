package com.belvabex.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.common.beans.user.User;
import com.belvabex.module_sport.R;
import com.belvabex.network.manager.AccountManager;
import com.belvabex.router.YhyRouter;
import com.belvabex.service.IUserService;
import com.belvabex.sport.activity.SportingActivity;
import com.belvabex.sport.model.LocalSportInfo;
import com.belvabex.sport.model.SportRealm;
import com.belvabex.sport.model.TrackSportSpeedRecord;
import com.belvabex.sport.service.LocationService;
import com.belvabex.sport.view.DotIndicator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** A run started from the sport page: the running screen, its GPS signal and the record it keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class)
public class SportingActivityTest {

    @After
    public void tearDown() {
        AMapLocationClient.setLastKnownLocation(null);
        AccountManager.getAccountManager().logout();
    }

    @Test
    public void aStartedRunShowsItsStateAndSignalAndKeepsAnUnfinishedRecord() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LocationService.class), service.onBind(new Intent()));

        YhyRouter.getInstance().startSportingActivity(app, "RUNING", "OUTDOOR", false, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        SportingActivity activity = Robolectric.buildActivity(SportingActivity.class, intent).setup().get();
        // The run keeps the whole window: no bar of the app above its own title.
        assertNull(activity.getSupportActionBar());

        // The signal is listened to 3 s after the location service is bound
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.2741);
        fix.setLongitude(120.1551);
        fix.setAccuracy(8f);
        fix.setTime(System.currentTimeMillis());
        AMapLocationClient.setLastKnownLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("跑步进行中", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(3, ((DotIndicator) activity.findViewById(R.id.dot_indicator)).getProgress());
        List<LocalSportInfo> unfinished = SportRealm.check(app);
        assertEquals(1, unfinished.size());
        assertEquals("RUNING", unfinished.get(0).getType());
        assertEquals("OUTDOOR", unfinished.get(0).getSubType());
    }

    @Test
    public void aRunStartedWithoutPermissionsClosesWithoutUnbindingAServiceItNeverBound() {
        Application app = RuntimeEnvironment.getApplication();
        YhyRouter.getInstance().startSportingActivity(app, "RUNING", "OUTDOOR", false, 0);
        Robolectric.buildActivity(SportingActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().pause().stop().destroy();

        // The system throws on unbinding a connection that was never bound
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        assertTrue(shadowOf(app).getUnboundServiceConnections().isEmpty());
    }

    /** Signs in as the login screen does: the account, then the user's profile. */
    private static void signIn(long userId) {
        AccountManager.getAccountManager().login(userId, "tk-" + userId, "");
        User user = new User();
        user.setUserId(userId);
        ARouter.getInstance().navigation(IUserService.class).saveUserInfo(user);
    }

    /** Opens the running screen as the sport page does, the location service bound. */
    private static void startSport(Application app, String type, String subType, long backupSportId) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LocationService.class), service.onBind(new Intent()));
        YhyRouter.getInstance().startSportingActivity(app, type, subType, false, backupSportId);
        Robolectric.buildActivity(SportingActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    @Test
    public void aContinuedRunKeepsItsOneRecordAndItsSplits() {
        Application app = RuntimeEnvironment.getApplication();
        signIn(23);
        // An unfinished run of 2.6 km, its first two kilometres split
        SportRealm.insertOrUpdateLocationInfo(new LocalSportInfo().setSportId(923).setUserId(23).setUserStop(42)
                .setType("RUNING").setSubType("OUTDOOR").setTotalDistance(2600).setDuration(900000)
                .setOriLocationInfoList(List.of()).setCadences(List.of())
                .setSpeeds(List.of(new TrackSportSpeedRecord(1000, 3), new TrackSportSpeedRecord(2000, 3))), true);

        // Continued as the sport page offers it
        startSport(app, "RUNING", "OUTDOOR", 923);
        assertEquals(List.of(1000.0, 2000.0), SportRealm.obtainFirstInfoBySportId(923).getSpeeds().stream()
                .map(TrackSportSpeedRecord::getMileage).collect(Collectors.toList()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Its saves go on in the same record
        assertEquals(List.of(923L), SportRealm.check(app).stream().filter(info -> info.getUserId() == 23)
                .map(LocalSportInfo::getSportId).collect(Collectors.toList()));
    }

    @Test
    public void eachKilometreOfARideIsSavedWithItsOwnSpeed() {
        Application app = RuntimeEnvironment.getApplication();
        signIn(24);
        startSport(app, "RIDING", "UNKNOW", 0);
        // The signal is listened to 3 s after the location service is bound
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        // A fix each second: the first kilometre at 10 m/s, the second at 8 m/s
        for (double north = 0; north < 2040; north += north < 1000 ? 10 : 8) {
            AMapLocation fix = new AMapLocation("gps");
            fix.setLatitude(30.2741 + north / 111195);
            fix.setLongitude(120.1551);
            fix.setAccuracy(8f);
            fix.setTime(System.currentTimeMillis());
            AMapLocationClient.setLastKnownLocation(fix);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The record is saved every 30 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));

        List<TrackSportSpeedRecord> splits = SportRealm.check(app).stream().filter(info -> info.getUserId() == 24)
                .findFirst().get().getSpeeds();
        assertEquals(1000, splits.get(0).getMileage(), 0);
        assertEquals(2000, splits.get(1).getMileage(), 0);
        assertTrue(splits.get(0).getSpeed() > splits.get(1).getSpeed());
    }
}
