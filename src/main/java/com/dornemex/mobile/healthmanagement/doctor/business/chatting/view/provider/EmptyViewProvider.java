/*
 * Supplies EmptyViewHolder instances to the chat list; they get the same presenter and listener
 * wiring as every other holder.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider;

import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder.BaseChattingHolder;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder.EmptyViewHolder;

/**
 * 无消息类型提供
 */
public class EmptyViewProvider extends BaseChattingProvider {
    /**
     * Returns a new holder per call and never null, so the wiring in the base class always runs.
     */
    @Override
    public BaseChattingHolder initViewHolder(ViewGroup group) {
        return new EmptyViewHolder(group);
    }
}
