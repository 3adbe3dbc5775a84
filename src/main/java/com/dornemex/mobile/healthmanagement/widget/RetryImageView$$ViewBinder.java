/*
 * Binds a RetryImageView's fields to the drawee, progress bar and failure view in its inflated
 * layout, each looked up by id as a required view. No listeners are attached, so the unbinder only
 * keeps the target; unbind nulls the three fields once and throws if it is called again.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dornemex.mobile.healthmanagement.doctor.R;

public class RetryImageView$$ViewBinder<T extends RetryImageView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.simpleDraweeView = finder.castView((View) finder.findRequiredView(source, R.id.item_msg_chatting_drawee, "field 'simpleDraweeView'"), R.id.item_msg_chatting_drawee, "field 'simpleDraweeView'");
    target.loading = finder.castView((View) finder.findRequiredView(source, R.id.item_msg_chatting_loading, "field 'loading'"), R.id.item_msg_chatting_loading, "field 'loading'");
    // failedView is stored as a plain View, so no castView step is needed.
    target.failedView = (View) finder.findRequiredView(source, R.id.item_msg_chatting_drawee_failed, "field 'failedView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends RetryImageView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Only fields are cleared, because this binder sets no listeners that would need removing.
     */
    protected void unbind(T target) {
      target.simpleDraweeView = null;
      target.loading = null;
      target.failedView = null;
    }
  }
}
