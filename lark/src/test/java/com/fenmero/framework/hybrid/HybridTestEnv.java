package com.fenmero.framework.hybrid;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fenmero.framework.hybrid.db.DBController;
import com.fenmero.framework.hybrid.entity.ModuleVersionEntity;
import com.fenmero.framework.hybrid.manager.ModulesManager;
import com.fenmero.framework.hybrid.manager.callback.Action;
import com.fenmero.framework.hybrid.manager.update.DecompressSdcardFileWork;
import com.fenmero.framework.hybrid.manager.update.ModuleUtil;
import com.fenmero.framework.hybrid.utils.HybridConstant;
import com.fenmero.framework.hybrid.webview.manager.WebManager;
import com.galtetra.httplib.api.ConfigUtils;
import com.galtetra.lark.Wait;
import com.jw.hybridkit.app.AppUtil;
import com.jw.hybridkit.common.utils.MultiWebClickEventHandler;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Test set-up for the hybrid framework: a fresh application for its singletons, no environment
 * read yet (as in a new process), and the home module installed the way a module update installs it.
 */
public final class HybridTestEnv {

    private HybridTestEnv() {
    }

    public static Application reset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        setStatic(DBController.class, "sInstance", null);
        setStatic(ModulesManager.class, "mModulesManager", null);
        setStatic(Hybrid.class, "sInstance", null);
        setStatic(ModuleUtil.class, "isHomeModuleInit", false);
        setStatic(ModuleUtil.class, "version", null);
        setStatic(AppUtil.class, "isInited", false);
        WebManager.getInstance().getRecords().clear();
        MultiWebClickEventHandler.onWebPageStop();
        AppGlobal.getInstance().setApplicationContext(app);
        forgetEnvironment();
        return app;
    }

    /**
     * Forgets the environment read or chosen, as a new process has none: the start (AppUtil.init)
     * reads the manifest's LARK_ENVIRONMENT again; before it, the stored choice (QA by default) holds.
     */
    public static void forgetEnvironment() throws Exception {
        setStatic(ConfigUtils.class, "HOME_ENVIRONMENT", -1);
        setStatic(ConfigUtils.class, "mIsInitialized", false);
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Unpacks a zip of the given files into the home module through DecompressSdcardFileWork and
     * returns the module's folder.
     */
    public static File installHomeModule(Map<String, String> files) throws Exception {
        File zip = File.createTempFile("lark", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (Map.Entry<String, String> file : files.entrySet()) {
                out.putNextEntry(new ZipEntry(file.getKey()));
                out.write(file.getValue().getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        ModuleVersionEntity entity = new ModuleVersionEntity(HybridConstant.HOME_MODULE_NAME, "", "",
                HybridConstant.getConfigVersion(), "");
        entity.setLocalPath(zip.getPath());
        final int[] code = {-1};
        Action<ModuleVersionEntity> done = (c, msg, data) -> code[0] = c;
        new DecompressSdcardFileWork(entity).success(done).error(done).execute();
        Wait.until(() -> code[0] != -1);
        assertEquals(DecompressSdcardFileWork.CODE_SUCCESS, code[0]);
        return new File(AppGlobal.getInstance().getWebroot(), HybridConstant.HOME_MODULE_NAME);
    }
}
