package com.galtetra.lark.im.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.galtetra.lark.im.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IMChoiceContactListActivityTest {

    /** Opened by the group list to pick members for a new group: the ticked contact goes back on confirm. */
    @Test
    public void confirmHandsBackTheTickedContacts() {
        Intent intent = new Intent().putExtra("isFromJoinGroup", false).putStringArrayListExtra("mumbersList", null);
        ActivityController<IMChoiceContactListActivity> controller =
                Robolectric.buildActivity(IMChoiceContactListActivity.class, intent).setup();
        IMChoiceContactListActivity activity = controller.get();
        ListView list = (ListView) activity.findViewById(R.id.contact_listview);
        assertEquals(18, list.getAdapter().getCount());
        String name = ((User) list.getAdapter().getItem(3)).getUsername();
        ((CheckBox) list.getAdapter().getView(3, null, list).findViewById(R.id.join_group_checkbox)).setChecked(true);

        activity.findViewById(R.id.title).findViewById(R.id.personalhome_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertArrayEquals(new String[]{name}, shadowOf(activity).getResultIntent().getStringArrayExtra("newMembers"));
        controller.pause().stop().destroy();
    }
}
