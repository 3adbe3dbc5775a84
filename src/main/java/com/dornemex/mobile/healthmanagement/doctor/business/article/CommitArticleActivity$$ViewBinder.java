/*
 * Connects CommitArticleActivity's annotated fields and click handlers to the views in its layout,
 * and later disconnects them. bind() first lets the parent binder handle its own views, then looks
 * up each required view by id and casts it into the matching field. For the five clickable views
 * it attaches a listener that calls the activity method, and keeps the view on the unbinder.
 * InnerUnbinder.unbind() uses those saved views to remove the listeners and nulls every field that
 * bind() set, so a field and its listener are not kept past the activity's view lifetime.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.article;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.article.widget.ChoiceItemView;

/**
 * The type bound T must be CommitArticleActivity or a subclass, because bind() writes directly
 * into its package-visible fields and calls its handler methods.
 */
public class CommitArticleActivity$$ViewBinder<T extends CommitArticleActivity> extends BaseBackToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast holds because the parent bind() obtains its unbinder through createUnbinder, which
    // this class overrides to return InnerUnbinder. Calling super first also binds the toolbar
    // views before this screen's own views.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    target.tvw_title = finder.castView(finder.findRequiredView(source, R.id.tvw_doctor_name, "field 'tvw_title'"), R.id.tvw_doctor_name, "field 'tvw_title'");
    target.tvw_content = finder.castView(finder.findRequiredView(source, R.id.tvw_content, "field 'tvw_content'"), R.id.tvw_content, "field 'tvw_content'");
    target.tvw_type = finder.castView(finder.findRequiredView(source, R.id.tvw_type, "field 'tvw_type'"), R.id.tvw_type, "field 'tvw_type'");
    target.edt_article_title = finder.castView(finder.findRequiredView(source, R.id.edt_article_title, "field 'edt_article_title'"), R.id.edt_article_title, "field 'edt_article_title'");
    target.edt_abs = finder.castView(finder.findRequiredView(source, R.id.edt_abs, "field 'edt_abs'"), R.id.edt_abs, "field 'edt_abs'");
    target.ivw_img = finder.castView(finder.findRequiredView(source, R.id.ivw_img, "field 'ivw_img'"), R.id.ivw_img, "field 'ivw_img'");
    // The description string only feeds the error message that findRequiredView raises when the id
    // is missing from the layout. The same view serves both the field and the click method, so it
    // is looked up once.
    view = finder.findRequiredView(source, R.id.ivw_article, "field 'ivw_article' and method 'changeCoverImg'");
    target.ivw_article = finder.castView(view, R.id.ivw_article, "field 'ivw_article'");
    unbinder.ivwArticleView = view;
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
    // double tap fires changeCoverImg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCoverImg();
      }
    });
    target.cbx_reward = finder.castView(finder.findRequiredView(source, R.id.cbx_reward, "field 'cbx_reward'"), R.id.cbx_reward, "field 'cbx_reward'");
    target.cbx_confirm = finder.castView(finder.findRequiredView(source, R.id.cbx_confirm, "field 'cbx_confirm'"), R.id.cbx_confirm, "field 'cbx_confirm'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'btn_submit_onClick'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    unbinder.btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_submit_onClick();
      }
    });
    target.tvw_agreement = finder.castView(finder.findRequiredView(source, R.id.tvw_agreement, "field 'tvw_agreement'"), R.id.tvw_agreement, "field 'tvw_agreement'");
    view = finder.findRequiredView(source, R.id.con_group, "field 'choiceItemView' and method 'con_group_onClick'");
    target.choiceItemView = finder.castView(view, R.id.con_group, "field 'choiceItemView'");
    unbinder.conGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.con_group_onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.con_category, "field 'choiceItemCategoryView' and method 'con_category_onClick'");
    target.choiceItemCategoryView = finder.castView(view, R.id.con_category, "field 'choiceItemCategoryView'");
    unbinder.conCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.con_category_onClick();
      }
    });
    // This view has a click method but no field, so the unbinder's reference is the only place it
    // is kept.
    view = finder.findRequiredView(source, R.id.tvw_save_draft, "method 'tvw_save_draft_onClick'");
    unbinder.tvwSaveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvw_save_draft_onClick();
      }
    });
    return unbinder;
  }

  /**
   * Supplies the subclass unbinder that the parent's bind() returns, which lets this bind() cast
   * it and store the extra views.
   */
  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the clickable views that bind() saved so that unbind() can detach their listeners after
   * the fields are nulled.
   */
  protected static class InnerUnbinder<T extends CommitArticleActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    View ivwArticleView;

    View btnSubmitView;

    View conGroupView;

    View conCategoryView;

    View tvwSaveDraftView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * Runs the parent cleanup first, then clears each listener and each field set in bind(); the
     * saved views must be non-null, which bind() ensures for a completed bind.
     */
    @Override
    protected void unbind(T target) {
      super.unbind(target);
      target.tvw_title = null;
      target.tvw_content = null;
      target.tvw_type = null;
      target.edt_article_title = null;
      target.edt_abs = null;
      target.ivw_img = null;
      ivwArticleView.setOnClickListener(null);
      target.ivw_article = null;
      target.cbx_reward = null;
      target.cbx_confirm = null;
      btnSubmitView.setOnClickListener(null);
      target.btn_submit = null;
      target.tvw_agreement = null;
      conGroupView.setOnClickListener(null);
      target.choiceItemView = null;
      conCategoryView.setOnClickListener(null);
      target.choiceItemCategoryView = null;
      tvwSaveDraftView.setOnClickListener(null);
    }
  }
}
