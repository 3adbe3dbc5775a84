/*
 * Binds each stored group message to a list row: a send-time label, the count of patients it went
 * to, the unread count, the comma-joined patient names, and a content area that
 * GroupMsgTypeContentHandle fills according to the message type. The whole row and its resend
 * button both carry the bound GroupMessageTable as their view tag. Two shared click listeners read
 * that tag and pass the message to whichever callback was registered through the setters. Until a
 * callback is set, taps on the row or the button do nothing.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornemex.mobile.greendao.GroupMessageTable;
import com.dornemex.mobile.healthmanagement.base.adapter.BaseViewHolder;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.handle.GroupMsgTypeContentHandle;
import com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.handle.VoiceHandle;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GroupMessageListAdapter extends QuickAdapter<GroupMessageTable> {

    /**
     * One content handle serves every row, so all voice rows share its single VoiceHandle and
     * player.
     */
    private GroupMsgTypeContentHandle contentHandle;
    private OnItemReSendClickListener onItemReSendClickListener;
    private OnItemOnClickListener onItemOnClickListener;

    public GroupMessageListAdapter(Context context, int layoutId, List<GroupMessageTable> data) {
        super(context, layoutId, data);
        contentHandle = new GroupMsgTypeContentHandle(context);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, GroupMessageTable groupMsg, int position, List<GroupMessageTable> mDatas) {
        LinearLayout llt_content = viewHolder.getView(R.id.llt_content);
        TextView tvw_time = viewHolder.getTextView(R.id.tvw_time);
        TextView tvw_send_num = viewHolder.getTextView(R.id.tvw_send_num);
        TextView tvw_un_read_num = viewHolder.getTextView(R.id.tvw_un_read_num);
        TextView tvw_user_names = viewHolder.getTextView(R.id.tvw_user_names);
        //时间
        tvw_time.setVisibility(View.GONE);
        // If the creation date does not parse, the label is set to an empty string so that a
        // recycled row does not keep an older message's time.
        Date date = DateUtils.parseDate(groupMsg.getCreateDate());
        if (date != null) {
            // The label is worked out against the current time from TimeComponent, so the same
            // message can read differently when it is bound again later.
            tvw_time.setText(DateUtils.generateChattingTime(TimeComponent.getInstance().getNowTime(), date.getTime()));
        } else {
            tvw_time.setText("");
        }
        tvw_time.setVisibility(View.VISIBLE);

        //发送人数
        tvw_send_num.setText("消息已分别发送给" + groupMsg.getSendUserNum() + "位患者");

        //未读人数
        tvw_un_read_num.setText(groupMsg.getUnReadUserNum() + "人未读");

        tvw_user_names.setText(handleUserList(groupMsg));

        //失败重发
        Button btn_send = viewHolder.getButton(R.id.btn_send);
        // The tag is set again on every bind because rows are recycled; the shared listener reads
        // it to know which message to resend.
        btn_send.setTag(groupMsg);
        btn_send.setOnClickListener(btn_send_onClick);

        //添加消息内容
        contentHandle.addContentView(llt_content, groupMsg);

        //item点击查看客户消息列表
        viewHolder.getConvertView().setTag(groupMsg);
        // As with the button, the recycled row view is re-tagged so the item listener reports the
        // message now shown, not one bound earlier.
        viewHolder.getConvertView().setOnClickListener(view_item_onClick);
    }

    /**
     * Collects patient names in list order and joins them with commas, so patients A and B give
     * "A,B"; a null or empty user list gives an empty string.
     */
    private String handleUserList(GroupMessageTable groupMsg) {
        List<String> userNames = new ArrayList<String>();
        if (groupMsg.getUserList() != null) {
            for (PatientModel patient : groupMsg.getUserList()) {
                userNames.add(patient.getName());
            }
        }
        return TextUtils.join(",", userNames);
    }

    public interface OnItemReSendClickListener {
        void onItemReSendClick(GroupMessageTable groupMessage);
    }

    /**
     * A single instance is shared by every row's resend button and does nothing until a resend
     * listener is registered.
     */
    private View.OnClickListener btn_send_onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (onItemReSendClickListener == null) {
                return;
            }
            GroupMessageTable groupMessage = (GroupMessageTable) view.getTag();
            onItemReSendClickListener.onItemReSendClick(groupMessage);
        }
    };

    public void setOnItemReSendClickListener(OnItemReSendClickListener onItemReSendClickListener) {
        this.onItemReSendClickListener = onItemReSendClickListener;
    }

    public interface OnItemOnClickListener {
        void onItemClick(GroupMessageTable groupMessage);
    }

    /**
     * A single instance is shared by every row and does nothing until an item listener is
     * registered.
     */
    private View.OnClickListener view_item_onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (onItemOnClickListener == null) {
                return;
            }
            GroupMessageTable groupMessage = (GroupMessageTable) view.getTag();
            onItemOnClickListener.onItemClick(groupMessage);
        }
    };

    public void setOnItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.onItemOnClickListener = onItemOnClickListener;
    }

    private VoiceHandle voiceHandle = new VoiceHandle();

}
