/*
 * Binds AlterSpecialityActivity's text field and length counter on top of the base toolbar
 * bindings, and routes save-button taps to toSave. The returned unbinder clears those fields and
 * removes the save listener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;

public class AlterSpecialityActivity$$ViewBinder<T extends AlterSpecialityActivity>
  extends BaseBackToolBarActivity$$ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, final T target, Object source)
  {
    // The cast holds because the base bind builds its unbinder through the createUnbinder override
    // below.
    AlterSpecialityActivity$$ViewBinder.InnerUnbinder unbinder = (AlterSpecialityActivity$$ViewBinder.InnerUnbinder)super.bind(finder, target, source);
    target.alterSpecialEdit = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.alter_specail, "field 'alterSpecialEdit'"), R.id.alter_specail, "field 'alterSpecialEdit'"));
    target.alterLengthTxt = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.alter_specail_length, "field 'alterLengthTxt'"), R.id.alter_specail_length, "field 'alterLengthTxt'"));
    // The save button gets no field on the activity; its view is kept only on the unbinder so its
    // listener can be removed later.
    View view = (View)finder.findRequiredView(source, R.id.btn_doctor_save, "method 'toSave'");
    unbinder.saveView = view;
    // Debounced, so quick repeated taps on save are dropped instead of each triggering a save.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.toSave();
      }
    });
    return unbinder;
  }
  
  @Override
  protected AlterSpecialityActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T activity)
  {
    return new AlterSpecialityActivity$$ViewBinder.InnerUnbinder<>(activity);
  }
  
  protected static class InnerUnbinder<T extends AlterSpecialityActivity>
    extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T>
  {
    View saveView;
    
    protected InnerUnbinder(T activity)
    {
      super(activity);
    }
    
    @Override
    protected void unbind(T activity)
    {
      // Base bindings are released first, then the two fields, then the save listener.
      super.unbind(activity);
      activity.alterSpecialEdit = null;
      activity.alterLengthTxt = null;
      saveView.setOnClickListener(null);
    }
  }
}
