/*
 * Shows a system notice whose text is HTML with clickable links, styled by the message's size and
 * colours. The constructor binds the views, caps the text width and sends link clicks to
 * chattingPresenter. setValue fills the time header and the text.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.TextType;
import com.dornemex.mobile.healthmanagement.utils.DisplayUtils;
import com.dornemex.mobile.healthmanagement.widget.RichTextView;

public class SystemViewHolder extends BaseChattingHolder {

    @BindView(R.id.item_chat_system_text)
    RichTextView tvw_sys;
    @BindView(R.id.item_chat_system_root)
    ConstraintLayout layout_content;

    public SystemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_msg_sys, parent, false));
        ButterKnife.bind(this, itemView);
        Context context = tvw_sys.getContext();
        // Leaves room on both sides: if getScreenW returns 1080 and dip2px returns 150 for 50, the
        // text may be at most 780 pixels wide.
        int maxWidth = DisplayUtils.getScreenW(context) - 2 * DisplayUtils.dip2px(context, 50);
        tvw_sys.setMaxWidth(maxWidth);
        tvw_sys.setLinkClickListener(link -> {
            chattingPresenter.onSystemMessageClick(link);
        });
    }


    @Override
    public void setValue(MessageTable item, int position) {
        setSysTime(item, getAdapter().getAllData(), position);
        if (item.getTextType() != null) {
            TextType textType = item.getTextType();
            tvw_sys.setOption(RichTextView.createOption(textType.getSize(), textType.getColor(), textType.getBgcolor()));
            tvw_sys.setHtmlText(item.getTextType().getContent());
        } else {
            // Without a text part, the default style and empty text replace whatever an earlier
            // message left in the view.
            tvw_sys.setOption(RichTextView.createDefaultOption());
            tvw_sys.setHtmlText("");
        }
    }
}
