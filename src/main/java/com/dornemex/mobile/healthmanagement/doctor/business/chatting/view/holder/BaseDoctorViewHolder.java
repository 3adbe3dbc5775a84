/*
 * Base row for messages the doctor sent. It inflates a shared doctor message frame and places the
 * subclass's own layout inside it, limiting that inner area to the screen width minus 120dp. On
 * bind it shows the signed-in doctor's avatar, the send state read from the local message-state
 * table, the time stamp and an unread marker. The resend button passes the row's message to the
 * listener set on the base class.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageGroupType;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageSendState;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.DisplayUtils;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;

public abstract class BaseDoctorViewHolder extends BaseChattingHolder {

    /**
     * Field initializers run after super() has set itemView to the inflated frame. That is why
     * this lookup works here and the constructor can inflate into it.
     */
    private FrameLayout layout_content = itemView.findViewById(R.id.fLayout_con);
    private View pb_loading;
    private AvatarImageView iv_avatar;
    private View btn_resent;
    private View tv_unread;

    public BaseDoctorViewHolder(ViewGroup parent, int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_msg_doctor, parent, false));
        // The subclass layout is attached into the frame's content container, so all doctor rows
        // share the avatar, progress, resend and unread views.
        LayoutInflater.from(itemView.getContext()).inflate(layoutRes, layout_content, true);
        pb_loading = itemView.findViewById(R.id.pb_sending);
        iv_avatar = itemView.findViewById(R.id.iv_doctor_avatar);
        btn_resent = itemView.findViewById(R.id.resend_msg);
        tv_unread = itemView.findViewById(R.id.unread_msg);
        //强行指定子 View 的最大宽度
        Context mContext = layout_content.getContext();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layout_content.getLayoutParams();
        // Max width is the screen width minus 60dp on each side. On a 1080 px screen at 3x density
        // this gives 1080 - 180 * 2 = 720 px. constrainedWidth makes the limit hold for
        // wrap-content content.
        int padding = DisplayUtils.getScreenW(mContext) - DisplayUtils.dip2px(mContext, 60) * 2;
        params.constrainedWidth = true;
        params.matchConstraintMaxWidth = padding;
    }

    @Override
    public void setValue(MessageTable item, int position) {
        // With no doctor info loaded, the avatar and gender stay empty strings and are still
        // passed to the avatar view.
        DoctorInfo doctorInfo = HealthMgmtApplication.getApp().getDoctorInfo();
        String avatar = "";
        String gender = "";
        if(doctorInfo!=null){
            avatar=HealthMgmtApplication.getApp().getDoctorInfo().getDoctorAvatar();
            gender=doctorInfo.getGender();
        }
        iv_avatar.setGender(gender);
        iv_avatar.setDoctor(true);
        iv_avatar.setAvatar(avatar);
        // The state is looked up by local message id on each bind. SENDING shows the progress bar,
        // FAIL shows the resend button, and any other state, including none, hides both.
        MessageSendState sendState = new DaoUtils().getMessageStateDao().queryMessageState(item.getLocalMsgId());
        pb_loading.setVisibility(sendState == MessageSendState.SENDING ? View.VISIBLE : View.GONE);
        btn_resent.setVisibility(sendState == MessageSendState.FAIL ? View.VISIBLE : View.GONE);
        // The listener is set again on each bind so it refers to the current item. With no resend
        // listener a tap does nothing.
        btn_resent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (resendListener != null) {
                    resendListener.resend(item, view);
                }
            }
        });
        setSysTime(item, getAdapter().getAllData(), position);

        // 2: 群聊消息；readStatus 1: 已读
        if (item.getSingleOrGroup() == MessageGroupType.GroupSession) {
            tv_unread.setVisibility(View.GONE);
        } else if (sendState == null || sendState == MessageSendState.NORMAL || sendState == MessageSendState.SUCCESS) {
            tv_unread.setVisibility(item.getReadStatus() == 1 ? View.GONE : View.VISIBLE);
        } else {
            tv_unread.setVisibility(View.GONE);
        }
    }
}
