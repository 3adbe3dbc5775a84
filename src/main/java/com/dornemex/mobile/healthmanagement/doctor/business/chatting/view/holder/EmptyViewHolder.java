/*
 * Placeholder chat row that inflates the empty layout without attaching it to the parent, and does
 * nothing when bound.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.doctor.R;

public class EmptyViewHolder extends BaseChattingHolder {
    public EmptyViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.empty, parent, false));

    }

    @Override
    public void setValue(MessageTable item, int position) {

    }


}
