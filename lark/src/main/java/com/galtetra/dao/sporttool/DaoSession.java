/*
 * Builds one session over a database that owns DAOs for GPS detail and history entities, each with
 * a cloned config and an identity cache set up on that copy. Configs are prepared first because
 * each DAO constructor takes one, and registering then maps each entity class to its DAO.
 */
package com.galtetra.dao.sporttool;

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

    private final DaoConfig gpsDetailDaoConfig;
    private final DaoConfig historyDaoConfig;

    private final GpsDetailDao gpsDetailDao;
    private final HistoryDao historyDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        gpsDetailDaoConfig = daoConfigMap.get(GpsDetailDao.class).clone();
        gpsDetailDaoConfig.initIdentityScope(type);

        historyDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyDaoConfig.initIdentityScope(type);

        gpsDetailDao = new GpsDetailDao(gpsDetailDaoConfig, this);
        historyDao = new HistoryDao(historyDaoConfig, this);

        registerDao(GpsDetail.class, gpsDetailDao);
        registerDao(History.class, historyDao);
    }

    /**
     * Empties both identity caches only. Rows in the database are untouched, and later loads build
     * fresh entity objects.
     */
    public void clear() {
        gpsDetailDaoConfig.getIdentityScope().clear();
        historyDaoConfig.getIdentityScope().clear();
    }

    public GpsDetailDao getGpsDetailDao() {
        return gpsDetailDao;
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

}
