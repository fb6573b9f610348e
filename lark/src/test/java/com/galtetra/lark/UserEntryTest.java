package com.galtetra.lark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galtetra.clublib.activity.ClubMyActivityActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.activity.user.SportsCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class UserEntryTest {

    /** 我的活动 opens the one my-activity screen; 运动卡 carries its title. */
    @Test
    public void entriesOpenTheirScreens() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        UserEntry.startMyActivity(app);
        assertEquals(ClubMyActivityActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        UserEntry.startSportCard(app, "运动卡");
        Intent card = shadowOf(app).getNextStartedActivity();
        assertEquals(SportsCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("运动卡", card.getStringExtra("title"));
    }
}
