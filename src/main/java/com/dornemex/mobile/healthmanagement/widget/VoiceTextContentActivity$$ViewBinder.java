/*
 * Binds VoiceTextContentActivity's views. bind looks up six required views by id in the source and
 * stores them in the target's fields, and it wires the voice-switch view's click to onClickSwitch.
 * It returns an InnerUnbinder holding the target and the switch view, so unbind can later drop the
 * click listener and null every bound field. A second unbind throws, because the first call clears
 * the stored target.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.keyboarddetectorllyt.KeyboardDetectorLayout;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class VoiceTextContentActivity$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.widget.VoiceTextContentActivity > implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so it can record the switch view as soon as that view is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field, and for the switch also the method, in Butterknife's
    // error when a required view is absent.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.voice_text_content_text, "field 'tv_count'");
    target.tv_count = finder.castView(view, R.id.voice_text_content_text, "field 'tv_count'");
    view = finder.findRequiredView(source, R.id.voice_text_content_edt, "field 'edt_content'");
    target.edt_content = finder.castView(view, R.id.voice_text_content_edt, "field 'edt_content'");
    view = finder.findRequiredView(source, R.id.voice_text_content_voice_btn_switch_shadow, "field 'layout_voice_switch' and method 'onClickSwitch'");
    // The switch is stored as a plain View without a cast. The unbinder keeps its own reference so
    // the listener can still be removed after the target field is cleared.
    target.layout_voice_switch = view;
    unbinder.layoutVoiceSwitch = view;
    // Butterknife's debouncing listener ignores rapid repeat clicks before forwarding one to
    // onClickSwitch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickSwitch();
      }
    });
    view = finder.findRequiredView(source, R.id.voice_text_content_voice_layout, "field 'layout_voice_record'");
    target.layout_voice_record = finder.castView(view, R.id.voice_text_content_voice_layout, "field 'layout_voice_record'");
    view = finder.findRequiredView(source, R.id.voice_text_content_layout_keyboard, "field 'keyboardLayout'");
    target.keyboardLayout = finder.castView(view, R.id.voice_text_content_layout_keyboard, "field 'keyboardLayout'");
    return unbinder;
  }

  /**
   * Subclass binders can override this to supply their own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.widget.VoiceTextContentActivity > implements Unbinder {
    private T target;
    View layoutVoiceSwitch;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, since target is cleared only after the fields are
      // reset.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.tv_count = null;
      target.edt_content = null;
      // The listener is cleared through the unbinder's reference because the target's field is
      // nulled on the next line.
      layoutVoiceSwitch.setOnClickListener(null);
      target.layout_voice_switch = null;
      target.layout_voice_record = null;
      target.keyboardLayout = null;
    }
  }
}
