package com.galtetra.lark.dynamic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicDetail;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.google.gson.Gson;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class DynamicDetailActivityTest {

    private static String path(String method) throws Exception {
        return new URL(EAPIConstants.getUserUrl() + method).getPath();
    }

    /** A row's dynamic opens with its comments from the server; a praise goes back to the list. */
    @Test
    public void showsTheCommentsAndHandsBackAPraise() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(path("api/user/dynamic/loadComment"), "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"content\":\"好球\",\"user\":{\"nick_name\":\"小李\"}}]}}");
            backend.answerPath(path("api/user/praise/praise"), "{\"ret\":true,\"errcode\":200}");
            RespDynamicDetail detail = new Gson().fromJson("{\"id\":31,\"nickName\":\"老王\",\"sumPraises\":4,"
                    + "\"isPraise\":0,\"sumDynamicComments\":1,\"respDynamicDetailText\":{\"content\":\"周末约球\"}}",
                    RespDynamicDetail.class);
            ActivityController<DynamicDetailActivity> controller = Robolectric.buildActivity(DynamicDetailActivity.class,
                    new Intent().putExtra("respDynamicDetail", detail).putExtra("index", 2)).setup();
            final DynamicDetailActivity activity = controller.get();
            final ListView comments = (ListView) activity.findViewById(R.id.dynamic_detail_comments);
            Wait.until(() -> comments.getAdapter().getCount() > 0);
            assertEquals("周末约球", ((TextView) activity.findViewById(R.id.dynamic_detail_content)).getText().toString());
            assertEquals("小李: 好球", comments.getAdapter().getItem(0));
            assertEquals(31, new JSONObject(backend.lastRequest(path("api/user/dynamic/loadComment")).body).getInt("dynamicDetailsId"));

            activity.findViewById(R.id.dynamic_detail_praise).performClick();
            final ShadowActivity shadow = shadowOf(activity);
            Wait.until(() -> shadow.getResultIntent() != null);
            Intent result = shadow.getResultIntent();
            assertEquals(2, result.getIntExtra("index", -1));
            assertEquals(2, result.getIntExtra("type", -1));
            assertEquals(5, result.getIntExtra("sumPraise", -1));
            assertEquals(1, result.getIntExtra("isPraise", -1));
        }
    }
}
