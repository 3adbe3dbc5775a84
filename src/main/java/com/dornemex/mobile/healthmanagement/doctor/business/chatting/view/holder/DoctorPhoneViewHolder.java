/*
 * Chat row for a phone message: after the base class fills the shared parts, it sets a status
 * string chosen by the call status and shows the message's phone content text.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.PhoneType;

public class DoctorPhoneViewHolder  extends BaseDoctorViewHolder {

    @BindView(R.id.img_phone_status)
    TextView tv_status;
    @BindView(R.id.tv_phone_message)
    TextView tv_phone_message;

    public DoctorPhoneViewHolder(ViewGroup parent) {
        super(parent, R.layout.include_recy_msg_send_phone);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setValue(MessageTable table, int position) {
        super.setValue(table, position);
        Context context = itemView.getContext();
        // Both status strings come from resources on each bind, using the row's context.
        String phonecalling = context.getResources().getString(R.string.icon_chatting_phone_call);
        String phoneuncall = context.getResources().getString(R.string.icon_chatting_phone_uncall);
        try {
            PhoneType phoneType = table.getPhoneType();
            // Status 2 selects the phone_call string; status 1 and any other value select the
            // phone_uncall string.
            if(phoneType.getStatus() == 1){
                tv_status.setText(phoneuncall);
            }else if(phoneType.getStatus() == 2){
                tv_status.setText(phonecalling);
            }else{
                tv_status.setText(phoneuncall);
            }
            tv_phone_message.setText(phoneType.getContent());
        } catch (Exception e) {
            e.printStackTrace();
            tv_status.setText("");
            tv_phone_message.setText("");
        }

    }
}
