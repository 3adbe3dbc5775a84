/*
 * Binds the group-message detail layout to GroupMessageDetailActivity, on top of the base
 * back-toolbar binder. bind first lets the superclass do its bindings and return the unbinder. It
 * then fills the patient list, message container, time, unread-count, remind and send-count
 * fields, and hooks a debounced remind click to onClickRemind. Its InnerUnbinder first releases
 * the base bindings, then nulls these fields and detaches the remind listener.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.view.GroupMessagePatientDetailListView;

public class GroupMessageDetailActivity$$ViewBinder<T extends GroupMessageDetailActivity> extends BaseBackToolBarActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Expects the unbinder returned by the base bind to be this class's InnerUnbinder, as made
        // by createUnbinder below. Any other type makes this cast throw ClassCastException.
        InnerUnbinder<T> unbinder = (InnerUnbinder<T>) super.bind(finder, target, source);
        View view;
        target.mPatientList = (GroupMessagePatientDetailListView) finder.castView(finder.findRequiredView(source, R.id.groupmessage_detail_recyclerview, "field 'mPatientList'"), R.id.groupmessage_detail_recyclerview, "field 'mPatientList'");
        target.mMessgeContentContainer = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.groupmessage_detail_msgcontent, "field 'mMessgeContentContainer'"), R.id.groupmessage_detail_msgcontent, "field 'mMessgeContentContainer'");
        target.mMessageSendTime = (TextView) finder.castView(finder.findRequiredView(source, R.id.groupmessage_detail_time, "field 'mMessageSendTime'"), R.id.groupmessage_detail_time, "field 'mMessageSendTime'");
        target.mMessageUnreadCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.groupmessage_detail_unreadcount, "field 'mMessageUnreadCount'"), R.id.groupmessage_detail_unreadcount, "field 'mMessageUnreadCount'");
        // A single lookup serves both the remind field and its click handler, so the description
        // names both for the missing-view error.
        view = finder.findRequiredView(source, R.id.groupmessage_detail_remind, "field 'mMessageRemind' and method 'onClickRemind'");
        target.mMessageRemind = (TextView) finder.castView(view, R.id.groupmessage_detail_remind, "field 'mMessageRemind'");
        // Stored so unbind can later detach the remind click listener.
        unbinder.view2131296868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRemind();
            }
        });
        target.mMessageSendCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.groupmessage_detail_sendcount, "field 'mMessageSendCount'"), R.id.groupmessage_detail_sendcount, "field 'mMessageSendCount'");
        return unbinder;
    }

    @Override
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends GroupMessageDetailActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
        View view2131296868;

        protected InnerUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            // Clears the base class's bindings before this class's own fields.
            super.unbind(target);
            target.mPatientList = null;
            target.mMessgeContentContainer = null;
            target.mMessageSendTime = null;
            target.mMessageUnreadCount = null;

            // Detaching the listener drops the anonymous listener's captured reference to the
            // activity.
            view2131296868.setOnClickListener(null);
            target.mMessageRemind = null;
            target.mMessageSendCount = null;
        }
    }
}
