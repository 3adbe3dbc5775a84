/*
 * Forwards a PatientInfoFamilyView item click and its CloudPatientModel to the shared Listener,
 * tagged with the constant source id.
 */
package android.databinding.generated.callback;
public final class OnItemClickListener12345678910 implements com.dornemex.mobile.healthmanagement.doctor.business.patient.widget.PatientInfoFamilyView.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemClickListener12345678910(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onItemClick(com.dornemex.mobile.healthmanagement.model.dto.CloudPatientModel callbackArg_0) {
        // OnPatientFocusListener wraps a second event of the same view with the same model type,
        // under a different method name, so one class can implement both and keep the two events
        // apart.
        mListener._internalCallbackOnItemClick12345678910(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnItemClick12345678910(int sourceId , com.dornemex.mobile.healthmanagement.model.dto.CloudPatientModel callbackArg_0);
    }
}
