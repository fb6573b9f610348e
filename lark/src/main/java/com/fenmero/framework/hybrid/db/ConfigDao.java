/*
 * Stores app settings as key/value text rows in the config table, built on BaseDB with the table
 * name and the parallel FIELD_NAMES and FIELD_TYPES arrays. Writes go through updateConfig, which
 * probes for the key with hasConfigKey and then either inserts or updates by key, so each key is
 * meant to map to one row. Reads through getConfig pass the stored value through
 * DbParamsConverter.deCryptParam before returning it.
 */
package com.fenmero.framework.hybrid.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import java.util.HashMap;

public class ConfigDao extends BaseDB {
    private static final String TAG = ConfigDao.class.getSimpleName();

    /**
     * Key names that callers pass to updateConfig and getConfig; the table itself accepts any
     * non-empty key.
     */
    public static class ConfigKey {
        public static final String APP_VERSION = "app_version";
        public static final String FIRST_LAUNCH = "first_launch";
        public static final String LAST_MID = "last_mid";

        public static final String TESTPATH_SETTING = "testpath_setting";
    }

    public static final String TABLE_NAME = "config";
    /**
     * Column names and SQL types are matched by index, so FIELD_NAMES[0] gets type FIELD_TYPES[0];
     * both arrays must keep the same length and order.
     */
    public static final String[] FIELD_NAMES = new String[]{ConfigColumns.CONFIG_KEY, ConfigColumns.CONFIG_VALUE};
    public static final String[] FIELD_TYPES = new String[]{"TEXT", "TEXT"};

    public static final class ConfigColumns implements BaseColumns {

        public static final String CONFIG_KEY = "config_key";
        public static final String CONFIG_VALUE = "config_value";
    }

    public ConfigDao(Context context, Handler handler) {
        super(context, TABLE_NAME, FIELD_NAMES, FIELD_TYPES, handler);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        super.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
    }


    /**
     * updateConfig: 插入或更新key对应的设置项 <br/>
     * 
     * @param key
     *            key
     * @param value
     *            value
     * @return 是否成功
     */
    public synchronized boolean updateConfig(String key, String value) {
        boolean isSuccess = false;
        // TextUtils.isEmpty covers both null and "", so either key is logged and reported as a
        // failure without touching the table.
        if (TextUtils.isEmpty(key)) {
            Logger.t(TAG).w("updateConfig key is null");
        } else {
            HashMap<String, Object> contentValues = new HashMap<String, Object>();
            contentValues.put(ConfigDao.ConfigColumns.CONFIG_KEY, key);
            contentValues.put(ConfigDao.ConfigColumns.CONFIG_VALUE, value);
            int result = 0;
            // The method is synchronized on this DAO, so two updateConfig calls cannot both see a
            // key as missing and both insert it.
            if (!hasConfigKey(key)) {
                result = (int) insert(contentValues);
            } else {
                // The key column is the only match column, so the row whose key equals key
                // receives the new value.
                result = update(contentValues, new String[] { ConfigDao.ConfigColumns.CONFIG_KEY });
            }
            // A positive insert result or updated-row count counts as success; zero or a negative
            // value gives false.
            isSuccess = result > 0;
        }
        return isSuccess;
    }

    /**
     * hasConfigKey: 判断Key是否存在 <br/>
     * 
     * @param key
     * @return
     */
    private boolean hasConfigKey(String key) {
        boolean isHas = false;
        String sql = "select 1 from " + ConfigDao.TABLE_NAME + " where " + ConfigDao.ConfigColumns.CONFIG_KEY
                + " =? ";
        Cursor c = null;

        c = this.query(sql, new String[] { key });
        if (c != null) {
            // Only the row count is read; select 1 yields one row per stored copy of the key, so
            // any count above zero means it exists.
            isHas = c.getCount() > 0;
            if (c != null) {
                c.close();
            }
        }
        return isHas;
    }

    /**
     * getConfig: 获取key对应的设置项 <br/>
     * 
     * @param key
     * @return
     */
    public String getConfig(String key) {
        String sql = "select " + ConfigDao.ConfigColumns.CONFIG_VALUE + " from " + ConfigDao.TABLE_NAME + " where "
                + ConfigDao.ConfigColumns.CONFIG_KEY + " =? ";
        Cursor c = null;
        String result = null;
        c = this.query(sql, new String[] { key });
        if (c == null) {
        } else {
            c.moveToFirst();
            // After moveToFirst, isAfterLast is true when no row matched, which leaves result
            // null; a stored null value instead comes back as "" from deCryptParam.
            if (!c.isAfterLast()) {
                result = DbParamsConverter.deCryptParam(c.getString(c.getColumnIndexOrThrow(ConfigColumns.CONFIG_VALUE)));
            }
            if (c != null) {
                c.close();
            }
        }
        return result;
    }
}
