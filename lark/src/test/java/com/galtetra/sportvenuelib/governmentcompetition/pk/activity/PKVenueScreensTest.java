package com.galtetra.sportvenuelib.governmentcompetition.pk.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.Finger;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.sportvenuelib.governmentcompetition.pk.PKGameEnty;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The PK place pickers as the PK screen opens them: a venue searched by name, or the spot on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class PKVenueScreensTest {

    private static final String SEARCH = Backend.path(EAPIConstants.getUserUrl() + "api/place/placeSearch");
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        Backend.initStore();
    }

    @After
    public void tearDown() {
        LocationClient.setLastKnownLocation(null);
        backend.close();
    }

    @Test
    public void aVenueFoundByNameIsReturned() throws Exception {
        backend.answerPath(SEARCH, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":1,\"items\":[{\"id\":301,\"name\":\"深圳湾体育中心\","
                + "\"address\":\"滨海大道\",\"lat\":22.5,\"lng\":113.9}]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PKGameEnty.enterPKSearchVenueActivity(caller, 2, 21);
        ShadowActivity.IntentForResult started = Shadows.shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(21, started.requestCode);
        ActivityController<PKSearchVenueActivity> controller = Robolectric.buildActivity(PKSearchVenueActivity.class, started.intent).setup();
        PKSearchVenueActivity search = controller.get();
        ((EditText) search.findViewById(R.id.pk_search_venue_keywords)).setText("深圳湾");
        Backend.await(backend, 1);

        assertEquals("深圳湾", new JSONObject(backend.lastRequest(SEARCH).body).getString("keywords"));
        ListView list = (ListView) search.findViewById(R.id.pk_search_venue_listview);
        list.performItemClick(null, 1, 0);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(search).getResultCode());
        assertEquals("深圳湾体育中心", Shadows.shadowOf(search).getResultIntent().getStringExtra("addressName"));
        controller.pause().stop().destroy();
    }

    @Test
    public void theMapReturnsTheSpotOfTheFix() {
        Address address = new Address.Builder().city("深圳市").district("南山区").street("科苑路").build();
        LocationClient.setLastKnownLocation(new BDLocation(22.54, 113.95, address, "科技园附近"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PKGameEnty.enterPKVenueMapActivity(caller, 31);
        Intent started = Shadows.shadowOf(caller).getNextStartedActivityForResult().intent;
        ActivityController<PKVenueMapActivity> controller = Robolectric.buildActivity(PKVenueMapActivity.class, started).setup();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        PKVenueMapActivity map = controller.get();

        assertEquals("科技园附近", ((TextView) map.findViewById(R.id.tv_pkvenue_name)).getText().toString());
        map.findViewById(R.id.btn_ensure_pkvenue).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(map).getResultCode());
        assertEquals("科技园附近", Shadows.shadowOf(map).getResultIntent().getStringExtra("addressName"));
        controller.pause().stop().destroy();
    }

    /** After the map was moved off the fix, the locate button takes it back to the fix. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theLocateButtonTakesTheMapBackToTheFix() {
        Address address = new Address.Builder().city("深圳市").district("南山区").street("科苑路").build();
        LocationClient.setLastKnownLocation(new BDLocation(22.54, 113.95, address, "科技园附近"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PKGameEnty.enterPKVenueMapActivity(caller, 31);
        ActivityController<PKVenueMapActivity> controller = Robolectric.buildActivity(PKVenueMapActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivityForResult().intent).setup();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        BaiduMap map = ((MapView) controller.get().findViewById(R.id.pkvenue_mapView)).getMap();
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(22.60, 114.05), 15f));
        final List<MapStatus> moves = new ArrayList<>();
        map.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status) {
            }

            @Override
            public void onMapStatusChange(MapStatus status) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                moves.add(status);
            }
        });

        Finger.tap(controller.get().findViewById(R.id.img_location));
        assertEquals(1, moves.size());
        assertEquals(22.54, moves.get(0).target.latitude, 1e-9);
        assertEquals(113.95, moves.get(0).target.longitude, 1e-9);
        controller.pause().stop().destroy();
    }
}
