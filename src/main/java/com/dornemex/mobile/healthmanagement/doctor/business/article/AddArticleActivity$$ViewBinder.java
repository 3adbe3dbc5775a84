/*
 * Binds AddArticleActivity's view fields and two click handlers to views found in the layout, on
 * top of the views its parent binder already binds. bind returns an InnerUnbinder that keeps the
 * two clickable views, so unbind can remove their listeners and clear every field this class set.
 * The cast of super.bind's result works because createUnbinder is overridden here to build this
 * class's InnerUnbinder.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.article;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class AddArticleActivity$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.article.AddArticleActivity> extends com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The parent binds its toolbar views first, and its unbinder is reused so one unbind call
    // clears both levels.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    target.parent_view = finder.castView(finder.findRequiredView(source, R.id.parent_view, "field 'parent_view'"), R.id.parent_view, "field 'parent_view'");
    View view;
    // One lookup feeds both the field and the click handler, and the description names both uses
    // so a missing view reports each of them.
    view = finder.findRequiredView(source, R.id.txt_toolbar_click, "field 'tvw_right' and method 'txt_toolbar_click_onClick'");
    target.tvw_right = finder.castView(view, R.id.txt_toolbar_click, "field 'tvw_right'");
    unbinder.txtToolbarClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_toolbar_click_onClick();
      }
    });
    target.edt_title = finder.castView(finder.findRequiredView(source, R.id.tvw_article_title, "field 'edt_title'"), R.id.tvw_article_title, "field 'edt_title'");
    target.rich_editor = finder.castView(finder.findRequiredView(source, R.id.rich_editor, "field 'rich_editor'"), R.id.rich_editor, "field 'rich_editor'");
    target.fontStylePanel = finder.castView(finder.findRequiredView(source, R.id.llt_edit_tool, "field 'fontStylePanel'"), R.id.llt_edit_tool, "field 'fontStylePanel'");
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
    // This view has no field and is bound only for its click, so the unbinder must keep a
    // reference to it to clear the listener later.
    view = finder.findRequiredView(source, R.id.ivw_back, "method 'getBack'");
    ((InnerUnbinder)unbinder).ivwBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getBack();
      }
    });
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.article.AddArticleActivity> extends com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    View txtToolbarClickView;
    View ivwBackView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * Parent fields are released first, then this level's listeners are removed and its fields are
     * nulled so the activity holds no views after unbinding.
     */
    protected void unbind(T target) {
      super.unbind(target);
      target.parent_view = null;
      txtToolbarClickView.setOnClickListener(null);
      target.tvw_right = null;
      target.edt_title = null;
      target.rich_editor = null;
      target.fontStylePanel = null;
      target.scrollView = null;
      ivwBackView.setOnClickListener(null);
    }
  }
}
