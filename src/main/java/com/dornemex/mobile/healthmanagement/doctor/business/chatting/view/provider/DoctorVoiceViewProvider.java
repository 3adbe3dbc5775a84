/*
 * Creates DoctorVoiceViewHolder instances for the chat list, with presenter and resend listener
 * wiring left to the base class.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider;

import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder.BaseChattingHolder;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder.DoctorVoiceViewHolder;

/**
 * 医生端，聊天,语音消息提供
 */
public class DoctorVoiceViewProvider extends BaseChattingProvider {
    /**
     * Called from createViewHolder once per holder, and returns a new instance each time.
     */
    @Override
    public BaseChattingHolder initViewHolder(ViewGroup group) {
        return new DoctorVoiceViewHolder(group);
    }
}
