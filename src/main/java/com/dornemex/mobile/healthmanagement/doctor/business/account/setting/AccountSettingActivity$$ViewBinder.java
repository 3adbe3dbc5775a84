/*
 * Binds AccountSettingActivity with ButterKnife. bind stores the no-disturb time label into the
 * activity's field, then finds ten clickable rows and buttons in source. It attaches a debounced
 * click listener to each that calls the matching activity handler, and keeps every such view in an
 * InnerUnbinder. unbind later nulls the label field and removes the ten listeners, and may be
 * called only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class AccountSettingActivity$$ViewBinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AccountSettingActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder exists before any listener is set, so each view can be saved right after
        // its listener is attached.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // findRequiredView raises an error naming the field when the id is missing from the
        // layout; castView converts the view to the field's TextView type.
        view= finder.findRequiredView(source, R.id.tvw_no_disturb_time, "field 'tvw_no_disturb_time'");
        target.tvw_no_disturb_time = finder.castView(view, R.id.tvw_no_disturb_time, "field 'tvw_no_disturb_time'");
        // From here on no view is stored in the activity; the unbinder holds the only reference
        // kept for clearing each listener.
        view= finder.findRequiredView(source, R.id.ll_alter_hospital, "method 'showHospitalList'");
        unbinder.view2131297542 = view;
        // Debounced: a second tap that arrives before the first click has been processed is
        // dropped, so handlers such as navigation run once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showHospitalList();
            }
        });
        view= finder.findRequiredView(source, R.id.ll_alter_password, "method 'toAlterPassword'");
        unbinder.view2131297543 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toAlterPassword();
            }
        });
        view= finder.findRequiredView(source, R.id.ll_alter_phone, "method 'onClickChangePhone'");
        unbinder.view2131297545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickChangePhone();
            }
        });
        view= finder.findRequiredView(source, R.id.setting_head_view, "method 'onClickDetail'");
        unbinder.view2131298255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDetail();
            }
        });
        view= finder.findRequiredView(source, R.id.txt_account_setting_no_disturb, "method 'onNoDisturbClick'");
        unbinder.view2131298501 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNoDisturbClick();
            }
        });
        view= finder.findRequiredView(source, R.id.txt_account_setting_tel_bind, "method 'txt_account_setting_tel_bind_onClick'");
        unbinder.view2131298502 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.txt_account_setting_tel_bind_onClick();
            }
        });
        view= finder.findRequiredView(source, R.id.ll_alter_about, "method 'onClickAbout'");
        unbinder.view2131297541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAbout();
            }
        });
        view= finder.findRequiredView(source, R.id.ll_alter_private, "method 'onClickPrivate'");
        unbinder.view2131297546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPrivate();
            }
        });
        view= finder.findRequiredView(source, R.id.ll_alter_password_his, "method 'onClickHisPassword'");
        unbinder.view2131297544 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHisPassword();
            }
        });
        // The exit button only opens a confirmation; logout happens in the dialog callback.
        view= finder.findRequiredView(source, R.id.btn_setting_exit, "method 'onClickExit'");
        unbinder.view2131296392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickExit();
            }
        });
        // Returned so the caller can release the listeners later.
        return unbinder;
    }

    protected com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AccountSettingActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AccountSettingActivity$$ViewBinder.InnerUnbinder<>(target);
    }


    /**
     * Keeps the target until unbind, plus one field for each click binding, ten in all.
     */
    protected static class InnerUnbinder<T extends com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AccountSettingActivity> implements Unbinder {
        private T target;

        View view2131297542;

        View view2131297543;

        View view2131297545;

        View view2131298255;

        View view2131298501;

        View view2131298502;

        View view2131297541;

        View view2131297546;

        View view2131297544;

        View view2131296392;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Declared final so subclasses cannot skip the double-unbind check; they override
         * unbind(T) instead.
         */
        @Override
        public final void unbind() {
            // Throws on a second call because target is cleared after the first one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Only one activity field was bound, so only it is nulled; the ten listeners are detached
         * so the views stop referring to the activity through them.
         */
        protected void unbind(T target) {
            target.tvw_no_disturb_time = null;
            view2131297542.setOnClickListener(null);
            view2131297543.setOnClickListener(null);
            view2131297545.setOnClickListener(null);
            view2131298255.setOnClickListener(null);
            view2131298501.setOnClickListener(null);
            view2131298502.setOnClickListener(null);
            view2131297541.setOnClickListener(null);
            view2131297546.setOnClickListener(null);
            view2131297544.setOnClickListener(null);
            view2131296392.setOnClickListener(null);
        }
    }
}
