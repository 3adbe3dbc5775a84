/*
 * Connects a CommonSearchView to its layout through ButterKnife. The cancel and clear views are
 * stored in the target and given debounced click listeners that call onClickCancel and
 * clearSearch. The EditText and tag TextView are looked up and cast into edt_search and tv_tag.
 * All four lookups use findRequiredView, so a layout missing any of the ids fails at bind time.
 * InnerUnbinder holds the two clickable views, and its unbind detaches their listeners and nulls
 * all four target fields.
 */
package com.dornemex.mobile.healthmanagement.widget.searchview;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class CommonSearchView$$ViewBinder<T extends CommonSearchView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // A single lookup serves both the btn_cancel field and the onClickCancel click binding.
        view = finder.findRequiredView(source, R.id.search_common_cancel, "field 'btn_cancel' and method 'onClickCancel'");
        target.btn_cancel = view;
        unbinder.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
            }
        });
        // castView turns the found view into an EditText and fails if the view with that id has
        // another type.
        target.edt_search = finder.castView(finder.findRequiredView(source, R.id.search_common_edt, "field 'edt_search'"), R.id.search_common_edt, "field 'edt_search'");
        view = finder.findRequiredView(source, R.id.search_common_clear, "field 'btn_clear' and method 'clearSearch'");
        target.btn_clear = view;
        // Kept in the unbinder so the clear button's listener can be removed on unbind.
        unbinder.clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearSearch();
            }
        });
        target.tv_tag = finder.castView(finder.findRequiredView(source, R.id.search_common_tag, "field 'tv_tag'"), R.id.search_common_tag, "field 'tv_tag'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can supply an unbinder that also releases its own bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends CommonSearchView> implements Unbinder {
        private T target;

        View cancelView;
        View clearView;
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means bindings were already released, so a repeated unbind throws
            // instead of running twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;

        }

        /**
         * Listeners are removed from the held views before the target's fields are nulled, so the
         * views stay reachable while they are detached.
         */
        protected void unbind(T target) {
            cancelView.setOnClickListener(null);
            target.btn_cancel = null;
            target.edt_search = null;
            clearView.setOnClickListener(null);
            target.btn_clear = null;
            target.tv_tag = null;
        }
    }
}
