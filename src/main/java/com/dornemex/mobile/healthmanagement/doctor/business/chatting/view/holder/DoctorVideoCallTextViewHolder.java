/*
 * Shows the text of a video-call message. The doctor-side text is preferred, then the user-side
 * text, then an empty string. Only tv_video_message is written here.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.VideoCallType;

public class DoctorVideoCallTextViewHolder extends BaseDoctorViewHolder {

    @BindView(R.id.img_video_status)
    TextView tv_status;

    @BindView(R.id.tv_video_message)
    TextView tv_video_message;

    public DoctorVideoCallTextViewHolder(ViewGroup parent) {
        super(parent, R.layout.include_recy_msg_send_video);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setValue(MessageTable item,int position) {
        super.setValue(item,position);
        VideoCallType mediaCallType = item.getVideoCallType();
        // With no call data the text is blanked, so a recycled row does not show the previous
        // message.
        if (mediaCallType == null) {
            tv_video_message.setText("");
            return;
        }
        // For example, an empty doctor text with the user text "ended" shows "ended". If both are
        // empty, the row is blank.
        if (!TextUtils.isEmpty(mediaCallType.getDoctorContent())) {
            tv_video_message.setText(mediaCallType.getDoctorContent());
        }else if(!TextUtils.isEmpty(mediaCallType.getCloudUserContent())){
            tv_video_message.setText(mediaCallType.getCloudUserContent());
        }else{
            tv_video_message.setText("");
        }
    }
}
