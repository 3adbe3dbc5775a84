/*
 * Supplies SystemViewHolder instances to the chat list; they receive the same presenter and
 * listener wiring as other holders.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider;

import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder.BaseChattingHolder;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder.SystemViewHolder;

/**
 * 系统消息提供
 */
public class SystemViewProvider extends BaseChattingProvider {
    /**
     * Keeps no state here; each call builds an independent holder from the parent group.
     */
    @Override
    public BaseChattingHolder initViewHolder(ViewGroup group) {
        return new SystemViewHolder(group);
    }
}
