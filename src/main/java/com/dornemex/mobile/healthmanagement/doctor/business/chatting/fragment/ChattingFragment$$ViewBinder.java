/*
 * Binds ChattingFragment's views and click handlers with ButterKnife and returns an Unbinder that
 * undoes the binding. bind looks up each required view by id, casts it and stores it in the
 * fragment's package-visible fields, then attaches click listeners that forward to the fragment's
 * handler methods. InnerUnbinder keeps the target and the two clickable views so that unbind can
 * null the fields and detach the listeners. Unbinding works only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.ChattingBanner;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.ChattingInputView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.ChattingListView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.ChattingReceptionView;
import com.dornemex.mobile.healthmanagement.widget.DoctorInfoWaterMarkView;

public class ChattingFragment$$ViewBinder<T extends ChattingFragment> implements ViewBinder<T> {

  /**
   * Protected factory so that a subclass binder can return its own InnerUnbinder subclass and
   * extend what gets cleared.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * The source is the root that findRequiredView searches. Every lookup is required, so a layout
   * without any one of these ids fails during bind.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view has another
    // type; the quoted text names the field in either error.
    target.chattingListView = (ChattingListView) finder.castView(finder.findRequiredView(source, R.id.chatting_rv_msgs, "field 'chattingListView'"), R.id.chatting_rv_msgs, "field 'chattingListView'");
    target.chattingInfoBanner = (ChattingBanner) finder.castView(finder.findRequiredView(source, R.id.chatting_banner_guide_content, "field 'chattingInfoBanner'"), R.id.chatting_banner_guide_content, "field 'chattingInfoBanner'");
    target.chattingInputView = (ChattingInputView) finder.castView(finder.findRequiredView(source, R.id.chatting_input_view, "field 'chattingInputView'"), R.id.chatting_input_view, "field 'chattingInputView'");
    target.tvWarningFollowUp = (TextView) finder.castView(finder.findRequiredView(source, R.id.chatting_warning_followup, "field 'tvWarningFollowUp'"), R.id.chatting_warning_followup, "field 'tvWarningFollowUp'");
    target.llt_chat_dialog_tips = (ConstraintLayout) finder.castView(finder.findRequiredView(source, R.id.llt_chat_dialog_tips, "field 'llt_chat_dialog_tips'"), R.id.llt_chat_dialog_tips, "field 'llt_chat_dialog_tips'");
    target.chattingReceptionView = (ChattingReceptionView) finder.castView(finder.findRequiredView(source, R.id.chatting_reception_view, "field 'chattingReceptionView'"), R.id.chatting_reception_view, "field 'chattingReceptionView'");
    target.waterMarkView = (DoctorInfoWaterMarkView) finder.castView(finder.findRequiredView(source, R.id.chatting_watermark_view, "field 'waterMarkView'"), R.id.chatting_watermark_view, "field 'waterMarkView'");
    // The fragment has no field for the clickable views, so the unbinder keeps them itself in
    // order to clear their listeners later.
    view = finder.findRequiredView(source, R.id.icon_tv_close, "method 'icon_tv_close_onClick'");
    inner.iconTvCloseView = view;
    // DebouncingOnClickListener folds rapid repeated clicks into a single doClick, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the fragment stays reachable from this view
        // until unbind removes the listener.
        target.icon_tv_close_onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_chat_dialog_tips, "method 'btn_chat_dialog_tips_onClick'");
    inner.btnChatDialogTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_chat_dialog_tips_onClick();
      }
    });
    return inner;
  }

  /**
   * Holds the target until unbind; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends ChattingFragment> implements Unbinder {
    private T target;

    View iconTvCloseView;

    View btnChatDialogTipsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind throws, because the target is set to null once the first call has
      // cleared the bindings.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Overridable hook that unbind calls once. It clears exactly the fields and listeners that
     * bind set.
     */
    protected void unbind(final T target) {
      target.chattingListView = null;
      target.chattingInfoBanner = null;
      target.chattingInputView = null;
      target.tvWarningFollowUp = null;
      target.llt_chat_dialog_tips = null;
      target.chattingReceptionView = null;
      target.waterMarkView = null;

      // Removing the listeners drops the last references these views hold to the fragment.
      iconTvCloseView.setOnClickListener(null);

      btnChatDialogTipsView.setOnClickListener(null);
    }
  }
}
