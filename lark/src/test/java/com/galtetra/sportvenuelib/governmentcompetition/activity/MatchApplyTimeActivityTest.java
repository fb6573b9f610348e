package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.sportvenue.GameRound;
import com.galtetra.sportvenuelib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** 赛事编排 as the manage screen's round list opens it for a round not yet generated. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MatchApplyTimeActivityTest {

    @Test
    public void showsTheRoundToArrange() {
        GameRound round = new GameRound();
        round.setName("小组赛");
        round.setJoinNum(8);
        round.setRankNum(4);
        Intent intent = new Intent(KeelApplication.getApplicationConext(), MatchApplyTimeActivity.class).putExtra("gameRound", round)
                .putExtra("placeId", 301).putExtra("clubId", 12).putExtra("eventId", 99).putExtra("position", 0).putExtra("gameSystemId", 5);
        ActivityController<MatchApplyTimeActivity> controller = Robolectric.buildActivity(MatchApplyTimeActivity.class, intent).setup();

        assertEquals("小组赛", ((TextView) controller.get().findViewById(R.id.tv_name)).getText().toString());
        controller.pause().stop().destroy();
    }
}
