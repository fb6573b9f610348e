package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.galtetra.clublib.R;
import com.galtetra.clublib.models.CityData;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.club.RespClubCity;
import com.galtetra.lark.Wait;
import com.google.gson.Gson;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class DistrictPickActivityTest {
    private static final String PATH = "/api/club/system/districtList";

    /** The city's districts are listed; a picked one goes back with the city as a CityData. */
    @Test
    public void picksADistrictOfTheCity() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"id\":5,\"name\":\"杭州\","
                    + "\"districtList\":[{\"id\":51,\"name\":\"西湖区\"},{\"id\":52,\"name\":\"滨江区\"}]}}");
            RespClubCity city = new Gson().fromJson("{\"id\":5,\"name\":\"杭州\"}", RespClubCity.class);
            Intent intent = new Intent().putExtra("city", city);
            DistrictPickActivity activity = Robolectric.buildActivity(DistrictPickActivity.class, intent).setup().get();
            ListView list = (ListView) activity.findViewById(R.id.lv_district);
            Wait.until(() -> list.getAdapter().getCount() != 0);
            assertTrue(backend.lastRequest(PATH).body.contains("\"cityId\":5"));
            assertEquals(2, list.getAdapter().getCount());
            list.getAdapter().getView(1, null, list).findViewById(R.id.tv_district).performClick();

            ShadowActivity shadow = shadowOf(activity);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            CityData picked = (CityData) shadow.getResultIntent().getSerializableExtra("city");
            assertEquals("滨江区", picked.getDistrictName());
            assertEquals(52, picked.getDistrictId());
            assertEquals("杭州", picked.getCityName());
            assertEquals(5, picked.getCityId());
        }
    }
}
