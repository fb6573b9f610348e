package com.galtetra.dao.user;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "USER".
*/
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Uid = new Property(0, long.class, "uid", true, "UID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property NickName = new Property(2, String.class, "nickName", false, "NICK_NAME");
        public final static Property Gender = new Property(3, Integer.class, "gender", false, "GENDER");
        public final static Property Mobile = new Property(4, String.class, "mobile", false, "MOBILE");
        public final static Property Is_verify_mobile = new Property(5, Integer.class, "is_verify_mobile", false, "IS_VERIFY_MOBILE");
        public final static Property Born = new Property(6, String.class, "born", false, "BORN");
        public final static Property ProvinceId = new Property(7, Integer.class, "provinceId", false, "PROVINCE_ID");
        public final static Property AreaId = new Property(8, Integer.class, "areaId", false, "AREA_ID");
        public final static Property Icon = new Property(9, String.class, "icon", false, "ICON");
        public final static Property Sign = new Property(10, String.class, "sign", false, "SIGN");
        public final static Property Cookie = new Property(11, String.class, "cookie", false, "COOKIE");
        public final static Property CookieName = new Property(12, String.class, "cookieName", false, "COOKIE_NAME");
        public final static Property Zodiac = new Property(13, String.class, "zodiac", false, "ZODIAC");
        public final static Property LarkCode = new Property(14, String.class, "larkCode", false, "LARK_CODE");
    };

    private DaoSession daoSession;


    public UserDao(DaoConfig config) {
        super(config);
    }
    
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"UID\" INTEGER PRIMARY KEY NOT NULL," + // 0: uid
                "\"NAME\" TEXT," + // 1: name
                "\"NICK_NAME\" TEXT," + // 2: nickName
                "\"GENDER\" INTEGER," + // 3: gender
                "\"MOBILE\" TEXT," + // 4: mobile
                "\"IS_VERIFY_MOBILE\" INTEGER," + // 5: is_verify_mobile
                "\"BORN\" TEXT," + // 6: born
                "\"PROVINCE_ID\" INTEGER," + // 7: provinceId
                "\"AREA_ID\" INTEGER," + // 8: areaId
                "\"ICON\" TEXT," + // 9: icon
                "\"SIGN\" TEXT," + // 10: sign
                "\"COOKIE\" TEXT," + // 11: cookie
                "\"COOKIE_NAME\" TEXT," + // 12: cookieName
                "\"ZODIAC\" TEXT," + // 13: zodiac
                "\"LARK_CODE\" TEXT);"; // 14: larkCode
        NBSSQLiteInstrumentation.execSQL(db, sql);
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        NBSSQLiteInstrumentation.execSQL(db, sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getUid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
 
        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(4, gender);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }
 
        Integer is_verify_mobile = entity.getIs_verify_mobile();
        if (is_verify_mobile != null) {
            stmt.bindLong(6, is_verify_mobile);
        }
 
        String born = entity.getBorn();
        if (born != null) {
            stmt.bindString(7, born);
        }
 
        Integer provinceId = entity.getProvinceId();
        if (provinceId != null) {
            stmt.bindLong(8, provinceId);
        }
 
        Integer areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindLong(9, areaId);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(10, icon);
        }
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(11, sign);
        }
 
        String cookie = entity.getCookie();
        if (cookie != null) {
            stmt.bindString(12, cookie);
        }
 
        String cookieName = entity.getCookieName();
        if (cookieName != null) {
            stmt.bindString(13, cookieName);
        }
 
        String zodiac = entity.getZodiac();
        if (zodiac != null) {
            stmt.bindString(14, zodiac);
        }
 
        String larkCode = entity.getLarkCode();
        if (larkCode != null) {
            stmt.bindString(15, larkCode);
        }
    }

    @Override
    protected void attachEntity(User entity) {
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
    public User readEntity(Cursor cursor, int offset) {
        User entity = new User( //
            cursor.getLong(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickName
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // gender
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mobile
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // is_verify_mobile
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // born
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // provinceId
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // areaId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // icon
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sign
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // cookie
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // cookieName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // zodiac
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // larkCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.setUid(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGender(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIs_verify_mobile(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setBorn(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProvinceId(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setAreaId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIcon(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSign(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCookie(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCookieName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setZodiac(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLarkCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(User entity, long rowId) {
        entity.setUid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(User entity) {
        if(entity != null) {
            return entity.getUid();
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
