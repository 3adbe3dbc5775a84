/*
 * Binds the four views of MyPatientFragment's layout into its fields with ButterKnife and returns
 * an unbinder that clears them again. bind looks each view up by resource id in source, casts it
 * to the field's type and stores it on the target. The InnerUnbinder, created first, holds that
 * target until unbind nulls the same four fields. unbind may run only once per bind.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.FocusPatientListView;
import com.dornemex.mobile.healthmanagement.widget.letter.LetterIndexView;
import com.dornemex.mobile.healthmanagement.widget.searchview.CommonSearchView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class MyPatientFragment$$ViewBinder<T extends MyPatientFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so a subclass overriding createUnbinder can supply
    // its own; it is returned only if all four lookups succeed.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mainListRecy = (FocusPatientListView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_mypatient_list, "field 'mainListRecy'"), R.id.fragment_mypatient_list, "field 'mainListRecy'");
    target.commonSearchView = (CommonSearchView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_mypatient_search, "field 'commonSearchView'"), R.id.fragment_mypatient_search, "field 'commonSearchView'");
    target.toolbar = (NavigationToolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.letterIndexView = (LetterIndexView) finder.castView((View) finder.findRequiredView(source, R.id.fragment_mypatient_letter, "field 'letterIndexView'"), R.id.fragment_mypatient_letter, "field 'letterIndexView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyPatientFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already nulled and throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the four fields set in bind, so any field added there needs a matching line
     * here.
     */
    protected void unbind(T target) {
      target.mainListRecy = null;
      target.commonSearchView = null;
      target.toolbar = null;
      target.letterIndexView = null;
    }
  }
}
