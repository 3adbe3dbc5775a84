/*
 * Wires the search screen's views into a MyVoiceActivity after the base toolbar binder has bound
 * its own views, and undoes that wiring later. bind looks up each required view by resource id,
 * casts it into the target's field, and attaches click listeners that call toclear and
 * cancelSearch. The two clickable views are kept in the unbinder so that unbind can detach their
 * listeners. unbind clears the base bindings first, then nulls every field it set.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.search.myvoice;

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

public class MyVoiceActivity$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.search.myvoice.MyVoiceActivity> extends com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Calling super first binds the inherited toolbar views and returns the unbinder made by
    // createUnbinder below, which is why the cast to this class's InnerUnbinder holds.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.edt_common_search, "field 'etCommonSearch'");
    target.etCommonSearch = (EditText) finder.castView(view, R.id.edt_common_search, "field 'etCommonSearch'");
    view = finder.findRequiredView(source, R.id.ib_clear, "field 'ibClear' and method 'toclear'");
    target.ibClear = (ImageButton) finder.castView(view, R.id.ib_clear, "field 'ibClear'");
    unbinder.clearView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toclear();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_search_list, "field 'mainListRecy'");
    target.mainListRecy = (XRecyclerView) finder.castView(view, R.id.rv_search_list, "field 'mainListRecy'");
    view = finder.findRequiredView(source, R.id.rl_empty_task, "field 'emptyView'");
    target.emptyView = view;
    view = finder.findRequiredView(source, R.id.tv_empty_txt, "field 'tvEmptTxT'");
    target.tvEmptTxT = (TextView) finder.castView(view, R.id.tv_empty_txt, "field 'tvEmptTxT'");
    // ib_back gets no field: it is bound only for its click, and kept in the unbinder so its
    // listener can be removed.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'cancelSearch'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.cancelSearch();
      }
    });
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.search.myvoice.MyVoiceActivity> extends com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    View clearView;

    View backView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);
      target.etCommonSearch = null;
      // Listeners are detached so these views no longer hold a reference back to the activity.
      clearView.setOnClickListener(null);
      target.ibClear = null;
      target.mainListRecy = null;
      target.emptyView = null;
      target.tvEmptTxT = null;
      backView.setOnClickListener(null);
    }
  }
}
