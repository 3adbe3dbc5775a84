/*
 * Finds the activity's five required views in a source and casts them into the target's fields.
 * The confirm button is wired to returnChattingFragment through a debouncing click listener. bind
 * returns an InnerUnbinder that keeps the button view, so that unbind can detach its listener and
 * then null every bound field. The unbinder works once, and a second unbind throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.widget.ChattingResourceListView;
import com.dornemex.mobile.healthmanagement.widget.AutoTabLayout.AutoTabLayout;

public class CourseSelectActivity$$ViewBinder<T extends CourseSelectActivity> implements ViewBinder<T> {

  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field and method in that failure.
    view = finder.findRequiredView(source, R.id.resource_select_btn, "field 'btn_ok' and method 'returnChattingFragment'");
      target.btn_ok = finder.castView(view, R.id.resource_select_btn, "field 'btn_ok'");
      // The button is kept here because unbind nulls the activity's btn_ok field, so this is the
      // reference left for clearing the listener.
      unbinder.resourceSelectBtnView = view;
      // The debouncing listener drops a repeated click that comes in before the previous one has
      // been handled, so a quick double tap does not call returnChattingFragment twice.
      view.setOnClickListener(
              new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                  target.returnChattingFragment();
                }
              });
      target.tv_total = finder.castView(finder.findRequiredView(source,
              R.id.resource_select_total, "field 'tv_total'"), R.id.resource_select_total, "field 'tv_total'");
      target.list_text = finder.castView(finder.findRequiredView(source,
              R.id.resource_select_text, "field 'list_text'"), R.id.resource_select_text, "field 'list_text'");
      target.list_voice = finder.castView(finder.findRequiredView(source,
              R.id.resource_select_voice, "field 'list_voice'"), R.id.resource_select_voice, "field 'list_voice'");
      target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.resource_tab_layout, "field 'tabLayout'"),
              R.id.resource_tab_layout, "field 'tabLayout'");
      return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CourseSelectActivity> implements Unbinder {

    private T target;

    View resourceSelectBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target doubles as the already-unbound flag: it is nulled after the first call, so a repeat
     * call throws instead of touching a cleared activity.
     */
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      resourceSelectBtnView.setOnClickListener(null);
          target.btn_ok = null;
          target.tv_total = null;
          target.list_text = null;
          target.list_voice = null;
          target.tabLayout = null;
        }
      }
    }
