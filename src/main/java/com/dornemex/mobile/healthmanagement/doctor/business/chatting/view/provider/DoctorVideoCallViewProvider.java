/*
 * Supplies DoctorVideoCallTextViewHolder instances to the chat list; the base class attaches the
 * presenter and resend listener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider;

import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder.BaseChattingHolder;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder.DoctorVideoCallTextViewHolder;

/**
 * 医生端，聊天,发送视频通话消息提供
 */
public class DoctorVideoCallViewProvider extends BaseChattingProvider {
    /**
     * Note that the holder class name differs from the provider name; each call builds a new
     * instance.
     */
    @Override
    public BaseChattingHolder initViewHolder(ViewGroup group) {
        return new DoctorVideoCallTextViewHolder(group);
    }
}
