/*
 * Binds a MyFragment to its profile, statistics, settings and banner views, and routes clicks on
 * nine views to the fragment's handlers. bind finds each view by id and casts it into the matching
 * fragment field. For clickable views it installs a debouncing listener that calls the named
 * method, and the unbinder keeps those nine views. unbind can run once; it nulls every field bound
 * here and removes every listener installed here, reaching them through the saved views.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.AdvBannerView;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.SettingConfigListView;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.SettingItemView;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.refreshLayout.RefreshLayout;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        // Getting the unbinder through the protected createUnbinder lets a subclass binder supply
        // an InnerUnbinder subclass that also clears its own bindings.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // castView converts the found view to the field's declared type. A layout element of the
        // wrong class therefore fails here, with the quoted description in the error. The single
        // view variable is reused for every lookup that follows.
        target.ivw_head = finder.castView(view = finder.findRequiredView(source, R.id.ivw_head, 
            "field 'ivw_head'"), R.id.ivw_head, 
            "field 'ivw_head'");
        target.doctorNameView = finder.castView(view = finder.findRequiredView(source, R.id.tv_doctor_info_name, 
            "field 'doctorNameView'"), R.id.tv_doctor_info_name, 
            "field 'doctorNameView'");
        target.otherInfoView = finder.castView(view = finder.findRequiredView(source, R.id.tv_doctor_info_other_info, 
            "field 'otherInfoView'"), R.id.tv_doctor_info_other_info, 
            "field 'otherInfoView'");
        target.goodFeedView = finder.castView(view = finder.findRequiredView(source, R.id.tv_set_goodfeed, 
            "field 'goodFeedView'"), R.id.tv_set_goodfeed, 
            "field 'goodFeedView'");
        target.fansView = finder.castView(view = finder.findRequiredView(source, R.id.tv_set_fans, 
            "field 'fansView'"), R.id.tv_set_fans, 
            "field 'fansView'");
        target.orderView = finder.castView(view = finder.findRequiredView(source, R.id.tv_set_order, 
            "field 'orderView'"), R.id.tv_set_order, 
            "field 'orderView'");
        target.toolbarTitleTxt = finder.castView(view = finder.findRequiredView(source, R.id.txt_common_fragment_toolbar_title, 
            "field 'toolbarTitleTxt'"), R.id.txt_common_fragment_toolbar_title, 
            "field 'toolbarTitleTxt'");
        target.my_fresh_layout = finder.castView(view = finder.findRequiredView(source, R.id.my_fresh_layout, 
            "field 'my_fresh_layout'"), R.id.my_fresh_layout, 
            "field 'my_fresh_layout'");
        // This id is both a field and a click target, so one lookup serves both uses. The view is
        // stored in the unbinder, cast into textJsItem, and then given its listener, and the
        // description names both uses.
        unbinder.testJsView = view = finder.findRequiredView(source, R.id.setting_item_testjs, 
            "field 'textJsItem' and method 'myTest2'");
        target.textJsItem = finder.castView(view, R.id.setting_item_testjs, 
            "field 'textJsItem'");
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not
        // open the page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myTest2();
            }
        });
        // setting_item_about and setting_item_share are bound the same way as textJsItem. The
        // fragment later shows or hides them depending on whether its configurable settings list
        // is empty.
        unbinder.aboutAppView = view = finder.findRequiredView(source, R.id.setting_item_about, 
            "field 'setting_item_about' and method 'tvw_about_app_onClick'");
        target.setting_item_about = finder.castView(view, R.id.setting_item_about, 
            "field 'setting_item_about'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.tvw_about_app_onClick();
            }
        });
        unbinder.shareView = view = finder.findRequiredView(source, R.id.setting_item_share, 
            "field 'setting_item_share' and method 'onClickShare'");
        target.setting_item_share = finder.castView(view, R.id.setting_item_share, 
            "field 'setting_item_share'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickShare();
            }
        });
        target.setting_item_adv_banner = finder.castView(view = finder.findRequiredView(source, R.id.setting_item_adv_banner, 
            "field 'setting_item_adv_banner'"), R.id.setting_item_adv_banner, 
            "field 'setting_item_adv_banner'");
        target.setting_item_configlist = finder.castView(view = finder.findRequiredView(source, R.id.setting_item_configlist, 
            "field 'setting_item_configlist'"), R.id.setting_item_configlist, 
            "field 'setting_item_configlist'");
        // Views bound only for a click, like this one, are kept only in the unbinder and never
        // assigned to a fragment field.
        unbinder.qrcodeView = view = finder.findRequiredView(source, R.id.iv_doctor_info_code, 
            "method 'toQrcode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toQrcode();
            }
        });
        unbinder.doctorInfoView = view = finder.findRequiredView(source, R.id.ll_doctor_info, 
            "method 'doctorInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doctorInfo();
            }
        });
        unbinder.serviceEvaView = view = finder.findRequiredView(source, R.id.llt_service_eva, 
            "method 'llt_service_eva_onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.llt_service_eva_onClick();
            }
        });
        unbinder.fansLayoutView = view = finder.findRequiredView(source, R.id.llt_fans, 
            "method 'llt_fans_onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.llt_fans_onClick();
            }
        });
        unbinder.orderLayoutView = view = finder.findRequiredView(source, R.id.llt_order, 
            "method 'llt_order_onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.llt_order_onClick();
            }
        });
        unbinder.aboutView = view = finder.findRequiredView(source, R.id.tv_setting_about, 
            "method 'about'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.about();
            }
        });

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MyFragment>
        implements Unbinder {

        /**
         * unbind sets target to null, which marks the bindings as cleared and releases the
         * fragment.
         */
        private T target;
        /**
         * Clickable views saved during bind so that unbind can remove their listeners. The
         * fragment has no field for six of them.
         */
        View qrcodeView;
        View doctorInfoView;
        View serviceEvaView;
        View fansLayoutView;
        View orderLayoutView;
        View aboutView;
        View testJsView;
        View aboutAppView;
        View shareView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding twice throws IllegalStateException instead of touching views that were
            // already cleared.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            
            this.unbind(this.target);

            this.target = null;
        }

        /**
         * Overridable step that does the clearing. It is protected so that a subclass unbinder can
         * clear extra bindings and then call this one.
         */
        protected void unbind(T target) {
            target.ivw_head = null;
            target.doctorNameView = null;
            target.otherInfoView = null;
            target.goodFeedView = null;
            target.fansView = null;
            target.orderView = null;
            target.toolbarTitleTxt = null;
            target.my_fresh_layout = null;

            // Each view that has both a field and a listener has its listener removed just before
            // its field is nulled.
            this.testJsView.setOnClickListener(null);
            target.textJsItem = null;
            this.aboutAppView.setOnClickListener(null);
            target.setting_item_about = null;
            this.shareView.setOnClickListener(null);
            target.setting_item_share = null;
            target.setting_item_adv_banner = null;
            target.setting_item_configlist = null;

            this.qrcodeView.setOnClickListener(null);
            this.doctorInfoView.setOnClickListener(null);
            this.serviceEvaView.setOnClickListener(null);
            this.fansLayoutView.setOnClickListener(null);
            this.orderLayoutView.setOnClickListener(null);
            this.aboutView.setOnClickListener(null);
    
        }

    }

}
