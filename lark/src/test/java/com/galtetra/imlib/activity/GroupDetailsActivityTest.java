package com.galtetra.imlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.utils.IMUtils;
import com.galtetra.imlib.utils.StartActivityHelp;
import com.galtetra.lark.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.easeui.ImUser;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.exceptions.HyphenateException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The group details, opened from the group chat as StartActivityHelp.startGroupDetails opens them. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailsActivityTest {
    private ActivityController<GroupDetailsActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        EMClient.getInstance().logout(true);
        IMUtils.setmHxUserNamePre("");
    }

    private GroupDetailsActivity open(Activity host, String groupId) {
        StartActivityHelp.startGroupDetails(host, groupId);
        Intent intent = shadowOf(host).getNextStartedActivity();
        controller = Robolectric.buildActivity(GroupDetailsActivity.class, intent).setup();
        return controller.get();
    }

    private static String name(ListAdapter adapter, int position, GridView grid) {
        View tile = adapter.getView(position, null, grid);
        return tile.findViewById(R.id.tv_name).getVisibility() == View.VISIBLE
                ? ((TextView) tile.findViewById(R.id.tv_name)).getText().toString() : "+";
    }

    /**
     * The owner and members show as tiles (a kept contact by its name, others by their uid), then
     * the add tile; the add tile opens the member picker for this group, a member their home page.
     */
    @Test
    public void showsTheMembersAndAddsToTheGroup() throws Exception {
        IMUtils.setmHxUserNamePre("lark_");
        IMDBManager.getInstance().init(RuntimeEnvironment.getApplication(), "7001");
        IMDBManager.getInstance().saveContact(new ImUser("7002", "阿飞", "", "", 1, 1));
        EMClient client = EMClient.getInstance();
        try {
            client.createAccount("lark_7001", "po");
        } catch (HyphenateException alreadyThere) {
            // the chat stand-in outlives a test
        }
        client.login("lark_7001", "po", new EMCallBack() {
            public void onSuccess() { }
            public void onError(int code, String error) { throw new AssertionError(error); }
            public void onProgress(int progress, String status) { }
        });
        EMGroup group = client.groupManager().createGroup("夜跑团", "", new String[]{"lark_7002", "lark_7003"}, "",
                new EMGroupManager.EMGroupOptions());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        GroupDetailsActivity activity = open(host, group.getGroupId());

        assertEquals("夜跑团(3)", ((EaseTitleBar) activity.findViewById(R.id.title_bar)).getTitleView().getText().toString());
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(4, adapter.getCount());
        assertEquals("7001 阿飞 7003 +", name(adapter, 0, grid) + " " + name(adapter, 1, grid) + " "
                + name(adapter, 2, grid) + " " + name(adapter, 3, grid));

        grid.performItemClick(null, 3, 3);
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupPickContacts1Activity.class.getName(), add.getComponent().getClassName());
        assertEquals(group.getGroupId(), add.getStringExtra("intent_value_groupid"));
        assertEquals(1, add.getIntExtra("intent_value_type", 0));

        grid.performItemClick(null, 1, 1);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.getComponent().getClassName().endsWith("WebActivity"));

        ((EaseTitleBar) activity.findViewById(R.id.title_bar)).getLeftLayout().performClick();
        assertTrue(activity.isFinishing());
    }

    /** A group the chat client does not keep shows "群不存在". */
    @Test
    public void saysWhenTheGroupIsMissing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        GroupDetailsActivity activity = open(host, "no-such-group");

        assertEquals("群不存在", ((TextView) activity.findViewById(R.id.content)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content).getVisibility());
    }
}
