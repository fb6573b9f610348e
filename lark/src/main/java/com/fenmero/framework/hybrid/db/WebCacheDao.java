/*
 * Keeps cached web data as key/value text rows in the webcache table, using the same upsert
 * pattern as the config store: updateConfig probes with hasConfigKey, then inserts or updates by
 * key, and getConfig decrypts the stored value on the way out. removeConfig and removeConfigExcept
 * delete rows directly on the writable database, encrypting their keys with DbParamsConverter
 * first so they compare against the encrypted form.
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

public class WebCacheDao extends BaseDB {
    private static final String TAG = WebCacheDao.class.getSimpleName();

    public static final String TABLE_NAME = "webcache";
    /**
     * Parallel to FIELD_TYPES by index; both columns are TEXT.
     */
    public static final String[] FIELD_NAMES = new String[]{WebCacheColumns.WEBCACHE_KEY, WebCacheColumns.WEBCACHE_VALUE};
    public static final String[] FIELD_TYPES = new String[]{"TEXT", "TEXT"};

    public static final class WebCacheColumns implements BaseColumns {

        public static final String WEBCACHE_KEY = "webcache_key";

        public static final String WEBCACHE_VALUE = "webcache_value";
    }

    public WebCacheDao(Context context, Handler handler) {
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
     * updateConfig: 插入或更新key对应的缓存 <br/>
     *
     * @param key   key
     * @param value value
     * @return 是否成功
     */
    public synchronized boolean updateConfig(String key, String value) {
        boolean isSuccess = false;
        // null and "" keys are both rejected and logged, and the method returns false.
        if (TextUtils.isEmpty(key)) {
            Logger.t(TAG).w("updateConfig key is null");
        } else {
            HashMap<String, Object> contentValues = new HashMap<String, Object>();
            contentValues.put(WebCacheDao.WebCacheColumns.WEBCACHE_KEY, key);
            contentValues.put(WebCacheColumns.WEBCACHE_VALUE, value);
            int result = 0;
            // The method is synchronized, so the existence probe and the insert it leads to are
            // not split by another updateConfig on this DAO.
            if (!hasConfigKey(key)) {
                result = (int) insert(contentValues);
            } else {
                result = update(contentValues, new String[]{WebCacheDao.WebCacheColumns.WEBCACHE_KEY});
            }
            // Success means a positive insert result or a positive updated-row count.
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
        String sql = "select 1 from " + WebCacheDao.TABLE_NAME + " where " + WebCacheDao.WebCacheColumns.WEBCACHE_KEY
                + " =? ";
        Cursor c = null;

        c = this.query(sql, new String[]{key});
        if (c != null) {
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
        String sql = "select " + WebCacheDao.WebCacheColumns.WEBCACHE_VALUE + " from " + WebCacheDao.TABLE_NAME + " where "
                + WebCacheDao.WebCacheColumns.WEBCACHE_KEY + " =? ";
        Cursor c = null;
        String result = null;
        c = this.query(sql, new String[]{key});
        if (c == null) {
        } else {
            c.moveToFirst();
            // No matching row leaves result null; a row whose value column is null yields "" after
            // deCryptParam.
            if (!c.isAfterLast()) {
                result = DbParamsConverter.deCryptParam(c.getString(c.getColumnIndexOrThrow(WebCacheColumns.WEBCACHE_VALUE)));
            }
            if (c != null) {
                c.close();
            }
        }
        return result;
    }


    public boolean removeConfig(String key) {
        // Starts true and turns false only if opening the database or running the delete throws;
        // deleting a key that has no row still returns true.
        boolean result = true;
        try {
            SQLiteDatabase db = getWritableDatabase();
            String sql = "delete from " + TABLE_NAME + " where " + WebCacheColumns.WEBCACHE_KEY + " = ?";
            // The key is encrypted before binding, and a null key becomes "", so the delete
            // matches only a row stored under that encrypted form.
            db.execSQL(sql, new String[]{
                    DbParamsConverter.enCryptParam(key)
            });
        } catch (Exception e) {
            result = false;
        }
        return result;

    }

    public boolean removeConfigExcept(String[] keys) {
        boolean result = false;

        try {
            SQLiteDatabase db = getWritableDatabase();
            String sql = "";

            // With one key, say ["a"], the builder yields "delete from webcache where webcache_key
            // <> ?", which removes every row except the one whose key equals the encrypted "a".
            if (keys != null && keys.length != 0) {
                String sword = "";
                StringBuilder sb = new StringBuilder();
                sb.append("delete from ").append(TABLE_NAME)
                        .append(" where ").append(WebCacheColumns.WEBCACHE_KEY);
                for (int j = 0; j < keys.length; j++) {
                    if (j < keys.length - 1) {
                        sword = " <> ? and ";
                    } else {
                        sword = " <> ?";
                    }
                    sb.append(sword);
                }

                sql = sb.toString();
            } else {
                // A null or empty keys array deletes every row in the table.
                sql = "delete from " + TABLE_NAME;
            }

            if (!TextUtils.isEmpty(sql)) {
                // execSQL rejects null bind arguments, so pass an empty array when there are no keys
                db.execSQL(sql, keys == null ? new Object[0] : DbParamsConverter.enCryptParam(keys));
            }

            // true only means the statement ran without throwing; the number of deleted rows is
            // not checked.
            result = true;

        } catch (Exception e) {
            result = false;
        }
        return result;
    }
}
