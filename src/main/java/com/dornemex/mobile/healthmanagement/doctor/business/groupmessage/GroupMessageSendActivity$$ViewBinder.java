/*
 * Binds the send screen's count label, patient grid and chat input view to the activity's fields,
 * each looked up as a required view and cast to the field's type. bind returns an InnerUnbinder
 * holding the activity, whose unbind clears the three fields and then drops the activity, so a
 * second unbind throws IllegalStateException.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dornemex.mobile.healthmanagement.doctor.R;

public class GroupMessageSendActivity$$ViewBinder<T extends GroupMessageSendActivity>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);

        target.mTvCount = finder.castView(finder.findRequiredView(source, R.id.groupmessage_send_count, "field 'mTvCount'"), R.id.groupmessage_send_count, "field 'mTvCount'");
        target.mPatientGridView = finder.castView(finder.findRequiredView(source, R.id.groupmessage_send_gridview, "field 'mPatientGridView'"), R.id.groupmessage_send_gridview, "field 'mPatientGridView'");
        target.mChattingInputview = finder.castView(finder.findRequiredView(source, R.id.groupmessage_send_inputview, "field 'mChattingInputview'"), R.id.groupmessage_send_inputview, "field 'mChattingInputview'");
        return unbinder;
    }

    /**
     * Subclasses can override this to return their own InnerUnbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends GroupMessageSendActivity> implements Unbinder {
        private T target;


        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Guards against a second unbind, since target is set to null after the first one.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        /**
         * Hook called by unbind() while target is still set; an override should call super so
         * these three fields are cleared too.
         */
        protected void unbind(T target) {
            target.mTvCount = null;
            target.mPatientGridView = null;
            target.mChattingInputview = null;
        }
    }
}
