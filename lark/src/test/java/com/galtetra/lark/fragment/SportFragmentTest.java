package com.galtetra.lark.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.MainActivity;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The sport tab of the main screen: a location fix loads the city filter; the stored city's name shows on its button. */
@RunWith(RobolectricTestRunner.class)
public class SportFragmentTest {

    private static final String CONFIG = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/gameEvent/gameEventSearchConfig");

    @Test
    public void aFixShowsTheStoredCityFromTheFilterConfig() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(CONFIG, "{\"ret\":true,\"errcode\":200,\"data\":{\"cityInfosList\":["
                    + "{\"respCity\":{\"id\":2,\"name\":\"上海\"},\"respDistrict\":[]},"
                    + "{\"respCity\":{\"id\":5,\"name\":\"杭州\"},\"respDistrict\":[]}]}}");
            PreferencesUtils.putInt(RuntimeEnvironment.getApplication(), "cityId", 5);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            main.selectTab(MainActivity.TAB_SPORT);
            Backend.await(backend, 0);

            main.sendBroadcast(new Intent(SportFragment.LOCATION_BCR).putExtra("latitude", "30.27")
                    .putExtra("longitude", "120.15").putExtra("city", "杭州市"));
            for (int i = 0; i < 300 && backend.lastRequest(CONFIG) == null; i++) {
                Backend.await(backend, 0);
            }
            Backend.await(backend, 0);
            assertEquals("杭州", ((TextView) main.findViewById(R.id.btn_location)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
