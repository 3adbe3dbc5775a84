/*
 * Connects the five view fields of DoctorSelectViewHolder to one row layout. Each field is found
 * by its id under source with findRequiredView, which throws naming the field if the id is
 * missing. castView then converts the view to the field's declared type. The returned
 * InnerUnbinder keeps the holder until unbind, then nulls all five fields and lets go of the
 * holder.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.KeyWordTextView;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class DoctorSelectListView$DoctorSelectViewHolder$$ViewBinder<T extends DoctorSelectListView.DoctorSelectViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so it refers to the same target whose fields are
    // filled below.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.item_doctor_select_checkbox, "field 'checkbox'");
    // castView converts the found view to IconFontTextView, the declared type of checkbox; the
    // same pattern follows for each field.
    target.checkbox = finder.castView(view, R.id.item_doctor_select_checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.item_doctor_select_jobTitle, "field 'tvJobTitle'");
    target.tvJobTitle = finder.castView(view, R.id.item_doctor_select_jobTitle, "field 'tvJobTitle'");
    view = finder.findRequiredView(source, R.id.item_doctor_select_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.item_doctor_select_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.item_doctor_select_dept, "field 'tvDept'");
    target.tvDept = finder.castView(view, R.id.item_doctor_select_dept, "field 'tvDept'");
    view = finder.findRequiredView(source, R.id.item_doctor_select_avatar, "field 'avatarView'");
    target.avatarView = finder.castView(view, R.id.item_doctor_select_avatar, "field 'avatarView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * The protected unbind(T) clears the fields, while the final unbind() guards against being
   * called twice.
   */
  protected static class InnerUnbinder<T extends DoctorSelectListView.DoctorSelectViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Once target is nulled, a repeat call throws instead of touching a released holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.checkbox = null;
      target.tvJobTitle = null;
      target.tvName = null;
      target.tvDept = null;
      target.avatarView = null;
    }
  }
}
