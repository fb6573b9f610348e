package com.belvabex.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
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

import java.time.Duration;

/** The runner's height and weight page (route /sport/info): the male preset, kept and sent on use; a height dragged after the female preset. */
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

    @Test
    public void aHeightDraggedAfterPickingFemaleIsTheOneKept() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment info = YhyRouter.getInstance().makeSportInfoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, info).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View sex = info.getView().findViewById(R.id.sport_user_switch_button);
        View ruler = info.getView().findViewById(R.id.sport_user_height_size);

        // A tap on the switch's right half (女) slides it over in a second.
        drag(sex, sex.getWidth() * 3 / 4f, 0);
        drawFor(host, 1100);
        assertEquals("160", ((TextView) info.getView().findViewById(R.id.sport_user_height_text)).getText().toString());
        // Ten ruler steps of 10dp to the left.
        drag(ruler, ruler.getWidth() / 2f, -100 * ruler.getResources().getDisplayMetrics().density);
        drawFor(host, 100);
        View use = info.getView().findViewById(R.id.sport_user_use);
        drag(use, use.getWidth() / 2f, 0);
        backend.settle();

        assertEquals(170, DataManager.SportData.getUserInfo().getHeight());
    }

    /** A finger put on view at x from its left, moved by dx and lifted. */
    private static void drag(View view, float x, float dx) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, at[0] + x + dx, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, at[0] + x + dx, y, 0));
    }

    /** Lets the window draw its frames for ms. */
    private static void drawFor(FragmentActivity screen, int ms) {
        View window = screen.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < ms / 16; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
    }
}
