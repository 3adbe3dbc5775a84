package com.dornemex.mobile.healthmanagement.doctor.business.consultation.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

/**
 * The page that starts a consultation: it picks the doctors, and the presenter sends the
 * application.
 */
public interface IConsultationInvitationView extends ILoadDataView {
}
