/*
 * Attaches the title, snippet and root views of a NursingMarkerInfoView by id to its tvTitle,
 * tvSnippet and rootView fields, and returns an unbinder that nulls all three in one call. Each
 * lookup is required, so a layout missing any of the three ids fails during bind rather than
 * leaving a null field.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class NursingMarkerInfoView$$ViewBinder<T extends NursingMarkerInfoView>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nursing_marker_title, "field 'tvTitle'"), R.id.nursing_marker_title, "field 'tvTitle'");
    target.tvSnippet = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nursing_marker_snippet, "field 'tvSnippet'"), R.id.nursing_marker_snippet, "field 'tvSnippet'");
    target.rootView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.nursing_marker_root, "field 'rootView'"), R.id.nursing_marker_root, "field 'rootView'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass can supply an unbinder that clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NursingMarkerInfoView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot: the target is dropped afterwards, so a repeat call throws instead
      // of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvSnippet = null;
      target.rootView = null;
    }
  }
}
