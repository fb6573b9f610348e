package com.galtetra.dao.msg;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MSG_BOX".
*/
public class MsgBoxDao extends AbstractDao<MsgBox, Long> {

    public static final String TABLENAME = "MSG_BOX";

    /**
     * Properties of entity MsgBox.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property BoxType = new Property(0, long.class, "boxType", true, "BOX_TYPE");
        public final static Property Timestamp = new Property(1, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property Unread = new Property(2, int.class, "unread", false, "UNREAD");
    };

    private DaoSession daoSession;


    public MsgBoxDao(DaoConfig config) {
        super(config);
    }
    
    public MsgBoxDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"MSG_BOX\" (" + //
                "\"BOX_TYPE\" INTEGER PRIMARY KEY NOT NULL," + // 0: boxType
                "\"TIMESTAMP\" INTEGER NOT NULL," + // 1: timestamp
                "\"UNREAD\" INTEGER NOT NULL);"; // 2: unread
        NBSSQLiteInstrumentation.execSQL(db, sql);
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_BOX\"";
        NBSSQLiteInstrumentation.execSQL(db, sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MsgBox entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getBoxType());
 
        stmt.bindLong(2, entity.getTimestamp());
 
        stmt.bindLong(3, entity.getUnread());
    }

    @Override
    protected void attachEntity(MsgBox entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MsgBox readEntity(Cursor cursor, int offset) {
        MsgBox entity = new MsgBox( //
            cursor.getLong(offset + 0), // boxType
            cursor.getLong(offset + 1), // timestamp
            cursor.getInt(offset + 2) // unread
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MsgBox entity, int offset) {
        entity.setBoxType(cursor.getLong(offset + 0));
        entity.setTimestamp(cursor.getLong(offset + 1));
        entity.setUnread(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MsgBox entity, long rowId) {
        entity.setBoxType(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MsgBox entity) {
        if(entity != null) {
            return entity.getBoxType();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
