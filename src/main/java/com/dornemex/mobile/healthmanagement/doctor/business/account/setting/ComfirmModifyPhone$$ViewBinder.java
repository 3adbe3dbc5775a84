/*
 * Binds ComfirmModifyPhone's phone label on top of the base toolbar bindings, and routes taps on
 * the modify-phone button to btn_modify_phone_onClick. The unbinder clears the label and removes
 * that listener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;

public class ComfirmModifyPhone$$ViewBinder<T extends ComfirmModifyPhone>
  extends BaseBackToolBarActivity$$ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, final T target, Object source)
  {
    // The cast holds because the base bind obtains its unbinder from the createUnbinder override
    // below.
    ComfirmModifyPhone$$ViewBinder.InnerUnbinder unbinder = (ComfirmModifyPhone$$ViewBinder.InnerUnbinder)super.bind(finder, target, source);
    target.tvw_user_phone = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvw_user_phone, "field 'tvw_user_phone'"), R.id.tvw_user_phone, "field 'tvw_user_phone'"));
    // Only a method is bound to this button, so the view is kept on the unbinder rather than on
    // the activity.
    View view = (View)finder.findRequiredView(source, R.id.btn_modify_phone, "method 'btn_modify_phone_onClick'");
    unbinder.modifyPhoneView = view;
    // Debounced, so quick repeated taps on the button are dropped.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.btn_modify_phone_onClick();
      }
    });
    return unbinder;
  }
  
  @Override
  protected ComfirmModifyPhone$$ViewBinder.InnerUnbinder<T> createUnbinder(T activity)
  {
    return new ComfirmModifyPhone$$ViewBinder.InnerUnbinder<>(activity);
  }
  
  protected static class InnerUnbinder<T extends ComfirmModifyPhone>
    extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T>
  {
    View modifyPhoneView;
    
    protected InnerUnbinder(T activity)
    {
      super(activity);
    }
    
    @Override
    protected void unbind(T activity)
    {
      // Base bindings are released first, then the label field, then the button's listener.
      super.unbind(activity);
      activity.tvw_user_phone = null;
      modifyPhoneView.setOnClickListener(null);
    }
  }
}
