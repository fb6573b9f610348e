package com.fenmero.framework.hybrid.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Message;

import com.orhanobut.logger.Logger;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 数据库操作基类：一张表一个子类，所有子类共用一个数据库文件。
 * <p>
 * Each child class names its table through its static TABLE_NAME, FIELD_NAMES and FIELD_TYPES.
 * Whichever child opens the database first creates (and on upgrade recreates) the tables of all
 * the children given. Every value is stored encrypted (DbParamsConverter) and every bind
 * argument is encrypted the same way, so lookups compare encrypted text with encrypted text.
 * A successful write is announced to the handler as {@link #MSG_DB_CHANGED} with the table name.
 */
public class BaseDbHelper extends SQLiteOpenHelper {
    private static final String TAG = BaseDbHelper.class.getSimpleName();

    /**
     * Message what sent to the handler after a table changed; obj is the table name.
     */
    public static final int MSG_DB_CHANGED = 0x1001;

    private final Set<Class<?>> childrenClasses;
    private final String tableName;
    private final String[] fieldNames;
    private final String[] fieldTypes;
    private final Handler handler;

    public BaseDbHelper(Context context, String databaseName, int databaseVersion, Set<Class<?>> childrenClasses,
                        String tableName, String[] fieldNames, String[] fieldTypes, Handler handler) {
        super(context, databaseName, null, databaseVersion);
        this.childrenClasses = childrenClasses;
        this.tableName = tableName;
        this.fieldNames = fieldNames;
        this.fieldTypes = fieldTypes;
        this.handler = handler;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db, tableName, fieldNames, fieldTypes);
        if (childrenClasses != null) {
            for (Class<?> child : childrenClasses) {
                try {
                    createTable(db, (String) staticField(child, "TABLE_NAME"),
                            (String[]) staticField(child, "FIELD_NAMES"), (String[]) staticField(child, "FIELD_TYPES"));
                } catch (Exception e) {
                    Logger.t(TAG).e("create table of " + child.getName() + " failed: " + e);
                }
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
        if (childrenClasses != null) {
            for (Class<?> child : childrenClasses) {
                try {
                    db.execSQL("DROP TABLE IF EXISTS " + staticField(child, "TABLE_NAME"));
                } catch (Exception e) {
                    Logger.t(TAG).e("drop table of " + child.getName() + " failed: " + e);
                }
            }
        }
        onCreate(db);
    }

    private static Object staticField(Class<?> cls, String name) throws Exception {
        Field field = cls.getField(name);
        return field.get(null);
    }

    private static void createTable(SQLiteDatabase db, String table, String[] names, String[] types) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (int i = 0; i < names.length; i++) {
            sql.append(", ").append(names[i]).append(' ').append(i < types.length ? types[i] : "TEXT");
        }
        sql.append(')');
        db.execSQL(sql.toString());
    }

    /**
     * 查询，参数加密后绑定；出错时返回null
     */
    public Cursor query(String sql, String[] selectionArgs) {
        try {
            return getReadableDatabase().rawQuery(sql, DbParamsConverter.enCryptParam(selectionArgs));
        } catch (Exception e) {
            Logger.t(TAG).e("query failed: " + sql + " " + e);
            return null;
        }
    }

    /**
     * 插入一行，值加密后写入
     *
     * @return 新行的id，失败返回-1
     */
    public long insert(HashMap<String, Object> values) {
        long rowId;
        try {
            rowId = getWritableDatabase().insert(tableName, null, toContentValues(values));
        } catch (Exception e) {
            Logger.t(TAG).e("insert failed: " + e);
            rowId = -1;
        }
        if (rowId > 0) {
            notifyDBChange();
        }
        return rowId;
    }

    /**
     * 更新行：where 条件为 whereColumns 中各列等于 values 中该列的值
     *
     * @return 更新的行数，失败返回0
     */
    public int update(HashMap<String, Object> values, String[] whereColumns) {
        StringBuilder where = new StringBuilder();
        String[] whereArgs = new String[whereColumns == null ? 0 : whereColumns.length];
        for (int i = 0; i < whereArgs.length; i++) {
            if (i > 0) {
                where.append(" AND ");
            }
            where.append(whereColumns[i]).append(" = ?");
            whereArgs[i] = DbParamsConverter.enCryptParam(values.get(whereColumns[i]));
        }
        int rows;
        try {
            rows = getWritableDatabase().update(tableName, toContentValues(values),
                    whereArgs.length == 0 ? null : where.toString(), whereArgs.length == 0 ? null : whereArgs);
        } catch (Exception e) {
            Logger.t(TAG).e("update failed: " + e);
            rows = 0;
        }
        if (rows > 0) {
            notifyDBChange();
        }
        return rows;
    }

    private static ContentValues toContentValues(HashMap<String, Object> values) {
        ContentValues contentValues = new ContentValues();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            contentValues.put(entry.getKey(), DbParamsConverter.enCryptParam(entry.getValue()));
        }
        return contentValues;
    }

    /**
     * 通知数据库变化
     */
    protected void notifyDBChange() {
        if (handler != null) {
            Message.obtain(handler, MSG_DB_CHANGED, tableName).sendToTarget();
        }
    }
}
