package com.jw.hybridkit.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.fenmero.framework.hybrid.AppGlobal;
import com.fenmero.framework.hybrid.HybridTestEnv;
import com.fenmero.framework.hybrid.manager.update.UpdateJsonDownloadWork;
import com.fenmero.framework.hybrid.utils.HybridConstant;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;
import com.jw.hybridkit.app.AppUtil;
import com.jw.hybridkit.ui.activity.WebActivity;

import local.larkserver.LarkBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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

    /** LarkApp's start: AppUtil.init reads the environment and starts the service; runs the intent it sent. */
    private void runInitService(LarkBackend backend, String updateJson) throws Exception {
        AppUtil.init(app, "lark", null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LarkIntentService.class.getName(), started.getComponent().getClassName());
        backend.answerPath(new URL(UpdateJsonDownloadWork.getUpdateUrl()).getPath(), updateJson);
        Robolectric.buildService(LarkIntentService.class, started).create().startCommand(0, 1);
        assertTrue(Wait.until(() -> code[0] != 0));
    }

    @Test
    public void initWithTheHomeModuleInstalledReportsSuccess() throws Exception {
        HybridTestEnv.installHomeModule(Collections.singletonMap("index.html", "<html></html>"));
        try (LarkBackend backend = new LarkBackend()) {
            runInitService(backend, "{\"lastVersion\":\"" + HybridConstant.getConfigVersion() + "\",\"data\":[]}");
        }
        assertEquals(1003, code[0]);
    }

    /**
     * A first start, with no module kept yet: the start asks the update JSON of its environment's
     * named host, downloads the module's zip it names and installs it; the user home page then loads
     * from the installed files.
     */
    @Test
    public void firstStartInstallsTheModuleTheUpdateNames() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("tarento/my-homepage.html"));
            out.write("<html></html>".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(zip.toByteArray())));
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/hybrid/app/lark_20160301000000.zip", zip.toByteArray());
            runInitService(backend, "{\"lastVersion\":\"20160301000000\","
                    + "\"url\":\"http://downpre.hybrid-app.example/hybrid/app/lark_20160301000000.zip\",\"md5\":\"" + md5 + "\",\"data\":[]}");
            assertEquals("downpre.hybrid-app.example", backend.getRequests().get(0).headers.get("host"));
        }
        assertEquals(1003, code[0]);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppEntry.enterUserhomeActivity(caller, 42);
        WebActivity home = Robolectric.buildActivity(WebActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        String loaded = shadowOf(home.getWebFragment().mWebView).getLastLoadedUrl();
        File page = new File(AppGlobal.getInstance().getWebroot(), HybridConstant.HOME_MODULE_NAME + "/tarento/my-homepage.html");
        assertTrue(loaded, loaded.startsWith("file://" + page.getPath() + "?currentUid=42&"));
        assertTrue(page.exists());
    }

    /** No module kept and none newer to fetch: the start reports that the app cannot enter. */
    @Test
    public void initWithoutAnyModuleReportsThatTheAppCannotEnter() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            runInitService(backend, "{\"lastVersion\":\"" + HybridConstant.getConfigVersion() + "\",\"data\":[]}");
        }
        assertEquals(1002, code[0]);
    }
}
