package com.galtetra.larkutillib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galtetra.lark.Wait;
import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    private Intent runService(Application app) throws Exception {
        // As the about screen's update dialog starts it: a plain intent for the service.
        Robolectric.buildService(DownloadService.class, new Intent(app, DownloadService.class)).create()
                .startCommand(0, 1);
        Wait.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theNewestApkIsDownloadedAndHandedToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/download/lark.apk", "APK-BYTES");
            Intent install = runService(app);

            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            File apk = new File(install.getData().getPath());
            assertEquals("APK-BYTES", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        }
    }

    @Test
    public void aFailedDownloadInstallsNothingAndSaysSoInTheNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (LarkBackend backend = new LarkBackend()) {
            Robolectric.buildService(DownloadService.class, new Intent(app, DownloadService.class)).create()
                    .startCommand(0, 1);
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            Wait.until(() -> "下载失败".equals(text(manager)));
            assertEquals("下载失败", text(manager));
            assertNull(shadowOf(app).getNextStartedActivity());
            assertEquals(1, backend.getRequests().size());
        }
    }

    private static String text(NotificationManager manager) {
        android.app.Notification n = shadowOf(manager).getNotification(DownloadService.NOTIFICATION_ID);
        return n == null ? null : String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
    }
}
