package com.hyphenate.easeui;

import java.io.Serializable;

/**
 * Contact record, filled from JSON by Gson, passed between screens as a Serializable extra and
 * stored through ImUserDao.
 */
public class ImUser implements Serializable {

    private String uid;
    private String nickname;
    private String remark;
    private String head;
    private Integer sex;
    private Integer type;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    // KEEP FIELDS - put your custom fields here
    /** Picked in a pick list; not stored. */
    private transient boolean checked;
    /** In a group's member picker: 0 not picked, 1 picked, 2 already in the group; not stored. */
    private transient int isGroupMember;
    // KEEP FIELDS END

    public ImUser() {
    }

    public ImUser(String uid) {
        this.uid = uid;
    }

    public ImUser(String uid, String nickname, String remark, String head, Integer sex, Integer type) {
        this.uid = uid;
        this.nickname = nickname;
        this.remark = remark;
        this.head = head;
        this.sex = sex;
        this.type = type;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    // KEEP METHODS - put your custom methods here
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getIsGroupMember() {
        return isGroupMember;
    }

    public void setIsGroupMember(int isGroupMember) {
        this.isGroupMember = isGroupMember;
    }
    // KEEP METHODS END

}
