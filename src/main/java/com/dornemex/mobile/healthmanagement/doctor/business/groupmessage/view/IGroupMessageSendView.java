/*
 * Send screen callbacks, adding only a notice that sending failed.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

public interface IGroupMessageSendView extends ILoadDataView {


    void onSendMessageFailed();
}
