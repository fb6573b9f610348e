package com.galtetra.lark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AllSortActivityTest {

    /** The categories of the server in a grid; a category opens its activities (SingleOutSports, req 1002). */
    @Test
    public void showsTheCategoriesAndOpensOne() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "app/api/base/categoryList.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":[{\"id\":4,\"name\":\"羽毛球\"},{\"id\":5,\"name\":\"篮球\"}]}");
            ActivityController<AllSortActivity> controller = Robolectric.buildActivity(AllSortActivity.class,
                    new Intent().putExtra("cityId", 2)).setup();
            AllSortActivity activity = controller.get();
            GridView grid = (GridView) activity.findViewById(R.id.sort_gridViewId);
            Wait.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() >= 2);
            assertEquals(2, grid.getAdapter().getCount());
            grid.performItemClick(null, 1, 1);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(SingleOutSports.class.getName(), next.getComponent().getClassName());
            assertEquals(5, next.getIntExtra("id", 0));
            assertEquals("篮球", next.getStringExtra("name"));
            assertEquals(2, next.getIntExtra("cityId", 0));
            controller.pause().stop().destroy();
        }
    }

    /** A failed answer shows the server's own message and the screen stays open. */
    @Test
    public void aFailedAnswerShowsTheServersMessage() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "app/api/base/categoryList.api").getPath();
            backend.answerPath(path, "{\"ret\":false,\"errcode\":500,\"errmsg\":\"分类暂时不可用\"}");
            ActivityController<AllSortActivity> controller = Robolectric.buildActivity(AllSortActivity.class,
                    new Intent().putExtra("cityId", 2)).setup();
            AllSortActivity activity = controller.get();
            Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("分类暂时不可用", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            controller.pause().stop().destroy();
        }
    }
}
