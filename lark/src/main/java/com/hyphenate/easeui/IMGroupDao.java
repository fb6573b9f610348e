package com.hyphenate.easeui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "IMGROUP".
*/
public class IMGroupDao extends AbstractDao<IMGroup, String> {

    public static final String TABLENAME = "IMGROUP";

    /**
     * Properties of entity IMGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property GroupId = new Property(0, String.class, "groupId", true, "GROUP_ID");
        public final static Property GroupName = new Property(1, String.class, "groupName", false, "GROUP_NAME");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property Owner = new Property(3, String.class, "owner", false, "OWNER");
        public final static Property GroupType = new Property(4, Integer.class, "groupType", false, "GROUP_TYPE");
        public final static Property GroupTypeId = new Property(5, String.class, "groupTypeId", false, "GROUP_TYPE_ID");
        public final static Property Avatar = new Property(6, String.class, "avatar", false, "AVATAR");
        public final static Property IsMsgBlocked = new Property(7, Integer.class, "isMsgBlocked", false, "IS_MSG_BLOCKED");
        public final static Property IsSaveContacts = new Property(8, Integer.class, "isSaveContacts", false, "IS_SAVE_CONTACTS");
        public final static Property IsSendMsg = new Property(9, Integer.class, "isSendMsg", false, "IS_SEND_MSG");
        public final static Property Ispublic = new Property(10, Integer.class, "ispublic", false, "ISPUBLIC");
        public final static Property Maxusers = new Property(11, Integer.class, "maxusers", false, "MAXUSERS");
        public final static Property Approval = new Property(12, Integer.class, "approval", false, "APPROVAL");
        public final static Property MembersCount = new Property(13, Integer.class, "membersCount", false, "MEMBERS_COUNT");
    }

    private DaoSession daoSession;


    public IMGroupDao(DaoConfig config) {
        super(config);
    }
    
    public IMGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"IMGROUP\" (" + //
                "\"GROUP_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: groupId
                "\"GROUP_NAME\" TEXT ," + // 1: groupName
                "\"DESCRIPTION\" TEXT ," + // 2: description
                "\"OWNER\" TEXT ," + // 3: owner
                "\"GROUP_TYPE\" INTEGER ," + // 4: groupType
                "\"GROUP_TYPE_ID\" TEXT ," + // 5: groupTypeId
                "\"AVATAR\" TEXT ," + // 6: avatar
                "\"IS_MSG_BLOCKED\" INTEGER ," + // 7: isMsgBlocked
                "\"IS_SAVE_CONTACTS\" INTEGER ," + // 8: isSaveContacts
                "\"IS_SEND_MSG\" INTEGER ," + // 9: isSendMsg
                "\"ISPUBLIC\" INTEGER ," + // 10: ispublic
                "\"MAXUSERS\" INTEGER ," + // 11: maxusers
                "\"APPROVAL\" INTEGER ," + // 12: approval
                "\"MEMBERS_COUNT\" INTEGER);"; // 13: membersCount
        if(!(db instanceof SQLiteDatabase)){
            db.execSQL(sql);
        }else {
            NBSSQLiteInstrumentation.execSQL(db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMGROUP\"";
        if(!(db instanceof SQLiteDatabase)){
            db.execSQL(sql);
        }else {
            NBSSQLiteInstrumentation.execSQL(db, sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, IMGroup entity) {
        stmt.clearBindings();
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(1, groupId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(2, groupName);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(4, owner);
        }
 
        Integer groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindLong(5, groupType);
        }
 
        String groupTypeId = entity.getGroupTypeId();
        if (groupTypeId != null) {
            stmt.bindString(6, groupTypeId);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(7, avatar);
        }
 
        Integer isMsgBlocked = entity.getIsMsgBlocked();
        if (isMsgBlocked != null) {
            stmt.bindLong(8, isMsgBlocked);
        }
 
        Integer isSaveContacts = entity.getIsSaveContacts();
        if (isSaveContacts != null) {
            stmt.bindLong(9, isSaveContacts);
        }
 
        Integer isSendMsg = entity.getIsSendMsg();
        if (isSendMsg != null) {
            stmt.bindLong(10, isSendMsg);
        }
 
        Integer ispublic = entity.getIspublic();
        if (ispublic != null) {
            stmt.bindLong(11, ispublic);
        }
 
        Integer maxusers = entity.getMaxusers();
        if (maxusers != null) {
            stmt.bindLong(12, maxusers);
        }
 
        Integer approval = entity.getApproval();
        if (approval != null) {
            stmt.bindLong(13, approval);
        }
 
        Integer membersCount = entity.getMembersCount();
        if (membersCount != null) {
            stmt.bindLong(14, membersCount);
        }
    }

    @Override
    protected void attachEntity(IMGroup entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IMGroup readEntity(Cursor cursor, int offset) {
        IMGroup entity = new IMGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // groupId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // owner
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // groupType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // groupTypeId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // avatar
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // isMsgBlocked
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // isSaveContacts
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // isSendMsg
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // ispublic
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // maxusers
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // approval
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13) // membersCount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IMGroup entity, int offset) {
        entity.setGroupId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGroupName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOwner(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGroupType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setGroupTypeId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAvatar(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsMsgBlocked(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setIsSaveContacts(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIsSendMsg(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setIspublic(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setMaxusers(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setApproval(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setMembersCount(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(IMGroup entity, long rowId) {
        // The text key is set before insert, so the SQLite rowId is ignored.
        return entity.getGroupId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(IMGroup entity) {
        if(entity != null) {
            return entity.getGroupId();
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
