package com.galtetra.lark.im.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.galtetra.lark.Finger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

    /** The remove tile, then a member: that member goes, the others and the tiles stay, and the add tile adds again. */
    @Test
    public void removingAMemberEndsDeleteMode() throws Exception {
        EMChatManager.getInstance().login("lark_remove_owner", "p", null);
        EMGroup group = EMGroupManager.getInstance().createPrivateGroup("跑团", "", new String[]{"lark_remove_m"}, true, 50);
        ActivityController<IMGroupMumbersManageActivity> controller = Robolectric.buildActivity(IMGroupMumbersManageActivity.class,
                new Intent().putExtra("groupId", group.getGroupId()).putExtra("groupName", "跑团")).setup();
        GridView grid = (GridView) controller.get().findViewById(R.id.gridview);
        shadowOf(Looper.getMainLooper()).idle();
        Finger.drag(grid, -grid.getHeight());
        Finger.tap(grid.getChildAt(19 - grid.getFirstVisiblePosition()));
        Finger.drag(grid, grid.getHeight());
        Finger.tap(grid, "张三");
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            shown.add(grid.getAdapter().getItem(i));
        }
        assertEquals(21, shown.size());
        assertEquals(0, Collections.frequency(shown, "张三"));
        assertEquals("lark_remove_m", shown.get(18));
        assertEquals(1, Collections.frequency(shown, "添加"));
        assertEquals(1, Collections.frequency(shown, "移除"));
        Finger.drag(grid, -grid.getHeight());
        Finger.tap(grid.getChildAt(shown.indexOf("添加") - grid.getFirstVisiblePosition()));
        assertEquals(IMChoiceContactListActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }
}
