/*
 * Binds the views of the tips dialog's layout onto the dialog's fields, wires its two buttons, and
 * undoes all of it on request. bind looks up every view by id inside the given source. It casts
 * each one to its field's type and assigns it to the target. It also attaches click listeners to
 * the cancel and agree buttons that forward to the target's handler methods. It returns an
 * InnerUnbinder holding the target and both button views; the first unbind clears the listeners
 * and every field, and a second call throws.
 */
package com.dornemex.mobile.healthmanagement.widget.popup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.MaxHeightLayout;

public class TipContentDialog$$ViewBinder<T extends TipContentDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so the two button views can be stored in it as they are found,
    // which lets unbind detach their listeners later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.edt_abs = finder.castView(finder.findRequiredView(source, R.id.dialog_tips_edt_abs, "field 'edt_abs'"), R.id.dialog_tips_edt_abs, "field 'edt_abs'");
    View view;
    // A required lookup throws when the id is missing from the source; the quoted text names the
    // field and the click method for that error.
    view = finder.findRequiredView(source, R.id.dialog_tips_btn_cancel, "field 'btn_cancel' and method 'btn_cancel_onClick'");
    target.btn_cancel = finder.castView(view, R.id.dialog_tips_btn_cancel, "field 'btn_cancel'");
    unbinder.cancelView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to the dialog's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btn_cancel_onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_tips_btn_agree, "field 'btn_agree' and method 'btn_agree_onClick'");
    target.btn_agree = finder.castView(view, R.id.dialog_tips_btn_agree, "field 'btn_agree'");
    unbinder.agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btn_agree_onClick(p0);
      }
    });
    target.ll_content = finder.castView(finder.findRequiredView(source, R.id.dialog_tips_ll_content, "field 'll_content'"), R.id.dialog_tips_ll_content, "field 'll_content'");
    // view_line is declared as a plain View, so it is assigned without a cast.
    target.view_line = finder.findRequiredView(source, R.id.dialog_tips_view_line, "field 'view_line'");
    target.tv_tips = finder.castView(finder.findRequiredView(source, R.id.dialog_tips_tvw_content, "field 'tv_tips'"), R.id.dialog_tips_tvw_content, "field 'tv_tips'");
    target.edt_content = finder.castView(finder.findRequiredView(source, R.id.dialog_tips_edt_content, "field 'edt_content'"), R.id.dialog_tips_edt_content, "field 'edt_content'");
    target.tv_error = finder.castView(finder.findRequiredView(source, R.id.dialog_tips_error, "field 'tv_error'"), R.id.dialog_tips_error, "field 'tv_error'");
    target.maxHeightLayout = finder.castView(finder.findRequiredView(source, R.id.dialog_tips_ll_content_maxheight, "field 'maxHeightLayout'"), R.id.dialog_tips_ll_content_maxheight, "field 'maxHeightLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TipContentDialog> implements Unbinder {
    private T target;

    View cancelView;

    View agreeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a repeat call fails here instead of touching
      // fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.edt_abs = null;
      // Removing each listener drops the anonymous listener that captured the dialog, so the
      // button views stop referencing it.
      cancelView.setOnClickListener(null);
      target.btn_cancel = null;
      agreeView.setOnClickListener(null);
      target.btn_agree = null;
      target.ll_content = null;
      target.view_line = null;
      target.tv_tips = null;
      target.edt_content = null;
      target.tv_error = null;
      target.maxHeightLayout = null;
    }
  }
}
