package com.belvabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.belvabex.main.MainActivity;
import com.belvabex.router.YhyRouter;
import com.belvabex.router.types.MainActivityFromType;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.NetManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import local.backend.BackendServer;
import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

/**
 * A base for the tests that open the yhy app's screens: each test has the backend's gateway
 * stand-in at the environment's hosts (backend, the device registered), which answers the app's
 * sdk client too (sdk).
 */
public abstract class AppScreens {
    protected YhyBackend backend;
    protected YhyGateway sdk;

    @Before
    public void startBackends() throws Exception {
        backend = new YhyBackend();
        backend.registerDevice();
        sdk = backend.server;
        NetManager.getInstance(RuntimeEnvironment.getApplication()).release();
    }

    @After
    public void closeBackends() {
        backend.close();
    }

    /**
     * The gateway stand-in at the environment's hosts, for a test of the app's sdk client alone; it
     * closes once the calls that the test started have answered.
     */
    public static YhyGateway sdkServer() throws IOException {
        YhyGateway sdk = YhyBackend.gateway();
        NetManager.getInstance(RuntimeEnvironment.getApplication()).release();
        return sdk;
    }

    /** The main screen as the router opens it on the tab named, its first calls answered. */
    protected MainActivity openMain(String tab) {
        Application app = RuntimeEnvironment.getApplication();
        YhyRouter.getInstance().startMainActivity(app, MainActivityFromType.START_FROM_UNKNOWN, tab, "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        backend.settle();
        return main;
    }

    /** The screen that intent opens, which must be of type, its first calls answered. */
    protected <T extends Activity> T opened(Intent intent, Class<T> type) {
        assertNotNull(type.getSimpleName() + " not opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        backend.settle();
        return screen;
    }

    /** The screen of type that from started (the screens of other types it started before are passed over). */
    protected <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
            assertNotNull(type.getSimpleName() + " not opened", intent);
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return opened(intent, type);
    }

    /** The params of the first call of method that the sdk server received. */
    protected Map<String, String> sent(String method) {
        for (BackendServer.Request request : sdk.getRequests()) {
            if (method.equals(SdkProtocol.method(request))) {
                return SdkProtocol.callParams(request, 0, 1);
            }
        }
        throw new AssertionError(method + " not sent");
    }

    /**
     * Waits, running the main looper, for a call of method among the requests that sdk received
     * after its first before ones, whose param name holds; fails, naming the values sent, if none comes.
     */
    public static void assertSent(YhyGateway sdk, int before, String method, String name, Predicate<String> holds) throws Exception {
        Callable<List<String>> sent = () -> sdk.getRequests().stream().skip(before)
                .filter(request -> method.equals(SdkProtocol.method(request)))
                .map(request -> SdkProtocol.callParams(request, 0, 1).get(name)).collect(Collectors.toList());
        if (!Wait.until(() -> sent.call().stream().anyMatch(holds))) {
            throw new AssertionError(method + " " + name + " sent: " + sent.call());
        }
    }

    /** Taps the row of a list screen (BaseTextListActivity) as a user would. */
    protected static void tapRow(Activity screen, int row) {
        ListView list = screen.findViewById(R.id.ac_text_list_list);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }
}
