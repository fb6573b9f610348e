package com.galtetra.lark.im.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.galtetra.lark.im.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IMContactListFragmentTest {

    /** The contacts tab: its sample contacts sorted by letter under the head row; "fans" opens the fans list. */
    @Test
    public void listsTheContactsAndOpensTheFansList() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity host = controller.get();
        IMContactListFragment fragment = new IMContactListFragment();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ListView list = (ListView) fragment.getView().findViewById(R.id.contact_listview);
        assertEquals(1, list.getHeaderViewsCount());
        assertEquals(18, list.getAdapter().getCount() - 1);
        assertEquals("A", ((User) list.getAdapter().getItem(1)).getHeader());
        assertEquals("N", ((User) list.getAdapter().getItem(18)).getHeader());

        fragment.getView().findViewById(R.id.fans_image).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(IMReserveContactListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(IMContactListFragment.CONTACTLIST_TYPE_FANS, next.getIntExtra("listType", 0));
        controller.pause().stop().destroy();
    }
}
