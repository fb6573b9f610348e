package com.galtetra.imlib.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.easeui.widget.EaseTitleBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The group details list the group's owner and members as the chat client keeps them. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailsActivityTest {

    @After
    public void signOut() {
        EMClient.getInstance().logout(true);
    }

    @Test
    public void listsTheGroupsMembers() throws Exception {
        EMClient client = EMClient.getInstance();
        client.createAccount("lark_details_owner", "po");
        client.login("lark_details_owner", "po", new EMCallBack() {
            public void onSuccess() { }
            public void onError(int code, String error) { throw new AssertionError(error); }
            public void onProgress(int progress, String status) { }
        });
        EMGroup group = client.groupManager().createGroup("夜跑团", "", new String[]{"lark_details_m1", "lark_details_m2"}, "",
                new EMGroupManager.EMGroupOptions());

        // What StartActivityHelp.startGroupDetails puts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailsActivity.class).putExtra("groupId", group.getGroupId());
        GroupDetailsActivity activity = Robolectric.buildActivity(GroupDetailsActivity.class, intent).setup().get();

        assertEquals("夜跑团(3)", ((EaseTitleBar) activity.findViewById(R.id.title_bar)).getTitleView().getText().toString());
        assertEquals("群主: lark_details_owner\nlark_details_owner\nlark_details_m1\nlark_details_m2",
                ((TextView) activity.findViewById(R.id.content)).getText().toString());
    }
}
