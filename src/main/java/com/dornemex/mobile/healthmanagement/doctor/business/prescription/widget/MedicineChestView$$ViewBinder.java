/*
 * Wires MedicineChestView to its layout. Four views are looked up by id into the target's fields,
 * and two clickable views forward taps to the target's delete and background handlers. The
 * unbinder keeps its own references to those two clickable views so it can detach their click
 * listeners. It then nulls the target's fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

// Generated code from Butter Knife. Do not modify!
public class MedicineChestView$$ViewBinder<T extends MedicineChestView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    target.llt_content = finder.castView(finder.findRequiredView(source, R.id.llt_content, "field 'llt_content'"), R.id.llt_content, "field 'llt_content'");
    View view;
    // llt_delete is both a field and a click source, so one lookup serves both the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.llt_delete, "field 'llt_delete' and method 'llt_delete_onClick'");
    target.llt_delete = finder.castView(view, R.id.llt_delete, "field 'llt_delete'");
    unbinder.view2131297583 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so rapid
    // repeated taps do not run llt_delete_onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.llt_delete_onClick();
      }
    });
    // constraintLayout has no field on the target. Only its click handler is bound, and the view
    // is kept in the unbinder just to remove the listener later.
    view = finder.findRequiredView(source, R.id.constraintLayout, "method 'constraintLayout_onClick'");
    unbinder.view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.constraintLayout_onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MedicineChestView> implements Unbinder {
    private T target;

    /**
     * Held only so unbind can clear the click listener; the target never sees these references.
     */
    View view2131297583;

    View view2131296457;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Runs at most once; after it target is null, and a repeat call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.view = null;
      target.recycler_view = null;
      target.llt_content = null;
      view2131297583.setOnClickListener(null);
      target.llt_delete = null;
      view2131296457.setOnClickListener(null);
    }
  }
}
