package com.galtetra.lark.im.ui;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The group list shows the groups the chat client holds for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class IMGroupListActivityTest {

    @After
    public void signOut() {
        EMChatManager.getInstance().logout();
    }

    @Test
    public void listsTheUsersGroups() throws Exception {
        EMChatManager.getInstance().login("lark_list_owner", "p", null);
        EMGroupManager.getInstance().createPublicGroup("晨跑群", "群描述", new String[]{"lark_list_m"}, true, 200);

        IMGroupListActivity activity = Robolectric.buildActivity(IMGroupListActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.group_listview);
        Wait.until(() -> list.getAdapter().getCount() != 0);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("晨跑群", ((EMGroup) list.getAdapter().getItem(0)).getGroupName());
    }
}
