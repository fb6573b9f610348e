package com.galtetra.lark.im.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.lark.im.model.User;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IMReserveContactListActivityTest {

    /** Opened as the fans list: its title, its contacts, and a pull that adds one under the search row. */
    @Test
    public void fansListRefreshAddsAContactUnderTheSearchRow() {
        ActivityController<IMReserveContactListActivity> controller = Robolectric.buildActivity(
                IMReserveContactListActivity.class,
                new Intent().putExtra("listType", IMContactListFragment.CONTACTLIST_TYPE_FANS)).setup();
        IMReserveContactListActivity activity = controller.get();
        assertEquals("粉丝", ((TextView) activity.findViewById(R.id.title_name_textview)).getText().toString());
        PullToRefreshListView pull = (PullToRefreshListView) activity.findViewById(R.id.reservecontact_listview);
        ListView list = pull.getRefreshableView();
        assertEquals(18, list.getAdapter().getCount());

        pull.setRefreshing();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(19, list.getAdapter().getCount());
        assertEquals("哈哈哈", ((User) list.getAdapter().getItem(1)).getUsername());
        controller.pause().stop().destroy();
    }
}
