package com.galtetra.sportvenuelib.governmentcompetition;

import android.view.View;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Wait;
import com.github.mzule.activityrouter.annotation.Modules;

import local.larkserver.LarkBackend;

import in.srain.cube.views.ptr.PtrFrameLayout;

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
     * The step of Wait.until(done, FRAME) for screens whose first load runs through ultra-ptr's
     * autoRefresh: its header scroll re-posts itself until the Scroller's time is up, and that time
     * only moves with the clock, which idle() keeps still. So the clock moves a frame at each turn.
     */
    public static final Duration FRAME = Duration.ofMillis(16);

    /** Whether count requests reached the backend and the screen's ultra-ptr frame is back at rest, its header closed. */
    public static boolean refreshed(LarkBackend backend, int count, View frame) {
        PtrFrameLayout ptr = (PtrFrameLayout) frame;
        return backend.getRequests().size() >= count && !ptr.isRefreshing() && ptr.getContentView().getTop() == ptr.getPaddingTop();
    }
}
