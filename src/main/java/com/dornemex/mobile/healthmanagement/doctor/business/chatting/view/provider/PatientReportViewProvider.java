/*
 * Supplies PatientReportViewHolder instances to the chat list; the base class then hands each one
 * the presenter and resend listener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider;

import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder.BaseChattingHolder;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder.PatientReportViewHolder;

/**
 * 患者端，聊天,化验单消息提供
 */
public class PatientReportViewProvider extends BaseChattingProvider {
    /**
     * Returns a new, never-null holder, so the wiring in createViewHolder always applies.
     */
    @Override
    public BaseChattingHolder initViewHolder(ViewGroup group) {
        return new PatientReportViewHolder(group);
    }
}
