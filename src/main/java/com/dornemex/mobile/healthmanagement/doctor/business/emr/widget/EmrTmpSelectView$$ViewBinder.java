/*
 * Connects an EmrTmpSelectView to its inflated layout through ButterKnife. bind finds the title
 * TextView and the icon checkbox in source, casts them and stores them on the target. The returned
 * unbinder sets both fields to null on unbind, which may be called once; a second call throws
 * IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class EmrTmpSelectView$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrTmpSelectView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.emr_template_title = finder.castView((View) finder.findRequiredView(source, R.id.emr_template_title, "field 'emr_template_title'"), R.id.emr_template_title, "field 'emr_template_title'");
    // If this id is missing from source or its view is not an IconFontCheckBox, the lookup or the
    // cast fails with a message naming field 'checkBox'.
    target.checkBox = finder.castView((View) finder.findRequiredView(source, R.id.emr_template_select, "field 'checkBox'"), R.id.emr_template_select, "field 'checkBox'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.emr.widget.EmrTmpSelectView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.emr_template_title = null;
      target.checkBox = null;
    }
  }
}
