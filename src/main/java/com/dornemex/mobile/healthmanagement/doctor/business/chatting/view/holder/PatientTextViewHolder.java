/*
 * Shows a text message from a patient and lets the doctor copy it. setValue first lets the base
 * holder fill the shared row parts. It then puts the message text into the bound view and installs
 * a long-press handler that opens a copy dialog anchored at that view.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.CopyAddReplyBubbleDialog;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.TextType;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.utils.Toastor;

public class PatientTextViewHolder extends BasePatientViewHolder {

    @BindView(R.id.tv_reciver_txt)
    TextView tv_reciver_txt;

    public PatientTextViewHolder(ViewGroup parent) {
        super(parent, R.layout.include_recy_msg_receiver_txt);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setValue(final MessageTable messageTable, int position) {
        super.setValue(messageTable, position);
        TextType textType = messageTable.getTextType();
        // A message without a text part shows an empty string, and that same value is what gets
        // copied.
        final String content = textType != null ? textType.getContent() : "";
        setUrlContent(tv_reciver_txt, content);
        tv_reciver_txt.setOnLongClickListener(view -> {
            CopyAddReplyBubbleDialog addReplyBubbleDialog = new CopyAddReplyBubbleDialog(itemView.getContext());
            addReplyBubbleDialog.setIsCopy(true).setListener(new CopyAddReplyBubbleDialog.CopyBubbleDialogListener() {
                @Override
                public void onCopy() {
                    // Copies the text captured at bind time, so each rebind replaces the listener
                    // with one that holds the current message.
                    StringUtils.copyTxt(itemView.getContext(), content);
                    new Toastor(itemView.getContext()).showToast("复制成功");
                }

                @Override
                public void onAddReply() {
                }

            }).setClickedView(tv_reciver_txt)
                    .show();
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }
}
