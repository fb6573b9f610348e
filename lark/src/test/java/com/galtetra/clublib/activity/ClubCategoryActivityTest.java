package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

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
public class ClubCategoryActivityTest {

    /** The club types are listed; a picked type opens the create screen for it. */
    @Test
    public void aTypeOpensTheCreateScreen() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/club/system/type", "{\"ret\":true,\"errcode\":200,\"data\":"
                    + "[{\"typeId\":3,\"clubTypeName\":\"羽毛球\"},{\"typeId\":5,\"clubTypeName\":\"跑步\"}]}");
            ClubCategoryActivity activity = Robolectric.buildActivity(ClubCategoryActivity.class).setup().get();
            ListView list = (ListView) activity.findViewById(R.id.list_view);
            Wait.until(() -> list.getAdapter().getCount() != 0);
            list.performItemClick(null, 1, 1);
            Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(ClubCreateActivity.class.getName(), create.getComponent().getClassName());
            assertEquals(5, create.getIntExtra("categoryId", 0));
            assertEquals("跑步", create.getStringExtra("sportName"));
        }
    }
}
