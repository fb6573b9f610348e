package com.galtetra.lark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SelectCityActivityTest {

    /**
     * Changing the city from the home page (no type, as LookLookFragment opens it): the stored
     * location is sent, a closed located city says so, and the city chosen is kept and returned.
     */
    @Test
    public void choosingACityKeepsItAndReturns() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "app/api/base/enabledCityList.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{"
                    + "\"respCity\":{\"id\":9,\"name\":\"拉萨\",\"isActive\":0},"
                    + "\"cities\":[{\"id\":1,\"name\":\"北京\",\"isActive\":1,\"lat\":39.9,\"lng\":116.4}]}}");
            ActivityController<SelectCityActivity> probe = Robolectric.buildActivity(SelectCityActivity.class);
            SharedPreferences location = probe.get().getApplicationContext().getSharedPreferences("location", 0);
            location.edit().putString("latitude", "29.65").putString("longitude", "91.1").commit();

            ActivityController<SelectCityActivity> controller = probe.setup();
            SelectCityActivity activity = controller.get();
            ListView list = (ListView) activity.findViewById(R.id.openCityId);
            Wait.until(() -> list.getAdapter() != null
                    && list.getAdapter().getCount() - list.getFooterViewsCount() >= 1);
            assertEquals(29.65, new JSONObject(backend.lastRequest(path).body).getDouble("lat"), 0.001);
            assertEquals("拉萨", ((TextView) activity.findViewById(R.id.locationId)).getText().toString());
            assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.locationDescId).getVisibility());

            list.performItemClick(null, 0, 0);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals("北京", location.getString("cityName", null));
            assertEquals(1, location.getInt("cityId", 0));
            controller.pause().stop().destroy();
        }
    }
}
