package com.galtetra.lark.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import java.net.URL;
import java.time.Duration;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * A later launch: the welcome screen hands its extras on to the main screen, which fetches
     * the message boxes and keeps each one the server lists; the message tab is there.
     */
    @Test
    public void leadsToTheMainScreenWhichKeepsTheMessageBoxes() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "push/getMsgBoxList.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"boxType\":2,\"timestamp\":1700000000000,\"unread\":3},"
                    + "{\"boxType\":15,\"timestamp\":1700000100000,\"unread\":0}]}}");

            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                    new Intent().putExtra("boxType", 15L)).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WelcomeActivity.WELCOME_DELAY));
            Intent next = shadowOf(welcome).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(15L, next.getLongExtra("boxType", 0));

            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            Wait.until(() -> main.msgBoxDao.load(15L) != null);
            assertNotNull(backend.lastRequest(path));
            assertNotNull(main.msgBoxDao.load(15L));
            assertEquals(3, main.msgBoxDao.load(2L).getUnread());
            assertEquals(View.VISIBLE, main.findViewById(R.id.main_tab_message).getVisibility());
        }
    }
}
