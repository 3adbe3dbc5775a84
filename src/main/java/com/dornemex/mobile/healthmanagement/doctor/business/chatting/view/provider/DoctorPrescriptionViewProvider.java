/*
 * Creates DoctorPrescriptionViewHolder instances for the chat list and passes along a flag fixed
 * when the provider is built. The base class then adds the presenter and resend listener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider;

import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder.BaseChattingHolder;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder.DoctorPrescriptionViewHolder;

/**
 * 医生端，聊天,处方单消息提供
 */
public class DoctorPrescriptionViewProvider extends BaseChattingProvider {

    /**
     * Set once in the constructor and never changed afterwards.
     */
    private boolean isChinese;

    public DoctorPrescriptionViewProvider(boolean isChinese) {
        this.isChinese = isChinese;
    }

    /**
     * All holders from one provider instance share the same isChinese value, so a different value
     * needs a second provider.
     */
    @Override
    public BaseChattingHolder initViewHolder(ViewGroup group) {
        return new DoctorPrescriptionViewHolder(group, isChinese);
    }
}
