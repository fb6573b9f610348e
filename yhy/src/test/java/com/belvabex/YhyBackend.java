package com.belvabex;

import android.os.Looper;

import com.belvabex.location.LocationManager;
import com.belvabex.network.manager.DeviceManager;
import com.belvabex.network.utils.SecurityCheckerKt;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import local.backend.BackendServer;
import local.backend.yhy.YhyGateway;
import local.backend.yhy.YhyProtocol;

import static org.robolectric.Shadows.shadowOf;

/**
 * The yhy backend stand-in for the yhy modules' tests: the gateway stand-in at the environment's
 * hosts (which the program's clients reach through the proxy setting), with the device
 * registration answered.
 */
public final class YhyBackend {
    public final YhyGateway server;

    public YhyBackend() throws IOException {
        this(true);
    }

    /**
     * @param answerRegistration whether device.register is answered now (else answerRegistration later)
     */
    public YhyBackend(boolean answerRegistration) throws IOException {
        freshProcess();
        server = gateway();
        if (answerRegistration) {
            answerRegistration();
        }
    }

    public void answerRegistration() {
        server.answer("device.register", YhyProtocol.answer("{\"certificate\":\"cert-1\",\"deviceToken\":\"dtk-1\"}"));
    }

    /**
     * Each test stands for a new start of the program: the singletons that an earlier test's
     * program left in this JVM (device registration, location) are dropped, as a new process would.
     */
    private static void freshProcess() {
        try {
            for (Class<?> type : new Class<?>[]{DeviceManager.class, LocationManager.class}) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SecurityCheckerKt.setRegisterDevice(false);
        SecurityCheckerKt.getPendingRegisterDeviceRequestList().clear();
    }

    public void answer(String method, String content) {
        server.answer(method, YhyProtocol.answer(content));
    }

    /**
     * Registers the device: lets the registration retry (every 10 s) reach the server, or starts a
     * registration as a call does when none is under way; waits until it is saved and the queued calls have gone.
     */
    public void registerDevice() {
        // The start's calls to the unreachable address fail first; their retries come 10 s later.
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        SecurityCheckerKt.checkSecurity(null, null);
        DeviceManager device = DeviceManager.getDeviceManager();
        try {
            if (!Wait.until(() -> !device.getCertStr().isEmpty() && !device.getDeviceToken().isEmpty())) {
                throw new AssertionError("the device is not registered");
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    /** Runs the main looper until the calls in flight have answered and their answers have run. */
    public void settle() {
        try {
            Wait.settled();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean received(String method) {
        for (BackendServer.Request request : server.getRequests()) {
            if (method.equals(YhyProtocol.method(request))) {
                return true;
            }
        }
        return false;
    }

    public void close() {
        server.close();
    }

    /**
     * The gateway stand-in; it opens once the calls that the start made have answered (OkHttp reads
     * the proxy setting only when it runs a call), and closes once the calls that the test started
     * have answered: no call or answer of one test or start reaches another's gateway or looper.
     */
    static YhyGateway gateway() throws IOException {
        answered();
        return new YhyGateway() {
            @Override
            public void close() {
                try {
                    answered();
                } finally {
                    super.close();
                }
            }
        };
    }

    private static void answered() {
        try {
            Wait.answered();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
