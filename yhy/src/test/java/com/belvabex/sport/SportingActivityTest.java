package com.belvabex.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.module_sport.R;
import com.belvabex.router.YhyRouter;
import com.belvabex.sport.activity.SportingActivity;
import com.belvabex.sport.model.LocalSportInfo;
import com.belvabex.sport.model.SportRealm;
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

/** A run started from the sport page: the running screen, its GPS signal and the record it keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class)
public class SportingActivityTest {

    @After
    public void tearDown() {
        AMapLocationClient.setLastKnownLocation(null);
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
}
