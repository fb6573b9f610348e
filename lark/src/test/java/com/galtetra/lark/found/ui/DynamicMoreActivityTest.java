package com.galtetra.lark.found.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.R;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;
import com.google.gson.Gson;

import lark.model.obj.RespDynamicDetail;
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
public class DynamicMoreActivityTest {
    private static final String PATH = "/app/api/dynamic/delDynamicDetail.api";

    /** The sheet of one's own dynamic offers delete; the server's yes hands the row's index back. */
    @Test
    public void deletesOwnDynamicAndReturnsItsIndex() throws Exception {
        try (LarkBackend backend = new SignedIn(5)) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200}");
            RespDynamicDetail detail = new Gson().fromJson("{\"id\":77}", RespDynamicDetail.class);
            ActivityController<DynamicMoreActivity> controller = Robolectric.buildActivity(DynamicMoreActivity.class,
                    new Intent().putExtra("respDynamicDetail", detail).putExtra("isOwn", true).putExtra("index", 3)).setup();
            DynamicMoreActivity activity = controller.get();
            assertEquals(View.GONE, activity.findViewById(R.id.more_report).getVisibility());
            activity.findViewById(R.id.more_deleted).performClick();
            Wait.until(() -> activity.isFinishing());
            JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
            assertEquals(77, sent.getInt("dynamicDetailsId"));
            assertEquals(5, sent.getInt("uid"));
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isDelete", false));
            assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("index", -1));
            controller.pause().stop().destroy();
        }
    }
}
