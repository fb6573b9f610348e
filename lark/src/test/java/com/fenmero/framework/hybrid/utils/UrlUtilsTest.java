package com.fenmero.framework.hybrid.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenmero.framework.hybrid.HybridTestEnv;
import com.galtetra.httplib.KeelApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class UrlUtilsTest {

    @Before
    public void setUp() throws Exception {
        HybridTestEnv.reset();
    }

    @Test
    public void pagePathsResolveByModuleAndCarryTheVersions() throws Exception {
        // A module that is not installed leaves the relative path as it is.
        assertTrue(UrlUtils.computePath("lark", "a.html").startsWith("a.html?ydandroid_version="));

        File module = HybridTestEnv.installHomeModule(Collections.singletonMap("a.html", "<html></html>"));
        String local = UrlUtils.computePath("lark", "a.html?x=1");
        assertTrue(local, local.startsWith("file://" + new File(module, "a.html").getPath() + "?x=1&ydandroid_version="));
        assertTrue(local, local.endsWith("&h5_version=" + HybridConstant.getConfigVersion()));

        String remote = UrlUtils.computePath("lark", "https://m.example.org/p.html");
        assertTrue(remote, remote.startsWith("https://m.example.org/p.html?ydandroid_version="));

        // Debug mode: relative pages come from the H5 debug address.
        EnvManager.getInstance().setOnlineForH5(true);
        EnvManager.getInstance().setBaseUrlForH5("http://127.0.0.1:8877");
        assertTrue(UrlUtils.computePath("lark", "a.html").startsWith("http://127.0.0.1:8877/a.html?"));
        assertEquals("http://h/p.html", UrlUtils.getSimpleUrl("http://h/p.html?x=1"));
    }
}
