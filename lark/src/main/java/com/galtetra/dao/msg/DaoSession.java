/*
 * Creates, for one open SQLite database, a session that owns fifteen table DAOs, one per message
 * entity type. The constructor takes a shared map of per-DAO configurations and, for each DAO,
 * clones its configuration, gives the copy an identity scope of the requested type, builds the DAO
 * on that copy with this session as owner, and registers the DAO under its entity class with the
 * base session. Entities loaded through these DAOs are cached in those per-config scopes, which
 * clear() empties together. Callers reach the DAOs through plain getters that return the instances
 * fixed at construction.
 */
package com.galtetra.dao.msg;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Master of DAO: Knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the shared configurations; each DAO below is built on one of these, so
     * the scope clear() empties is the same one its DAO caches entities in.
     */
    private final DaoConfig msgBoxDaoConfig;
    private final DaoConfig dynamicMessageDaoConfig;
    private final DaoConfig clubMessageDaoConfig;
    private final DaoConfig sportsMessageDaoConfig;
    private final DaoConfig dingsMessageDaoConfig;
    private final DaoConfig racesMessageDaoConfig;
    private final DaoConfig orderMessageDaoConfig;
    private final DaoConfig expertMessageDaoConfig;
    private final DaoConfig tipsMessageDaoConfig;
    private final DaoConfig praiseMessageDaoConfig;
    private final DaoConfig commentMessageDaoConfig;
    private final DaoConfig replyMessageDaoConfig;
    private final DaoConfig concernMessageDaoConfig;
    private final DaoConfig systemMessageDaoConfig;
    private final DaoConfig secretaryMessageDaoConfig;

    /**
     * One DAO per entity type, each created once in the constructor and never replaced.
     */
    private final MsgBoxDao msgBoxDao;
    private final DynamicMessageDao dynamicMessageDao;
    private final ClubMessageDao clubMessageDao;
    private final SportsMessageDao sportsMessageDao;
    private final DingsMessageDao dingsMessageDao;
    private final RacesMessageDao racesMessageDao;
    private final OrderMessageDao orderMessageDao;
    private final ExpertMessageDao expertMessageDao;
    private final TipsMessageDao tipsMessageDao;
    private final PraiseMessageDao praiseMessageDao;
    private final CommentMessageDao commentMessageDao;
    private final ReplyMessageDao replyMessageDao;
    private final ConcernMessageDao concernMessageDao;
    private final SystemMessageDao systemMessageDao;
    private final SecretaryMessageDao secretaryMessageDao;

    /**
     * Precondition: daoConfigMap must hold an entry for every one of the fifteen DAO classes used
     * below; a missing key makes get return null, and the clone call on it throws a
     * NullPointerException before any DAO is built.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base session first, so it is in place before any DAO is
        // constructed with this session.
        super(db);

        // Cloning leaves the shared map's configuration untouched, so several sessions built from
        // one map each get their own identity scope instead of sharing cached entities;
        // initIdentityScope then creates a scope of the requested type on the copy.
        msgBoxDaoConfig = daoConfigMap.get(MsgBoxDao.class).clone();
        msgBoxDaoConfig.initIdentityScope(type);

        dynamicMessageDaoConfig = daoConfigMap.get(DynamicMessageDao.class).clone();
        dynamicMessageDaoConfig.initIdentityScope(type);

        clubMessageDaoConfig = daoConfigMap.get(ClubMessageDao.class).clone();
        clubMessageDaoConfig.initIdentityScope(type);

        sportsMessageDaoConfig = daoConfigMap.get(SportsMessageDao.class).clone();
        sportsMessageDaoConfig.initIdentityScope(type);

        dingsMessageDaoConfig = daoConfigMap.get(DingsMessageDao.class).clone();
        dingsMessageDaoConfig.initIdentityScope(type);

        racesMessageDaoConfig = daoConfigMap.get(RacesMessageDao.class).clone();
        racesMessageDaoConfig.initIdentityScope(type);

        orderMessageDaoConfig = daoConfigMap.get(OrderMessageDao.class).clone();
        orderMessageDaoConfig.initIdentityScope(type);

        expertMessageDaoConfig = daoConfigMap.get(ExpertMessageDao.class).clone();
        expertMessageDaoConfig.initIdentityScope(type);

        tipsMessageDaoConfig = daoConfigMap.get(TipsMessageDao.class).clone();
        tipsMessageDaoConfig.initIdentityScope(type);

        praiseMessageDaoConfig = daoConfigMap.get(PraiseMessageDao.class).clone();
        praiseMessageDaoConfig.initIdentityScope(type);

        commentMessageDaoConfig = daoConfigMap.get(CommentMessageDao.class).clone();
        commentMessageDaoConfig.initIdentityScope(type);

        replyMessageDaoConfig = daoConfigMap.get(ReplyMessageDao.class).clone();
        replyMessageDaoConfig.initIdentityScope(type);

        concernMessageDaoConfig = daoConfigMap.get(ConcernMessageDao.class).clone();
        concernMessageDaoConfig.initIdentityScope(type);

        systemMessageDaoConfig = daoConfigMap.get(SystemMessageDao.class).clone();
        systemMessageDaoConfig.initIdentityScope(type);

        secretaryMessageDaoConfig = daoConfigMap.get(SecretaryMessageDao.class).clone();
        secretaryMessageDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its scope, because each DAO takes its
        // config, and with it the scope, at construction; passing this lets each DAO attach loaded
        // entities to this session.
        msgBoxDao = new MsgBoxDao(msgBoxDaoConfig, this);
        dynamicMessageDao = new DynamicMessageDao(dynamicMessageDaoConfig, this);
        clubMessageDao = new ClubMessageDao(clubMessageDaoConfig, this);
        sportsMessageDao = new SportsMessageDao(sportsMessageDaoConfig, this);
        dingsMessageDao = new DingsMessageDao(dingsMessageDaoConfig, this);
        racesMessageDao = new RacesMessageDao(racesMessageDaoConfig, this);
        orderMessageDao = new OrderMessageDao(orderMessageDaoConfig, this);
        expertMessageDao = new ExpertMessageDao(expertMessageDaoConfig, this);
        tipsMessageDao = new TipsMessageDao(tipsMessageDaoConfig, this);
        praiseMessageDao = new PraiseMessageDao(praiseMessageDaoConfig, this);
        commentMessageDao = new CommentMessageDao(commentMessageDaoConfig, this);
        replyMessageDao = new ReplyMessageDao(replyMessageDaoConfig, this);
        concernMessageDao = new ConcernMessageDao(concernMessageDaoConfig, this);
        systemMessageDao = new SystemMessageDao(systemMessageDaoConfig, this);
        secretaryMessageDao = new SecretaryMessageDao(secretaryMessageDaoConfig, this);

        // Maps each entity class to its DAO in the base session, so the session's class-based
        // entity methods can find the right DAO for an object; the entity class and DAO must be
        // paired correctly here.
        registerDao(MsgBox.class, msgBoxDao);
        registerDao(DynamicMessage.class, dynamicMessageDao);
        registerDao(ClubMessage.class, clubMessageDao);
        registerDao(SportsMessage.class, sportsMessageDao);
        registerDao(DingsMessage.class, dingsMessageDao);
        registerDao(RacesMessage.class, racesMessageDao);
        registerDao(OrderMessage.class, orderMessageDao);
        registerDao(ExpertMessage.class, expertMessageDao);
        registerDao(TipsMessage.class, tipsMessageDao);
        registerDao(PraiseMessage.class, praiseMessageDao);
        registerDao(CommentMessage.class, commentMessageDao);
        registerDao(ReplyMessage.class, replyMessageDao);
        registerDao(ConcernMessage.class, concernMessageDao);
        registerDao(SystemMessage.class, systemMessageDao);
        registerDao(SecretaryMessage.class, secretaryMessageDao);
    }
    
    /**
     * Empties the cached entities in all fifteen identity scopes, so later loads build fresh
     * objects from the database instead of returning ones held in memory; rows in the database are
     * not touched.
     */
    public void clear() {
        msgBoxDaoConfig.getIdentityScope().clear();
        dynamicMessageDaoConfig.getIdentityScope().clear();
        clubMessageDaoConfig.getIdentityScope().clear();
        sportsMessageDaoConfig.getIdentityScope().clear();
        dingsMessageDaoConfig.getIdentityScope().clear();
        racesMessageDaoConfig.getIdentityScope().clear();
        orderMessageDaoConfig.getIdentityScope().clear();
        expertMessageDaoConfig.getIdentityScope().clear();
        tipsMessageDaoConfig.getIdentityScope().clear();
        praiseMessageDaoConfig.getIdentityScope().clear();
        commentMessageDaoConfig.getIdentityScope().clear();
        replyMessageDaoConfig.getIdentityScope().clear();
        concernMessageDaoConfig.getIdentityScope().clear();
        systemMessageDaoConfig.getIdentityScope().clear();
        secretaryMessageDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the single DAO built in the constructor, so repeated calls yield the
     * same instance for the life of this session.
     */
    public MsgBoxDao getMsgBoxDao() {
        return msgBoxDao;
    }

    public DynamicMessageDao getDynamicMessageDao() {
        return dynamicMessageDao;
    }

    public ClubMessageDao getClubMessageDao() {
        return clubMessageDao;
    }

    public SportsMessageDao getSportsMessageDao() {
        return sportsMessageDao;
    }

    public DingsMessageDao getDingsMessageDao() {
        return dingsMessageDao;
    }

    public RacesMessageDao getRacesMessageDao() {
        return racesMessageDao;
    }

    public OrderMessageDao getOrderMessageDao() {
        return orderMessageDao;
    }

    public ExpertMessageDao getExpertMessageDao() {
        return expertMessageDao;
    }

    public TipsMessageDao getTipsMessageDao() {
        return tipsMessageDao;
    }

    public PraiseMessageDao getPraiseMessageDao() {
        return praiseMessageDao;
    }

    public CommentMessageDao getCommentMessageDao() {
        return commentMessageDao;
    }

    public ReplyMessageDao getReplyMessageDao() {
        return replyMessageDao;
    }

    public ConcernMessageDao getConcernMessageDao() {
        return concernMessageDao;
    }

    public SystemMessageDao getSystemMessageDao() {
        return systemMessageDao;
    }

    public SecretaryMessageDao getSecretaryMessageDao() {
        return secretaryMessageDao;
    }

}
