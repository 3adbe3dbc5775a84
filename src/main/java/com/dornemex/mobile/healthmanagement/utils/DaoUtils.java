/*
 * Gives out the DAO objects for the tables of one doctor, fixed by the open id it is built with,
 * or by the logged-in doctor's open id when none is given. Each getter makes a new DAO on every
 * call and hands it the stored doctorId, except the two account getters, which take no id. Nothing
 * is cached here, so holding one DaoUtils pins only the doctor, not the DAOs.
 */
package com.dornemex.mobile.healthmanagement.utils;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.database.account.AccountDoctorImpl;
import com.dornemex.mobile.healthmanagement.database.account.AccountSyncMessageImpl;
import com.dornemex.mobile.healthmanagement.database.account.IAccountDoctorDao;
import com.dornemex.mobile.healthmanagement.database.account.IAccountSyncMessageDao;
import com.dornemex.mobile.healthmanagement.database.department.DepartmentImpl;
import com.dornemex.mobile.healthmanagement.database.department.IDepartmentDao;
import com.dornemex.mobile.healthmanagement.database.diagnosis.DiagnosisImpl;
import com.dornemex.mobile.healthmanagement.database.diagnosis.IDiagnosisDao;
import com.dornemex.mobile.healthmanagement.database.groupMessage.GroupMsgImpl;
import com.dornemex.mobile.healthmanagement.database.groupMessage.IGroupMsgDao;
import com.dornemex.mobile.healthmanagement.database.message.GiveAdviceImpl;
import com.dornemex.mobile.healthmanagement.database.message.IGiveAdviceStatusDao;
import com.dornemex.mobile.healthmanagement.database.message.IMessageDao;
import com.dornemex.mobile.healthmanagement.database.message.IMessageReceiveDao;
import com.dornemex.mobile.healthmanagement.database.message.IMessageStateDao;
import com.dornemex.mobile.healthmanagement.database.message.IMessageUnreadDao;
import com.dornemex.mobile.healthmanagement.database.message.ISessionDao;
import com.dornemex.mobile.healthmanagement.database.message.ISessionDraftDao;
import com.dornemex.mobile.healthmanagement.database.message.ISessionIconDao;
import com.dornemex.mobile.healthmanagement.database.message.IVideoMessageDao;
import com.dornemex.mobile.healthmanagement.database.message.MessageImpl;
import com.dornemex.mobile.healthmanagement.database.message.MessageReceiveImpl;
import com.dornemex.mobile.healthmanagement.database.message.MessageStateImpl;
import com.dornemex.mobile.healthmanagement.database.message.MessageUnreadImpl;
import com.dornemex.mobile.healthmanagement.database.message.SessionDraftImpl;
import com.dornemex.mobile.healthmanagement.database.message.SessionIconImpl;
import com.dornemex.mobile.healthmanagement.database.message.SessionImpl;
import com.dornemex.mobile.healthmanagement.database.message.VideoMessageImpl;
import com.dornemex.mobile.healthmanagement.database.mypatient.FocusPatientImpl;
import com.dornemex.mobile.healthmanagement.database.mypatient.IFocusPatientDao;
import com.dornemex.mobile.healthmanagement.database.mypatient.IMyPatientDao;
import com.dornemex.mobile.healthmanagement.database.mypatient.IPatientInfoDao;
import com.dornemex.mobile.healthmanagement.database.mypatient.ISessionPatientInfoDao;
import com.dornemex.mobile.healthmanagement.database.mypatient.MyPatientImpl;
import com.dornemex.mobile.healthmanagement.database.mypatient.PatientInfoImpl;
import com.dornemex.mobile.healthmanagement.database.mypatient.SessionPatientInfoImpl;
import com.dornemex.mobile.healthmanagement.database.notify.INotifyDao;
import com.dornemex.mobile.healthmanagement.database.notify.NotifyImpl;
import com.dornemex.mobile.healthmanagement.database.nursing.INursingCheckInDao;
import com.dornemex.mobile.healthmanagement.database.nursing.NursingCheckInImpl;
import com.dornemex.mobile.healthmanagement.database.product.ArticleImpl;
import com.dornemex.mobile.healthmanagement.database.product.IArticleDao;
import com.dornemex.mobile.healthmanagement.database.search.ISearchHistoryDao;
import com.dornemex.mobile.healthmanagement.database.search.SearchHistoryImpl;
import com.dornemex.mobile.healthmanagement.database.serviceOption.IServiceOptionDao;
import com.dornemex.mobile.healthmanagement.database.serviceOption.ServiceOptionImpl;

/**
 * Hands out the DAOs of one doctor's database; without an open id, the logged-in doctor's.
 */
public class DaoUtils {

    /**
     * Final and set once, so every DAO from this instance is bound to the same doctor for the
     * instance's whole life.
     */
    private final String doctorId;

    public DaoUtils() {
        // The open id is read once, here; if another doctor logs in later, this instance still
        // serves the earlier one. Example: built while doctor A is logged in, it passes A's id to
        // getMessageDao even after a switch to B, so make a new DaoUtils after a login change.
        this(HealthMgmtApplication.getApp().getDoctorOpenId());
    }

    public DaoUtils(String doctorId) {
        // Lets a caller reach another doctor's DAOs by open id, for example new
        // DaoUtils(id).getSessionDao(), without changing the login.
        this.doctorId = doctorId;
    }

    /**
     * Takes no doctor id, so this instance's doctor is not passed on to it.
     */
    public IAccountDoctorDao getAccountDoctorDao() {
        return new AccountDoctorImpl();
    }

    /**
     * Also takes no doctor id, like getAccountDoctorDao.
     */
    public IAccountSyncMessageDao getAccountSyncMessageDao() {
        return new AccountSyncMessageImpl();
    }

    /**
     * From here on, each getter passes doctorId to its DAO, so the same call on two instances with
     * different ids gives DAOs bound to different doctors.
     */
    public IArticleDao getArticleDao() {
        return new ArticleImpl(doctorId);
    }

    public IDepartmentDao getDepartmentDao() {
        return new DepartmentImpl(doctorId);
    }

    public IDiagnosisDao getDiagnosisDao() {
        return new DiagnosisImpl(doctorId);
    }

    public IFocusPatientDao getFocusPatientDao() {
        return new FocusPatientImpl(doctorId);
    }

    public IGiveAdviceStatusDao getGiveAdviceStatusDao() {
        return new GiveAdviceImpl(doctorId);
    }

    public IGroupMsgDao getGroupMsgDao() {
        return new GroupMsgImpl(doctorId);
    }

    /**
     * A new MessageImpl on each call; two calls return two distinct objects, so compare them by
     * what they read, not by identity.
     */
    public IMessageDao getMessageDao() {
        return new MessageImpl(doctorId);
    }

    public IMessageReceiveDao getMessageReceiveDao() {
        return new MessageReceiveImpl(doctorId);
    }

    public IMessageStateDao getMessageStateDao() {
        return new MessageStateImpl(doctorId);
    }

    public IMessageUnreadDao getMessageUnreadDao() {
        return new MessageUnreadImpl(doctorId);
    }

    public IMyPatientDao getMyPatientDao() {
        return new MyPatientImpl(doctorId);
    }

    public INotifyDao getNotifyDao() {
        return new NotifyImpl(doctorId);
    }

    public INursingCheckInDao getNursingCheckInDao() {
        return new NursingCheckInImpl(doctorId);
    }

    public IPatientInfoDao getPatientInfoDao() {
        return new PatientInfoImpl(doctorId);
    }

    public ISearchHistoryDao getSearchHistoryDao() {
        return new SearchHistoryImpl(doctorId);
    }

    /**
     * The method name differs from the type it returns: it gives the IServiceOptionDao of this
     * doctor.
     */
    public IServiceOptionDao getServiceStatusDao() {
        return new ServiceOptionImpl(doctorId);
    }

    /**
     * getSessionDraftDao, getSessionIconDao and getSessionPatientInfoDao below pass the same
     * doctorId, so all session DAOs from one instance are bound to one doctor.
     */
    public ISessionDao getSessionDao() {
        return new SessionImpl(doctorId);
    }

    public ISessionDraftDao getSessionDraftDao() {
        return new SessionDraftImpl(doctorId);
    }

    public ISessionIconDao getSessionIconDao() {
        return new SessionIconImpl(doctorId);
    }

    public ISessionPatientInfoDao getSessionPatientInfoDao() {
        return new SessionPatientInfoImpl(doctorId);
    }

    /**
     * Built fresh on each call like the rest; a caller running many operations can keep the
     * returned DAO rather than call this again.
     */
    public IVideoMessageDao getVideoMessageDao() {
        return new VideoMessageImpl(doctorId);
    }
}
