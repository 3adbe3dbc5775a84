/*
 * Passes a PatientInfoFamilyView patient-focus event and its CloudPatientModel to the shared
 * Listener, tagged with the source id given at construction.
 */
package android.databinding.generated.callback;
public final class OnPatientFocusListener implements com.dornemex.mobile.healthmanagement.doctor.business.patient.widget.PatientInfoFamilyView.OnPatientFocusListener {
    final Listener mListener;
    final int mSourceId;
    public OnPatientFocusListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onPatientFocus(com.dornemex.mobile.healthmanagement.model.dto.CloudPatientModel callbackArg_0) {
        // Distinct from the item-click call of OnItemClickListener12345678910, which takes the
        // same model type, so one class can implement both and handle focus and click separately.
        mListener._internalCallbackOnPatientFocus(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnPatientFocus(int sourceId , com.dornemex.mobile.healthmanagement.model.dto.CloudPatientModel callbackArg_0);
    }
}
