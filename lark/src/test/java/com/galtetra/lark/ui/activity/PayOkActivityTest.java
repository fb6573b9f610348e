package com.galtetra.lark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galtetra.lark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayOkActivityTest {

    /** After paying for a private activity, the AA invite shows and carries the order on. */
    @Test
    public void aPrivateActivityOffersTheAaInvite() {
        PayOkActivity activity = Robolectric.buildActivity(PayOkActivity.class,
                new Intent().putExtra("isPrivate", 1).putExtra("orderNo", 77L)).setup().get();
        View invite = activity.findViewById(R.id.invite_aaId);
        assertEquals(View.VISIBLE, invite.getVisibility());
        invite.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InviteFriendsAA.class.getName(), next.getComponent().getClassName());
        assertEquals(77L, next.getLongExtra("orderNo", 0));
        assertTrue(activity.isFinishing());
    }
}
