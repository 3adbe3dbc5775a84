/*
 * Connects a PopupContentView to the views inside it. bind looks up each view by id within source,
 * casts it to the field's type and writes it into the target's package-visible fields. It also
 * attaches click handlers that call the target's cancel, title-cancel, multi-confirm and
 * select-all methods. The returned InnerUnbinder keeps the four clickable views, so unbind can
 * detach their listeners and null every field again. bind must run after the layout holding these
 * ids has been inflated, because every lookup is required.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class PopupContentView$$ViewBinder<T extends PopupContentView> implements ViewBinder<T> {
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with the quoted description when the id is absent, and castView
        // does the same when the view has the wrong type, so a layout mismatch surfaces here at
        // bind time rather than later.
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.pop_list, "field 'recyclerView'"), R.id.pop_list, "field 'recyclerView'");
        View view = (View) finder.findRequiredView(source, R.id.pop_btn_cancel, "field 'btnBottomCancel' and method 'onCancel'");
        target.btnBottomCancel = view;
        unbinder.bottomCancelView = view;
        // The debouncing listener ignores a repeat tap that arrives before the first has been
        // processed, so a double tap does not run onCancel twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onCancel(clicked);
            }
        });
        target.contentLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pop_custom, "field 'contentLayout'"), R.id.pop_custom, "field 'contentLayout'");
        target.titleLayout = (View) finder.findRequiredView(source, R.id.pop_title_layout, "field 'titleLayout'");
        target.titleText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pop_title_text, "field 'titleText'"), R.id.pop_title_text, "field 'titleText'");
        View view2 = (View) finder.findRequiredView(source, R.id.pop_title_cancel, "field 'titleCancel' and method 'onTitleCancel'");
        target.titleCancel = view2;
        unbinder.titleCancelView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onTitleCancel();
            }
        });
        target.noticeText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pop_notice_text, "field 'noticeText'"), R.id.pop_notice_text, "field 'noticeText'");
        target.noticeView = (View) finder.findRequiredView(source, R.id.pop_notice, "field 'noticeView'");
        target.multiSelectLayout = (View) finder.findRequiredView(source, R.id.pop_multi_layout, "field 'multiSelectLayout'");
        target.selectAllCheckBox = (IconFontTextView) finder.castView((View) finder.findRequiredView(source, R.id.pop_multi_layout_selectall_checkbox, "field 'selectAllCheckBox'"), R.id.pop_multi_layout_selectall_checkbox, "field 'selectAllCheckBox'");
        View view3 = (View) finder.findRequiredView(source, R.id.pop_multi_layout_confirm, "field 'multiConfirmButton' and method 'onClickMultiConfirm'");
        target.multiConfirmButton = (EnableButton) finder.castView(view3, R.id.pop_multi_layout_confirm, "field 'multiConfirmButton'");
        unbinder.multiConfirmView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClickMultiConfirm();
            }
        });
        target.cancelDivide = (View) finder.findRequiredView(source, R.id.pop_btn_cancel_divide, "field 'cancelDivide'");
        // The select-all row has no field on the target; the unbinder's reference is the only way
        // to clear its listener later.
        View view4 = (View) finder.findRequiredView(source, R.id.pop_multi_layout_selectall, "method 'onClickSelectAll'");
        unbinder.selectAllView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClickSelectAll();
            }
        });
        return unbinder;
    }

    /**
     * Protected so a binder for a subclass of PopupContentView can return its own unbinder that
     * also clears that subclass's fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PopupContentView> implements Unbinder {
        View bottomCancelView;
        View multiConfirmView;
        View selectAllView;
        View titleCancelView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Single use: target is nulled after the first call, so a second call throws, and the
         * overridable unbind(T) always receives a non-null target.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        /**
         * Listeners are removed through the stored view references rather than through the
         * target's fields. After this, the target holds no bound views and no clickable view calls
         * back into it.
         */
        protected void unbind(T boundTarget) {
            boundTarget.recyclerView = null;
            this.bottomCancelView.setOnClickListener(null);
            boundTarget.btnBottomCancel = null;
            boundTarget.contentLayout = null;
            boundTarget.titleLayout = null;
            boundTarget.titleText = null;
            this.titleCancelView.setOnClickListener(null);
            boundTarget.titleCancel = null;
            boundTarget.noticeText = null;
            boundTarget.noticeView = null;
            boundTarget.multiSelectLayout = null;
            boundTarget.selectAllCheckBox = null;
            this.multiConfirmView.setOnClickListener(null);
            boundTarget.multiConfirmButton = null;
            boundTarget.cancelDivide = null;
            this.selectAllView.setOnClickListener(null);
        }
    }
}
