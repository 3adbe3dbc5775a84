/*
 * Connects a NursingLocationPointView to its inflated layout by looking up the required icon view
 * through the Finder, casting it and storing it in the target's iconfont field, then hands back an
 * unbinder that clears that field once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class NursingLocationPointView$$ViewBinder<T extends NursingLocationPointView>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the field is assigned; the caller later uses the returned
    // object to release the view reference.
    InnerUnbinder unbinder = createUnbinder(target);
    target.iconfont = (IconFontTextView) finder.castView((View) finder.findRequiredView(source, R.id.nursing_lbs_location_point_icon, "field 'iconfont'"), R.id.nursing_lbs_location_point_icon, "field 'iconfont'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NursingLocationPointView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.iconfont = null;
    }
  }
}
