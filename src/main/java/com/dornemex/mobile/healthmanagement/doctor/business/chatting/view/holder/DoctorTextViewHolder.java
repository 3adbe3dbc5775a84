/*
 * Shows a sent text message in the chat. Long-pressing it opens a bubble dialog anchored to the
 * text. The dialog can copy the text to the clipboard, with a toast, or open PhraseAddActivity
 * with the text pre-filled as a quick reply. setValue sets the text again and replaces the
 * long-press listener on every bind, so a recycled row always acts on its current message.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.CopyAddReplyBubbleDialog;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.PhraseAddActivity;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.TextType;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseModel;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.utils.Toastor;

public class DoctorTextViewHolder extends BaseDoctorViewHolder {

    @BindView(R.id.tv_sender_txt)
    TextView tv_sender_txt;

    public DoctorTextViewHolder(ViewGroup parent) {
        super(parent, R.layout.include_recy_msg_send_text);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setValue(final MessageTable item, int position) {
        super.setValue(item,position);
        TextType textType = item.getTextType();
        // A message without TextType shows an empty text, and copy or add-reply then use that
        // empty string.
        final String content = textType != null ? textType.getContent() : "";
        setUrlContent(tv_sender_txt, content);
        // The lambda captures the final content of this bind, so the dialog acts on the text that
        // is currently shown.
        tv_sender_txt.setOnLongClickListener(v -> {
            new CopyAddReplyBubbleDialog(itemView.getContext())
                    .setListener(new CopyAddReplyBubbleDialog.CopyBubbleDialogListener() {
                        @Override
                        public void onCopy() {
                            StringUtils.copyTxt(itemView.getContext(), content);
                            new Toastor(itemView.getContext()).showToast("复制成功");
                        }

                        @Override
                        public void onAddReply() {
                            Bundle bundle = new Bundle();
                            PhraseModel phraseModel = new PhraseModel();
                            phraseModel.setQuickContent(content);
                            // The new phrase's content goes to PhraseAddActivity as a serialized
                            // PhraseModel under this key.
                            bundle.putSerializable("bundle_key_model", phraseModel);
                            new NavigationComponent(itemView.getContext())
                                    .readyGo(PhraseAddActivity.class, bundle);
                        }
                    })
                    .setClickedView(tv_sender_txt)
                    .show();
            // Returning true consumes the long press.
            return true;
        });
    }
}
