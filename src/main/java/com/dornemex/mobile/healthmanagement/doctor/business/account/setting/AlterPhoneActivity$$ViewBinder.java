/*
 * Binds AlterPhoneActivity's phone field, code field, send-code button and confirm button on top
 * of the toolbar bindings done by the base binder, and clears them again on unbind. It attaches no
 * click listeners, because the activity sets those itself.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;

public class AlterPhoneActivity$$ViewBinder<T extends AlterPhoneActivity>
  extends BaseBackToolBarActivity$$ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    // The cast holds because the base bind builds its unbinder through createUnbinder, which this
    // class overrides to return its own InnerUnbinder.
    AlterPhoneActivity$$ViewBinder.InnerUnbinder unbinder = (AlterPhoneActivity$$ViewBinder.InnerUnbinder)super.bind(finder, target, source);
    // Each lookup is required: a missing id or a view of the wrong type throws, naming the field
    // in the message.
    target.edt_phone = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.edt_phone, "field 'edt_phone'"), R.id.edt_phone, "field 'edt_phone'"));
    target.mAlterVcodeEdt = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.edt_alter_vcode, "field 'mAlterVcodeEdt'"), R.id.edt_alter_vcode, "field 'mAlterVcodeEdt'"));
    target.mAlterVcodeBtn = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_alter_vcode, "field 'mAlterVcodeBtn'"), R.id.btn_alter_vcode, "field 'mAlterVcodeBtn'"));
    target.btnAlterPassword = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_alter_password, "field 'btnAlterPassword'"), R.id.btn_alter_password, "field 'btnAlterPassword'"));
    return unbinder;
  }
  
  @Override
  protected AlterPhoneActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T activity)
  {
    return new AlterPhoneActivity$$ViewBinder.InnerUnbinder<>(activity);
  }
  
  protected static class InnerUnbinder<T extends AlterPhoneActivity>
    extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T>
  {
    protected InnerUnbinder(T activity)
    {
      super(activity);
    }
    
    @Override
    protected void unbind(T activity)
    {
      // Base fields are cleared first, then this activity's four views, so one unbind call
      // releases both levels.
      super.unbind(activity);
      activity.edt_phone = null;
      activity.mAlterVcodeEdt = null;
      activity.mAlterVcodeBtn = null;
      activity.btnAlterPassword = null;
    }
  }
}
