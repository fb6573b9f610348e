package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.sportvenue.ClubInfo;
import com.galtetra.httplib.models.obj.sportvenue.RespUserSign;
import com.galtetra.sportvenuelib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** 报名 as a game's introduction opens it with the sign-up the server answered: a free game is just confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class OfficialGameSignUpActivityTest {

    @Test
    public void aFreeGameIsConfirmedWithoutPaying() {
        Gson gson = new Gson();
        RespUserSign sign = gson.fromJson("{\"gameEvent\":{\"name\":\"周末积分赛\",\"price\":0,\"isVisible\":1,\"address\":\"深圳湾体育中心\","
                + "\"startTime\":1900000000000,\"endTime\":1900003600000},\"payTypeModel\":{\"payType\":3,\"name\":\"免费\"}}", RespUserSign.class);
        ClubInfo club = gson.fromJson("{\"clubId\":12}", ClubInfo.class);
        Intent intent = new Intent(KeelApplication.getApplicationConext(), OfficialGameSignUpActivity.class)
                .putExtra("userSignInfo", sign).putExtra("clubInfo", club);
        ActivityController<OfficialGameSignUpActivity> controller = Robolectric.buildActivity(OfficialGameSignUpActivity.class, intent).setup();
        OfficialGameSignUpActivity activity = controller.get();

        assertEquals("周末积分赛", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("费用类型", ((TextView) activity.findViewById(R.id.tv_total_pay_desc)).getText().toString());
        assertEquals("免费", ((TextView) activity.findViewById(R.id.originalCostId)).getText().toString());
        assertEquals("确认报名", ((Button) activity.findViewById(R.id.btn_action)).getText().toString());
        controller.pause().stop().destroy();
    }
}
