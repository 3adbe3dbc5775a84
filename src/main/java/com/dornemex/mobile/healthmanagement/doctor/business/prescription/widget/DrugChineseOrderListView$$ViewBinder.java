/*
 * Connects a DrugChineseOrderListView to the views of its inflated layout. bind finds each
 * required view by id in the source and writes it into the matching package-visible field of the
 * target, casting it where the field is a TextView or RecyclerView. It then returns an unbinder
 * that holds the target until unbind nulls those same fields, which may happen only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * Auto-generate code
 *
 */
public class DrugChineseOrderListView$$ViewBinder<T extends DrugChineseOrderListView>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created before any lookup, because this same object is returned and later clears every
        // field assigned below.
        InnerUnbinder<T> viewBinder = createUnbinder(target);
        View view;

        // The quoted description names the field in the error the finder raises when the id is
        // missing from the layout.
        view = finder.findRequiredView(source, R.id.prescription_order_druglist_chinese_usage, "field 'tvUsage'");
        target.tvUsage = finder.castView(view, R.id.prescription_order_druglist_chinese_usage, "field 'tvUsage'");

        view = finder.findRequiredView(source, R.id.prescription_order_druglist_chinese_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.prescription_order_druglist_chinese_remark, "field 'tvRemark'");

        view = finder.findRequiredView(source, R.id.prescription_order_druglist_chinese_root, "field 'root'");
        // Fields typed as plain View take the found view without a cast.
        target.root = view;

        view = finder.findRequiredView(source, R.id.prescription_order_druglist_chinese_description, "field 'layoutDescription'");
        target.layoutDescription = view;

        view = finder.findRequiredView(source, R.id.prescription_order_druglist_chinese_line, "field 'line'");
        target.line = view;

        view = finder.findRequiredView(source, R.id.prescription_order_druglist_chinese_list, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.prescription_order_druglist_chinese_list, "field 'recyclerView'");

        return viewBinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends DrugChineseOrderListView>
            implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call finds target already null and throws, so each binding can be cleared
            // only once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls the six fields assigned in bind; a field added to bind must also be cleared here.
         */
        protected void unbind(T target) {
            target.tvUsage = null;
            target.tvRemark = null;
            target.root = null;
            target.layoutDescription = null;
            target.line = null;
            target.recyclerView = null;
        }
    }
}
