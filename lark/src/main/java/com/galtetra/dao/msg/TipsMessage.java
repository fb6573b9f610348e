package com.galtetra.dao.msg;

import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table "TIPS_MESSAGE".
 */
public class TipsMessage {

    private long timestamp;
    private String contextObj;
    private Integer status;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TipsMessageDao myDao;

    public TipsMessage() {
    }

    public TipsMessage(long timestamp) {
        this.timestamp = timestamp;
    }

    public TipsMessage(long timestamp, String contextObj, Integer status) {
        this.timestamp = timestamp;
        this.contextObj = contextObj;
        this.status = status;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTipsMessageDao() : null;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getContextObj() {
        return contextObj;
    }

    public void setContextObj(String contextObj) {
        this.contextObj = contextObj;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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
