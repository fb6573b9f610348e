/*
 * Gives one database connection a single DAO for search-history entities. The DAO works from a
 * private copy of the shared config, which carries its own identity cache, and clear() empties
 * that cache without touching stored rows.
 */
package com.galtetra.dao.pksearchhistory;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig pKSearchHistoryDaoConfig;

    private final PKSearchHistoryDao pKSearchHistoryDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up on the next line private to this session. A map
        // without this DAO class makes get return null, and the clone call then throws.
        pKSearchHistoryDaoConfig = daoConfigMap.get(PKSearchHistoryDao.class).clone();
        pKSearchHistoryDaoConfig.initIdentityScope(type);

        pKSearchHistoryDao = new PKSearchHistoryDao(pKSearchHistoryDaoConfig, this);

        registerDao(PKSearchHistory.class, pKSearchHistoryDao);
    }

    public void clear() {
        pKSearchHistoryDaoConfig.getIdentityScope().clear();
    }

    public PKSearchHistoryDao getPKSearchHistoryDao() {
        return pKSearchHistoryDao;
    }

}
