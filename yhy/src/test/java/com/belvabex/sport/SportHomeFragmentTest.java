package com.belvabex.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.belvabex.YhyBackend;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.main.MainActivity;
import com.belvabex.module_sport.R;
import com.belvabex.router.YhyRouter;
import com.belvabex.router.types.MainActivityFromType;
import com.belvabex.sport.fragment.SportHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class, qualifiers = "w411dp-h3000dp")
public class SportHomeFragmentTest {
    private YhyBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new YhyBackend();
        backend.registerDevice();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void sportTabShowsTheTotalDistanceFromTheServer() {
        backend.answer("track.getSportIndexData",
                "{\"sportTotalStatis\":{\"mileage\":12345},\"sportConfigInfo\":{\"tips\":[\"本周已运动 3 次\"],\"topics\":[\"晨跑\",\"马拉松\"]}}");
        backend.answer("snscenter.batchGetTopicInfoList", "{\"topicInfoResultList\":[{\"title\":\"晨跑\",\"topicId\":1,\"content\":\"早起跑五公里\",\"talkNum\":12},"
                + "{\"title\":\"马拉松\",\"topicId\":2,\"content\":\"全马备赛\",\"talkNum\":4}]}");
        Application app = RuntimeEnvironment.getApplication();
        YhyRouter.getInstance().startMainActivity(app, MainActivityFromType.START_FROM_UNKNOWN, "SPORT", "");
        Intent intent = shadowOf(app).getNextStartedActivity();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        backend.settle();

        assertEquals("SPORT", activity.getCurrentTabName());
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("SPORT");
        assertTrue(fragment instanceof SportHomeFragment);
        View root = fragment.getView();
        assertTrue(backend.received("track.getSportIndexData"));
        assertEquals("12.35", ((TextView) root.findViewById(R.id.sport_total_text)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.sport_home_total).getVisibility());
        // The route hands an empty argument bundle: the running page, its start button, the tip
        assertEquals(app.getString(R.string.sport_btn_start_run),
                ((TextView) root.findViewById(R.id.sport_btn_start)).getText().toString());
        assertEquals("本周已运动 3 次", ((TextView) root.findViewById(R.id.sport_total_tip)).getText().toString());
        // The total's title (it opens the summary) and the outdoor/indoor choice carry their words.
        TextView totalTitle = root.findViewById(R.id.sport_total_title);
        assertEquals(app.getString(R.string.sport_total_title_text), totalTitle.getText().toString());
        assertTrue(totalTitle.getWidth() > 0);
        assertEquals(app.getString(R.string.sub_sport_outdoor), ((TextView) root.findViewById(R.id.walk_type_1_text)).getText().toString());
        assertEquals(app.getString(R.string.sub_sport_indoor), ((TextView) root.findViewById(R.id.walk_type_2_text)).getText().toString());
        // Each topic card shows its title, text and count inside the card.
        android.view.ViewGroup topics = root.findViewById(R.id.walk_topic_content_view);
        assertEquals(2, topics.getChildCount());
        View card = topics.getChildAt(0);
        TextView count = card.findViewById(R.id.walk_topic_item_comment);
        assertEquals("参与 12", count.getText().toString());
        assertTrue(count.getHeight() > 0);
        int[] cardAt = new int[2];
        int[] countAt = new int[2];
        card.getLocationInWindow(cardAt);
        count.getLocationInWindow(countAt);
        assertTrue(countAt[1] + count.getHeight() <= cardAt[1] + card.getHeight());
    }
}
