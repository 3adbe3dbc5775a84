/*
 * Builds view holders for the chat list. Each subclass supplies a holder through initViewHolder,
 * and createViewHolder then hands that holder the presenter and resend listener stored here.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.provider;

import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder.BaseChattingHolder;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

public abstract class BaseChattingProvider extends IQuickItemProvider {

    private ChattingPresenter presenter;
    private BaseChattingHolder.OnResendListener listener;

    public BaseChattingHolder.OnResendListener getListener() {
        return listener;
    }

    @Override
    public QuickMultiViewHolder createViewHolder(ViewGroup group) {
        BaseChattingHolder holder = initViewHolder(group);
        // If a subclass returns null, that null is passed back as is and nothing is wired into it.
        if (holder != null) {
            holder.setChattingPresenter(presenter);
            holder.setListener(listener);
        }
        return holder;
    }

    protected abstract BaseChattingHolder initViewHolder(ViewGroup group);

    /**
     * Only holders created after this call get the new listener; holders already built keep the
     * one they were given.
     */
    public void setListener(BaseChattingHolder.OnResendListener listener) {
        this.listener = listener;
    }

    /**
     * Like setListener, this reaches only holders created afterwards, so call both setters before
     * the list starts building holders.
     */
    public void setPresenter(ChattingPresenter presenter) {
        this.presenter = presenter;
    }
}
