/*
 * Maps GpsDetail entities to rows of the GPS_DETAIL table for the greenDAO base class: it creates
 * and drops the table, binds entity fields into statements, and rebuilds entities from cursor
 * rows. Column position is the shared contract. The Properties ordinals, the CREATE TABLE order,
 * the 1-based bind indexes and the cursor offsets all follow one sequence, so adding or moving a
 * column means changing all four together. Dates live as epoch milliseconds in an INTEGER column,
 * and when a session is given, attached entities receive it.
 */
package com.galtetra.dao.sporttool;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/** 
 * DAO for table "GPS_DETAIL".
*/
public class GpsDetailDao extends AbstractDao<GpsDetail, Long> {

    public static final String TABLENAME = "GPS_DETAIL";

    /**
     * Null when the one-argument constructor is used, and attachEntity then hands entities a null
     * session.
     */
    private DaoSession daoSession;


    /** Properties of entity GpsDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position used by readKey and readEntity. id is the key
         * and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Latitude = new Property(1, Float.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(2, Float.class, "longitude", false, "LONGITUDE");
        public final static Property Altitude = new Property(3, Float.class, "altitude", false, "ALTITUDE");
        public final static Property TotalCostTime = new Property(4, Long.class, "totalCostTime", false, "TOTAL_COST_TIME");
        public final static Property TotalDistance = new Property(5, Long.class, "totalDistance", false, "TOTAL_DISTANCE");
        public final static Property TotalStep = new Property(6, Long.class, "totalStep", false, "TOTAL_STEP");
        public final static Property Time = new Property(7, String.class, "time", false, "TIME");
        public final static Property Count = new Property(8, Long.class, "count", false, "COUNT");
        /**
         * Typed as java.util.Date on the entity but stored as a long in the DATE column.
         */
        public final static Property Date = new Property(9, Date.class, "date", false, "DATE");
    }


    public GpsDetailDao(DaoConfig config) {
        super(config);
    }
    
    public GpsDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on an existing table instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the rowid and assigns one when an
        // insert leaves it NULL.
        String sql = "CREATE TABLE " + constraint + "\"GPS_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LATITUDE\" REAL," + // 1: latitude
                "\"LONGITUDE\" REAL," + // 2: longitude
                "\"ALTITUDE\" REAL," + // 3: altitude
                "\"TOTAL_COST_TIME\" INTEGER," + // 4: totalCostTime
                "\"TOTAL_DISTANCE\" INTEGER," + // 5: totalDistance
                "\"TOTAL_STEP\" INTEGER," + // 6: totalStep
                "\"TIME\" TEXT," + // 7: time
                "\"COUNT\" INTEGER," + // 8: count
                "\"DATE\" INTEGER);"; // 9: date
        // A non-null db always passes the instanceof test, so the statement runs through
        // NBSSQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {db.execSQL(sql);} else {NBSSQLiteInstrumentation.execSQL(db,sql);}
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist makes the statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GPS_DETAIL\"";
        if (!(db instanceof SQLiteDatabase)) {db.execSQL(sql);} else {NBSSQLiteInstrumentation.execSQL(db,sql);}
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, GpsDetail entity) {
        // Statements are reused across entities, so bindings are cleared first. Any field left
        // null below is then bound as NULL rather than keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one above the Properties ordinal: id is ordinal 0 and
            // index 1. A null id stays NULL so SQLite picks the key.
            stmt.bindLong(1, id);
        }
 
        Float latitude = entity.getLatitude();
        if (latitude != null) {
            // The float widens exactly to double for binding and is read back with getFloat, so it
            // round-trips to the same float.
            stmt.bindDouble(2, latitude);
        }
 
        Float longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(3, longitude);
        }
 
        Float altitude = entity.getAltitude();
        if (altitude != null) {
            stmt.bindDouble(4, altitude);
        }
 
        Long totalCostTime = entity.getTotalCostTime();
        if (totalCostTime != null) {
            stmt.bindLong(5, totalCostTime);
        }
 
        Long totalDistance = entity.getTotalDistance();
        if (totalDistance != null) {
            stmt.bindLong(6, totalDistance);
        }
 
        Long totalStep = entity.getTotalStep();
        if (totalStep != null) {
            stmt.bindLong(7, totalStep);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(8, time);
        }
 
        Long count = entity.getCount();
        if (count != null) {
            stmt.bindLong(9, count);
        }
 
        Date date = entity.getDate();
        if (date != null) {
            // Stored as milliseconds since the epoch: a Date 1000 ms after the epoch binds as
            // 1000.
            stmt.bindLong(10, date.getTime());
        }
    }

    @Override
    protected void attachEntity(GpsDetail entity) {
        // Base attachment runs first, then the entity gets this DAO's session, which may be null
        // as noted on the field.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so offset + 0 is _id. A NULL key
        // reads as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GpsDetail readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order. Each NULL column becomes null, and a DATE
        // value of 1000 becomes a Date 1000 ms after the epoch.
        GpsDetail entity = new GpsDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getFloat(offset + 1), // latitude
            cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2), // longitude
            cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3), // altitude
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // totalCostTime
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // totalDistance
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // totalStep
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // time
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // count
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)) // date
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GpsDetail entity, int offset) {
        // Overwrites every field in place, setting a field to null where its column is NULL, so no
        // earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLatitude(cursor.isNull(offset + 1) ? null : cursor.getFloat(offset + 1));
        entity.setLongitude(cursor.isNull(offset + 2) ? null : cursor.getFloat(offset + 2));
        entity.setAltitude(cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3));
        entity.setTotalCostTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setTotalDistance(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setTotalStep(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCount(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setDate(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(GpsDetail entity, long rowId) {
        // Because _id is the rowid alias, the insert's rowId is the key: if an insert with a null
        // id gets rowid 5 from SQLite, getId() then returns 5.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GpsDetail entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class issue UPDATE statements for these entities.
        return true;
    }
    
}
