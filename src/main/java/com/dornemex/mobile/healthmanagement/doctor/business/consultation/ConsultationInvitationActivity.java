/*
 * An invitation page built on the doctor-selection screen. initMivoVan runs the parent's injector
 * and then this class's own, so both sets of fields are filled before onPageInit. The parent's
 * init runs first. A presenter then receives the order, cloud user and session ids. When the view
 * model reports the chosen doctors, the presenter sends the invitation.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation;

import com.dornemex.mobile.healthmanagement.doctor.business.common.DoctorSelectActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.presenter.ConsultationInvitationPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.view.IConsultationInvitationView;
import com.mivovan.processor.core.MivoVanCore;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageInjector;
import com.mivovan.processor.support.PageParam;

/**
 * 会诊邀请页
 */
@Page
public class ConsultationInvitationActivity extends DoctorSelectActivity implements IConsultationInvitationView {

    @PageParam
    String orderId;

    @PageParam
    String cloudUserId;

    @PageParam
    String sessionId;

    private ConsultationInvitationPresenter presenter;

    @Override
    protected void initMivoVan() {
        // Looks up the injector by the superclass name, so the parent's fields are injected. It is
        // kept in this.injector for the base class.
        this.injector = MivoVanCore.get().getPageInjector(this.getClass().getSuperclass().getName());
        if (this.injector != null) {
            this.injector.inject(this);
        }
        // This second lookup uses this class's name and fills orderId, cloudUserId and sessionId.
        PageInjector injector = MivoVanCore.get().getPageInjector(this.getClass().getName());
        if (injector != null) {
            injector.inject(this);
        }
        // Called only after both injections, so onPageInit sees every field set.
        onPageInit();
    }

    @Override
    protected void onPageInit() {
        // Parent setup runs before the presenter and send listener are attached.
        super.onPageInit();
        presenter = new ConsultationInvitationPresenter(this, this);
        presenter.setCloudUserId(cloudUserId);
        presenter.setOrderId(orderId);
        presenter.setSessionId(sessionId);
        // On each send, the selection is stored on the presenter before the request, so the
        // invitation uses that batch of doctors.
        getViewModel().setOnSendListener((selectData) -> {
            presenter.setSelectDoctors(selectData);
            presenter.onClickSendInvitation();
        });
    }


}
