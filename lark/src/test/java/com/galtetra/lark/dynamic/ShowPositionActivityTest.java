package com.galtetra.lark.dynamic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import com.galtetra.lark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShowPositionActivityTest {

    /** No place found nearby: after the wait only "不显示位置" is offered, and it goes back as the position. */
    @Test
    public void withNoPlaceFoundOnlyNoPositionIsOffered() {
        ActivityController<ShowPositionActivity> controller = Robolectric.buildActivity(ShowPositionActivity.class).setup();
        ShowPositionActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ShowPositionActivity.LOOKUP_TIMEOUT));
        ListView list = (ListView) activity.findViewById(R.id.list_view);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("不显示位置", list.getAdapter().getItem(0));

        shadowOf(list).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("不显示位置", shadowOf(activity).getResultIntent().getStringExtra("position"));
        controller.pause().stop().destroy();
    }
}
