/*
 * Relays a FollowupPlanSelectListView select event and its FollowupPlanModel to the shared
 * Listener, adding the source id fixed at construction. One receiver can then handle several
 * views.
 */
package android.databinding.generated.callback;
public final class OnItemSelectListener implements com.dornemex.mobile.healthmanagement.doctor.business.followup.view.FollowupPlanSelectListView.OnItemSelectListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemSelectListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onItemSelect(com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel callbackArg_0) {
        // Kept apart from the item-click call of OnItemClickListener123456789101112 by its method
        // name, although both take the same model type; the listener must be non-null.
        mListener._internalCallbackOnItemSelect(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnItemSelect(int sourceId , com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel callbackArg_0);
    }
}
