/*
 * Looks up each view of the navigation toolbar layout by id, stores it in the matching field of
 * the target NavigationToolbar, and wires four of those views to the toolbar's click methods. bind
 * returns an InnerUnbinder that keeps the four clickable views, so unbind can detach their
 * listeners and then null every field that bind filled. A bind must come before its unbind. Each
 * unbinder can be used only once, because it drops its target after the first unbind.
 */
package com.dornemex.mobile.healthmanagement.widget.toolbar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class NavigationToolbar$$ViewBinder<T extends NavigationToolbar> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded in it as soon
        // as it is found. createUnbinder is the hook a subclass can override to return its own
        // InnerUnbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails on a missing id, and the quoted text names the field or method in
        // that failure. A layout lacking any of these ids therefore breaks here, at bind time,
        // rather than later.
        target.root = (View) finder.findRequiredView(source, R.id.navigation_toolbar_root, "field 'root'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.navigation_toolbar_back, "field 'mToolbarBack' and method 'back'");
        // The one looked-up view serves both the field and the click binding; castView checks that
        // it really is a TextView before it is stored.
        target.mToolbarBack = (TextView) finder.castView(view, R.id.navigation_toolbar_back, "field 'mToolbarBack'");
        unbinder.backView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. doClick
        // calls back on the toolbar, which then chooses between a caller's listener and its
        // default action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back(v);
            }
        });
        target.mToolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.navigation_toolbar_title, "field 'mToolbarTitle'"), R.id.navigation_toolbar_title, "field 'mToolbarTitle'");
        target.mToolbarTitleIcon = (IconFontTextView) finder.castView((View) finder.findRequiredView(source, R.id.navigation_toolbar_title_icon, "field 'mToolbarTitleIcon'"), R.id.navigation_toolbar_title_icon, "field 'mToolbarTitleIcon'");
        target.mToolbarRightText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.navigation_toolbar_right_text, "field 'mToolbarRightText'"), R.id.navigation_toolbar_right_text, "field 'mToolbarRightText'");
        target.mToolbarRightIcon = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.navigation_toolbar_right_icon, "field 'mToolbarRightIcon'"), R.id.navigation_toolbar_right_icon, "field 'mToolbarRightIcon'");
        // This view is both a field and a click target, but it is kept as a plain View, so no cast
        // is needed.
        view = (View) finder.findRequiredView(source, R.id.navigation_toolbar_right, "field 'mToolbarRight' and method 'onClickRightButton'");
        target.mToolbarRight = view;
        unbinder.rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRightButton(v);
            }
        });
        target.mToolbarRightIconFont = (IconFontTextView) finder.castView((View) finder.findRequiredView(source, R.id.navigation_toolbar_right_iconfont, "field 'mToolbarRightIconFont'"), R.id.navigation_toolbar_right_iconfont, "field 'mToolbarRightIconFont'");
        view = (View) finder.findRequiredView(source, R.id.navigation_toolbar_right_iconfont2, "field 'mToolbarRightIconFont2' and method 'onClickRightIcon2Button'");
        target.mToolbarRightIconFont2 = (IconFontTextView) finder.castView(view, R.id.navigation_toolbar_right_iconfont2, "field 'mToolbarRightIconFont2'");
        unbinder.rightIcon2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRightIcon2Button(v);
            }
        });
        target.mToolbarTitleTrangle = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.navigation_toolbar_title_trangle, "field 'mToolbarTitleTrangle'"), R.id.navigation_toolbar_title_trangle, "field 'mToolbarTitleTrangle'");
        // The title layout gets only a click binding and no field, so the unbinder is the only
        // place that still holds it for later listener removal.
        view = (View) finder.findRequiredView(source, R.id.navigation_toolbar_title_layout, "method 'onClickTitle'");
        unbinder.titleLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTitle(v);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the four clickable views until unbind. A null target marks that unbind
     * has already run.
     */
    protected static class InnerUnbinder<T extends NavigationToolbar> implements Unbinder {
        private T target;

        View backView;

        View rightView;

        View rightIcon2View;

        View titleLayoutView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws here instead of touching fields that were already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are detached through the views kept in the unbinder rather than through target
         * fields. The title layout has no field, and the other fields are being nulled in this
         * same pass.
         */
        protected void unbind(T target) {
            target.root = null;
            backView.setOnClickListener(null);
            target.mToolbarBack = null;
            target.mToolbarTitle = null;
            target.mToolbarTitleIcon = null;
            target.mToolbarRightText = null;
            target.mToolbarRightIcon = null;
            rightView.setOnClickListener(null);
            target.mToolbarRight = null;
            target.mToolbarRightIconFont = null;
            rightIcon2View.setOnClickListener(null);
            target.mToolbarRightIconFont2 = null;
            target.mToolbarTitleTrangle = null;
            titleLayoutView.setOnClickListener(null);
        }
    }
}
