package com.belvabex.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.belvabex.YhyBackend;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.module_sport.R;
import com.belvabex.router.YhyRouter;
import com.belvabex.sport.model.DataManager;
import com.belvabex.sport.model.TrackUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The runner's height and weight page (route /sport/info): the male preset, kept and sent on use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class)
public class SportUserInfoFragmentTest {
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
    public void usingTheMalePresetKeepsAndSendsIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment info = YhyRouter.getInstance().makeSportInfoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, info).commitNow();

        assertEquals("175", ((TextView) info.getView().findViewById(R.id.sport_user_height_text)).getText().toString());
        assertEquals("62", ((TextView) info.getView().findViewById(R.id.sport_user_weight_text)).getText().toString());

        info.getView().findViewById(R.id.sport_user_use).performClick();
        backend.settle();

        TrackUserInfo kept = DataManager.SportData.getUserInfo();
        assertEquals(175, kept.getHeight());
        assertEquals(62, kept.getWeight());
        assertTrue(DataManager.SportData.isSaveUserInfo());
        assertTrue(backend.received("track.saveSportUserInfo"));
    }
}
