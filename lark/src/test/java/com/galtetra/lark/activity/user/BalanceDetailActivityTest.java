package com.galtetra.lark.activity.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class BalanceDetailActivityTest {

    /** An income entry not yet settled shows with a plus and as in progress. */
    @Test
    public void showsTheEntryTheServerGives() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "api/assets/eggs/historyDetail").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"id\":41,\"opName\":\"收入\","
                    + "\"source\":\"活动退款\",\"accumulate\":20,\"opAfter\":350,\"status\":-1}}");
            ActivityController<BalanceDetailActivity> controller = Robolectric.buildActivity(BalanceDetailActivity.class,
                    new Intent().putExtra("id", 41)).setup();
            BalanceDetailActivity activity = controller.get();
            TextView money = (TextView) activity.findViewById(R.id.tv_money);
            Wait.until(() -> money.getText().length() != 0);
            assertEquals("+20鸟蛋", money.getText().toString());
            assertEquals("处理中", ((TextView) activity.findViewById(R.id.tv_status)).getText().toString());
            assertEquals(41, new JSONObject(backend.lastRequest(path).body).getInt("id"));
            controller.pause().stop().destroy();
        }
    }
}
