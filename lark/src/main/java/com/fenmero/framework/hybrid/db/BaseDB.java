/*
 * Fixes one database name and version for every table helper. It passes BaseDbHelper a single set
 * of DAO classes, together with one table's name, field names, field types and handler.
 */
package com.fenmero.framework.hybrid.db;

import android.content.Context;
import android.os.Handler;

import java.util.HashSet;
import java.util.Set;

public class BaseDB extends BaseDbHelper {
    private final static String DATABASE_NAME = "lark.db";
    private final static int DATABASE_VERSION = 2;

    /**
     * The set is static, so every BaseDB instance hands over the same three classes, which are
     * added once when the class loads.
     */
    private static Set<Class<?>> childrenClasses = new HashSet<Class<?>>();

    static {
        childrenClasses.add(ConfigDao.class);
        childrenClasses.add(ModuleDao.class);
        childrenClasses.add(WebCacheDao.class);
    }

    public BaseDB(Context context, String tableName, String[] fieldNames, String[] fieldTypes, Handler handler) {
        super(context, DATABASE_NAME, DATABASE_VERSION, childrenClasses, tableName, fieldNames, fieldTypes, handler);
    }
}
