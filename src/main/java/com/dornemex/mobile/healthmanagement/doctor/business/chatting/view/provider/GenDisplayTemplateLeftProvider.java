/*
 * Creates GenDisplayTemplateLeftViewHolder instances for the chat list; the base class attaches
 * the presenter and resend listener to each one.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider;

import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder.BaseChattingHolder;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder.GenDisplayTemplateLeftViewHolder;

public class GenDisplayTemplateLeftProvider extends BaseChattingProvider {
    /**
     * Stays protected, as in the base declaration, so outside code reaches it only through
     * createViewHolder.
     */
    @Override
    protected BaseChattingHolder initViewHolder(ViewGroup group) {
        return new GenDisplayTemplateLeftViewHolder(group);
    }
}
