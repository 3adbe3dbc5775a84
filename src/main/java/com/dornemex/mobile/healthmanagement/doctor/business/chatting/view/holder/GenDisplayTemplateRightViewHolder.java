/*
 * Binds a chat row built from the send-scheduling layout, passing both the message data and the
 * chat presenter on to a GenDisplayTemplateViewHandle that fills the row's views.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.view.ViewGroup;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.handle.GenDisplayTemplateViewHandle;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingPresenter;

/**
 * @Description 送医排期多种展示模板的右边的布局
 **/
public class GenDisplayTemplateRightViewHolder extends BaseDoctorViewHolder
{
    private GenDisplayTemplateViewHandle viewHandle;

    public GenDisplayTemplateRightViewHolder(ViewGroup parent)
    {
        super(parent, R.layout.include_recy_msg_send_scheduling);
        // The handle is built once over this holder's itemView, so every later bind reuses the
        // same handle and views.
        viewHandle = new GenDisplayTemplateViewHandle(itemView);
    }

    @Override
    public void setValue(MessageTable item, int position)
    {
        super.setValue(item, position);
        // Base binding runs first, and then the handle fills the template views for the same
        // message and position.
        viewHandle.setValue(item, position);
    }

    @Override
    public void setChattingPresenter(ChattingPresenter chattingPresenter)
    {
        super.setChattingPresenter(chattingPresenter);
        viewHandle.setPresenter(chattingPresenter);
    }
}
