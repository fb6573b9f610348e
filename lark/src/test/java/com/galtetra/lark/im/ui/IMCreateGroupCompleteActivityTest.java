package com.galtetra.lark.im.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.galtetra.lark.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After a group is created, "complete" opens the group's chat, which sends text to the group and
 * lists the group's messages.
 */
@RunWith(RobolectricTestRunner.class)
public class IMCreateGroupCompleteActivityTest {

    @After
    public void signOut() {
        EMChatManager.getInstance().logout();
    }

    @Test
    public void completeOpensTheGroupChatThatSendsToTheGroup() throws Exception {
        EMChatManager.getInstance().login("lark_group_owner", "p", null);
        EMGroup group = EMGroupManager.getInstance().createPublicGroup("羽球群", "群描述", new String[]{"lark_group_m"}, true, 200);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMCreateGroupCompleteActivity.class)
                .putExtra("groupName", "羽球群").putExtra("groupId", group.getGroupId());
        IMCreateGroupCompleteActivity complete = Robolectric.buildActivity(IMCreateGroupCompleteActivity.class, intent).setup().get();
        assertEquals("羽球群", ((TextView) complete.findViewById(R.id.group_name_textview)).getText().toString());

        ArrayList<View> enter = new ArrayList<>();
        complete.getWindow().getDecorView().findViewsWithText(enter, "进入群聊", View.FIND_VIEWS_WITH_TEXT);
        enter.get(0).performClick();
        Intent chatIntent = shadowOf(complete).getNextStartedActivity();
        assertEquals(IMChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        IMChatActivity chat = Robolectric.buildActivity(IMChatActivity.class, chatIntent).setup().get();
        assertEquals("羽球群", ((TextView) chat.findViewById(R.id.title_name_textview)).getText().toString());

        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("明早七点");
        chat.findViewById(R.id.btn_send).performClick();

        EMMessage sent = EMChatManager.getInstance().getConversation(group.getGroupId(), true).getLastMessage();
        assertEquals(EMMessage.ChatType.GroupChat, sent.getChatType());
        assertEquals("明早七点", ((TextMessageBody) sent.getBody()).getMessage());
        ListView list = (ListView) chat.findViewById(R.id.list);
        assertEquals("lark_group_owner: 明早七点", list.getAdapter().getItem(0));
    }
}
