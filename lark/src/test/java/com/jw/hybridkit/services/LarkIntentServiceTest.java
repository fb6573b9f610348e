package com.jw.hybridkit.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.fenmero.framework.hybrid.HybridTestEnv;
import com.galtetra.httplib.KeelApplication;
import com.jw.hybridkit.app.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class LarkIntentServiceTest {

    private Application app;
    private final int[] code = {0};

    @Before
    public void setUp() throws Exception {
        app = HybridTestEnv.reset();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                code[0] = intent.getIntExtra("KEY_INIT_RESULT_CODE", 0);
            }
        }, new IntentFilter("BROADCAST_RES_INIT_FINISHED"));
    }

    private void runInitService() throws Exception {
        // LarkApp's AppUtil.init starts the service; run the intent it sent.
        AppUtil.init(app, "lark", null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LarkIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(LarkIntentService.class, started).create().startCommand(0, 1);
        HybridTestEnv.waitUntil(() -> code[0] != 0);
    }

    @Test
    public void initWithTheHomeModuleInstalledReportsSuccess() throws Exception {
        HybridTestEnv.installHomeModule(Collections.singletonMap("index.html", "<html></html>"));
        runInitService();
        assertEquals(1003, code[0]);
    }

    @Test
    public void initWithoutAnyModuleReportsThatTheAppCannotEnter() throws Exception {
        runInitService();
        assertEquals(1002, code[0]);
    }
}
