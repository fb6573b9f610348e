package com.galtetra.dao.msg;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/** 
 * Master of DAO (schema version 4): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 4;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        MsgBoxDao.createTable(db, ifNotExists);
        DynamicMessageDao.createTable(db, ifNotExists);
        ClubMessageDao.createTable(db, ifNotExists);
        SportsMessageDao.createTable(db, ifNotExists);
        DingsMessageDao.createTable(db, ifNotExists);
        RacesMessageDao.createTable(db, ifNotExists);
        OrderMessageDao.createTable(db, ifNotExists);
        ExpertMessageDao.createTable(db, ifNotExists);
        TipsMessageDao.createTable(db, ifNotExists);
        PraiseMessageDao.createTable(db, ifNotExists);
        CommentMessageDao.createTable(db, ifNotExists);
        ReplyMessageDao.createTable(db, ifNotExists);
        ConcernMessageDao.createTable(db, ifNotExists);
        SystemMessageDao.createTable(db, ifNotExists);
        SecretaryMessageDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        MsgBoxDao.dropTable(db, ifExists);
        DynamicMessageDao.dropTable(db, ifExists);
        ClubMessageDao.dropTable(db, ifExists);
        SportsMessageDao.dropTable(db, ifExists);
        DingsMessageDao.dropTable(db, ifExists);
        RacesMessageDao.dropTable(db, ifExists);
        OrderMessageDao.dropTable(db, ifExists);
        ExpertMessageDao.dropTable(db, ifExists);
        TipsMessageDao.dropTable(db, ifExists);
        PraiseMessageDao.dropTable(db, ifExists);
        CommentMessageDao.dropTable(db, ifExists);
        ReplyMessageDao.dropTable(db, ifExists);
        ConcernMessageDao.dropTable(db, ifExists);
        SystemMessageDao.dropTable(db, ifExists);
        SecretaryMessageDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(MsgBoxDao.class);
        registerDaoClass(DynamicMessageDao.class);
        registerDaoClass(ClubMessageDao.class);
        registerDaoClass(SportsMessageDao.class);
        registerDaoClass(DingsMessageDao.class);
        registerDaoClass(RacesMessageDao.class);
        registerDaoClass(OrderMessageDao.class);
        registerDaoClass(ExpertMessageDao.class);
        registerDaoClass(TipsMessageDao.class);
        registerDaoClass(PraiseMessageDao.class);
        registerDaoClass(CommentMessageDao.class);
        registerDaoClass(ReplyMessageDao.class);
        registerDaoClass(ConcernMessageDao.class);
        registerDaoClass(SystemMessageDao.class);
        registerDaoClass(SecretaryMessageDao.class);
    }
    
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
