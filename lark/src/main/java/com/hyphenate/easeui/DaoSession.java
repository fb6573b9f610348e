package com.hyphenate.easeui;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity type, each with its own identity scope for this session.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig imUserDaoConfig;
    private final DaoConfig imVeriosnDaoConfig;
    private final DaoConfig iMGroupDaoConfig;

    private final ImUserDao imUserDao;
    private final ImVeriosnDao imVeriosnDao;
    private final IMGroupDao iMGroupDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Configs are cloned so this session's identity scopes are not shared with the map's
        // originals; a DAO class missing from the map throws NullPointerException.
        imUserDaoConfig = daoConfigMap.get(ImUserDao.class).clone();
        imUserDaoConfig.initIdentityScope(type);

        imVeriosnDaoConfig = daoConfigMap.get(ImVeriosnDao.class).clone();
        imVeriosnDaoConfig.initIdentityScope(type);

        iMGroupDaoConfig = daoConfigMap.get(IMGroupDao.class).clone();
        iMGroupDaoConfig.initIdentityScope(type);

        imUserDao = new ImUserDao(imUserDaoConfig, this);
        imVeriosnDao = new ImVeriosnDao(imVeriosnDaoConfig, this);
        iMGroupDao = new IMGroupDao(iMGroupDaoConfig, this);

        // Registration lets the session's generic entity methods find the DAO for each class.
        registerDao(ImUser.class, imUserDao);
        registerDao(ImVeriosn.class, imVeriosnDao);
        registerDao(IMGroup.class, iMGroupDao);
    }
    
    /**
     * Empties every identity scope, so later loads read rows again from the database.
     */
    public void clear() {
        imUserDaoConfig.getIdentityScope().clear();
        imVeriosnDaoConfig.getIdentityScope().clear();
        iMGroupDaoConfig.getIdentityScope().clear();
    }

    public ImUserDao getImUserDao() {
        return imUserDao;
    }

    public ImVeriosnDao getImVeriosnDao() {
        return imVeriosnDao;
    }

    public IMGroupDao getIMGroupDao() {
        return iMGroupDao;
    }

}
