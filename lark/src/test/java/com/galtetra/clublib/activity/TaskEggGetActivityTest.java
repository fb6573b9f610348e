package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.club.RespClubTask;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class TaskEggGetActivityTest {
    /** A claimed task lists the members who got eggs that week. */
    @Test
    public void listsTheMembersWhoGotEggs() {
        RespClubTask task = new Gson().fromJson("{\"taskName\":\"每周活动\",\"alreadyget\":true,\"getAwardTime\":1700000000000,"
                + "\"memberGotEggInfoList\":[{\"userName\":\"小明\",\"eggs\":5},{\"userName\":\"小红\",\"eggs\":2}]}", RespClubTask.class);
        // As TaskCenterAdapter opens it from a claimed row.
        ActivityController<TaskEggGetActivity> controller = Robolectric.buildActivity(TaskEggGetActivity.class,
                new Intent().putExtra("task", task)).setup();
        assertEquals("每周活动", ((TextView) controller.get().findViewById(R.id.tv_title)).getText().toString());
        ListView list = (ListView) controller.get().findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("小红", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_name)).getText().toString());
        controller.pause().stop().destroy();
    }
}
