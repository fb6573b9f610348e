package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubMemberAccountActivityTest {
    private static final String PATH = "/api/club/fmg/memberRemainder";

    /** The member's online balance in the club is shown with two decimals. */
    @Test
    public void showsTheBalance() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"clubId\":9,\"onlineMoneyTotal\":8}}");
            ClubMemberAccountActivity activity = Robolectric.buildActivity(ClubMemberAccountActivity.class,
                    new Intent().putExtra("clubId", 9)).setup().get();
            TextView money = (TextView) activity.findViewById(R.id.tv_money);
            Wait.until(() -> money.getText().length() != 0);
            assertTrue(backend.lastRequest(PATH).body.contains("\"clubId\":9"));
            assertEquals("8.00", money.getText().toString());
        }
    }
}
