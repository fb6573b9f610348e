package com.galtetra.dao.msg;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "CONCERN_MESSAGE".
*/
public class ConcernMessageDao extends AbstractDao<ConcernMessage, Long> {

    public static final String TABLENAME = "CONCERN_MESSAGE";

    /**
     * Properties of entity ConcernMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Timestamp = new Property(0, long.class, "timestamp", true, "TIMESTAMP");
        public final static Property ContextObj = new Property(1, String.class, "contextObj", false, "CONTEXT_OBJ");
        public final static Property Status = new Property(2, Integer.class, "status", false, "STATUS");
    };

    private DaoSession daoSession;


    public ConcernMessageDao(DaoConfig config) {
        super(config);
    }
    
    public ConcernMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"CONCERN_MESSAGE\" (" + //
                "\"TIMESTAMP\" INTEGER PRIMARY KEY NOT NULL," + // 0: timestamp
                "\"CONTEXT_OBJ\" TEXT," + // 1: contextObj
                "\"STATUS\" INTEGER);"; // 2: status
        NBSSQLiteInstrumentation.execSQL(db, sql);
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONCERN_MESSAGE\"";
        NBSSQLiteInstrumentation.execSQL(db, sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ConcernMessage entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getTimestamp());
 
        String contextObj = entity.getContextObj();
        if (contextObj != null) {
            stmt.bindString(2, contextObj);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(3, status);
        }
    }

    @Override
    protected void attachEntity(ConcernMessage entity) {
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
    public ConcernMessage readEntity(Cursor cursor, int offset) {
        ConcernMessage entity = new ConcernMessage( //
            cursor.getLong(offset + 0), // timestamp
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // contextObj
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConcernMessage entity, int offset) {
        entity.setTimestamp(cursor.getLong(offset + 0));
        entity.setContextObj(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ConcernMessage entity, long rowId) {
        entity.setTimestamp(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ConcernMessage entity) {
        if(entity != null) {
            return entity.getTimestamp();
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
