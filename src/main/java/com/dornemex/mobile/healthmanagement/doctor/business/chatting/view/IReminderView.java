/*
 * Callbacks ReminderPresenter sends to its screen: the blacklist status read from the server, a
 * successful order close, and the blacklist status just submitted.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

/**
 * Reminder View
 */
public interface IReminderView extends ILoadDataView {

    /**
     * CheckIsBlacklistSuccess
     */
    void GetBlacklistInfoSuccess(String status);

    /**
     * SubmitReminderSuccess
     */
    void SubmitReminderSuccess();

    /**
     * 黑名单状态提交成功
     */
    void submitBlacklistStatusSuccess(String status);

    void acceptReceptionResponse();
}
