/*
 * Callbacks a presenter uses to fill a group message detail screen: message info from the service
 * or from the local GroupMessageTable record, and pages of recipient patients with the current
 * page and the total page count.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.view;

import com.dornemex.mobile.greendao.GroupMessageTable;
import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;

import java.util.List;

public interface IGroupMessageDetailView extends ILoadDataView {

    void refreshServiceInfoView(GroupMessageTable groupMessageTable);

    void refreshLocal(GroupMessageTable mGroupMessageTable);

    void refresServiceUserList(List<PatientModel> data, int currentPage, int pageCount);
}
