/*
 * Forwards a FollowupPlanSelectListView item click and its FollowupPlanModel to the shared
 * Listener, with the source id given at construction.
 */
package android.databinding.generated.callback;
public final class OnItemClickListener123456789101112 implements com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupPlanSelectListView.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemClickListener123456789101112(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onItemClick(com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel callbackArg_0) {
        // OnItemSelectListener wraps the same view's select event with the same FollowupPlanModel
        // type under another method name, so one class can implement both and tell a click from a
        // select.
        mListener._internalCallbackOnItemClick123456789101112(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnItemClick123456789101112(int sourceId , com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel callbackArg_0);
    }
}
