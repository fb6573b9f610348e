package com.galtetra.sportvenuelib.governmentcompetition;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Wait;
import com.github.mzule.activityrouter.annotation.Modules;

import local.larkserver.LarkBackend;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.net.MalformedURLException;
import java.time.Duration;
import java.net.URL;

/** Test support: the path a request URL reaches, and waiting for the backend's answers. */
public final class Backend {

    private Backend() {
    }

    /** An application that names the sportvenue module's routes, as LarkApp's @Modules does. */
    @Modules({"sportvenue"})
    public static class RoutedApp extends KeelApplication {
    }

    /** Sets up the user store as LarkApp does at the start (request headers read its cookie). */
    public static void initStore() {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
    }

    /** The path part of the URL the program builds (host URL plus method). */
    public static String path(String url) {
        try {
            return new URL(url).getPath();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Runs the main looper until count requests reached the backend, then lets their answers land. */
    public static void await(LarkBackend backend, int count) throws Exception {
        Wait.until(() -> backend.getRequests().size() >= count);
        Wait.turns(50);
    }

    /**
     * As await, for screens whose first load runs through ultra-ptr's autoRefresh: its header
     * scroll re-posts itself until the Scroller's time is up, and that time only moves with the
     * clock, which idle() keeps still. So the looper runs frame by frame, the clock 16 ms on each.
     */
    public static void awaitFrames(LarkBackend backend, int count) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int frame = 0, after = 0; frame < 1000 && after < 200; frame++) {
            for (int task = 0; task < 200 && !looper.isIdle(); task++) {
                looper.runOneTask();
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            if (backend.getRequests().size() >= count) {
                after++;
            }
            Thread.sleep(5);
        }
    }
}
