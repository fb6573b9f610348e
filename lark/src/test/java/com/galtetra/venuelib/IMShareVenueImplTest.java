package com.galtetra.venuelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.galtetra.baselib.moduleapi.IMShareInterface;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.imlib.constant.IMShareConstant;
import com.galtetra.imlib.process.manager.IMChatManager;
import com.galtetra.imlib.utils.IMUtils;
import com.galtetra.venuelib.activity.OrderSelectActivity;
import com.hyphenate.chat.EMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** A venue booking shared into a chat: tapping the card opens the venue's booking screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class IMShareVenueImplTest {

    private IMShareInterface handler;

    @After
    public void tearDown() {
        IMChatManager.getInstance().getShareJumpList().remove(handler);
    }

    @Test
    public void aSharedVenueOpensItsBooking() throws Exception {
        // As IMHelper.init registers the handlers that IMShareConstant names.
        for (String name : IMShareConstant.shareFunction) {
            if (name.equals(IMShareVenueImpl.class.getName())) {
                handler = (IMShareInterface) Class.forName(name).newInstance();
            }
        }
        IMChatManager.getInstance().getShareJumpList().add(handler);
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setAttribute("em_share_url", "http://h5.example/venue/venue-details.html?larkImJumpType=IMShareScheduledVenue"
                + "&placeId=301&category=2&lat=22.53&lng=113.93");
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();

        assertTrue(IMUtils.shareJump(chat, message));
        Intent started = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(OrderSelectActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(301, started.getIntExtra("placeId", 0));
        assertEquals(2, started.getIntExtra("categoryId", 0));
        assertEquals(22.53, started.getDoubleExtra("lat", 0), 1e-9);
    }
}
