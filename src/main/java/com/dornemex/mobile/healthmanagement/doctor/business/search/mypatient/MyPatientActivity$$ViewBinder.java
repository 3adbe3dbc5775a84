/*
 * Connects MyPatientActivity's layout views to its fields and click methods, after the base
 * toolbar binder has done its own part. bind looks up each view by id and stores it in the target.
 * For the clear and back buttons it also installs click listeners that call toclear and
 * cancelSearch. The InnerUnbinder it returns keeps those two views, so unbind can remove the
 * listeners and null the fields again.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.search.mypatient;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

public class MyPatientActivity$$ViewBinder<T extends MyPatientActivity> extends BaseBackToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The base bind builds its unbinder through createUnbinder, which is overridden below, so this
    // cast holds.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // findRequiredView fails if the id is absent from the layout, and the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.edt_common_search, "field 'etCommonSearch'");
    target.etCommonSearch = finder.castView(view, R.id.edt_common_search, "field 'etCommonSearch'");
    view = finder.findRequiredView(source, R.id.ib_clear, "field 'ibClear' and method 'toclear'");
    target.ibClear = finder.castView(view, R.id.ib_clear, "field 'ibClear'");
    // Kept so that unbind can detach this listener later.
    unbinder.clearView = view;
    // The debouncing listener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toclear();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_search_list, "field 'mainListRecy'");
    target.mainListRecy = finder.castView(view, R.id.rv_search_list, "field 'mainListRecy'");
    view = finder.findRequiredView(source, R.id.rl_empty_task, "field 'emptyView'");
    target.emptyView = view;
    view = finder.findRequiredView(source, R.id.tv_empty_txt, "field 'tvEmptTxT'");
    target.tvEmptTxT = finder.castView(view, R.id.tv_empty_txt, "field 'tvEmptTxT'");
    // The back button is bound only for its click, so no field is set and the view is held only by
    // the unbinder.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'cancelSearch'");
    unbinder.cancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSearch();
      }
    });
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyPatientActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    View clearView;

    View cancelSearchView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * Base fields are released first; then this class's fields are nulled and both listeners
     * removed, so the views no longer call into the activity.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);
      target.etCommonSearch = null;
      clearView.setOnClickListener(null);
      target.ibClear = null;
      target.mainListRecy = null;
      target.emptyView = null;
      target.tvEmptTxT = null;
      cancelSearchView.setOnClickListener(null);
    }
  }
}
