/*
 * Connects the hospital-selection screen's views when it is bound. It reuses the base toolbar
 * binder's unbind holder, looks up the recycler view and the confirm button by id, and sends
 * confirm clicks to the screen's toMain. The holder keeps a reference to the button so unbind can
 * remove its listener. Unbind also clears the recycler field after the base class has cleared its
 * own bindings.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.change;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

public class SelHospitalActivity$$ViewBinder<T extends SelHospitalActivity> extends BaseBackToolBarActivity$$ViewBinder<T> {
    public SelHospitalActivity$$ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast relies on super.bind returning the holder built by createUnbinder below, so the
        // subclass type is what comes back.
        SelHospitalActivity$$ViewBinder.InnerUnbinder unbinder = (SelHospitalActivity$$ViewBinder.InnerUnbinder)super.bind(finder, target, source);
        target.mainListRecy = (XRecyclerView)((XRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.my_recycler_view, "field 'mainListRecy'"), R.id.my_recycler_view, "field 'mainListRecy'"));
        View view;
        view = (View)finder.findRequiredView(source, R.id.btn_change_confirm, "method 'toMain'");
        unbinder.btnChangeConfirm = view;
        // The debouncing listener drops rapid repeat taps, so a burst of taps triggers a single
        // toMain call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toMain();
            }
        });

        return unbinder;
    }

    @Override
    protected SelHospitalActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new SelHospitalActivity$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends SelHospitalActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {

        View btnChangeConfirm;

        protected InnerUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);
            target.mainListRecy = null;
            this.btnChangeConfirm.setOnClickListener(null);
        }
    }


}
