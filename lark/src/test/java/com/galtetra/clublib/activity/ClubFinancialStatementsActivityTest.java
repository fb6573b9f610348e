package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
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
public class ClubFinancialStatementsActivityTest {
    private static final String PATH = "/api/club/fmg/year/finance/report";

    /** The year's months are listed in order with their balances. */
    @Test
    public void listsTheMonthsInOrder() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"yearOnlineFund\":300.5,\"yearOfflineFund\":20,"
                    + "\"monthFunds\":{\"2026-03\":120.25,\"2026-01\":80}}}");
            ActivityController<ClubFinancialStatementsActivity> controller = Robolectric.buildActivity(ClubFinancialStatementsActivity.class,
                    new Intent().putExtra("clubId", 7).putExtra("year", "2026")).setup();
            final ListView list = (ListView) controller.get().findViewById(R.id.list_view);
            Wait.until(() -> list.getAdapter().getCount() == 2);
            assertTrue(backend.lastRequest(PATH).body.contains("2026"));
            assertEquals("300.50", ((TextView) controller.get().findViewById(R.id.tv_online)).getText().toString());
            android.view.View row = list.getAdapter().getView(1, null, list);
            assertEquals("03", ((TextView) row.findViewById(R.id.tv_month)).getText().toString());
            assertEquals("120.25", ((TextView) row.findViewById(R.id.tv_balance)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
