/*
 * Binds CopyAddReplyBubbleDialog's copy text, add-to-quick-reply text and divider. bind looks each
 * one up as a required view and assigns it straight into the dialog's package-visible fields, and
 * the returned InnerUnbinder sets those fields back to null.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class CopyAddReplyBubbleDialog$$ViewBinder<T extends CopyAddReplyBubbleDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tvw_copy, "field 'tvw_copy'");
    // castView checks the found view against TextView and reports the field description if the
    // types do not match.
    target.tvw_copy = (TextView) finder.castView(view, R.id.tvw_copy, "field 'tvw_copy'");
    view = finder.findRequiredView(source, R.id.tvw_add_quickReply, "field 'tvw_add_quickReply'");
    target.tvw_add_quickReply = (TextView) finder.castView(view, R.id.tvw_add_quickReply, "field 'tvw_add_quickReply'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // The divider is used as a plain View, so no cast is needed.
    target.view_line = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CopyAddReplyBubbleDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because the target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvw_copy = null;
      target.tvw_add_quickReply = null;
      target.view_line = null;
    }
  }
}
