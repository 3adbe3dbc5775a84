/*
 * Connects a ReminderActivity to its views. bind looks up each required view by id, casts it to
 * the field's type and stores it on the target. It then attaches debounced click listeners that
 * forward to the activity's handlers, and records the clicked views in the InnerUnbinder it
 * returns. unbind on that object nulls the target's view fields and detaches the listeners. It
 * works once per bind, because the target reference is cleared after the first call.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class ReminderActivity$$ViewBinder<T extends ReminderActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded on it as it is
        // found, which unbind relies on.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with the quoted description if the id is absent from the source,
        // and castView fails if the view has another type, so a layout mismatch surfaces here
        // rather than as a later null.
        target.icon_arrow_first = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.icon_arrow_first, "field 'icon_arrow_first'"), R.id.icon_arrow_first, "field 'icon_arrow_first'");
        target.icon_arrow_sec = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.icon_arrow_sec, "field 'icon_arrow_sec'"), R.id.icon_arrow_sec, "field 'icon_arrow_sec'");
        target.icon_arrow_third = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.icon_arrow_third, "field 'icon_arrow_third'"), R.id.icon_arrow_third, "field 'icon_arrow_third'");
        // rlt_other is stored as a plain View, so it needs no cast step.
        target.rlt_other = (View) finder.findRequiredView(source, R.id.rlt_other, "field 'rlt_other'");
        target.tvw_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvw_num, "field 'tvw_num'"), R.id.tvw_num, "field 'tvw_num'");
        target.edt_other_con = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_other_con, "field 'edt_other_con'"), R.id.edt_other_con, "field 'edt_other_con'");
        target.icon_arrow_blacklist = (IconFontTextView) finder.castView((View) finder.findRequiredView(source, R.id.icon_arrow_blacklist, "field 'icon_arrow_blacklist'"), R.id.icon_arrow_blacklist, "field 'icon_arrow_blacklist'");
        target.tvw_blacklist_status = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvw_blacklist_status, "field 'tvw_blacklist_status'"), R.id.tvw_blacklist_status, "field 'tvw_blacklist_status'");
        (unbinder.firstView = (View) finder.findRequiredView(source, R.id.llt_first, "method 'selectOnClic'")).setOnClickListener(new DebouncingOnClickListener() {
            // The three option rows share one handler, which tells them apart by the clicked
            // view's id.
            @Override
            public void doClick(View view) {
                target.selectOnClic(view);
            }
        });
        (unbinder.secView = (View) finder.findRequiredView(source, R.id.llt_sec, "method 'selectOnClic'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectOnClic(view);
            }
        });
        (unbinder.thirdView = (View) finder.findRequiredView(source, R.id.llt_third, "method 'selectOnClic'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectOnClic(view);
            }
        });
        (unbinder.blacklistView = (View) finder.findRequiredView(source, R.id.llt_blacklist, "method 'llt_blacklist_onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.llt_blacklist_onClick();
            }
        });
        (unbinder.submitView = (View) finder.findRequiredView(source, R.id.btn_submit, "method 'btn_submit_onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btn_submit_onClick();
            }
        });
        // Callers keep this object to clear the bindings later.
        return unbinder;
    }

    /**
     * This is protected so that a subclass binder can supply an InnerUnbinder subclass that clears
     * extra bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * The view fields are package-visible so that bind can fill them in directly.
     */
    protected static class InnerUnbinder<T extends ReminderActivity> implements Unbinder {
        private T target;
        View firstView;
        View secView;
        View thirdView;
        View blacklistView;
        View submitView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag: null means unbind has already run.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.icon_arrow_first = null;
            target.icon_arrow_sec = null;
            target.icon_arrow_third = null;
            target.rlt_other = null;
            target.tvw_num = null;
            target.edt_other_con = null;
            target.icon_arrow_blacklist = null;
            target.tvw_blacklist_status = null;
            // Removing the listeners drops the anonymous handlers, which hold references to the
            // target activity.
            firstView.setOnClickListener(null);
            secView.setOnClickListener(null);
            thirdView.setOnClickListener(null);
            blacklistView.setOnClickListener(null);
            submitView.setOnClickListener(null);
        }
    }
}
