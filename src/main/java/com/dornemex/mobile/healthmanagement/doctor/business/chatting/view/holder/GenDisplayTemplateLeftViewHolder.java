/*
 * Left-side patient row for generic display templates. The layout, the view work and the presenter
 * are handed to GenDisplayTemplateViewHandle, which is built over this row's view. The base holder
 * is always updated first, then the handle, both in setValue and when the presenter is set.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.view.ViewGroup;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.handle.GenDisplayTemplateViewHandle;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingPresenter;

public class GenDisplayTemplateLeftViewHolder  extends BasePatientViewHolder {

    private GenDisplayTemplateViewHandle viewHandle;

    public GenDisplayTemplateLeftViewHolder(ViewGroup parent) {
        super(parent, R.layout.include_recy_msg_send_scheduling);
        // The handle is created once per holder and reused every time a recycled row is bound
        // again.
        viewHandle = new GenDisplayTemplateViewHandle(itemView);
    }

    @Override
    public void setValue(MessageTable item,int position){
        super.setValue(item, position);
        viewHandle.setValue(item, position);
    }

    @Override
    public void setChattingPresenter(ChattingPresenter presenter) {
        super.setChattingPresenter(presenter);
        // The handle gets the same presenter as the base holder, so both act on the same chat.
        viewHandle.setPresenter(presenter);
    }

}
