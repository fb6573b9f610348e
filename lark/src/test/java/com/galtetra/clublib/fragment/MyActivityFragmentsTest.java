package com.galtetra.clublib.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.club.ActivityList;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MyActivityFragmentsTest {
    private static final String PAGE = "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
            + "{\"activityId\":1,\"name\":\"周六羽毛球\"},{\"activityId\":2,\"name\":\"夜跑\"}]}}";
    private static final String MORE = "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"activityId\":3,\"name\":\"网球\"}]}}";

    /** A first page ("activity") replaces the rows and the next page ("activityMore") adds to them. */
    private int rowsAfterTwoPages(Fragment fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        IApiCallback callback = (IApiCallback) fragment;
        callback.onData(new Gson().fromJson(PAGE, ActivityList.class), "activity");
        callback.onData(new Gson().fromJson(MORE, ActivityList.class), "activityMore");
        ListView list = (ListView) fragment.getView().findViewById(R.id.lv_activity);
        int rows = list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
        controller.pause().stop().destroy();
        return rows;
    }

    /** ClubMyActivityActivity's 已结束 tab. */
    @Test
    public void clubTabListsBothPages() {
        assertEquals(3, rowsAfterTwoPages(new MyActivityClubFragment()));
    }

    /** ClubMyActivityActivity's 正在进行 tab. */
    @Test
    public void outdoorTabListsBothPages() {
        assertEquals(3, rowsAfterTwoPages(new MyActivityOutdoorFragment()));
    }
}
