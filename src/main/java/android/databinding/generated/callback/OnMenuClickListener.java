/*
 * Relays a ConsultationMemberListView menu click and its ConsultationMemberModel to the shared
 * Listener. The call carries the source id fixed at construction, so one receiver can tell which
 * bound view it came from.
 */
package android.databinding.generated.callback;
public final class OnMenuClickListener implements com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationMemberListView.OnMenuClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnMenuClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onMenuClick(com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberModel callbackArg_0) {
        // The listener is called without a check, so it must be non-null; the member model is
        // passed on unchanged.
        mListener._internalCallbackOnMenuClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnMenuClick(int sourceId , com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberModel callbackArg_0);
    }
}
