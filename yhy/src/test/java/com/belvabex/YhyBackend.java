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
        server = new YhyGateway();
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

    /** Lets the device registration retry (every 10 s) reach the server, and queued calls go. */
    public void registerDevice() {
        // The start's calls to the unreachable address fail first; their retries come 10 s later.
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        settle();
    }

    /** Runs the main looper until the calls in flight have answered. */
    public void settle() {
        try {
            Wait.turns(200, Duration.ofMillis(10));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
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
}
