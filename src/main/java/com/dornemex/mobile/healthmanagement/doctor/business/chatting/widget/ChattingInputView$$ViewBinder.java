/*
 * Wires the chat input layout's child views into a ChattingInputView, hooks four of them to its
 * click handlers, and returns an unbinder that later detaches them. bind looks up each id in the
 * source and casts the view into the matching target field. For each clickable view it also
 * records the view on the unbinder, so the listener can be removed without going through the
 * target. The unbinder works once: unbind clears listeners and fields, then drops the target, and
 * a second call throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ChattingInputView$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.ChattingInputView> implements ViewBinder<T> {
    /**
     * Each quoted description names the field and handler, and the finder uses it in the error it
     * raises when a required view is missing or has the wrong type.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created before any lookup so that each clickable view can be recorded on it as binding
        // proceeds.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.ll_input_component, "field 'llInputComponent'");
        target.llInputComponent = (ConstraintLayout) finder.castView(view, R.id.ll_input_component, "field 'llInputComponent'");
        view = finder.findRequiredView(source, R.id.tv_trans_record_voice, "field 'tvTransRecordVoice' and method 'openRecordVoice'");
        target.tvTransRecordVoice = (TextView) finder.castView(view, R.id.tv_trans_record_voice, "field 'tvTransRecordVoice'");
        // Held on the unbinder apart from the target field so that unbind can remove this listener
        // through the unbinder alone.
        unbinder.recordVoiceView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap calls openRecordVoice once.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0) {
                target.openRecordVoice();
            }
        });
        view = finder.findRequiredView(source, R.id.edt_chatting_input, "field 'edtChattingInput'");
        target.edtChattingInput = (EditText) finder.castView(view, R.id.edt_chatting_input, "field 'edtChattingInput'");
        view = finder.findRequiredView(source, R.id.tv_quick_reply, "field 'tvQuickReply' and method 'openQuickReply'");
        target.tvQuickReply = (TextView) finder.castView(view, R.id.tv_quick_reply, "field 'tvQuickReply'");
        unbinder.quickReplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0) {
                target.openQuickReply();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'openMoreFunction'");
        target.tvMore = (TextView) finder.castView(view, R.id.tv_more, "field 'tvMore'");
        unbinder.moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0) {
                target.openMoreFunction();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'sendMsg'");
        target.btnSend = (Button) finder.castView(view, R.id.btn_send, "field 'btnSend'");
        unbinder.sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0) {
                target.sendMsg();
            }
        });
        // The two panels get fields only and no click handlers, so the unbinder keeps no view for
        // them.
        view = finder.findRequiredView(source, R.id.chatting_send_config, "field 'chattingServiceConfigView'");
        target.chattingServiceConfigView = (ChattingServiceConfigView) finder.castView(view, R.id.chatting_send_config, "field 'chattingServiceConfigView'");
        view = finder.findRequiredView(source, R.id.chatting_send_voice, "field 'chattingVoiceView'");
        target.chattingVoiceView = (ChattingVoiceView) finder.castView(view, R.id.chatting_send_voice, "field 'chattingVoiceView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the four clickable views from bind until unbind.
     */
    protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.ChattingInputView> implements Unbinder {
        private T target;

        View recordVoiceView;

        View quickReplyView;

        View moreView;

        View sendView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks an unbinder that has already run, so a repeat call fails instead
            // of touching the views again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Removes each click listener before nulling the matching field and leaves dropping the
         * target to unbind(), so a subclass can override this while the one-shot check stays
         * final.
         */
        protected void unbind(T target) {
            target.llInputComponent = null;
            recordVoiceView.setOnClickListener(null);
            target.tvTransRecordVoice = null;
            target.edtChattingInput = null;
            quickReplyView.setOnClickListener(null);
            target.tvQuickReply = null;
            moreView.setOnClickListener(null);
            target.tvMore = null;
            sendView.setOnClickListener(null);
            target.btnSend = null;
            target.chattingServiceConfigView = null;
            target.chattingVoiceView = null;
        }
    }
}
