/*
 * Holds, for one unit of work, a DAO for each of the twenty-three entity tables, all working on
 * one database handle. The constructor copies each DaoConfig that DaoMaster built, gives each copy
 * an identity scope of the requested type, builds the DAO from that copy, and registers the DAO
 * under its entity class with the base session. The copied configs stay as fields so clear can
 * empty every cache later, and the DAOs stay as fields so the getters can return them. Sessions
 * come from DaoMaster.newSession, which supplies the database and the config map.
 */
package com.dornemex.mobile.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * One private copy per table of the master's DaoConfig; each carries this session's identity
     * scope, so every session caches entities apart from all other sessions made by the same
     * DaoMaster.
     */
    private final DaoConfig nursingCheckInTableDaoConfig;
    private final DaoConfig departmentTableDaoConfig;
    private final DaoConfig accountDoctorTableDaoConfig;
    private final DaoConfig searchHistoryTableDaoConfig;
    private final DaoConfig diagnosisTableDaoConfig;
    private final DaoConfig giveAdviceStatusTableDaoConfig;
    private final DaoConfig articleTableDaoConfig;
    private final DaoConfig messageUnreadTableDaoConfig;
    private final DaoConfig groupMessageTableDaoConfig;
    private final DaoConfig focusPatientTableDaoConfig;
    private final DaoConfig messageReceiveTableDaoConfig;
    private final DaoConfig sessionTableDaoConfig;
    private final DaoConfig messageTableDaoConfig;
    private final DaoConfig sessionPatientInfoTableDaoConfig;
    private final DaoConfig sessionDraftTableDaoConfig;
    private final DaoConfig notifyTableDaoConfig;
    private final DaoConfig messageStateTableDaoConfig;
    private final DaoConfig videoMessageTableDaoConfig;
    private final DaoConfig serviceOptionTableDaoConfig;
    private final DaoConfig accountSyncMessageTableDaoConfig;
    private final DaoConfig sessionIconTableDaoConfig;
    private final DaoConfig myPatientTableDaoConfig;
    private final DaoConfig patientInfoTableDaoConfig;

    /**
     * Assigned once in the constructor and never reassigned; each DAO is bound to this session and
     * to its config above, so the cache it fills is the one clear empties.
     */
    private final NursingCheckInTableDao nursingCheckInTableDao;
    private final DepartmentTableDao departmentTableDao;
    private final AccountDoctorTableDao accountDoctorTableDao;
    private final SearchHistoryTableDao searchHistoryTableDao;
    private final DiagnosisTableDao diagnosisTableDao;
    private final GiveAdviceStatusTableDao giveAdviceStatusTableDao;
    private final ArticleTableDao articleTableDao;
    private final MessageUnreadTableDao messageUnreadTableDao;
    private final GroupMessageTableDao groupMessageTableDao;
    private final FocusPatientTableDao focusPatientTableDao;
    private final MessageReceiveTableDao messageReceiveTableDao;
    private final SessionTableDao sessionTableDao;
    private final MessageTableDao messageTableDao;
    private final SessionPatientInfoTableDao sessionPatientInfoTableDao;
    private final SessionDraftTableDao sessionDraftTableDao;
    private final NotifyTableDao notifyTableDao;
    private final MessageStateTableDao messageStateTableDao;
    private final VideoMessageTableDao videoMessageTableDao;
    private final ServiceOptionTableDao serviceOptionTableDao;
    private final AccountSyncMessageTableDao accountSyncMessageTableDao;
    private final SessionIconTableDao sessionIconTableDao;
    private final MyPatientTableDao myPatientTableDao;
    private final PatientInfoTableDao patientInfoTableDao;

    /**
     * daoConfigMap is keyed by DAO class, not entity class, and needs an entry for each of the
     * twenty-three DAOs; a missing entry makes get return null and the clone after it throw. The
     * one type argument sets the caching mode for every table alike.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps this database for its transaction helpers such as runInTx, so
        // work done through any DAO below can be wrapped in one transaction.
        super(db);

        // Cloning gives this session its own DaoConfig object, so setting a scope on it leaves the
        // master's map entry untouched for the next session; without the clone, all sessions would
        // share and overwrite one cache per table.
        nursingCheckInTableDaoConfig = daoConfigMap.get(NursingCheckInTableDao.class).clone();
        // Puts a fresh cache of the requested type on the copy; this has to happen before the DAO
        // is built below, because a greenDAO DAO takes its identity scope from the config at
        // construction.
        nursingCheckInTableDaoConfig.initIdentityScope(type);

        departmentTableDaoConfig = daoConfigMap.get(DepartmentTableDao.class).clone();
        departmentTableDaoConfig.initIdentityScope(type);

        accountDoctorTableDaoConfig = daoConfigMap.get(AccountDoctorTableDao.class).clone();
        accountDoctorTableDaoConfig.initIdentityScope(type);

        searchHistoryTableDaoConfig = daoConfigMap.get(SearchHistoryTableDao.class).clone();
        searchHistoryTableDaoConfig.initIdentityScope(type);

        diagnosisTableDaoConfig = daoConfigMap.get(DiagnosisTableDao.class).clone();
        diagnosisTableDaoConfig.initIdentityScope(type);

        giveAdviceStatusTableDaoConfig = daoConfigMap.get(GiveAdviceStatusTableDao.class).clone();
        giveAdviceStatusTableDaoConfig.initIdentityScope(type);

        articleTableDaoConfig = daoConfigMap.get(ArticleTableDao.class).clone();
        articleTableDaoConfig.initIdentityScope(type);

        messageUnreadTableDaoConfig = daoConfigMap.get(MessageUnreadTableDao.class).clone();
        messageUnreadTableDaoConfig.initIdentityScope(type);

        groupMessageTableDaoConfig = daoConfigMap.get(GroupMessageTableDao.class).clone();
        groupMessageTableDaoConfig.initIdentityScope(type);

        focusPatientTableDaoConfig = daoConfigMap.get(FocusPatientTableDao.class).clone();
        focusPatientTableDaoConfig.initIdentityScope(type);

        messageReceiveTableDaoConfig = daoConfigMap.get(MessageReceiveTableDao.class).clone();
        messageReceiveTableDaoConfig.initIdentityScope(type);

        sessionTableDaoConfig = daoConfigMap.get(SessionTableDao.class).clone();
        sessionTableDaoConfig.initIdentityScope(type);

        messageTableDaoConfig = daoConfigMap.get(MessageTableDao.class).clone();
        messageTableDaoConfig.initIdentityScope(type);

        sessionPatientInfoTableDaoConfig = daoConfigMap.get(SessionPatientInfoTableDao.class).clone();
        sessionPatientInfoTableDaoConfig.initIdentityScope(type);

        sessionDraftTableDaoConfig = daoConfigMap.get(SessionDraftTableDao.class).clone();
        sessionDraftTableDaoConfig.initIdentityScope(type);

        notifyTableDaoConfig = daoConfigMap.get(NotifyTableDao.class).clone();
        notifyTableDaoConfig.initIdentityScope(type);

        messageStateTableDaoConfig = daoConfigMap.get(MessageStateTableDao.class).clone();
        messageStateTableDaoConfig.initIdentityScope(type);

        videoMessageTableDaoConfig = daoConfigMap.get(VideoMessageTableDao.class).clone();
        videoMessageTableDaoConfig.initIdentityScope(type);

        serviceOptionTableDaoConfig = daoConfigMap.get(ServiceOptionTableDao.class).clone();
        serviceOptionTableDaoConfig.initIdentityScope(type);

        accountSyncMessageTableDaoConfig = daoConfigMap.get(AccountSyncMessageTableDao.class).clone();
        accountSyncMessageTableDaoConfig.initIdentityScope(type);

        sessionIconTableDaoConfig = daoConfigMap.get(SessionIconTableDao.class).clone();
        sessionIconTableDaoConfig.initIdentityScope(type);

        myPatientTableDaoConfig = daoConfigMap.get(MyPatientTableDao.class).clone();
        myPatientTableDaoConfig.initIdentityScope(type);

        patientInfoTableDaoConfig = daoConfigMap.get(PatientInfoTableDao.class).clone();
        patientInfoTableDaoConfig.initIdentityScope(type);

        // Each DAO gets its own scoped config and this session; all configs are prepared before
        // the first DAO is built.
        nursingCheckInTableDao = new NursingCheckInTableDao(nursingCheckInTableDaoConfig, this);
        departmentTableDao = new DepartmentTableDao(departmentTableDaoConfig, this);
        accountDoctorTableDao = new AccountDoctorTableDao(accountDoctorTableDaoConfig, this);
        searchHistoryTableDao = new SearchHistoryTableDao(searchHistoryTableDaoConfig, this);
        diagnosisTableDao = new DiagnosisTableDao(diagnosisTableDaoConfig, this);
        giveAdviceStatusTableDao = new GiveAdviceStatusTableDao(giveAdviceStatusTableDaoConfig, this);
        articleTableDao = new ArticleTableDao(articleTableDaoConfig, this);
        messageUnreadTableDao = new MessageUnreadTableDao(messageUnreadTableDaoConfig, this);
        groupMessageTableDao = new GroupMessageTableDao(groupMessageTableDaoConfig, this);
        focusPatientTableDao = new FocusPatientTableDao(focusPatientTableDaoConfig, this);
        messageReceiveTableDao = new MessageReceiveTableDao(messageReceiveTableDaoConfig, this);
        sessionTableDao = new SessionTableDao(sessionTableDaoConfig, this);
        messageTableDao = new MessageTableDao(messageTableDaoConfig, this);
        sessionPatientInfoTableDao = new SessionPatientInfoTableDao(sessionPatientInfoTableDaoConfig, this);
        sessionDraftTableDao = new SessionDraftTableDao(sessionDraftTableDaoConfig, this);
        notifyTableDao = new NotifyTableDao(notifyTableDaoConfig, this);
        messageStateTableDao = new MessageStateTableDao(messageStateTableDaoConfig, this);
        videoMessageTableDao = new VideoMessageTableDao(videoMessageTableDaoConfig, this);
        serviceOptionTableDao = new ServiceOptionTableDao(serviceOptionTableDaoConfig, this);
        accountSyncMessageTableDao = new AccountSyncMessageTableDao(accountSyncMessageTableDaoConfig, this);
        sessionIconTableDao = new SessionIconTableDao(sessionIconTableDaoConfig, this);
        myPatientTableDao = new MyPatientTableDao(myPatientTableDaoConfig, this);
        patientInfoTableDao = new PatientInfoTableDao(patientInfoTableDaoConfig, this);

        // Maps each entity class to its DAO in the base session, so generic calls such as
        // insert(entity) or load(Class, key) find the right DAO from the object's class; an entity
        // class not registered here cannot be used through those calls.
        registerDao(NursingCheckInTable.class, nursingCheckInTableDao);
        registerDao(DepartmentTable.class, departmentTableDao);
        registerDao(AccountDoctorTable.class, accountDoctorTableDao);
        registerDao(SearchHistoryTable.class, searchHistoryTableDao);
        registerDao(DiagnosisTable.class, diagnosisTableDao);
        registerDao(GiveAdviceStatusTable.class, giveAdviceStatusTableDao);
        registerDao(ArticleTable.class, articleTableDao);
        registerDao(MessageUnreadTable.class, messageUnreadTableDao);
        registerDao(GroupMessageTable.class, groupMessageTableDao);
        registerDao(FocusPatientTable.class, focusPatientTableDao);
        registerDao(MessageReceiveTable.class, messageReceiveTableDao);
        registerDao(SessionTable.class, sessionTableDao);
        registerDao(MessageTable.class, messageTableDao);
        registerDao(SessionPatientInfoTable.class, sessionPatientInfoTableDao);
        registerDao(SessionDraftTable.class, sessionDraftTableDao);
        registerDao(NotifyTable.class, notifyTableDao);
        registerDao(MessageStateTable.class, messageStateTableDao);
        registerDao(VideoMessageTable.class, videoMessageTableDao);
        registerDao(ServiceOptionTable.class, serviceOptionTableDao);
        registerDao(AccountSyncMessageTable.class, accountSyncMessageTableDao);
        registerDao(SessionIconTable.class, sessionIconTableDao);
        registerDao(MyPatientTable.class, myPatientTableDao);
        registerDao(PatientInfoTable.class, patientInfoTableDao);
    }

    /**
     * Empties the identity scope of every table, so later loads build new objects from the
     * database instead of returning cached ones; entity objects callers already hold are not
     * changed, and the DAOs and configs remain usable afterwards.
     */
    public void clear() {
        nursingCheckInTableDaoConfig.clearIdentityScope();
        departmentTableDaoConfig.clearIdentityScope();
        accountDoctorTableDaoConfig.clearIdentityScope();
        searchHistoryTableDaoConfig.clearIdentityScope();
        diagnosisTableDaoConfig.clearIdentityScope();
        giveAdviceStatusTableDaoConfig.clearIdentityScope();
        articleTableDaoConfig.clearIdentityScope();
        messageUnreadTableDaoConfig.clearIdentityScope();
        groupMessageTableDaoConfig.clearIdentityScope();
        focusPatientTableDaoConfig.clearIdentityScope();
        messageReceiveTableDaoConfig.clearIdentityScope();
        sessionTableDaoConfig.clearIdentityScope();
        messageTableDaoConfig.clearIdentityScope();
        sessionPatientInfoTableDaoConfig.clearIdentityScope();
        sessionDraftTableDaoConfig.clearIdentityScope();
        notifyTableDaoConfig.clearIdentityScope();
        messageStateTableDaoConfig.clearIdentityScope();
        videoMessageTableDaoConfig.clearIdentityScope();
        serviceOptionTableDaoConfig.clearIdentityScope();
        accountSyncMessageTableDaoConfig.clearIdentityScope();
        sessionIconTableDaoConfig.clearIdentityScope();
        myPatientTableDaoConfig.clearIdentityScope();
        patientInfoTableDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor, so repeated calls give the same
     * instance tied to this session's cache, while a DAO from another session sees a separate
     * cache.
     */
    public NursingCheckInTableDao getNursingCheckInTableDao() {
        return nursingCheckInTableDao;
    }

    public DepartmentTableDao getDepartmentTableDao() {
        return departmentTableDao;
    }

    public AccountDoctorTableDao getAccountDoctorTableDao() {
        return accountDoctorTableDao;
    }

    public SearchHistoryTableDao getSearchHistoryTableDao() {
        return searchHistoryTableDao;
    }

    public DiagnosisTableDao getDiagnosisTableDao() {
        return diagnosisTableDao;
    }

    public GiveAdviceStatusTableDao getGiveAdviceStatusTableDao() {
        return giveAdviceStatusTableDao;
    }

    public ArticleTableDao getArticleTableDao() {
        return articleTableDao;
    }

    public MessageUnreadTableDao getMessageUnreadTableDao() {
        return messageUnreadTableDao;
    }

    public GroupMessageTableDao getGroupMessageTableDao() {
        return groupMessageTableDao;
    }

    public FocusPatientTableDao getFocusPatientTableDao() {
        return focusPatientTableDao;
    }

    public MessageReceiveTableDao getMessageReceiveTableDao() {
        return messageReceiveTableDao;
    }

    public SessionTableDao getSessionTableDao() {
        return sessionTableDao;
    }

    public MessageTableDao getMessageTableDao() {
        return messageTableDao;
    }

    public SessionPatientInfoTableDao getSessionPatientInfoTableDao() {
        return sessionPatientInfoTableDao;
    }

    public SessionDraftTableDao getSessionDraftTableDao() {
        return sessionDraftTableDao;
    }

    public NotifyTableDao getNotifyTableDao() {
        return notifyTableDao;
    }

    public MessageStateTableDao getMessageStateTableDao() {
        return messageStateTableDao;
    }

    public VideoMessageTableDao getVideoMessageTableDao() {
        return videoMessageTableDao;
    }

    public ServiceOptionTableDao getServiceOptionTableDao() {
        return serviceOptionTableDao;
    }

    public AccountSyncMessageTableDao getAccountSyncMessageTableDao() {
        return accountSyncMessageTableDao;
    }

    public SessionIconTableDao getSessionIconTableDao() {
        return sessionIconTableDao;
    }

    public MyPatientTableDao getMyPatientTableDao() {
        return myPatientTableDao;
    }

    /**
     * A new entity needs a config field, a DAO field, the clone and scope step, the construction,
     * the registerDao call, the clear line and a getter like this one, matching the DaoMaster
     * lists.
     */
    public PatientInfoTableDao getPatientInfoTableDao() {
        return patientInfoTableDao;
    }

}
