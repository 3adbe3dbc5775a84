/*
 * Binds the icon and title fields of a MainTabView to its inflated children and returns an
 * unbinder that clears them. Each id must exist in the source, and castView converts the found
 * view to the field's type. The returned InnerUnbinder keeps the target until unbind, which nulls
 * both fields and then drops its own reference.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class MainTabView$$ViewBinder<T extends MainTabView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iconfont_item_tab, "field 'icon'");
    target.icon = finder.castView(view, R.id.iconfont_item_tab, "field 'icon'");
    view = finder.findRequiredView(source, R.id.txt_item_tab, "field 'title'");
    target.title = finder.castView(view, R.id.txt_item_tab, "field 'title'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MainTabView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one has already dropped the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.icon = null;
      target.title = null;
    }
  }
}
