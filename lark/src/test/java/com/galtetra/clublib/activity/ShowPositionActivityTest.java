package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ShowPositionActivityTest {

    /** With no place found around the user, only "不显示位置" is offered once the wait is over. */
    @Test
    public void offersOnlyHidingThePositionWhenNothingIsFound() {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        ActivityController<ShowPositionActivity> controller = Robolectric.buildActivity(ShowPositionActivity.class).setup();
        ShowPositionActivity activity = controller.get();
        ListView list = (ListView) activity.findViewById(R.id.list_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ShowPositionActivity.LOOKUP_TIMEOUT));
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("不显示位置", shadowOf(activity).getResultIntent().getStringExtra("position"));
        controller.pause().stop().destroy();
    }
}
