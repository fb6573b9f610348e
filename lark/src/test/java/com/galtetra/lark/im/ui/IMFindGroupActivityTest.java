package com.galtetra.lark.im.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IMFindGroupActivityTest {

    @Test
    public void typingSearchesTheUsersGroupsByNameAndAResultOpensItsDetail() throws Exception {
        EMChatManager.getInstance().login("u7", "pw", null);
        EMGroupManager.getInstance().createPublicGroup("周末羽毛球", "群描述", new String[]{"u8"}, true, 200);
        EMGroupManager.getInstance().createPublicGroup("篮球夜场", "群描述", null, true, 200);

        IMFindGroupActivity activity = Robolectric.buildActivity(IMFindGroupActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.result_listview);
        ((EditText) list.findViewById(R.id.search_edittext)).setText("羽毛");

        // The search runs on its own thread; its answer comes back through the main handler.
        Wait.until(() -> list.getAdapter().getCount() >= 2);
        // The search box header and the one group whose name matches.
        assertEquals(2, list.getAdapter().getCount());

        list.performItemClick(null, 1, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(IMGroupDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("周末羽毛球", detail.getStringExtra("groupName"));
        assertEquals(2, detail.getIntExtra("mumbersCount", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void typingOnWhileSearchesAreOutShowsOnlyTheMatchesOfTheWholeText() throws Exception {
        EMChatManager.getInstance().login("u31", "pw", null);
        EMGroupManager.getInstance().createPublicGroup("周末羽毛球", "群描述", null, true, 200);
        EMGroupManager.getInstance().createPublicGroup("篮球夜场", "群描述", null, true, 200);

        IMFindGroupActivity activity = Robolectric.buildActivity(IMFindGroupActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.result_listview);
        EditText search = (EditText) list.findViewById(R.id.search_edittext);
        // Holding the group list keeps the server from answering until both characters are typed.
        synchronized (EMGroupManager.getInstance()) {
            search.append("球");
            search.append("夜");
        }

        // Both searches answer and take their progress dialogs down.
        Wait.until(() -> list.getAdapter().getCount() >= 2
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        Wait.turns(10);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("篮球夜场", ((EMGroup) list.getAdapter().getItem(1)).getGroupName());
    }
}
