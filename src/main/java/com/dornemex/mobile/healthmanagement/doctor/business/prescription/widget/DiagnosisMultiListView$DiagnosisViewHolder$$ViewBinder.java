/*
 * Binds the three views and the root click of one diagnosis row to a
 * DiagnosisMultiListView.DiagnosisViewHolder, and returns an unbinder that undoes this. bind must
 * run once per holder before its fields are used. unbind then clears the fields and the root's
 * click listener, and a second unbind throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class DiagnosisMultiListView$DiagnosisViewHolder$$ViewBinder<T extends DiagnosisMultiListView.DiagnosisViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvRecommend = finder.castView(view = finder.findRequiredView(source, R.id.diagnose_select_recommend, "field 'tvRecommend'"), R.id.diagnose_select_recommend, "field 'tvRecommend'");
    target.tvName = finder.castView(view = finder.findRequiredView(source, R.id.diagnose_select_name, "field 'tvName'"), R.id.diagnose_select_name, "field 'tvName'");
    target.img = finder.castView(view = finder.findRequiredView(source, R.id.diagnose_select_img, "field 'img'"), R.id.diagnose_select_img, "field 'img'");
    // The root view is not kept on the holder, so the unbinder stores it; unbind needs it to
    // detach the click listener.
    view = finder.findRequiredView(source, R.id.diagnose_select_root, "method 'onClick'");
    unbinder.rootView = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops rapid repeat taps, before
    // they reach the holder's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DiagnosisMultiListView.DiagnosisViewHolder> implements Unbinder {
    private T target;

    View rootView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null afterwards, so this guard rejects any second call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvRecommend = null;
      target.tvName = null;
      target.img = null;
      rootView.setOnClickListener(null);
    }
  }
}
