/*
 * Binds NoDisturbActivity's layout views into its fields and wires its click handlers, after the
 * base toolbar binder has done its own binding. bind looks up each required view by id and casts
 * it into the matching field on the activity. For the clickable views it also keeps the view in
 * the InnerUnbinder and attaches a DebouncingOnClickListener that calls the activity's handler.
 * InnerUnbinder.unbind later uses those kept views to detach the listeners and null the fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;

public class NoDisturbActivity$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.account.setting.NoDisturbActivity> extends BaseBackToolBarActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The cast relies on the base bind returning the unbinder built by the createUnbinder
        // override below.
        InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

        View view;
        // Butterknife's findRequiredView throws when the id is absent, and the description string
        // goes into that error message.
        view = finder.findRequiredView(source, R.id.conlayout_start_time, "field 'conlayout_start_time' and method 'conlayout_start_time_onClick'");
        target.conlayout_start_time = finder.castView(view, R.id.conlayout_start_time, "field 'conlayout_start_time'");
        // Keeping the view lets unbind detach this listener later, because the field on the target
        // is cleared there.
        unbinder.viewStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.conlayout_start_time_onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.conlayout_end_time, "field 'conlayout_end_time' and method 'conlayout_end_time_onClikc'");
        target.conlayout_end_time = finder.castView(view, R.id.conlayout_end_time, "field 'conlayout_end_time'");
        unbinder.viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.conlayout_end_time_onClikc();
            }
        });
        target.tvw_start_time = finder.castView(finder.findRequiredView(source, R.id.tvw_start_time, "field 'tvw_start_time'"), R.id.tvw_start_time, "field 'tvw_start_time'");
        target.tvw_end_time = finder.castView(finder.findRequiredView(source, R.id.tvw_end_time, "field 'tvw_end_time'"), R.id.tvw_end_time, "field 'tvw_end_time'");
        view = finder.findRequiredView(source, R.id.cbx_set, "field 'cbx_set' and method 'cbx_set_onClick'");
        target.cbx_set = finder.castView(view, R.id.cbx_set, "field 'cbx_set'");
        unbinder.viewCbxSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to CheckBox. The index and method names only
                // label the error raised on a type mismatch.
                target.cbx_set_onClick(finder.<CheckBox>castParam(p0, "doClick", 0, "cbx_set_onClick", 0));
            }
        });
        return unbinder;
    }

    @Override
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.account.setting.NoDisturbActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
        View viewStartTime;
        View viewEndTime;
        View viewCbxSet;

        protected InnerUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            // Base bindings are released first, then this screen's listeners and fields.
            super.unbind(target);
            // Clearing the listeners drops the anonymous listeners, which each hold the target
            // activity.
            viewStartTime.setOnClickListener(null);
            target.conlayout_start_time = null;
            viewEndTime.setOnClickListener(null);
            target.conlayout_end_time = null;
            target.tvw_start_time = null;
            target.tvw_end_time = null;
            viewCbxSet.setOnClickListener(null);
            target.cbx_set = null;

        }
    }
}
