/*
 * Maps DingsMessage entities to rows of the DINGS_MESSAGE table, whose three columns are a
 * timestamp used as the integer primary key, a nullable text CONTEXT_OBJ and a nullable integer
 * STATUS. Static methods create and drop the table; the overrides let the library's base DAO bind
 * an entity into a prepared statement, read an entity or its key from a cursor, and copy the row
 * id back after an insert. Column positions agree across Properties ordinals, the CREATE TABLE
 * statement, bind indexes (shifted by one) and cursor offsets, so they must change together.
 */
package com.galtetra.dao.msg;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DINGS_MESSAGE".
*/
public class DingsMessageDao extends AbstractDao<DingsMessage, Long> {

    public static final String TABLENAME = "DINGS_MESSAGE";

    /**
     * Properties of entity DingsMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes timestamp the key; each ordinal equals its
         * cursor offset and is one less than its bind index.
         */
        public final static Property Timestamp = new Property(0, long.class, "timestamp", true, "TIMESTAMP");
        public final static Property ContextObj = new Property(1, String.class, "contextObj", false, "CONTEXT_OBJ");
        public final static Property Status = new Property(2, Integer.class, "status", false, "STATUS");
    }

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then hands entities a
     * null session.
     */
    private DaoSession daoSession;


    public DingsMessageDao(DaoConfig config) {
        super(config);
    }
    
    public DingsMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
// Declaring TIMESTAMP as INTEGER PRIMARY KEY makes it SQLite's row id, so each timestamp value can
// appear only once in the table.
String sql = "CREATE TABLE " + constraint + "\"DINGS_MESSAGE\" (" +
                "\"TIMESTAMP\" INTEGER PRIMARY KEY NOT NULL ," + // 0: timestamp
                "\"CONTEXT_OBJ\" TEXT," + // 1: contextObj
                "\"STATUS\" INTEGER);"; // 2: status
 // For any non-null database the statement runs through the instrumentation helper's execSQL
 // rather than directly on db.
 if (!(db instanceof SQLiteDatabase)) {
         db.execSQL(sql); } else {
         NBSSQLiteInstrumentation.execSQL(db, sql);
         }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DINGS_MESSAGE\"";
 if (!(db instanceof SQLiteDatabase)) {
         db.execSQL(sql); } else {
         NBSSQLiteInstrumentation.execSQL(db, sql);
         }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DingsMessage entity) {
        // Prepared statements are reused by the base DAO, so clearing first makes an unbound null
        // field write NULL instead of the previous entity's value. Example: contextObj null,
        // status 2 binds index 1 to the timestamp, index 3 to 2, and leaves index 2 NULL.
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
    protected void attachEntity(DingsMessage entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset marks where this entity's columns start in the cursor; with offset 3 the key
        // comes from column 3 and the other fields from 4 and 5.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DingsMessage readEntity(Cursor cursor, int offset) {
        DingsMessage entity = new DingsMessage( //
            cursor.getLong(offset + 0), // timestamp
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // contextObj
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DingsMessage entity, int offset) {
        entity.setTimestamp(cursor.getLong(offset + 0));
        entity.setContextObj(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DingsMessage entity, long rowId) {
        // Since TIMESTAMP aliases the row id, an entity inserted with timestamp 1500 gets rowId
        // 1500, so writing it back keeps entity and row in step.
        entity.setTimestamp(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DingsMessage entity) {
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
