package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.galtetra.daren.R;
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
public class AccountManagerActivityTest {
    private static final String PATH = "/auction/GetUserAccountInfo.api";

    /** The screen asks for the talent's payout account and shows its name and number. */
    @Test
    public void showsTheAccountTheServerGives() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":"
                    + "{\"accountType\":1,\"accountName\":\"王小明\",\"account\":\"wxm@example.com\"}}");
            AccountManagerActivity activity = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
            TextView account = (TextView) activity.findViewById(R.id.account_manager_tv_account);
            Wait.until(() -> account.getText().length() != 0);
            assertNotNull(backend.lastRequest(PATH));
            assertEquals("wxm@example.com", account.getText().toString());
            assertEquals("王小明", ((TextView) activity.findViewById(R.id.account_manager_tv_name)).getText().toString());
        }
    }
}
