/*
 * Binds one DAO instance per entity to a single database for the life of a session. The
 * constructor takes the shared config map built by DaoMaster and clones each entry, so this
 * session gets its own identity scope of the chosen type. It builds the DAOs on those copies and
 * registers each one under its entity class, so the base session's generic entity methods can find
 * the right DAO. clear() empties the per-session caches without touching the database, and the
 * getters hand out the DAOs directly.
 */
package com.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import cn.britenor.data.CommentDao;
import cn.britenor.data.ConversationDao;
import cn.britenor.data.FabulousDao;
import cn.britenor.data.FabulousDetaliDao;
import cn.britenor.data.FocusDao;
import cn.britenor.data.FocusMeDao;
import cn.britenor.data.MessageListDao;
import cn.britenor.data.WorkDao;

/**
 * The session: one DAO per entity, in the shape greenDAO's generator gives it.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Private copies of the master's configs. Each holds this session's identity scope, so cached
     * objects are never shared between sessions.
     */
    private final DaoConfig commentDaoDaoConfig;
    private final DaoConfig conversationDaoDaoConfig;
    private final DaoConfig fabulousDaoDaoConfig;
    private final DaoConfig fabulousDetaliDaoDaoConfig;
    private final DaoConfig focusDaoDaoConfig;
    private final DaoConfig focusMeDaoDaoConfig;
    private final DaoConfig messageListDaoDaoConfig;
    private final DaoConfig workDaoDaoConfig;

    private final CommentDaoDao commentDaoDao;
    private final ConversationDaoDao conversationDaoDao;
    private final FabulousDaoDao fabulousDaoDao;
    private final FabulousDetaliDaoDao fabulousDetaliDaoDao;
    private final FocusDaoDao focusDaoDao;
    private final FocusMeDaoDao focusMeDaoDao;
    private final MessageListDaoDao messageListDaoDao;
    private final WorkDaoDao workDaoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the scope out of the master's shared config;
        // without it, every session made from one DaoMaster would share one cache. A class missing
        // from the map gives null here and a NullPointerException on clone.
        commentDaoDaoConfig = daoConfigMap.get(CommentDaoDao.class).clone();
        commentDaoDaoConfig.initIdentityScope(type);

        conversationDaoDaoConfig = daoConfigMap.get(ConversationDaoDao.class).clone();
        conversationDaoDaoConfig.initIdentityScope(type);

        fabulousDaoDaoConfig = daoConfigMap.get(FabulousDaoDao.class).clone();
        fabulousDaoDaoConfig.initIdentityScope(type);

        fabulousDetaliDaoDaoConfig = daoConfigMap.get(FabulousDetaliDaoDao.class).clone();
        fabulousDetaliDaoDaoConfig.initIdentityScope(type);

        focusDaoDaoConfig = daoConfigMap.get(FocusDaoDao.class).clone();
        focusDaoDaoConfig.initIdentityScope(type);

        focusMeDaoDaoConfig = daoConfigMap.get(FocusMeDaoDao.class).clone();
        focusMeDaoDaoConfig.initIdentityScope(type);

        messageListDaoDaoConfig = daoConfigMap.get(MessageListDaoDao.class).clone();
        messageListDaoDaoConfig.initIdentityScope(type);

        workDaoDaoConfig = daoConfigMap.get(WorkDaoDao.class).clone();
        workDaoDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs are scoped, because each DAO takes its
        // identity scope from the config it is given. Passing this ties each DAO to this session.
        commentDaoDao = new CommentDaoDao(commentDaoDaoConfig, this);
        conversationDaoDao = new ConversationDaoDao(conversationDaoDaoConfig, this);
        fabulousDaoDao = new FabulousDaoDao(fabulousDaoDaoConfig, this);
        fabulousDetaliDaoDao = new FabulousDetaliDaoDao(fabulousDetaliDaoDaoConfig, this);
        focusDaoDao = new FocusDaoDao(focusDaoDaoConfig, this);
        focusMeDaoDao = new FocusMeDaoDao(focusMeDaoDaoConfig, this);
        messageListDaoDao = new MessageListDaoDao(messageListDaoDaoConfig, this);
        workDaoDao = new WorkDaoDao(workDaoDaoConfig, this);

        // The keys are entity classes, not DAO classes, so a session call such as insert(entity)
        // finds its DAO from the entity's own class.
        registerDao(CommentDao.class, commentDaoDao);
        registerDao(ConversationDao.class, conversationDaoDao);
        registerDao(FabulousDao.class, fabulousDaoDao);
        registerDao(FabulousDetaliDao.class, fabulousDetaliDaoDao);
        registerDao(FocusDao.class, focusDaoDao);
        registerDao(FocusMeDao.class, focusMeDaoDao);
        registerDao(MessageListDao.class, messageListDaoDao);
        registerDao(WorkDao.class, workDaoDao);
    }

    /**
     * Empties every identity scope, so later loads build objects from fresh rows instead of
     * returning cached ones. Stored data is not changed.
     */
    public void clear() {
        commentDaoDaoConfig.clearIdentityScope();
        conversationDaoDaoConfig.clearIdentityScope();
        fabulousDaoDaoConfig.clearIdentityScope();
        fabulousDetaliDaoDaoConfig.clearIdentityScope();
        focusDaoDaoConfig.clearIdentityScope();
        focusMeDaoDaoConfig.clearIdentityScope();
        messageListDaoDaoConfig.clearIdentityScope();
        workDaoDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the single DAO built in the constructor; repeated calls give the same instance.
     */
    public CommentDaoDao getCommentDaoDao() {
        return commentDaoDao;
    }

    public ConversationDaoDao getConversationDaoDao() {
        return conversationDaoDao;
    }

    public FabulousDaoDao getFabulousDaoDao() {
        return fabulousDaoDao;
    }

    public FabulousDetaliDaoDao getFabulousDetaliDaoDao() {
        return fabulousDetaliDaoDao;
    }

    public FocusDaoDao getFocusDaoDao() {
        return focusDaoDao;
    }

    public FocusMeDaoDao getFocusMeDaoDao() {
        return focusMeDaoDao;
    }

    public MessageListDaoDao getMessageListDaoDao() {
        return messageListDaoDao;
    }

    public WorkDaoDao getWorkDaoDao() {
        return workDaoDao;
    }

}
