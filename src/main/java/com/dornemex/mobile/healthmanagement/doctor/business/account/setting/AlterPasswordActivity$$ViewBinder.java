/*
 * Connects AlterPasswordActivity's submit button and verification-code view to its fields, and
 * routes submit taps to onClickSubmit. bind returns an Unbinder that later removes the listener
 * and clears the fields, and that Unbinder can be used only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginVCodeView;

public class AlterPasswordActivity$$ViewBinder<T extends AlterPasswordActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, final T target, Object source)
  {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The lookup is required: a missing view throws, and the quoted description names the field
    // and method in the error message.
    View view = (View)finder.findRequiredView(source, R.id.alter_password_submit, "field 'btnSubmit' and method 'onClickSubmit'");
    target.btnSubmit = ((TextView)finder.castView(view, R.id.alter_password_submit, "field 'btnSubmit'"));
    // The view is kept on the unbinder because unbind needs this same view to remove the click
    // listener.
    unbinder.submitView = view;
    // The debouncing listener drops taps that arrive in quick succession, so repeated taps do not
    // each submit.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onClickSubmit();
      }
    });
    target.vCodeView = ((LoginVCodeView)finder.castView((View)finder.findRequiredView(source, R.id.alter_password_vcode, "field 'vCodeView'"), R.id.alter_password_vcode, "field 'vCodeView'"));
    return unbinder;
  }
  
  protected InnerUnbinder<T> createUnbinder(T activity)
  {
    return new InnerUnbinder<>(activity);
  }
  
  protected static class InnerUnbinder<T extends AlterPasswordActivity>
    implements Unbinder
  {
    View submitView;
    private T target;
    
    protected InnerUnbinder(T target)
    {
      this.target = target;
    }
    
    @Override
    public final void unbind()
    {
      // A null target marks an unbinder that has already run, so a second unbind call throws
      // instead of touching released views.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }
    
    protected void unbind(T activity)
    {
      submitView.setOnClickListener(null);
      activity.btnSubmit = null;
      activity.vCodeView = null;
    }
  }
}
