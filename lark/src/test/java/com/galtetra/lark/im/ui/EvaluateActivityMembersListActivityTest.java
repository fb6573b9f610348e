package com.galtetra.lark.im.ui;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.R;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class EvaluateActivityMembersListActivityTest {
    private static final String PATH = "/app/api/user/userGradePage.api";

    /** Opened by name after an activity's comment: lists the teammates to grade with their labels. */
    @Test
    public void listsTheTeammatesOfTheActivity() throws Exception {
        try (LarkBackend backend = new SignedIn(6)) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageCount\":1,\"items\":[{\"uid\":9,"
                    + "\"nickName\":\"阿飞\",\"gender\":1,\"icon\":{\"imageUrl\":\"http://img/a.png\"},\"lables\":["
                    + "{\"labelName\":\"靠谱\"},{\"labelName\":\"准时\"},{\"labelName\":\"给力\"}]}]}}");
            Intent intent = new Intent().setComponent(new ComponentName(KeelApplication.getApplicationConext(),
                    "com.galtetra.lark.im.ui.EvaluateActivityMembersListActivity")).putExtra("productId", 12);
            ActivityController<EvaluateActivityMembersListActivity> controller =
                    Robolectric.buildActivity(EvaluateActivityMembersListActivity.class, intent).setup();
            ListView list = (ListView) controller.get().findViewById(R.id.evaluate_activitymembers_listview);
            Adapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            Wait.until(() -> adapter.getCount() != 0);
            assertEquals(12, new JSONObject(backend.lastRequest(PATH).body).getInt("productId"));
            android.view.View row = adapter.getView(0, null, list);
            assertEquals("阿飞", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
            assertEquals("准时", ((TextView) row.findViewById(R.id.two_button)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
