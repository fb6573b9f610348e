package com.galtetra.dao.msg;

import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table "MSG_BOX".
 */
public class MsgBox {

    private long boxType;
    private long timestamp;
    private int unread;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient MsgBoxDao myDao;

    public MsgBox() {
    }

    public MsgBox(long boxType) {
        this.boxType = boxType;
    }

    public MsgBox(long boxType, long timestamp, int unread) {
        this.boxType = boxType;
        this.timestamp = timestamp;
        this.unread = unread;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMsgBoxDao() : null;
    }

    public long getBoxType() {
        return boxType;
    }

    public void setBoxType(long boxType) {
        this.boxType = boxType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh(this);
    }

}
