/*
 * Wires the share-board views to UmengShareBoardView. bind finds five required child views in the
 * source, stores the cancel view in the target's btnCancel field, and gives each view a debouncing
 * click listener that calls the matching target handler. Each view is also kept in the returned
 * InnerUnbinder, so unbind can later detach every listener and clear btnCancel. bind has to run
 * before unbind, and each binding can be unbound only once.
 */
package com.dornemex.mobile.healthmanagement.component.umeng;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class UmengShareBoardView$$ViewBinder<T extends UmengShareBoardView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description when the id is absent from the source
    // hierarchy, so all five share_menu ids must exist there.
    view = finder.findRequiredView(source, R.id.share_menu_cancel, "field 'btnCancel' and method 'onClickCancel'");
    target.btnCancel = finder.castView(view, R.id.share_menu_cancel, "field 'btnCancel'");
    unbinder.cancelView = view;
    // The debouncing listener drops a tap that comes while an earlier debounced click is still
    // pending, which keeps a quick double tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.share_menu_root, "method 'onClickAlpha'");
    unbinder.rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAlpha();
      }
    });
    view = finder.findRequiredView(source, R.id.share_menu_wxchat, "method 'onClickWeChat'");
    unbinder.wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickWeChat();
      }
    });
    view = finder.findRequiredView(source, R.id.share_menu_wxcicle, "method 'onClickWxCicle'");
    unbinder.wxcircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickWxCicle();
      }
    });
    view = finder.findRequiredView(source, R.id.share_menu_aiplay, "method 'onClickAiplay'");
    unbinder.aiplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAiplay();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UmengShareBoardView> implements Unbinder {
    private T target;

    View cancelView;

    View rootView;

    View wechatView;

    View wxcircleView;

    View aiplayView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a binding that has already been cleared, so a second unbind throws
      // here instead of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Assumes bind filled all five view fields. btnCancel is the only target field to clear; the
     * other views only carried click handlers.
     */
    protected void unbind(T target) {
      cancelView.setOnClickListener(null);
      target.btnCancel = null;
      rootView.setOnClickListener(null);
      wechatView.setOnClickListener(null);
      wxcircleView.setOnClickListener(null);
      aiplayView.setOnClickListener(null);
    }
  }
}
