package com.galtetra.lark.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.widget.ExpandableListView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import lark.model.obj.RespActivityDateAndDistrictInfo;
import lark.model.obj.RespDistrict;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SelectLocationFragmentTest {

    /** One date's page of places (shown by its pager): the places and their sessions in the first district. */
    @Test
    public void listsThePlacesOfTheDay() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "app/api/activity/getActivityProductAndPlaceList.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":1,\"items\":["
                    + "{\"bizPlaceName\":\"朝阳体育馆\",\"address\":\"朝阳路1号\",\"productEntities\":[]}]}}");
            RespDistrict district = new RespDistrict();
            district.setId(3);
            district.setName("朝阳区");
            RespActivityDateAndDistrictInfo day = new RespActivityDateAndDistrictInfo();
            day.setActivityId(31);
            day.setActivityDate(System.currentTimeMillis());
            day.setDistrictList(new ArrayList<>(Collections.singletonList(district)));

            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            FragmentActivity host = controller.get();
            SelectLocationFragment fragment = new SelectLocationFragment(day, host);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            fragment.setUserVisibleHint(true);
            ExpandableListView list = (ExpandableListView) host.findViewById(R.id.select_place_vertical_list);
            Wait.until(() -> list.getExpandableListAdapter().getGroupCount() >= 1);
            assertEquals(1, list.getExpandableListAdapter().getGroupCount());
            JSONObject sent = new JSONObject(backend.lastRequest(path).body);
            assertEquals(31, sent.getInt("activityId"));
            assertEquals(3, sent.getInt("districtId"));
            controller.pause().stop().destroy();
        }
    }
}
