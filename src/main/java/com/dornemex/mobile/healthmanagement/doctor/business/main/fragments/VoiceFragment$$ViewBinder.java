/*
 * Wires VoiceFragment's view fields and click handlers to views looked up by id in a source, and
 * later undoes that wiring. bind finds each required view, casts it into the matching field on the
 * target and, for the three clickable views, stores the view on the returned InnerUnbinder so its
 * listener can be cleared later. The expected order is bind once, then at most one unbind on the
 * returned object; a second unbind throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

public class VoiceFragment$$ViewBinder<T extends VoiceFragment> implements ViewBinder<T> {
   @Override
   public Unbinder bind(Finder finder, final T target, Object source) {
     // The unbinder is created first so each clickable view can be recorded on it as it is bound.
     InnerUnbinder<T> unbinder = createUnbinder(target);
     target.toolbar = (NavigationToolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
     target.mTypeTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'mTypeTxt'"), R.id.tv_type, "field 'mTypeTxt'");
     target.mTypeIcon = (IconFontTextView) finder.castView((View) finder.findRequiredView(source, R.id.icon_voice_type, "field 'mTypeIcon'"), R.id.icon_voice_type, "field 'mTypeIcon'");
     target.mStatusTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'mStatusTxt'"), R.id.tv_status, "field 'mStatusTxt'");
     target.mStatusIcon = (IconFontTextView) finder.castView((View) finder.findRequiredView(source, R.id.icon_voice_status, "field 'mStatusIcon'"), R.id.icon_voice_status, "field 'mStatusIcon'");
     target.voiceListRecy = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recy_main_voice_list, "field 'voiceListRecy'"), R.id.recy_main_voice_list, "field 'voiceListRecy'");
     target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_empty_view, "field 'emptyView'"), R.id.ll_empty_view, "field 'emptyView'");
     View view;
     // The description names both the field and the click method, so a failed lookup reports both
     // bindings that depend on this view.
     view = (View) finder.findRequiredView(source, R.id.rl_add_resourse, "field 'addRlView' and method 'showAdd'");
     target.addRlView = (RelativeLayout) finder.castView(view, R.id.rl_add_resourse, "field 'addRlView'");
     // Kept only so unbind can detach the listener; the target's field is nulled separately.
     unbinder.rlAddResourseView = view;
     // The debouncing listener filters rapid repeated taps before calling showAdd on the target.
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.showAdd();
       }
     });
     target.addIcon = (IconFontTextView) finder.castView((View) finder.findRequiredView(source, R.id.icon_add_resourse, "field 'addIcon'"), R.id.icon_add_resourse, "field 'addIcon'");
     // This view has a click method but no field on the target, so the unbinder holds the only
     // reference to it.
     view = (View) finder.findRequiredView(source, R.id.ll_voice_type, "method 'changeType'");
     unbinder.llVoiceTypeView = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.changeType();
       }
     });
     view = (View) finder.findRequiredView(source, R.id.ll_voice_status, "method 'changeVoiceStatus'");
     unbinder.llVoiceStatusView = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.changeVoiceStatus();
       }
     });
     return unbinder;
   }

   /**
    * Subclasses can override this to return an InnerUnbinder subclass that clears additional
    * bindings.
    */
   protected InnerUnbinder<T> createUnbinder(T target) {
     return new InnerUnbinder<T>(target);
   }

   /**
    * Holds the target and the three clicked views between bind and unbind.
    */
   protected static class InnerUnbinder<T extends VoiceFragment> implements Unbinder {
     private T target;

     View rlAddResourseView;

     View llVoiceTypeView;

     View llVoiceStatusView;

     protected InnerUnbinder(T target) {
       this.target = target;
     }

     @Override
     public final void unbind() {
       // target is nulled after the first successful unbind, so any repeat call fails here instead
       // of touching released views.
       if (target == null) throw new IllegalStateException("Bindings already cleared.");
       unbind(target);
       target = null;
     }

     /**
      * Nulls every bound field and removes the three click listeners; it assumes bind ran fully,
      * because the stored views are dereferenced without null checks.
      */
     protected void unbind(T target) {
       target.toolbar = null;
       target.mTypeTxt = null;
       target.mTypeIcon = null;
       target.mStatusTxt = null;
       target.mStatusIcon = null;
       target.voiceListRecy = null;
       target.emptyView = null;
       rlAddResourseView.setOnClickListener(null);
       target.addRlView = null;
       target.addIcon = null;
       llVoiceTypeView.setOnClickListener(null);
       llVoiceStatusView.setOnClickListener(null);
     }
   }
 }
