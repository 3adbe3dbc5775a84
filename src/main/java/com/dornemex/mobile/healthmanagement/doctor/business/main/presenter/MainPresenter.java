package com.dornemex.mobile.healthmanagement.doctor.business.main.presenter;

import android.content.Context;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.component.WorkComponent;
import com.dornemex.mobile.healthmanagement.config.ConfigCode;
import com.dornemex.mobile.healthmanagement.database.message.IMessageDao;
import com.dornemex.mobile.healthmanagement.database.message.IMessageUnreadDao;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.IMainView;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyType;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;

import java.util.List;
import java.util.Map;

public class MainPresenter extends BasePresenter<IMainView> {
    private RefreshRecentlyType type = RefreshRecentlyType.ALL;
    private boolean hideAppointment = false;
    private IMessageDao messageDao;
    private IMessageUnreadDao messageUnreadDao;

    public MainPresenter(IMainView view, Context context) {
        super(view, context);
        messageDao = new DaoUtils().getMessageDao();
        messageUnreadDao = new DaoUtils().getMessageUnreadDao();
    }

    public int countMsgUnread() {
        return messageDao.countSessionUnread(RefreshRecentlyType.WAIT == type, hideAppointment) + messageUnreadDao.countGroupSessionUnread();
    }

    public void setUnreadType(RefreshRecentlyType type, boolean hideAppointment) {
        this.type = type;
        this.hideAppointment = hideAppointment;
    }

    public boolean showSettingUnread() {
        List<ServiceOptionTable> list = new DaoUtils().getServiceStatusDao().queryByCode(ConfigCode.MYITEM.code);
        boolean isFindNew = false;
        for (ServiceOptionTable tb : list) {
            Map<String, Object> map = tb.getExtraParamMap();
            if (map == null || !map.containsKey("isNew")) {
                continue;
            }
            isFindNew = isFindNew || (Boolean) map.get("isNew");
        }

        boolean hasClickSetting = SettingUtils.get(getContext(), "hasClickSettingNew", false);

        return isFindNew && (!hasClickSetting);
    }

    /**
     * 启动Worker（主要是Task）
     */
    public void startWorker() {
        WorkComponent.startWorker(context, true);
    }

}
