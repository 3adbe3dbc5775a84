/*
 * Relays a ConsultationInvitationPurposeGridView item click with its InvitationPurposeModel to the
 * shared Listener, adding the constant source id.
 */
package android.databinding.generated.callback;
public final class OnItemClickListener12345 implements com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationInvitationPurposeGridView.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemClickListener12345(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onItemClick(com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.InvitationPurposeModel callbackArg_0) {
        // The model is passed on exactly as received, so a null item reaches the listener as null;
        // the listener itself must be non-null because it is called without a check.
        mListener._internalCallbackOnItemClick12345(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnItemClick12345(int sourceId , com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.InvitationPurposeModel callbackArg_0);
    }
}
