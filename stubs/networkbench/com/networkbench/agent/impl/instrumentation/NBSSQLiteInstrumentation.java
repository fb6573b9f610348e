/*
 * Stand-in for the networkbench (tingyun) APM agent: each call does the SQLiteDatabase
 * call that the agent's rewriting wrapped.
 */
package com.networkbench.agent.impl.instrumentation;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class NBSSQLiteInstrumentation {

    public static void execSQL(SQLiteDatabase db, String sql) throws SQLException {
        db.execSQL(sql);
    }
}
