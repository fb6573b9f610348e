package com.hyphenate.easeui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "IM_VERIOSN".
*/
public class ImVeriosnDao extends AbstractDao<ImVeriosn, String> {

    public static final String TABLENAME = "IM_VERIOSN";

    /**
     * Properties of entity ImVeriosn.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals 0 and 1 match the column order in createTable and the cursor offsets
         * read below.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Veriosn = new Property(1, String.class, "veriosn", false, "VERIOSN");
    }

    private DaoSession daoSession;


    public ImVeriosnDao(DaoConfig config) {
        super(config);
    }
    
    public ImVeriosnDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists, creating a table that already exists is a no-op instead of an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"IM_VERIOSN\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"VERIOSN\" TEXT);"; // 1: veriosn
        if(!(db instanceof SQLiteDatabase)){
            db.execSQL(sql);
        }else {
            NBSSQLiteInstrumentation.execSQL(db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IM_VERIOSN\"";
        if(!(db instanceof SQLiteDatabase)){
            db.execSQL(sql);
        }else {
            NBSSQLiteInstrumentation.execSQL(db, sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ImVeriosn entity) {
        // The statement is reused, so clearing first keeps the previous entity's version out of an
        // unbound slot; a null version is then stored as NULL.
        stmt.clearBindings();
 
        // The key is bound unchecked; the KEY column is a NOT NULL primary key.
        stmt.bindString(1, entity.getKey());
 
        String veriosn = entity.getVeriosn();
        if (veriosn != null) {
            stmt.bindString(2, veriosn);
        }
    }

    @Override
    protected void attachEntity(ImVeriosn entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ImVeriosn readEntity(Cursor cursor, int offset) {
        // Only veriosn can be NULL, so only it gets an isNull check.
        ImVeriosn entity = new ImVeriosn( //
            cursor.getString(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // veriosn
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ImVeriosn entity, int offset) {
        entity.setKey(cursor.getString(offset + 0));
        entity.setVeriosn(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(ImVeriosn entity, long rowId) {
        // The text key is set before insert, so the SQLite rowId is ignored.
        return entity.getKey();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ImVeriosn entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getKey();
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
