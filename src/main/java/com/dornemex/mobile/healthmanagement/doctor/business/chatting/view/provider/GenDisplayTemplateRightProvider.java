/*
 * Creates GenDisplayTemplateRightViewHolder instances for the chat list, with the presenter and
 * resend listener added by the base class.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider;

import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder.BaseChattingHolder;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder.GenDisplayTemplateRightViewHolder;

/**
 * 模板右侧样式的view holder提供
 */

public class GenDisplayTemplateRightProvider extends BaseChattingProvider {
    /**
     * Stays protected, like its left-side counterpart, so callers must go through createViewHolder
     * to receive a fully wired holder.
     */
    @Override
    protected BaseChattingHolder initViewHolder(ViewGroup group) {
        return new GenDisplayTemplateRightViewHolder(group);
    }
}
