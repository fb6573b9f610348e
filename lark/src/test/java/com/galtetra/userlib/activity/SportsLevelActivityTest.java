package com.galtetra.userlib.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.sportvenue.RespGetUserGradeIntegral;
import com.google.gson.Gson;
import com.galtetra.userlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 运动等级 as the mine tab opens it with the grades it fetched: the first sport's grade shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class SportsLevelActivityTest {

    @Test
    public void theFirstSportsGradeShowsAndTheOtherWaitsForItsTab() {
        RespGetUserGradeIntegral grade = new Gson().fromJson("{\"firstEval\":false,\"userGradeIntegralList\":["
                + "{\"categoryId\":2,\"integral\":1350,\"level\":3.5,\"lable\":\"进阶\",\"isSetted\":true,\"gameScheduleNum\":12,"
                + "\"winGameScheduleNum\":7,\"winRate\":0.657,\"isReal\":1},"
                + "{\"categoryId\":5,\"integral\":900,\"level\":2.0,\"isSetted\":true}]}", RespGetUserGradeIntegral.class);
        Intent intent = new Intent(KeelApplication.getApplicationConext(), SportsLevelActivity.class)
                .putExtra("respGetUserGradeIntegral", grade).putExtra("isFirstSet", false);
        SportsLevelActivity activity = Robolectric.buildActivity(SportsLevelActivity.class, intent).setup().get();

        assertEquals(2, SportsLevelActivity.categoryId);
        assertEquals("1350", ((TextView) activity.findViewById(R.id.tv_score_sport_level)).getText().toString());
        // Category 2 drops the level's fraction.
        assertEquals("3级  (进阶)", ((TextView) activity.findViewById(R.id.tv_lable_sport_level)).getText().toString());
        assertEquals("65%", ((TextView) activity.findViewById(R.id.tv_win_percent_sport_level)).getText().toString());
    }
}
