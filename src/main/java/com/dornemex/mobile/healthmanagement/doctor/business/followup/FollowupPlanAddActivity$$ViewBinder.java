/*
 * Connects the plan editing activity to its two text inputs. bind looks up the content and name
 * views, casts them onto edtContent and edtName, and returns an unbinder that nulls both fields.
 * There are no click handlers, so unbinding only clears fields, and a second unbind throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class FollowupPlanAddActivity$$ViewBinder<T extends FollowupPlanAddActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if either id is missing from the inflated layout.
    view = finder.findRequiredView(source, R.id.followup_plan_add_planContent, "field 'edtContent'");
    target.edtContent = finder.castView(view, R.id.followup_plan_add_planContent, "field 'edtContent'");
    view = finder.findRequiredView(source, R.id.followup_plan_add_planName, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.followup_plan_add_planName, "field 'edtName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FollowupPlanAddActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so this guard catches a repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.edtContent = null;
      target.edtName = null;
    }
  }
}
