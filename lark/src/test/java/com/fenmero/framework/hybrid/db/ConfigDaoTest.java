package com.fenmero.framework.hybrid.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.fenmero.framework.hybrid.HybridTestEnv;
import com.galtetra.httplib.KeelApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ConfigDaoTest {

    @Before
    public void setUp() throws Exception {
        HybridTestEnv.reset();
    }

    @Test
    public void configIsStoredEncryptedAndReadBackPlain() {
        ConfigDao dao = DBController.getInstance().getFinanceConfigDao();
        assertNull(dao.getConfig(ConfigDao.ConfigKey.APP_VERSION));
        assertTrue(dao.updateConfig(ConfigDao.ConfigKey.APP_VERSION, "1.0"));
        assertTrue(dao.updateConfig(ConfigDao.ConfigKey.APP_VERSION, "2.0"));
        assertFalse(dao.updateConfig("", "x"));
        assertEquals("2.0", dao.getConfig(ConfigDao.ConfigKey.APP_VERSION));

        Cursor raw = dao.getReadableDatabase().rawQuery("select config_key, config_value from config", null);
        assertEquals(1, raw.getCount());
        raw.moveToFirst();
        assertFalse(raw.getString(0).equals(ConfigDao.ConfigKey.APP_VERSION));
        assertFalse(raw.getString(1).equals("2.0"));
        raw.close();
    }
}
