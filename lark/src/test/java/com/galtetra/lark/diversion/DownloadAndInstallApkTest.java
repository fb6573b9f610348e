package com.galtetra.lark.diversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galtetra.lark.Wait;
import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownloadAndInstallApkTest {

    /** An update the page offers from its own address is downloaded into the app's own folder and handed to the installer. */
    @Test
    public void theOfferedApkIsKeptInTheAppsOwnFolderAndInstalled() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/app/partner.apk", "APK-BYTES");
            InstallApkUtil.installApk(page, new JSONObject()
                    .put("androidUpdate", 1)
                    .put("androidUrl", "http://download.example/app/partner.apk"));
            Wait.until(() -> shadowOf(page).peekNextStartedActivity() != null);
            Intent install = shadowOf(page).getNextStartedActivity();

            assertEquals("application/vnd.android.package-archive", install.getType());
            File apk = new File(install.getData().getPath());
            assertTrue(apk.getPath(), apk.getCanonicalPath().startsWith(page.getExternalFilesDir(null).getCanonicalPath() + File.separator));
            assertEquals("APK-BYTES", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        }
    }
}
