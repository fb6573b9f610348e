package com.galtetra.lark.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.MainActivity;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The home tab, which the main screen opens on: the hot topics of the home page show with their counts. */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {

    private static final String HOME = Backend.path(EAPIConstants.getUserUrl() + "api/user/dynamic/homePage");

    @Test
    public void theHomeTabShowsTheHotTopics() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(HOME, "{\"ret\":true,\"errcode\":200,\"data\":{\"lstSpecialDynamic\":[],\"lstSportMan\":[],\"lstTopic\":["
                    + "{\"topic\":{\"id\":1,\"name\":\"周末约球\"},\"totalCountHot\":12},"
                    + "{\"topic\":{\"id\":2,\"name\":\"夜跑打卡\"},\"totalCountHot\":30}]}}");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            assertEquals(MainActivity.TAB_INDEX, main.getCurrentTab());
            assertEquals(IndexFragment.class, main.getSupportFragmentManager().findFragmentByTag("tab0").getClass());
            // The answer shows half a second after the refresh closes.
            TextView topic = (TextView) main.findViewById(R.id.oneTopicName);
            for (int i = 0; i < 300 && !"周末约球".contentEquals(topic.getText()); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertEquals("周末约球", topic.getText().toString());
            assertEquals("12人参与", ((TextView) main.findViewById(R.id.oneTopicCount)).getText().toString());
            assertEquals("夜跑打卡", ((TextView) main.findViewById(R.id.twoTopicName)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
