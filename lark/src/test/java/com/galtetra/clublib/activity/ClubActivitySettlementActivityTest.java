package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;
import com.galtetra.httplib.models.obj.club.RespUnSettlementActivity;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubActivitySettlementActivityTest {
    private static final String PATH = "/api/club/activity/settlementDetailList";

    /** Each member's payment is listed and the total counts people and money. */
    @Test
    public void listsThePaymentsAndTheirTotal() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"list\":["
                    + "{\"name\":\"阿明\",\"maleNum\":2,\"dealAmount\":30},{\"name\":\"小红\",\"femaleNum\":1,\"dealAmount\":20.5}]}}");
            // As the club's unsettled-activity list opens it for a settled activity (isSettle 1).
            RespUnSettlementActivity unSettlement = new RespUnSettlementActivity();
            unSettlement.setActivityId(88);
            unSettlement.setIsSettle(1);
            RespClubActivityDetail detail = new RespClubActivityDetail(unSettlement);
            detail.setClubId(7);
            ActivityController<ClubActivitySettlementActivity> controller = Robolectric.buildActivity(
                    ClubActivitySettlementActivity.class, new Intent().putExtra("activity", detail)).setup();
            ClubActivitySettlementActivity activity = controller.get();
            TextView total = (TextView) activity.findViewById(R.id.tv_total);
            Wait.until(() -> total.getText().length() != 0);
            assertEquals("共3人，合计50.50元", total.getText().toString());
            assertEquals(2, ((ListView) activity.findViewById(R.id.list_view)).getAdapter().getCount());
            assertTrue(backend.lastRequest(PATH).body.contains("\"activityId\":88,\"clubId\":7"));
            controller.pause().stop().destroy();
        }
    }
}
