package com.galtetra.lark.im.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IMGroupMumbersManageActivityTest {

    @After
    public void signOut() {
        EMChatManager.getInstance().logout();
    }

    /** The members grid of a group the chat client keeps: its name as title, members after the fixed tiles. */
    @Test
    public void showsTheGroupsMembersAfterTheFixedTiles() throws Exception {
        EMChatManager.getInstance().login("lark_manage_owner", "p", null);
        EMGroup group = EMGroupManager.getInstance().createPrivateGroup("羽球搭子", "", new String[]{"lark_manage_m"}, true, 50);
        ActivityController<IMGroupMumbersManageActivity> controller = Robolectric.buildActivity(IMGroupMumbersManageActivity.class,
                new Intent().putExtra("groupId", group.getGroupId()).putExtra("groupName", "羽球搭子")).setup();
        IMGroupMumbersManageActivity activity = controller.get();
        assertEquals("羽球搭子", ((TextView) activity.findViewById(R.id.title_name_textview)).getText().toString());
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        assertEquals(22, grid.getAdapter().getCount());
        assertEquals("lark_manage_m", grid.getAdapter().getItem(21));
        controller.pause().stop().destroy();
    }
}
