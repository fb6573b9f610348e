package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.club.RespClubMemberAccountStream;
import com.galtetra.lark.Wait;
import com.google.gson.Gson;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubBalanceDetailActivityTest {
    private static final String PATH = "/api/club/fmg/memberDetail";

    /** The stream's detail comes from the server; a type-1 stream shows as money paid out. */
    @Test
    public void showsTheDetailOfAPayment() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"serialNo\":\"SN-0301\","
                    + "\"typeIntro\":\"周六羽毛球\",\"payMode\":\"余额\",\"cheques\":\"\",\"remark\":\"\",\"createTime\":0}}");
            RespClubMemberAccountStream stream = new Gson().fromJson("{\"id\":301,\"type\":1,\"money\":12.5}",
                    RespClubMemberAccountStream.class);
            ClubBalanceDetailActivity activity = Robolectric.buildActivity(ClubBalanceDetailActivity.class,
                    new Intent().putExtra("accountStream", stream)).setup().get();
            TextView serial = (TextView) activity.findViewById(R.id.tv_serial_no);
            Wait.until(() -> serial.getText().length() != 0);
            assertTrue(backend.lastRequest(PATH).body.contains("\"streamId\":301"));
            assertEquals("SN-0301", serial.getText().toString());
            assertEquals("-12.50", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
        }
    }
}
