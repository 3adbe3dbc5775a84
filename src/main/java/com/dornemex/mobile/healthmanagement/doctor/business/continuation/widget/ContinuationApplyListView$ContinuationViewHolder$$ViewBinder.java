/*
 * Binds the seven view fields of a continuation-application row holder and returns an unbinder
 * that clears those same fields. For each field, `bind` looks up a required view by id in the
 * source and casts it to the field's declared type. The unbinder keeps the holder only until
 * `unbind` runs. It can be used once: a second call throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class ContinuationApplyListView$ContinuationViewHolder$$ViewBinder<T extends ContinuationApplyListView.ContinuationViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup. If a lookup fails part-way, the exception escapes
    // and no unbinder reaches the caller.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The quoted field description is passed so the finder can say which field failed when the id
    // is absent or the view has an incompatible type.
    view = finder.findRequiredView(source, R.id.item_continuation_apply_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.item_continuation_apply_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.item_continuation_apply_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.item_continuation_apply_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.item_continuation_apply_sex, "field 'iconGenderView'");
    target.iconGenderView = finder.castView(view, R.id.item_continuation_apply_sex, "field 'iconGenderView'");
    view = finder.findRequiredView(source, R.id.item_continuation_apply_age, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.item_continuation_apply_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.item_continuation_apply_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.item_continuation_apply_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.item_continuation_apply_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.item_continuation_apply_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.item_continuation_apply_description, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.item_continuation_apply_description, "field 'tvDescription'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own unbinder, for example one that overrides
   * `unbind(T)` to clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ContinuationApplyListView.ContinuationViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // `target` being null means this unbinder has already run, so a repeated call fails here
      // instead of clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the reference both marks the unbinder as spent and stops it from holding the row
      // holder.
      target = null;
    }

    /**
     * Clears exactly the seven fields `bind` assigned, in the same order.
     */
    protected void unbind(T target) {
      target.ivIcon = null;
      target.tvName = null;
      target.iconGenderView = null;
      target.tvAge = null;
      target.tvStatus = null;
      target.tvDate = null;
      target.tvDescription = null;
    }
  }
}
