package com.fenmero.framework.hybrid.manager.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenmero.framework.hybrid.HybridTestEnv;
import com.fenmero.framework.hybrid.db.DBController;
import com.fenmero.framework.hybrid.entity.ModuleVersionEntity;
import com.fenmero.framework.hybrid.manager.callback.Action;
import com.fenmero.framework.hybrid.manager.callback.OnUpdateFinishedListener;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.ConfigUtils;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ModuleResourceUpdaterTest {

    private static final String JSON = "/hybrid/app/lark_android_1_0.json";
    private static final String INSTALLED = "0000";

    private int code;
    private String msg;
    private Object data;

    /** The environment is kept statically: later tests start with none read again. */
    @After
    public void tearDown() throws Exception {
        HybridTestEnv.forgetEnvironment();
    }

    @Before
    public void setUp() throws Exception {
        HybridTestEnv.reset();
    }

    private void check() throws Exception {
        code = -1;
        new ModuleResourceUpdater("lark").checkModulesUpdate(new OnUpdateFinishedListener() {
            @Override
            protected void onUpdateFinished(int updateStatus, String m, Object d) {
                msg = m;
                data = d;
                code = updateStatus;
            }
        });
        assertTrue(Wait.until(() -> code != -1));
    }

    @Test
    public void updateJsonDecidesWhetherAndWhichPackageToDownload() throws Exception {
        HybridTestEnv.installHomeModule(Collections.singletonMap("index.html", "<html></html>"));
        // In the online and pre environments every start checks for an update.
        ConfigUtils.setHomeEnvironment(ConfigUtils.PRE);
        try (LarkBackend server = new LarkBackend()) {
            server.answerPath(JSON, "{\"lastVersion\":\"" + INSTALLED + "\",\"url\":\"http://downpre.hybrid-app.example/hybrid/app/full.zip\",\"md5\":\"a\"}");
            check();
            assertEquals(OnUpdateFinishedListener.UPDATE_FINISHED, code);
            assertEquals("不需要升级", msg);

            // A newer version: the package listed for the installed version is fetched.
            server.answerPath(JSON, "{\"lastVersion\":\"20180101000000\",\"url\":\"http://downpre.hybrid-app.example/hybrid/app/full.zip\",\"md5\":\"a\","
                    + "\"data\":[{\"version\":\"" + INSTALLED + "\",\"url\":\"http://downpre.hybrid-app.example/hybrid/app/diff.zip\",\"md5\":\"b\"}]}");
            check();
            assertEquals(OnUpdateFinishedListener.UPDATE_FAILED, code);
            assertEquals("http://downpre.hybrid-app.example/hybrid/app/diff.zip", ((ModuleVersionEntity) data).getUpdateUrl());
            assertNotNull(server.lastRequest("/hybrid/app/diff.zip"));
            assertNull(server.lastRequest("/hybrid/app/full.zip"));

            server.answerPath(JSON, "{\"url\":\"http://downpre.hybrid-app.example/hybrid/app/full.zip\"}");
            check();
            assertEquals(OnUpdateFinishedListener.UPDATE_FAILED, code);
            assertTrue(msg, msg.contains("没有配置最新版本"));
        }
    }

    @Test
    public void aPackageThatIsNoZipIsNotInstalled() throws Exception {
        File bad = File.createTempFile("lark", ".zip");
        try (FileWriter writer = new FileWriter(bad)) {
            writer.write("not a zip");
        }
        ModuleVersionEntity entity = new ModuleVersionEntity("lark", "", "", "20180101000000", "");
        entity.setLocalPath(bad.getPath());
        final int[] result = {-1};
        Action<ModuleVersionEntity> done = (c, m, d) -> result[0] = c;
        new DecompressSdcardFileWork(entity).success(done).error(done).execute();
        Wait.until(() -> result[0] != -1);
        assertEquals(DecompressSdcardFileWork.CODE_ERROR_DECOMPRESS_FAILED, result[0]);
        assertNull(DBController.getInstance().getModuleDao().getModule("lark"));
    }
}
