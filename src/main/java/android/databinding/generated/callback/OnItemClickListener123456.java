/*
 * Passes a FollowupPlanPatientListView item click and its FollowupPlanPatientModel to the shared
 * Listener, together with the source id given at construction.
 */
package android.databinding.generated.callback;
public final class OnItemClickListener123456 implements com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupPlanPatientListView.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;
    /**
     * Both fields are final, so each instance stays bound to one listener and one id; a different
     * target needs a new instance.
     */
    public OnItemClickListener123456(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onItemClick(com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanPatientModel callbackArg_0) {
        mListener._internalCallbackOnItemClick123456(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnItemClick123456(int sourceId , com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanPatientModel callbackArg_0);
    }
}
