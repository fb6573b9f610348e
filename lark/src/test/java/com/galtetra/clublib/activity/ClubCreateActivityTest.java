package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.galtetra.clublib.R;
import com.galtetra.clublib.models.CityData;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubCreateActivityTest {
    private static final String CREATE = "/api/club/system/add";

    /** With a logo, a name, a district and a property chosen, the club is created as filled in. */
    @Test
    public void createsTheClub() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/club/system/situation", "{\"ret\":true,\"errcode\":200,\"data\":{\"provinceList\":[{\"id\":1,\"name\":\"浙江\",\"cityList\":[{\"id\":5,\"name\":\"杭州\"}]}]}}");
            backend.answerPath("/api/club/system/property", "{\"ret\":true,\"errcode\":200,\"data\":[{\"clubPropertyId\":1,"
                    + "\"clubPropertyName\":\"水平\",\"list\":[{\"clubPropertyChildrenId\":11,\"clubPropertyChildrenName\":\"入门\"}]}]}");
            backend.answerPath(CREATE, "{\"ret\":true,\"errcode\":200}");
            Intent intent = new Intent().putExtra("categoryId", 3).putExtra("sportName", "羽毛球");
            org.robolectric.android.controller.ActivityController<ClubCreateActivity> controller =
                    Robolectric.buildActivity(ClubCreateActivity.class, intent).setup();
            ClubCreateActivity activity = controller.get();
            LinearLayout properties = (LinearLayout) activity.findViewById(R.id.layout_property);
            Wait.until(() -> properties.getChildCount() != 0);
            ((RadioGroup) properties.getChildAt(1)).check(11);
            activity.findViewById(R.id.img_logo).performClick();
            shadowOf(activity).receiveResult(new Intent(activity, ClubCreateLogoActivity.class), Activity.RESULT_OK,
                    new Intent().putExtra("clubLogo", "http://img.example/logo1.png"));
            CityData city = new CityData();
            city.setCityId(5);
            city.setCityName("杭州");
            city.setDistrictId(52);
            city.setDistrictName("滨江区");
            // The cities come in their own answer; until then the button only says there are none.
            Wait.until(() -> activity.findViewById(R.id.tv_city).performClick() && ShadowAlertDialog.getLatestAlertDialog() != null);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            Intent pick = shadowOf(activity).peekNextStartedActivityForResult().intent;
            assertEquals(5, ((com.galtetra.httplib.models.obj.club.RespClubCity) pick.getSerializableExtra("city")).getId());
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().putExtra("city", city));
            ((EditText) activity.findViewById(R.id.et_name)).setText("滨江羽协");
            activity.findViewById(R.id.tv_create).performClick();
            Wait.until(() -> activity.isFinishing());
            JSONObject sent = new JSONObject(backend.lastRequest(CREATE).body);
            assertEquals("滨江羽协", sent.getString("clubName"));
            assertEquals(3, sent.getInt("clubType"));
            assertEquals(52, sent.getInt("districtId"));
            assertEquals(11, sent.getJSONArray("clubPropertyIds").getInt(0));
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        }
    }
}
