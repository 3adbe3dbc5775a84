/*
 * Turns a FollowupDepartmentPlanListView item click and its FollowupDepartmentPlanModel into a
 * call on the shared Listener. The call adds the source id fixed at construction, so one receiver
 * can handle several bound views and tell them apart.
 */
package android.databinding.generated.callback;
public final class OnItemClickListener12345678 implements com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupDepartmentPlanListView.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemClickListener12345678(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onItemClick(com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupDepartmentPlanModel callbackArg_0) {
        // The listener is dereferenced on every click without a check, so it must be non-null.
        mListener._internalCallbackOnItemClick12345678(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnItemClick12345678(int sourceId , com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupDepartmentPlanModel callbackArg_0);
    }
}
