/*
 * Forwards a FollowupSchedulePatientListView item click and its FollowupScheduleModel to the
 * shared Listener, prefixed with the source id fixed at construction. One receiver can then serve
 * several views and tell which one fired.
 */
package android.databinding.generated.callback;
public final class OnItemClickListener1234567891011 implements com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupSchedulePatientListView.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemClickListener1234567891011(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onItemClick(com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleModel callbackArg_0) {
        // The listener is called without a null check, so it must be non-null; the model is
        // forwarded as received, null included.
        mListener._internalCallbackOnItemClick1234567891011(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnItemClick1234567891011(int sourceId , com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleModel callbackArg_0);
    }
}
