/*
 * Binds the system-notice view holder's text and icon fields to views found by id in the given
 * source, and returns an unbinder that later sets those fields back to null. bind creates the
 * unbinder first, then looks up each required view through the Finder and casts it to the field's
 * type. Each unbinder clears its fields once; a second unbind call throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view.provider;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class SystemNoticeMessageProvider$SystemNoticeMessageViewHolder$$ViewBinder<T extends SystemNoticeMessageProvider.SystemNoticeMessageViewHolder>
        implements ViewBinder<T> {

    public SystemNoticeMessageProvider$SystemNoticeMessageViewHolder$$ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder keeps a reference to the target until unbind is called.
        InnerUnbinder<T> unbinder = this.createUnbinder(target);
        // The "field 'text'" description goes to the Finder with the id, so a lookup or cast
        // failure can name the field it was meant for.
        target.text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_msg_system_notice_text,
                "field 'text'"), R.id.item_msg_system_notice_text, "field 'text'");
        target.icon = (IconFontTextView) finder.castView((View) finder.findRequiredView(source, R.id.item_msg_system_notice_icon,
                "field 'icon'"), R.id.item_msg_system_notice_icon, "field 'icon'");
        return unbinder;
    }

    /**
     * Protected so a subclass can return an unbinder that also clears fields it binds itself.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SystemNoticeMessageProvider.SystemNoticeMessageViewHolder>
            implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is nulled after the first unbind, so this check turns a repeated call
            // into an error.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Clears exactly the two fields set in bind; if a binding is added there, clear it here as
         * well.
         */
        protected void unbind(T target) {
            target.text = null;
            target.icon = null;
        }
    }
}
