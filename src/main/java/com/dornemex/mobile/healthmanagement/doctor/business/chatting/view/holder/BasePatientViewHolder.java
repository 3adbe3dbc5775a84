/*
 * Chat list row holder that nests a message-specific layout inside a shared row and fills in the
 * sender's name, avatar, label and time from a MessageTable. The constructor inflates the shared
 * row, then inflates the subclass's layout into its content_msg container, so subclasses pass only
 * their own layout id. setValue branches on the sender's user type: doctors get their title as the
 * label, other senders get avatar and gender from the attached patient info when present and a
 * fixed label.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.greendao.SessionPatientInfoTable;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageUserType;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.eventbus.ChangeChattingTabEvent;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.User;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;

import org.greenrobot.eventbus.EventBus;

public abstract class BasePatientViewHolder extends BaseChattingHolder {

    AvatarImageView iv_user_avatar;
    TextView tv_name, tv_Type;

    /**
     * Avatar taps post a ChangeChattingTabEvent with position 0 on the default EventBus; whoever
     * subscribes to that event decides what tab 0 shows.
     */
    public View.OnClickListener iv_user_avatar_onClick = view -> {
        ChangeChattingTabEvent event = new ChangeChattingTabEvent();
        event.position = 0;
        EventBus.getDefault().post(event);
    };

    public BasePatientViewHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_msg_patient, parent, false));
        LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.content_msg);
        // attachToRoot is true, so the subclass layout becomes a child of content_msg and its
        // views can be found through itemView afterwards.
        LayoutInflater.from(linearLayout.getContext()).inflate(layoutId, linearLayout, true);
        iv_user_avatar = (AvatarImageView) itemView.findViewById(R.id.iv_user_avatar);
        iv_user_avatar.setOnClickListener(iv_user_avatar_onClick);
        tv_name = (TextView) itemView.findViewById(R.id.twv_name);
        tv_Type = (TextView) itemView.findViewById(R.id.twv_type);
    }

    @Override
    public void setValue(MessageTable table, int position) {
        User user = table.getFromUser();
        String avatar = user.getUserAvatar();
        boolean isDoctor = (user.getUserType() == MessageUserType.DOCTOR);
        tv_name.setText(user.getUserName());
        if (isDoctor) {
            iv_user_avatar.setDoctor(true);
            iv_user_avatar.setAvatar(avatar);
            //如果医生职称为空显示空
            tv_Type.setText(TextUtils.isEmpty(user.getUserTitle()) ? "" : user.getUserTitle());
        } else {
            // Patient info is optional; when it is null the avatar URL from the sender user is
            // kept and no gender is set.
            SessionPatientInfoTable infoTable = table.getPatientInfo();
            if (infoTable != null) {
                iv_user_avatar.setGender(infoTable.getGender());
                avatar = infoTable.getAvatar();
            }
            iv_user_avatar.setDoctor(false);
            iv_user_avatar.setAvatar(avatar);
            tv_Type.setText("患者");
        }
        // The whole adapter list and this position are passed on, so the holder must already be
        // attached to an adapter when setValue runs.
        setSysTime(table, getAdapter().getAllData(), position);
    }
}
