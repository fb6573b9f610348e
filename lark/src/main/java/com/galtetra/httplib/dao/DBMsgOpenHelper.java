/*
 * Opens the message database through the generated greenDAO OpenHelper, remembers the file name it
 * was given, and upgrades the schema one version step at a time.
 */
package com.galtetra.httplib.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.galtetra.dao.msg.CommentMessageDao;
import com.galtetra.dao.msg.ConcernMessageDao;
import com.galtetra.dao.msg.DaoMaster;
import com.galtetra.dao.msg.PraiseMessageDao;
import com.galtetra.dao.msg.ReplyMessageDao;
import com.galtetra.dao.msg.SecretaryMessageDao;
import com.galtetra.dao.msg.SystemMessageDao;

public class DBMsgOpenHelper extends DaoMaster.OpenHelper {

    private String name;

    public DBMsgOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs every step from oldVersion up to newVersion - 1, so upgrading from 1 to 4 runs
        // cases 1, 2 and 3. Passing true to createTable adds IF NOT EXISTS, so existing message
        // tables and their rows are kept.
        for (int i = oldVersion; i < newVersion; ++i) {
            switch (i) {
                case 1:
                    break;
                case 2:
                    PraiseMessageDao.createTable(db, true);
                    CommentMessageDao.createTable(db, true);
                    ReplyMessageDao.createTable(db, true);
                    ConcernMessageDao.createTable(db, true);
                    SystemMessageDao.createTable(db, true);
                    break;
                case 3:
                    SecretaryMessageDao.createTable(db, true);
                    break;
                // Any unlisted step drops every table and recreates the current schema, discarding
                // stored messages.
                default:
                    DaoMaster.dropAllTables(db, true);
                    onCreate(db);
            }
        }
    }
}
