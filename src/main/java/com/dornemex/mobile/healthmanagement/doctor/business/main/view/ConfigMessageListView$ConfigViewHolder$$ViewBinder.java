/*
 * Butter Knife view binding for ConfigViewHolder. bind finds three required views by id in source
 * and casts each to the type of its holder field. It then returns an unbinder that later nulls
 * those same three fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class ConfigMessageListView$ConfigViewHolder$$ViewBinder<T extends ConfigMessageListView.ConfigViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the target field, so a missing view is reported against that
    // field.
    view = finder.findRequiredView(source, R.id.item_msg_recently_title, "field 'txt_main_message_title'");
    target.txt_main_message_title = finder.castView(view, R.id.item_msg_recently_title, "field 'txt_main_message_title'");
    view = finder.findRequiredView(source, R.id.item_msg_recently_icon, "field 'img_main_message_item_pic'");
    target.img_main_message_item_pic = finder.castView(view, R.id.item_msg_recently_icon, "field 'img_main_message_item_pic'");
    view = finder.findRequiredView(source, R.id.item_msg_recently_badge, "field 'iv_unread_badge'");
    target.iv_unread_badge = finder.castView(view, R.id.item_msg_recently_badge, "field 'iv_unread_badge'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ConfigMessageListView.ConfigViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigns, so the two methods must be kept in step.
     */
    protected void unbind(T target) {
      target.txt_main_message_title = null;
      target.img_main_message_item_pic = null;
      target.iv_unread_badge = null;
    }
  }
}
