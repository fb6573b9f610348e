/*
 * Migrates the user database schema one version at a time when the stored version is older than
 * the current one, by creating the tables and the column that each step introduces. onUpgrade
 * walks every step from the old version up to the new one, so a database several versions behind
 * gets all the intermediate steps in order.
 */
package com.galtetra.httplib.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.galtetra.dao.msg.CommentMessageDao;
import com.galtetra.dao.msg.ConcernMessageDao;
import com.galtetra.dao.msg.PraiseMessageDao;
import com.galtetra.dao.msg.ReplyMessageDao;
import com.galtetra.dao.msg.SystemMessageDao;
import com.galtetra.dao.user.ActivityHistoryDao;
import com.galtetra.dao.user.CityHistoryDao;
import com.galtetra.dao.user.DaoMaster;
import com.galtetra.dao.user.UserRemarkDao;
import com.galtetra.dao.user.VenueHistoryDao;

public class DBUserOpenHelper extends DaoMaster.OpenHelper {

    /**
     * Holds the database name given to the constructor, kept only so that getName can return it.
     */
    private String name;

    public DBUserOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        this.name = name;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each pass i upgrades from version i to i+1. For example, old 2 and new 5 runs steps 2, 3
        // and 4: it creates the venue and activity history tables, then the city history table,
        // then the LARK_CODE column.
        for (int i = oldVersion; i < newVersion; i++) {
            switch (i) {
                case 1:
                    // The true flag has greenDAO create the table only if it does not already
                    // exist, so a step run against existing tables does not fail.
                    UserRemarkDao.createTable(db, true);
                    PraiseMessageDao.createTable(db, true);
                    CommentMessageDao.createTable(db, true);
                    ReplyMessageDao.createTable(db, true);
                    ConcernMessageDao.createTable(db, true);
                    SystemMessageDao.createTable(db, true);
                    break;
                case 2:
                    VenueHistoryDao.createTable(db, true);
                    ActivityHistoryDao.createTable(db, true);
                    break;
                case 3:
                    CityHistoryDao.createTable(db, true);
                    break;
                case 4:
                    // Existing USER rows get an empty string in the new column rather than null.
                    String sql = "ALTER TABLE 'USER' ADD COLUMN 'LARK_CODE' TEXT DEFAULT '';";
                    if (db instanceof SQLiteDatabase) {
                        NBSSQLiteInstrumentation.execSQL(db, sql);
                    } else {
                        db.execSQL(sql);
                    }
                    break;
                default:
                    // A step with no known migration, such as 0 or 5 and above, drops every table
                    // and rebuilds the schema from scratch, which loses the stored rows. The loop
                    // then continues with the remaining steps.
                    DaoMaster.dropAllTables(db, true);
                    onCreate(db);
                    break;
            }
        }
    }

    public String getName() {
        return name;
    }
}
