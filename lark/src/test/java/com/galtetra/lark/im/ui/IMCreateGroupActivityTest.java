package com.galtetra.lark.im.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Creating a group: the name typed and the type picked on the exercise-type screen make a group
 * on the chat client, and the completion screen gets its name and id.
 */
@RunWith(RobolectricTestRunner.class)
public class IMCreateGroupActivityTest {

    @After
    public void signOut() {
        EMChatManager.getInstance().logout();
    }

    @Test
    public void createsTheGroupAndOpensTheCompletionScreen() throws Exception {
        EMChatManager.getInstance().login("lark_create_owner", "p", null);
        IMCreateGroupActivity activity = Robolectric.buildActivity(IMCreateGroupActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        ((EditText) activity.findViewById(R.id.group_name_edittext)).setText("周末骑行");
        View type = activity.findViewById(R.id.group_type_edittext);
        // One tap on the field (the layout's onClick, onClickGroupType) opens the type picker.
        type.performClick();
        Intent typePicker = shadow.getNextStartedActivity();
        assertEquals(IMCreateGroupExerciseTypeActivity.class.getName(), typePicker.getComponent().getClassName());
        shadow.receiveResult(typePicker, Activity.RESULT_OK, new Intent().putExtra("parentType", "运动").putExtra("childType", "骑行"));
        assertEquals("运动-骑行", ((EditText) type).getText().toString());

        ArrayList<View> next = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(next, "下一步", View.FIND_VIEWS_WITH_TEXT);
        next.get(0).performClick();
        Wait.until(() -> shadow.peekNextStartedActivity() != null);
        Intent complete = shadow.getNextStartedActivity();
        assertEquals(IMCreateGroupCompleteActivity.class.getName(), complete.getComponent().getClassName());
        assertEquals("周末骑行", complete.getStringExtra("groupName"));
        EMGroup group = EMGroupManager.getInstance().getGroup(complete.getStringExtra("groupId"));
        assertEquals("运动-骑行", group.getDescription());
        assertEquals("lark_create_owner", group.getOwner());
    }
}
