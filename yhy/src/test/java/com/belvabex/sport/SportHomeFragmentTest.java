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
                "{\"sportTotalStatis\":{\"mileage\":12345},\"sportConfigInfo\":{\"tips\":[\"本周已运动 3 次\"]}}");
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
    }
}
