package com.galtetra.lark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.galtetra.lark.R;

import java.util.Collections;

import lark.model.obj.RespActiveDetail;
import lark.model.obj.RespBizPlaceBaseInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LocationMapActivityTest {

    @After
    public void tearDown() {
        LocationClient.setLastKnownLocation(null);
    }

    /** An activity's place on the map (as GameDetailActivity opens it): once located, its window names the place. */
    @Test
    public void showsTheActivitysPlace() {
        RespBizPlaceBaseInfo place = new RespBizPlaceBaseInfo();
        place.setBizPlaceName("朝阳体育馆");
        place.setAddress("朝阳路1号");
        place.setLat(39.92);
        place.setLng(116.46);
        RespActiveDetail detail = new RespActiveDetail();
        detail.setPlaceBaseInfoList(Collections.singletonList(place));
        Bundle bundle = new Bundle();
        bundle.putSerializable("respActivityDetail", detail);
        LocationClient.setLastKnownLocation(new BDLocation(39.90, 116.40, "北京"));

        ActivityController<LocationMapActivity> controller = Robolectric.buildActivity(LocationMapActivity.class,
                new Intent().putExtras(bundle)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        LocationMapActivity activity = controller.get();
        assertEquals("朝阳体育馆", ((TextView) activity.findViewById(R.id.location_name)).getText().toString());
        assertEquals("朝阳路1号", ((TextView) activity.findViewById(R.id.location_address)).getText().toString());
        controller.pause().stop().destroy();
    }
}
