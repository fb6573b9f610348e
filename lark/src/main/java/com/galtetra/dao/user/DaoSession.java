/*
 * Builds one session over the user database with six DAOs: users, user remarks, sign friends, and
 * venue, activity and city histories. Each DAO gets a clone of its config from daoConfigMap, with
 * an identity cache of the given type set up on that copy. Configs are prepared before any DAO
 * because each constructor takes its config. Registration then maps every entity class to its DAO
 * so the base session's generic calls can find it.
 */
package com.galtetra.dao.user;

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

    private final DaoConfig userDaoConfig;
    private final DaoConfig userRemarkDaoConfig;
    private final DaoConfig signFriendDaoConfig;
    private final DaoConfig venueHistoryDaoConfig;
    private final DaoConfig activityHistoryDaoConfig;
    private final DaoConfig cityHistoryDaoConfig;

    private final UserDao userDao;
    private final UserRemarkDao userRemarkDao;
    private final SignFriendDao signFriendDao;
    private final VenueHistoryDao venueHistoryDao;
    private final ActivityHistoryDao activityHistoryDao;
    private final CityHistoryDao cityHistoryDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // A DAO class missing from daoConfigMap makes get return null and the clone throw
        // NullPointerException, so the map must hold all six.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        userRemarkDaoConfig = daoConfigMap.get(UserRemarkDao.class).clone();
        userRemarkDaoConfig.initIdentityScope(type);

        signFriendDaoConfig = daoConfigMap.get(SignFriendDao.class).clone();
        signFriendDaoConfig.initIdentityScope(type);

        venueHistoryDaoConfig = daoConfigMap.get(VenueHistoryDao.class).clone();
        venueHistoryDaoConfig.initIdentityScope(type);

        activityHistoryDaoConfig = daoConfigMap.get(ActivityHistoryDao.class).clone();
        activityHistoryDaoConfig.initIdentityScope(type);

        cityHistoryDaoConfig = daoConfigMap.get(CityHistoryDao.class).clone();
        cityHistoryDaoConfig.initIdentityScope(type);

        // Each DAO receives this session as well as its config. User, for one, later takes its
        // UserDao from getUserDao() through __setDaoSession.
        userDao = new UserDao(userDaoConfig, this);
        userRemarkDao = new UserRemarkDao(userRemarkDaoConfig, this);
        signFriendDao = new SignFriendDao(signFriendDaoConfig, this);
        venueHistoryDao = new VenueHistoryDao(venueHistoryDaoConfig, this);
        activityHistoryDao = new ActivityHistoryDao(activityHistoryDaoConfig, this);
        cityHistoryDao = new CityHistoryDao(cityHistoryDaoConfig, this);

        // Without registration, the base session's generic calls would not find the DAO for a
        // given entity class.
        registerDao(User.class, userDao);
        registerDao(UserRemark.class, userRemarkDao);
        registerDao(SignFriend.class, signFriendDao);
        registerDao(VenueHistory.class, venueHistoryDao);
        registerDao(ActivityHistory.class, activityHistoryDao);
        registerDao(CityHistory.class, cityHistoryDao);
    }
    
    /**
     * Drops every cached entity in all six identity scopes, so later queries build new objects,
     * while database rows stay as they are.
     */
    public void clear() {
        userDaoConfig.getIdentityScope().clear();
        userRemarkDaoConfig.getIdentityScope().clear();
        signFriendDaoConfig.getIdentityScope().clear();
        venueHistoryDaoConfig.getIdentityScope().clear();
        activityHistoryDaoConfig.getIdentityScope().clear();
        cityHistoryDaoConfig.getIdentityScope().clear();
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public UserRemarkDao getUserRemarkDao() {
        return userRemarkDao;
    }

    public SignFriendDao getSignFriendDao() {
        return signFriendDao;
    }

    public VenueHistoryDao getVenueHistoryDao() {
        return venueHistoryDao;
    }

    public ActivityHistoryDao getActivityHistoryDao() {
        return activityHistoryDao;
    }

    public CityHistoryDao getCityHistoryDao() {
        return cityHistoryDao;
    }

}
