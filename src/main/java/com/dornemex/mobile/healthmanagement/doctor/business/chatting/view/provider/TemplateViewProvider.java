/*
 * Creates TemplateViewHolder instances for the chat list, with the presenter and resend listener
 * attached by the base class.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider;

import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder.BaseChattingHolder;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder.TemplateViewHolder;

/**
 * 模板消息提供
 */
public class TemplateViewProvider extends BaseChattingProvider {
    /**
     * Called by createViewHolder once per holder, and returns a new, never-null instance each
     * time.
     */
    @Override
    public BaseChattingHolder initViewHolder(ViewGroup group) {
        return new TemplateViewHolder(group);
    }
}
