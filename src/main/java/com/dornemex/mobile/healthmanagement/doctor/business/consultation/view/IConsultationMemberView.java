package com.dornemex.mobile.healthmanagement.doctor.business.consultation.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberModel;

import java.util.List;

/**
 * The member list of a running consultation; refreshList replaces the shown members.
 */
public interface IConsultationMemberView extends ILoadDataView {
    void refreshList(List<ConsultationMemberModel> members);
}
