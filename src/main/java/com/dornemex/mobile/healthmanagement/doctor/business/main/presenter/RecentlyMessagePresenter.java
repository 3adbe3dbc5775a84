/*
 * Builds the recent-messages list for the view from three cached sources: session rows loaded
 * through the session DAO under the current filter, config rows with the message code, and the
 * application's system notice. Each public refresh method reloads only its own source and then
 * calls refreshList. refreshList rebuilds the whole item list from all three fields, so a source
 * that has not been loaded yet shows up empty, or is left out in the case of the notice. Changing
 * the filter also writes it to settings. refreshCount is separate: it only pushes badge counts to
 * the view.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.greendao.SessionTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.config.ConfigCode;
import com.dornemex.mobile.healthmanagement.database.message.IMessageDao;
import com.dornemex.mobile.healthmanagement.database.message.IMessageUnreadDao;
import com.dornemex.mobile.healthmanagement.database.message.ISessionDao;
import com.dornemex.mobile.healthmanagement.database.serviceOption.IServiceOptionDao;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.IRecentlyMessageView;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyType;
import com.dornemex.mobile.healthmanagement.model.response.message.recently.ConfigMessage;
import com.dornemex.mobile.healthmanagement.model.response.message.recently.SystemNoticeMessage;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.util.ArrayList;
import java.util.List;

public class RecentlyMessagePresenter extends BasePresenter<IRecentlyMessageView> {
    /**
     * Cached session rows. They are cleared and refilled on every refreshSession, so the list
     * reflects only the latest query.
     */
    private List<SessionTable> sessionMsgs = new ArrayList<>();
    private List<ServiceOptionTable> configMsgs = new ArrayList<>();
    private SystemNoticeMessage systemNoticeMessage;
    /**
     * Filter state starts as ALL with appointments shown. It changes only through
     * refreshSession(type, hide), and this class never reads the stored settings back.
     */
    private RefreshRecentlyType selectFilterType = RefreshRecentlyType.ALL;
    private boolean hideAppointment = false;

    /**
     * Each DAO comes from its own DaoUtils instance when the presenter is constructed.
     */
    private ISessionDao sessionDao = new DaoUtils().getSessionDao();
    private IServiceOptionDao configDao = new DaoUtils().getServiceStatusDao();
    private IMessageDao messageDao = new DaoUtils().getMessageDao();
    private IMessageUnreadDao messageUnreadDao = new DaoUtils().getMessageUnreadDao();

    public RecentlyMessagePresenter(IRecentlyMessageView iRecentlyMessageView, Context context) {
        super(iRecentlyMessageView, context);
    }


    /**
     * Reloads sessions with the current filter, then redraws both the list and the filter toolbar.
     * The list uses whatever config rows and notice are already cached.
     */
    public void refreshSession() {
        sessionMsgs.clear();
        sessionMsgs.addAll(getSessionData(selectFilterType, hideAppointment));
        refreshList();
        refreshFilterToolbar();
    }

    private void refreshFilterToolbar() {
        getView().refreshFilterToolbar(selectFilterType, hideAppointment);
    }

    /**
     * The fields are set before the no-argument refreshSession runs, so the query uses the new
     * filter. The filter is saved as the type's name plus the boolean.
     */
    public void refreshSession(RefreshRecentlyType refreshType, boolean hideAppointmentSession) {
        selectFilterType = refreshType;
        hideAppointment = hideAppointmentSession;
        SettingUtils.set(context, "KEY_SESSION_FILTER_TYPE", refreshType.getName());
        SettingUtils.set(context, "KEY_SESSION_FILTER_HIDE_APPOINTMENT", hideAppointmentSession);
        refreshSession();
    }

    public void refreshCount() {
        int messageUnreadCount = messageDao.countSessionUnread(false, false);
        int groupSessionUnreadCount = messageUnreadDao.countGroupSessionUnread();
        // The tab badge adds single-session unread messages and group-session unread counts, so 3
        // and 2 give 5. The waiting-session count is sent separately.
        int sessionTabCount = messageUnreadCount + groupSessionUnreadCount;
        int waitSessionCount = sessionDao.queryWaitSessionCount();
        getView().refreshCount(sessionTabCount, waitSessionCount);
    }

    public void refreshSystemNotice() {
        // The notice may be null; refreshList then leaves it out.
        systemNoticeMessage = HealthMgmtApplication.getApp().getSystemNotice();
        refreshList();
    }

    private List<SessionTable> getSessionData(RefreshRecentlyType refreshType, boolean hideAppointmentSession) {
        List<SessionTable> sessions = new ArrayList<>();
        // WAIT and UNREAD each have their own query. Any other value, ALL included, falls to
        // queryAll. Every branch passes the hide-appointment flag through.
        switch (refreshType) {
            case WAIT:
                sessions.addAll(sessionDao.queryWaitSession(hideAppointmentSession));
                break;
            case UNREAD:
                sessions.addAll(sessionDao.queryUnreadSession(hideAppointmentSession));
                break;
            default:
                sessions.addAll(sessionDao.queryAll(hideAppointmentSession));
        }
        return sessions;
    }

    public void refreshConfigList() {
        configMsgs.clear();
        // Only service-option rows stored under the message config code are kept.
        configMsgs.addAll(configDao.queryByCode(ConfigCode.MESSAGE.code));
        refreshList();
    }

    private void refreshList() {
        List<QuickItemModel.ItemModel> items = new ArrayList<>();
        //userConfigMessage
        items.add(new ConfigMessage(configMsgs));

        // TextUtils.isEmpty treats null and "" alike, so a notice with missing or blank content
        // adds no row.
        if (systemNoticeMessage != null && !TextUtils.isEmpty(systemNoticeMessage.getNoticeContent())) {
            items.add(systemNoticeMessage);
        }

        items.addAll(sessionMsgs);
        getView().refreshList(items);
    }
}
