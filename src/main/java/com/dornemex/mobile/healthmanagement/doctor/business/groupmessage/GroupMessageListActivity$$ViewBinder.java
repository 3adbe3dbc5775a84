/*
 * Wires the group message list screen's views into its activity fields and routes taps on the send
 * button to onClickSendGroupMessage, on top of the toolbar binding done by the parent binder. The
 * InnerUnbinder it returns keeps the button so that unbind can clear the same fields and remove
 * the button's listener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;

public class GroupMessageListActivity$$ViewBinder<T extends GroupMessageListActivity> extends BaseBackToolBarActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast expects the parent's result to be this class's InnerUnbinder, the type
        // createUnbinder below returns.
        InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
        target.emptyView = finder.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
        // findRequiredView fails when the id is missing from the layout; castView then casts the
        // view to the field's type.
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.groupmessage_list_recyclerview, "field 'mRecyclerView'"), R.id.groupmessage_list_recyclerview, "field 'mRecyclerView'");
        target.mRefresh = finder.castView(finder.findRequiredView(source, R.id.groupmsg_refresh, "field 'mRefresh'"), R.id.groupmsg_refresh, "field 'mRefresh'");
        // The button is kept on the unbinder because the activity has no field for it, and unbind
        // must reach it to remove the listener.
        unbinder.groupmessageListBtn = finder.findRequiredView(source, R.id.groupmessage_list_btn, "method 'onClickSendGroupMessage'");
        // DebouncingOnClickListener drops a second tap that comes before the first tap's dispatch
        // ends, so a quick double tap opens patient selection once.
        unbinder.groupmessageListBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSendGroupMessage();

            }
        });
        return unbinder;
    }

    @Override
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends GroupMessageListActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
        View groupmessageListBtn;

        protected InnerUnbinder(T target) {
            super(target);
        }

        /**
         * Runs the parent's clearing first, then nulls the three fields bind set and detaches the
         * click listener that refers to the activity.
         */
        @Override
        protected void unbind(T target) {
            super.unbind(target);
            target.emptyView = null;
            target.mRecyclerView = null;
            target.mRefresh = null;
            groupmessageListBtn.setOnClickListener(null);
        }
    }
}
