package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.uilib.R;

import lark.model.obj.RespActiveDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class InviteFriendActivityTest {

    /** The invite button hands the built share payload and the invite marker to the share screen. */
    @Test
    public void inviteOpensShareWithPayload() {
        InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        activity.findViewById(R.id.btnInviteFriend).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.galtetra.lark.ui.activity.ShareActivity", share.getComponent().getClassName());
        assertEquals(-5, share.getIntExtra("invite", 0));
        assertEquals("全能型玩乐组织呼唤你！", ((RespActiveDetail) share.getSerializableExtra("respActivityDetail")).getTitle());
    }
}
