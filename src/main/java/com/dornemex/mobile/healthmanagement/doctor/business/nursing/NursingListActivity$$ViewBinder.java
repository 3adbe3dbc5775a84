/*
 * Binds the four views of NursingListActivity's layout to its fields and returns an Unbinder that
 * later clears them. bind looks each id up with findRequiredView, and casts the view when the
 * field needs a specific type. InnerUnbinder keeps the target so that unbind can null those same
 * fields, once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingListView;
import com.dornemex.mobile.healthmanagement.widget.BadgeTabLayout;

public class NursingListActivity$$ViewBinder<T extends NursingListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder=createUnbinder(target);
    // castView converts the found view to the field's type; completeLayout and processLayout are
    // plain View fields, so they need no cast.
    target.badgeTabLayout = finder.castView(finder.findRequiredView(source, R.id.nursing_list_tablayout, "field 'badgeTabLayout'"), R.id.nursing_list_tablayout, "field 'badgeTabLayout'");
    target.completeLayout = finder.findRequiredView(source, R.id.nursing_list_complete_layout, "field 'completeLayout'");
    target.processLayout = finder.findRequiredView(source, R.id.nursing_list_process_layout, "field 'processLayout'");
    target.processListView = finder.castView(finder.findRequiredView(source, R.id.nursing_list_process, "field 'processListView'"), R.id.nursing_list_process, "field 'processListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NursingListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind sets target to null, so a second call fails here.
      if (target == null){
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    /**
     * Clears only the fields that bind assigned; subclasses can override this hook.
     */
    protected void unbind(T target) {
      target.badgeTabLayout = null;
      target.completeLayout = null;
      target.processLayout = null;
      target.processListView = null;
    }
  }
}
