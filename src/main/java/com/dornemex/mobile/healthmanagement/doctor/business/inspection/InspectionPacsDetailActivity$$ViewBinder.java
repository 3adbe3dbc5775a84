/*
 * Binds the detail screen's views into fields of an InspectionPacsDetailActivity and attaches four
 * click handlers through ButterKnife's Finder. The base toolbar binder binds its own views first.
 * bind() then looks up each required view by id, casts it to the field's type, and stores each
 * clickable view in the InnerUnbinder it returns. Later, unbind() clears the fields and removes
 * those listeners.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;

public class InspectionPacsDetailActivity$$ViewBinder<T extends InspectionPacsDetailActivity> extends BaseBackToolBarActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The base binder binds the toolbar views first; this cast succeeds only if the unbinder
        // it returns was made by the createUnbinder override below, otherwise a ClassCastException
        // is thrown.
        InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

        // findRequiredView fails if the layout lacks this id; the quoted description names the
        // field in that failure message.
        target.tvw_pacs_name = finder.castView(finder.findRequiredView(source, R.id.tvw_pacs_name, "field 'tvw_pacs_name'"), R.id.tvw_pacs_name, "field 'tvw_pacs_name'");
        target.tvw_price = finder.castView(finder.findRequiredView(source, R.id.tvw_price, "field 'tvw_price'"), R.id.tvw_price, "field 'tvw_price'");
        target.select_list_view = finder.castView(finder.findRequiredView(source, R.id.inspection_pacs_detail_list, "field 'select_list_view'"), R.id.inspection_pacs_detail_list, "field 'select_list_view'");
        View view;
        // This view is both stored in a field and given a click handler, so the unbinder also
        // keeps it to detach the listener later.
        view = finder.findRequiredView(source, R.id.inspection_project_delete, "field 'btnDelete' and method 'inspection_project_delete_onClick'");
        target.btnDelete = finder.castView(view, R.id.inspection_project_delete, "field 'btnDelete'");
        unbinder.deleteView = view;
        // DebouncingOnClickListener drops a click that arrives before a previous one has been
        // handled, so a quick double tap cannot post two delete events.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inspection_project_delete_onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.inspection_project_save, "field 'inspection_project_save' and method 'inspection_project_save_onClick'");
        target.inspection_project_save = finder.castView(view, R.id.inspection_project_save, "field 'inspection_project_save'");
        unbinder.saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inspection_project_save_onClick();
            }
        });
        target.edt_pacs_mark = finder.castView(finder.findRequiredView(source, R.id.edt_pacs_mark, "field 'edt_pacs_mark'"), R.id.edt_pacs_mark, "field 'edt_pacs_mark'");
        target.tvw_collect = finder.castView(finder.findRequiredView(source, R.id.tvw_collect, "field 'tvw_collect'"), R.id.tvw_collect, "field 'tvw_collect'");
        target.icon_collect = finder.castView(finder.findRequiredView(source, R.id.icon_collect, "field 'icon_collect'"), R.id.icon_collect, "field 'icon_collect'");
        target.edit_tips = finder.castView(finder.findRequiredView(source, R.id.edit_tips, "field 'edit_tips'"), R.id.edit_tips, "field 'edit_tips'");
        // There is no castView call because the field is declared as a plain View.
        target.clayout_add_project = finder.findRequiredView(source, R.id.clayout_add_project, "field 'clayout_add_project'");
        // This view is bound only for its click method; the activity has no field for it, so only
        // the unbinder keeps a reference.
        view = finder.findRequiredView(source, R.id.inspection_project_add_project, "method 'inspection_project_add_project_onClick'");
        unbinder.addProjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inspection_project_add_project_onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.inspection_project_collect, "method 'inspection_project_collect_onClick'");
        unbinder.collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inspection_project_collect_onClick();
            }
        });
        return unbinder;
    }

    /**
     * Overridden so that super.bind builds the subclass unbinder, which has room for the four
     * clickable views.
     */
    @Override
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Keeps the clickable views so their listeners can be removed; bind() sets these fields.
     */
    protected static class InnerUnbinder<T extends InspectionPacsDetailActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
        View deleteView;
        View saveView;
        View addProjectView;
        View collectView;

        protected InnerUnbinder(T target) {
            super(target);
        }

        /**
         * Runs the base unbind first; clearing the listeners drops the anonymous handlers, which
         * hold a reference to the activity through target.
         */
        @Override
        protected void unbind(T target) {
            super.unbind(target);
            target.tvw_pacs_name = null;
            target.tvw_price = null;
            target.select_list_view = null;
            deleteView.setOnClickListener(null);
            target.btnDelete = null;
            saveView.setOnClickListener(null);
            target.inspection_project_save = null;
            target.edt_pacs_mark = null;
            target.tvw_collect = null;
            target.icon_collect = null;
            target.edit_tips = null;
            target.clayout_add_project = null;
            addProjectView.setOnClickListener(null);
            collectView.setOnClickListener(null);
        }
    }
}
