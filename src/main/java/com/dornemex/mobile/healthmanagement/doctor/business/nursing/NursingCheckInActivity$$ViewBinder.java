/*
 * Butter Knife binder that fills NursingCheckInActivity's view fields from the layout and wires
 * its two click handlers. bind looks up each id as required, casts it to the field's type, and
 * records the two clickable views in the returned unbinder so their listeners can be removed
 * later. unbind may run once; a second call throws.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingCheckInListView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingLbsMapView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingLocationPointView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class NursingCheckInActivity$$ViewBinder<T extends NursingCheckInActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        NursingCheckInActivity$$ViewBinder.InnerUnbinder unbinder = this.createUnbinder(target);
        // The description string names the field or method in the lookup's error when the id is
        // missing.
        View view = (View) finder.findRequiredView(source, R.id.nursing_checkin_map, "field \'mapView\'");
        target.mapView = (NursingLbsMapView) finder.castView(view, R.id.nursing_checkin_map, "field \'mapView\'");
        view = (View) finder.findRequiredView(source, R.id.nursing_checkin_list, "field \'listView\'");
        target.listView = (NursingCheckInListView) finder.castView(view, R.id.nursing_checkin_list, "field \'listView\'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field \'mToolbar\'");
        target.mToolbar = (NavigationToolbar) finder.castView(view, R.id.toolbar, "field \'mToolbar\'");
        view = (View) finder.findRequiredView(source, R.id.nursing_checkin_point, "field \'pointView\'");
        target.pointView = (NursingLocationPointView) finder.castView(view, R.id.nursing_checkin_point, "field \'pointView\'");
        view = (View) finder.findRequiredView(source, R.id.nursing_checkin_header, "field \'checkInHeader\'");
        // The header is kept as a plain View, so no cast is needed.
        target.checkInHeader = view;
        view = (View) finder.findRequiredView(source, R.id.nursing_checkin_bottom_background, "method \'onClickCheckIn\'");
        // Kept only in the unbinder, since the activity has no field for this view, so unbind can
        // detach its listener.
        unbinder.bottomBackgroundView = view;
        // The debouncing listener drops rapid repeat taps before calling the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickCheckIn();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.nursing_checkin_divide, "method \'onClickDivide\'");
        unbinder.divideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickDivide();
            }
        });
        return unbinder;
    }

    /**
     * Protected so a subclass binder can supply its own unbinder.
     */
    protected NursingCheckInActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends NursingCheckInActivity> implements Unbinder {
        /**
         * A null target marks bindings as already cleared.
         */
        private T target;
        View bottomBackgroundView;
        View divideView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Fields are cleared before target is nulled, so a second unbind finds null and
                // throws.
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Clears the five activity fields and removes both click listeners; the views are
         * otherwise left as they are.
         */
        protected void unbind(T target) {
            target.mapView = null;
            target.listView = null;
            target.mToolbar = null;
            target.pointView = null;
            target.checkInHeader = null;
            this.bottomBackgroundView.setOnClickListener(null);
            this.divideView.setOnClickListener(null);
        }
    }
}
