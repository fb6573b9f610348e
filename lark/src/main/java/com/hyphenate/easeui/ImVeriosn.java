package com.hyphenate.easeui;

/**
 * Version record (a key and its version text), stored through ImVeriosnDao.
 */
public class ImVeriosn {

    private String key;
    private String veriosn;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public ImVeriosn() {
    }

    public ImVeriosn(String key) {
        this.key = key;
    }

    public ImVeriosn(String key, String veriosn) {
        this.key = key;
        this.veriosn = veriosn;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVeriosn() {
        return veriosn;
    }

    public void setVeriosn(String veriosn) {
        this.veriosn = veriosn;
    }

}
