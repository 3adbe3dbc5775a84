/*
 * Binds the route map screen. bind finds the map view and the location-point view, casts them onto
 * a NursingLbsActivity, and wires the back and route buttons to onBack and onClickRoute with
 * debounced listeners. The returned InnerUnbinder keeps both button views. Its unbind clears the
 * two fields and both listeners once, and throws on a repeat call.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingLbsMapView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.view.NursingLocationPointView;

public class NursingLbsActivity$$ViewBinder<T extends NursingLbsActivity> implements ViewBinder<T> {
    public NursingLbsActivity$$ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = this.createUnbinder(target);
        // A missing id or a view of the wrong type makes bind fail, and the quoted text names
        // mapView in the message.
        View map = (View)finder.findRequiredView(source, R.id.nursing_lbs_route_map, "field \'mapView\'");
        target.mapView = (NursingLbsMapView)finder.castView(map, R.id.nursing_lbs_route_map, "field \'mapView\'");
        View point = (View)finder.findRequiredView(source, R.id.nursing_lbs_route_point, "field \'pointView\'");
        target.pointView = (NursingLocationPointView)finder.castView(point, R.id.nursing_lbs_route_point, "field \'pointView\'");
        View back = (View)finder.findRequiredView(source, R.id.nursing_lbs_back, "method \'onBack\'");
        // The back button view is kept here because the activity has no field for it, and unbind
        // must reach it to clear the listener.
        unbinder.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onBack();
            }
        });
        View route = (View)finder.findRequiredView(source, R.id.nursing_lbs_route_btn, "method \'onClickRoute\'");
        unbinder.routeView = route;
        route.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickRoute();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T activity) {
        return new InnerUnbinder<>(activity);
    }

    protected static class InnerUnbinder<T extends NursingLbsActivity> implements Unbinder {
        View backView;
        View routeView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target shows bindings were already cleared, so the call throws rather than
            // running cleanup twice.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * This relies on bind having set backView and routeView. Without them, clearing the
         * listeners fails on null.
         */
        protected void unbind(T activity) {
            activity.mapView = null;
            activity.pointView = null;
            this.backView.setOnClickListener(null);
            this.routeView.setOnClickListener(null);
        }
    }
}
