/*
 * Binds the phone-call screen's views into a ChattingPhoneActivity and wires its cancel control.
 * bind looks up six required views by id, casts each one into the matching target field, and
 * attaches a debouncing click listener on the cancel view that calls onClickCancel. The returned
 * InnerUnbinder keeps the cancel view so that it can later null those fields and detach the
 * listener, and it can be used only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.RippleAnimationView;

public class ChattingPhoneActivity$$ViewBinder<T extends ChattingPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is missing from the layout, and castView fails when the
    // view is not of the field's type; the quoted description names the field in that failure.
    target.rippleAnimationView = (RippleAnimationView) finder.castView((View) finder.findRequiredView(source, R.id.phone_call_detail_ripple, "field 'rippleAnimationView'"), R.id.phone_call_detail_ripple, "field 'rippleAnimationView'");
    target.imgRipple = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.phone_call_detail_ripple_img, "field 'imgRipple'"), R.id.phone_call_detail_ripple_img, "field 'imgRipple'");
    target.tvPhoneTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.phone_call_detail_title, "field 'tvPhoneTitle'"), R.id.phone_call_detail_title, "field 'tvPhoneTitle'");
    target.layoutInner = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.phone_call_detail_inner_layout, "field 'layoutInner'"), R.id.phone_call_detail_inner_layout, "field 'layoutInner'");
    target.tvInnerText1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.phone_call_detail_inner_text1, "field 'tvInnerText1'"), R.id.phone_call_detail_inner_text1, "field 'tvInnerText1'");
    target.tvInnerText2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.phone_call_detail_inner_text2, "field 'tvInnerText2'"), R.id.phone_call_detail_inner_text2, "field 'tvInnerText2'");
    // The cancel view is held on the unbinder, not the target, so unbind can remove its listener;
    // the debouncing listener drops rapid repeat taps.
    unbinder.cancelView = (View) finder.findRequiredView(source, R.id.phone_call_detail_cancel, "method 'onClickCancel'");
    unbinder.cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    return unbinder;
  }
  
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }
  
  protected static class InnerUnbinder<T extends ChattingPhoneActivity> implements Unbinder {
    private T target;
    View cancelView;
    
    protected InnerUnbinder(T target) {
      this.target = target;
    }
    
    @Override
    public final void unbind() {
      // Clearing target after the first call makes a second unbind throw instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }
    
    /**
     * Subclasses can override this to clear more; it nulls the six view fields and removes the
     * cancel listener, so the activity no longer holds the layout's views or reacts to taps on
     * them.
     */
    protected void unbind(T target) {
      target.rippleAnimationView = null;
      target.imgRipple = null;
      target.tvPhoneTitle = null;
      target.layoutInner = null;
      target.tvInnerText1 = null;
      target.tvInnerText2 = null;
      cancelView.setOnClickListener(null);
    }
  }
}
