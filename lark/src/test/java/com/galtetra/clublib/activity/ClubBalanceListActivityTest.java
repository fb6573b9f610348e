package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.club.RespClubMemberAccountStream;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubBalanceListActivityTest {
    private static final String PATH = "/api/club/fmg/memberStream";

    /** A member's streams are listed; a row (after the list's header) opens its detail. */
    @Test
    public void listsTheStreamsAndOpensOne() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"id\":301,\"type\":1,\"money\":30,\"typeName\":\"活动扣费\"},"
                    + "{\"id\":302,\"type\":2,\"money\":100,\"typeName\":\"充值\"}]}}");
            ClubBalanceListActivity activity = Robolectric.buildActivity(ClubBalanceListActivity.class,
                    new Intent().putExtra("uid", 55).putExtra("clubId", 9)).setup().get();
            ListView list = (ListView) activity.findViewById(R.id.list_view);
            Wait.until(() -> !activity.list.isEmpty());
            String body = backend.lastRequest(PATH).body;
            assertTrue(body.contains("\"uid\":55") && body.contains("\"clubId\":9"));
            assertEquals(2, activity.list.size());

            list.getOnItemClickListener().onItemClick(list, null, 2, 0);
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(ClubBalanceDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(302, ((RespClubMemberAccountStream) detail.getSerializableExtra("accountStream")).getId());
        }
    }
}
