/*
 * Maps UserRemark entities to the USER_REMARK table for greenDAO: createTable and dropTable build
 * the DDL, bindValues writes an entity into a statement, and readEntity and readKey turn cursor
 * rows back into entities. Columns are addressed by position, so the uid-then-remark order in the
 * CREATE statement, the Property ordinals and the cursor offsets must stay aligned.
 */
package com.galtetra.dao.user;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "USER_REMARK".
*/
public class UserRemarkDao extends AbstractDao<UserRemark, String> {

    public static final String TABLENAME = "USER_REMARK";

    /**
     * Properties of entity UserRemark.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 and 1 are the column positions that readEntity reads at offset + 0 and offset
         * + 1; the true flag marks uid as the primary key.
         */
        public final static Property Uid = new Property(0, String.class, "uid", true, "UID");
        public final static Property Remark = new Property(1, String.class, "remark", false, "REMARK");
    }

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then hands null to
     * each entity.
     */
    private DaoSession daoSession;


    public UserRemarkDao(DaoConfig config) {
        super(config);
    }
    
    public UserRemarkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"USER_REMARK\" (" + //
                "\"UID\" TEXT PRIMARY KEY NOT NULL ," + // 0: uid
                "\"REMARK\" TEXT);"; // 1: remark
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL(db,  sql );
        }
       
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_REMARK\"";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL(db,  sql );
        }
       
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UserRemark entity) {
        // Clearing first stops a reused statement from keeping the previous entity's remark; with
        // a null remark, index 2 stays unbound and SQLite stores NULL.
        stmt.clearBindings();
 
        // Bind indices are 1-based, so column 0 (uid) binds at 1 and column 1 (remark) at 2.
        stmt.bindString(1, entity.getUid());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(2, remark);
        }
    }

    @Override
    protected void attachEntity(UserRemark entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row; with offset 3, uid is read from
        // column 3 and remark from column 4.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserRemark readEntity(Cursor cursor, int offset) {
        UserRemark entity = new UserRemark( //
            cursor.getString(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // remark
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserRemark entity, int offset) {
        entity.setUid(cursor.getString(offset + 0));
        // An SQL NULL remark is set as null rather than skipped, so a reused object does not keep
        // its old remark.
        entity.setRemark(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(UserRemark entity, long rowId) {
        // rowId is ignored because the key is the text uid set before insert, not SQLite's
        // generated row id.
        return entity.getUid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(UserRemark entity) {
        return entity != null ? entity.getUid() : null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
