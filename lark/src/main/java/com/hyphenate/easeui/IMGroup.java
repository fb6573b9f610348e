package com.hyphenate.easeui;

import com.google.gson.annotations.SerializedName;
import com.hyphenate.easeui.model.IMNetDataList;

import de.greenrobot.dao.DaoException;

import java.util.ArrayList;
import java.util.List;

/**
 * Group record, filled from JSON by Gson and stored through IMGroupDao.
 */
public class IMGroup {

    /**
     * SerializedName keys are the JSON field names; fields without one use their own name.
     */
    @SerializedName("groupid")
    private String groupId;

    @SerializedName("groupname")
    private String groupName;

    @SerializedName("groupdescriptions")
    private String description;

    private String owner;

    @SerializedName("type")
    private Integer groupType;

    private String groupTypeId;

    @SerializedName("head")
    private String avatar;

    private Integer isMsgBlocked;
    private Integer isSaveContacts;
    private Integer isSendMsg;
    private Integer ispublic;
    private Integer maxusers;
    private Integer approval;

    private Integer membersCount;

    /** Used internally for greenDAO, do not use in your code. */
    private transient IMGroupDao myDao;

    /**
     * Both DAO links are transient, so Gson neither writes nor reads them.
     */
    private transient DaoSession daoSession;

    public IMGroup() {
    }

    /**
     * Creates a group known only by its id; every other field stays null.
     */
    public IMGroup(String groupId) {
        this.groupId = groupId;
    }

    public IMGroup(String groupId, String groupName, String description, String owner, Integer groupType,
            String groupTypeId, String avatar, Integer isMsgBlocked, Integer isSaveContacts, Integer isSendMsg,
            Integer ispublic, Integer maxusers, Integer approval, Integer membersCount) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
        this.groupType = groupType;
        this.groupTypeId = groupTypeId;
        this.avatar = avatar;
        this.isMsgBlocked = isMsgBlocked;
        this.isSaveContacts = isSaveContacts;
        this.isSendMsg = isSendMsg;
        this.ispublic = ispublic;
        this.maxusers = maxusers;
        this.approval = approval;
        this.membersCount = membersCount;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity; delete, update and refresh then throw DaoException.
        myDao = daoSession != null ? daoSession.getIMGroupDao() : null;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public Integer getGroupType() {
        // A missing type reads as 0, never null.
        return groupType == null ? 0 : groupType;
    }

    public void setGroupType(Integer groupType) {
        this.groupType = groupType;
    }

    public String getGroupTypeId() {
        return groupTypeId;
    }

    public void setGroupTypeId(String groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getIsMsgBlocked() {
        return isMsgBlocked;
    }

    public void setIsMsgBlocked(Integer isMsgBlocked) {
        this.isMsgBlocked = isMsgBlocked;
    }

    public Integer getIsSaveContacts() {
        return isSaveContacts;
    }

    public void setIsSaveContacts(Integer isSaveContacts) {
        this.isSaveContacts = isSaveContacts;
    }

    public Integer getIsSendMsg() {
        return isSendMsg;
    }

    public void setIsSendMsg(Integer isSendMsg) {
        this.isSendMsg = isSendMsg;
    }

    public Integer getIspublic() {
        return ispublic;
    }

    public void setIspublic(Integer ispublic) {
        this.ispublic = ispublic;
    }

    public Integer getMaxusers() {
        return maxusers;
    }

    public void setMaxusers(Integer maxusers) {
        this.maxusers = maxusers;
    }

    public Integer getApproval() {
        return approval;
    }

    public void setApproval(Integer approval) {
        this.approval = approval;
    }

    public Integer getMembersCount() {
        return membersCount;
    }

    public void setMembersCount(Integer membersCount) {
        this.membersCount = membersCount;
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    // KEEP METHODS - put your custom methods here

    private IMNetDataList<List<ImUser>> members;

    /**
     * Creates the holder on first access; if it has no list yet, a new empty list is returned, and
     * items added to it are not kept.
     */
    public List<ImUser> getMembers() {
        if(members == null) {
            members = new IMNetDataList<>();
        }
        return members.resultlist == null ? new ArrayList<ImUser>() : members.resultlist;
    }

    /**
     * Stores the list in the holder, creating the holder if needed; total is left unchanged.
     */
    public void setMembers(List<ImUser> members) {
        if(this.members == null) {
            this.members = new IMNetDataList<>();
        }
        this.members.resultlist = members;
    }

    public int getTotal() {
        // Reports 1 while no holder exists; once getMembers or setMembers has run, it reports the
        // holder's total instead.
        return members == null ? 1 : members.total;
    }
    // KEEP METHODS END

}
