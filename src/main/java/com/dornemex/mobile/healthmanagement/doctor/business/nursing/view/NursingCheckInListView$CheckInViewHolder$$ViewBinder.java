/*
 * Connects CheckInViewHolder's image field to its view in an item layout and clears it again. bind
 * looks up the required view by id, casts it into imgView, and returns an unbinder holding the
 * holder. That unbinder's unbind nulls the field and drops the holder. A second call throws
 * IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class NursingCheckInListView$CheckInViewHolder$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingCheckInListView.CheckInViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.item_nursing_checkin_imgs, "field 'imgView'");
    target.imgView = finder.castView(view, R.id.item_nursing_checkin_imgs, "field 'imgView'");
    return unbinder;
  }

  /**
   * Overridable so subclasses can clear fields of their own as well.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingCheckInListView.CheckInViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.imgView = null;
    }
  }
}
