package com.galtetra.dao.msg;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "RACES_MESSAGE".
*/
public class RacesMessageDao extends AbstractDao<RacesMessage, Long> {

    public static final String TABLENAME = "RACES_MESSAGE";

    /**
     * Properties of entity RacesMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Timestamp = new Property(0, long.class, "timestamp", true, "TIMESTAMP");
        public final static Property ContextObj = new Property(1, String.class, "contextObj", false, "CONTEXT_OBJ");
        public final static Property Status = new Property(2, Integer.class, "status", false, "STATUS");
    };

    private DaoSession daoSession;


    public RacesMessageDao(DaoConfig config) {
        super(config);
    }
    
    public RacesMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"RACES_MESSAGE\" (" + //
                "\"TIMESTAMP\" INTEGER PRIMARY KEY NOT NULL," + // 0: timestamp
                "\"CONTEXT_OBJ\" TEXT," + // 1: contextObj
                "\"STATUS\" INTEGER);"; // 2: status
        NBSSQLiteInstrumentation.execSQL(db, sql);
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RACES_MESSAGE\"";
        NBSSQLiteInstrumentation.execSQL(db, sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, RacesMessage entity) {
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
    protected void attachEntity(RacesMessage entity) {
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
    public RacesMessage readEntity(Cursor cursor, int offset) {
        RacesMessage entity = new RacesMessage( //
            cursor.getLong(offset + 0), // timestamp
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // contextObj
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RacesMessage entity, int offset) {
        entity.setTimestamp(cursor.getLong(offset + 0));
        entity.setContextObj(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(RacesMessage entity, long rowId) {
        entity.setTimestamp(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RacesMessage entity) {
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
