/*
 * Persists module records in the module table, one row per module id, with name, version, download
 * URL and type as text columns. updateModule upserts by id after an existence probe; getModule and
 * both queryModule overloads read rows back through readCursor, which decrypts each column with
 * DbParamsConverter and rebuilds a ModuleInfo. deleteAll and any raw statement go through execSQL,
 * which encrypts bind arguments, runs the SQL on the writable database and calls notifyDBChange
 * when nothing throws.
 */
package com.fenmero.framework.hybrid.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.provider.BaseColumns;

import com.fenmero.framework.hybrid.entity.ModuleInfo;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class ModuleDao extends BaseDB {
    private static final String TAG = ModuleDao.class.getSimpleName();

    public static final String TABLE_NAME = "module";
    /**
     * Parallel to FIELD_TYPES by index; every column is TEXT, including the type, which readCursor
     * turns back into a ModuleType.
     */
    public static final String[] FIELD_NAMES = new String[]{
            ModuleColumns.MID,
            ModuleColumns.NAME, ModuleColumns.VERSION, ModuleColumns.DOWNLOADURL, ModuleColumns.TYPE};
    public static final String[] FIELD_TYPES = new String[]{
            "TEXT",
            "TEXT", "TEXT", "TEXT", "TEXT"};

    public static final class ModuleColumns implements BaseColumns {
        public static final String MID = "m_id";
        public static final String NAME = "m_name";
        public static final String VERSION = "m_version";
        public static final String DOWNLOADURL = "m_downloadUrl";

        public static final String TYPE = "m_type";
    }

    public ModuleDao(Context context, Handler handler) {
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
     * updateModule: 插入或更新模块 <br/>
     *
     * @param module module
     * @return 是否成功
     */
    public synchronized boolean updateModule(ModuleInfo module) {
        boolean isSuccess = false;
        // A null module is logged and returns false; a module whose mid is null is not filtered
        // here.
        if (module == null) {
            Logger.t(TAG).w("module is null");
        } else {
            HashMap<String, Object> contentValues = new HashMap<String, Object>();
            contentValues.put(ModuleDao.ModuleColumns.MID, module.getMid());
            contentValues.put(ModuleDao.ModuleColumns.NAME, module.getName());
            contentValues.put(ModuleDao.ModuleColumns.VERSION, module.getVersion());
            contentValues.put(ModuleDao.ModuleColumns.DOWNLOADURL, module.getDownloadUrl());
            contentValues.put(ModuleDao.ModuleColumns.TYPE, module.getType());

            int result = 0;
            // The probe matches on m_id, so a module whose mid already has a row is updated in
            // place instead of being inserted again.
            if (!hasConfigKey(module.getMid())) {
                result = (int) insert(contentValues);
            } else {
                // MID is the only match column, so the existing row for this id receives the other
                // fields of module.
                result = update(contentValues, new String[]{ModuleDao.ModuleColumns.MID});
            }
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
        String sql = "select 1 from " + ModuleDao.TABLE_NAME + " where " + ModuleDao.ModuleColumns.MID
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
     * getModule: 获取mid对应的模块 <br/>
     *
     * @param key
     * @return
     */
    public ModuleInfo getModule(String key) {
        String sql = "select * from " + ModuleDao.TABLE_NAME + " where "
                + ModuleDao.ModuleColumns.MID + " =? ";
        Cursor cursor = null;
        ModuleInfo moduleInfo = null;
        cursor = this.query(sql, new String[]{key});
        if (cursor == null) {
        } else {
            // try/finally closes the cursor even when readCursor throws, for example on a missing
            // column or a type name that is not accepted.
            try {
                cursor.moveToFirst();
                if (!cursor.isAfterLast()) {
                    // Only the first matching row is read; if more than one row shares an id, the
                    // rest are ignored.
                    moduleInfo = readCursor(cursor);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return moduleInfo;
    }

    /**
     * queryModule: 获取所有的模块 <br/>
     *
     * @return ArrayList<ModuleInfo> or null
     */
    public ArrayList<ModuleInfo> queryModule() {
        String sql = "select * from " + ModuleDao.TABLE_NAME;
        ModuleInfo m;
        ArrayList<ModuleInfo> result = null;
        Cursor cursor = this.query(sql, null);
        // A null cursor yields a null list, while a table with no rows yields an empty list, so
        // callers must handle both.
        if (cursor != null) {
            result = new ArrayList<>();
            try {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    m = readCursor(cursor);
                    result.add(m);
                    cursor.moveToNext();
                }
            } finally {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * queryModule: 获取对应类型的模块<br/>
     *
     * @param typeKey
     * @return ArrayList<ModuleInfo> or null
     */
    public ArrayList<ModuleInfo> queryModule(String typeKey) {
        String sql = "select * from " + ModuleDao.TABLE_NAME + " where " + ModuleDao.ModuleColumns.TYPE
                + " =? ";
        Cursor cursor = null;
        ModuleInfo m;
        ArrayList<ModuleInfo> result = null;

        // Appending "" turns a null typeKey into the text "null", so a null argument searches for
        // that literal value instead of failing.
        cursor = this.query(sql, new String[]{typeKey + ""});
        if (cursor == null) {
        } else {
            result = new ArrayList<>();
            try {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    m = readCursor(cursor);
                    result.add(m);
                    cursor.moveToNext();
                }
            } finally {
                cursor.close();
            }
        }

        return result;
    }

    private ModuleInfo readCursor(Cursor c) {
        ModuleInfo moduleInfo = new ModuleInfo();
        // Each column is decrypted with deCryptParam, which maps a null column value to "" rather
        // than null.
        String mid = DbParamsConverter.deCryptParam(c.getString(c.getColumnIndexOrThrow(ModuleColumns.MID)));
        String name = DbParamsConverter.deCryptParam(c.getString(c.getColumnIndexOrThrow(ModuleColumns.NAME)));
        String version = DbParamsConverter.deCryptParam(c.getString(c.getColumnIndexOrThrow(ModuleColumns.VERSION)));
        String downloadurl = DbParamsConverter.deCryptParam(c.getString(c.getColumnIndexOrThrow(ModuleColumns.DOWNLOADURL)));
        String type = DbParamsConverter.deCryptParam(c.getString(c.getColumnIndexOrThrow(ModuleColumns.TYPE)));

        moduleInfo.setMid(mid);
        moduleInfo.setName(name);
        moduleInfo.setVersion(version);
        moduleInfo.setDownloadUrl(downloadurl);
        // The decrypted text is looked up by name with ModuleType.valueOf, so rows must hold a
        // type name that valueOf accepts.
        moduleInfo.setType(ModuleInfo.ModuleType.valueOf(type));
        return moduleInfo;
    }

    /**
     * 删除所有的模块
     *
     * @return
     */
    public synchronized boolean deleteAll() {
        // Runs with no bind arguments, so execSQL takes its unparameterized branch; true means the
        // statement ran, not that any rows existed.
        String sql = "delete from " + ModuleDao.TABLE_NAME;
        boolean result = execSQL(sql, null);
        return result;
    }


    /**
     * execSQL: 执行SQL语句.<br/>
     *
     * @param sql        String 要执行的SQL语句
     * @param bindArgs   String[] 输入参数
     * @return
     */
    public boolean execSQL(String sql, String[] bindArgs) {
        boolean result = false;
        try {
            SQLiteDatabase db = getWritableDatabase();
            // Bind values are encrypted one by one with enCryptParam, so the statement compares
            // against encrypted forms of the arguments; a null entry becomes "".
            if (bindArgs != null && bindArgs.length != 0) {
                Object[] encryptStrs = new Object[bindArgs.length];
                for (int i = 0; i < bindArgs.length; i++) {
                    encryptStrs[i] = DbParamsConverter.enCryptParam(bindArgs[i]);
                }

                db.execSQL(sql, encryptStrs);
            } else {
                // A null or empty bindArgs leads here, and the SQL text runs as is through the
                // instrumentation wrapper.
                if (db instanceof SQLiteDatabase) {
                    NBSSQLiteInstrumentation.execSQL(db, sql);
                } else {
                    db.execSQL(sql);
                }
            }
        } catch (Exception e) {
            // Any failure, including getWritableDatabase throwing, returns false and skips
            // notifyDBChange.
            return result;
        }
        result = true;
        // Listeners are told of the change only after the statement ran without an exception.
        notifyDBChange();
        return result;
    }


}
